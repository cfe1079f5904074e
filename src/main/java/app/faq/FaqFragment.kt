/*
 * Shows a help web page in a fragment whose layout is inflated once and then kept in rootLayout.
 * On the first call, onCreateView checks that each view the layout must contain is present, and
 * throws with the missing resource name if one is absent. It then builds a WebHostBinding from the
 * root, the back container and the web view. onViewCreated reads that binding to set up the web
 * view, load the page and attach its clients and a click handler, so onCreateView must have set
 * binding first.
 */
package app.faq

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseFragment
import app.ui.binding.WebHostBinding
import app.ui.binding.ArcHeaderBinding
import app.ui.click.ClickHandler
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.presentation.ui.other.customUi.CustomWebView
import com.google.android.material.progressindicator.CircularProgressIndicator

class FaqFragment  : BaseFragment()  {
    companion object {
        const val REQUEST_FLAGS: Int = 0
    }
    /**
     * Reading this before the first onCreateView completes throws
     * UninitializedPropertyAccessException, because lateinit has no default value.
     */
    lateinit var binding: WebHostBinding
    /**
     * Null means the layout has not been built yet; once it is set, later onCreateView calls
     * return the same view tree and do not rebuild binding.
     */
    var rootLayout: ConstraintLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The layout is inflated only once and reused afterwards
        if (rootLayout == null) {
            val rootView = inflater.inflate(R.layout.fragment_faq, container, false)
            // Fails when the layout lacks a view that the binding requires
            fun missingView(id: Int): Nothing = throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
            )
            // The result is thrown away; the lookup is there so that a layout without this view
            // fails at once, with the view's resource name in the message.
            rootView.findViewById<ImageView>(R.id.backImg) ?: missingView(R.id.backImg)
            val backRel = rootView.findViewById<RelativeLayout>(R.id.backRel) ?: missingView(R.id.backRel)
            rootView.findViewById<RelativeLayout>(R.id.bottomRel) ?: missingView(R.id.bottomRel)
            rootView.findViewById<ImageView>(R.id.continueImg) ?: missingView(R.id.continueImg)
            rootView.findViewById<CircularProgressIndicator>(R.id.continueProgressbar)
                ?: missingView(R.id.continueProgressbar)
            rootView.findViewById<RelativeLayout>(R.id.continueRel) ?: missingView(R.id.continueRel)
            val topCurvedView = rootView.findViewById<View>(R.id.topCurvedView) ?: missingView(R.id.topCurvedView)
            // The header's binding is created only for its own checks of the header's child views;
            // it is not stored.
            ArcHeaderBinding.bind(topCurvedView)
            val webView = rootView.findViewById<CustomWebView>(R.id.webView) ?: missingView(R.id.webView)
            // The cast throws ClassCastException if the root of fragment_faq is not a
            // ConstraintLayout.
            rootLayout= rootView as ConstraintLayout



            binding = WebHostBinding(
                checkNotNull(rootLayout),
                checkNotNull(backRel),
                checkNotNull(webView)
            )
            fragmentActivity = P()
            fragmentContext = Q()
        }

        return rootLayout ?: binding.root
    }

    override fun initViewModel() {
    }

    override fun initViews() {
    }

    override fun onViewCreated(view: View) {
        binding.webView.isHorizontalScrollBarEnabled = false
        binding.webView.isVerticalScrollBarEnabled = false
        val webSettings = binding.webView.settings
        // With LOAD_NO_CACHE, each load comes from the network and not from the WebView cache, so
        // the page always shows the server's current content.
        webSettings.javaScriptEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.pluginState = WebSettings.PluginState.ON
        webSettings.pluginState = WebSettings.PluginState.ON_DEMAND
        val webClient: WebViewClient = WebViewClient()
        binding.webView.webViewClient = webClient
        // A transparent background lets the fragment's own layout show through until the page
        // paints.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.settings.builtInZoomControls = false
        // Together with useWideViewPort, the page is laid out at a wide viewport and then zoomed
        // out to fit the screen width.
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.loadUrl("https://www.app-site.example/Home/Faq")
        binding.webView.webViewClient = FaqWebViewClient(0)
        binding.webView.webChromeClient = FaqWebChromeClient()
        // Clicks go to the shared ClickHandler, which is given this fragment and the code 6; that
        // class decides what the code selects.
        binding.container.setOnClickListener(ClickHandler(6, this))
    }

    override fun initListeners() {
    }

    override fun handleBackPressed(): Boolean {
       return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called with true each time the fragment is created; what it changes is decided in
        // BaseFragment.
        onBackPressed(true)
    }


}
