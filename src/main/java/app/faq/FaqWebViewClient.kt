package app.faq

import android.webkit.WebViewClient

/** The FAQ web view's client: pages and their links open inside the web view. */
class FaqWebViewClient(val kind: Int) : WebViewClient()
