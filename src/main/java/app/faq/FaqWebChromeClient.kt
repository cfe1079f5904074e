package app.faq

import android.webkit.WebChromeClient

/** The FAQ web view's chrome client. */
class FaqWebChromeClient : WebChromeClient()
