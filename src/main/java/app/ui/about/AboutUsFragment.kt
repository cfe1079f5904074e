/*
 * Builds the About Us screen once, checks that its layout has every required child, and attaches
 * one click listener to the container. z inflates the layout only while rootView is null and
 * throws NullPointerException naming the first missing child. It then binds the header and caches
 * the root, so later calls return the same view. L attaches the listener once per inflation, using
 * the clickListenerSet flag, which z clears whenever it builds a new view.
 */
package app.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import app.ui.binding.ArcHeaderBinding
import app.ui.binding.ContainerBinding
import app.ui.click.ClickHandler
import com.SOLVODOR.tile.R
import com.google.android.material.progressindicator.CircularProgressIndicator

class AboutUsFragment : BaseFragment() {

    /**
     * Assigned only in z, so calling L before z throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ContainerBinding

    /**
     * Null means the layout has not been built yet; once set it is never cleared here.
     */
    private var rootView: ConstraintLayout? = null

    /**
     * Guards L so repeated calls do not replace the container's listener.
     */
    private var clickListenerSet = false

    override fun y(savedInstanceState: Bundle?) {
        super.y(savedInstanceState)
        V(true)
    }

    override fun z(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Because rootView is never reset, inflation happens at most once per fragment instance.
        if (rootView == null) {
            val inner = inflater.inflate(R.layout.fragment_about_us, container, false)
            // Every required child must be present; the first missing one is reported by its resource name
            fun missingView(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + inner.resources.getResourceName(id))
            // These lookups only check that each view exists and discard the result, so their
            // order decides which missing view is reported.
            ViewBindings.findChildViewById<ImageView>(inner, R.id.backImg) ?: missingView(R.id.backImg)
            val backRel = ViewBindings.findChildViewById<RelativeLayout>(inner, R.id.backRel) ?: missingView(R.id.backRel)
            ViewBindings.findChildViewById<RelativeLayout>(inner, R.id.bottomRel) ?: missingView(R.id.bottomRel)
            ViewBindings.findChildViewById<ImageView>(inner, R.id.cloudImg) ?: missingView(R.id.cloudImg)
            ViewBindings.findChildViewById<ImageView>(inner, R.id.continueImg) ?: missingView(R.id.continueImg)
            ViewBindings.findChildViewById<CircularProgressIndicator>(inner, R.id.continueProgressbar) ?: missingView(R.id.continueProgressbar)
            ViewBindings.findChildViewById<RelativeLayout>(inner, R.id.continueRel) ?: missingView(R.id.continueRel)
            ViewBindings.findChildViewById<NestedScrollView>(inner, R.id.mainScrollView) ?: missingView(R.id.mainScrollView)
            ViewBindings.findChildViewById<TextView>(inner, R.id.titleTv) ?: missingView(R.id.titleTv)
            // The header is found as a plain View and validated by ArcHeaderBinding.bind, whose
            // binding is not kept.
            val headerRoot = ViewBindings.findChildViewById<View>(inner, R.id.topCurvedView) ?: missingView(R.id.topCurvedView)
            ArcHeaderBinding.bind(headerRoot)
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            binding = ContainerBinding(inner as ConstraintLayout, backRel)
            rootView = binding.rootView
            // Cleared so that L attaches a listener to the freshly built container.
            clickListenerSet = false
            activity = P()
            context = Q()
        }
        // After the first build rootView is non-null, so the fallback is used only if rootView is
        // somehow still null.
        return rootView ?: binding.rootView
    }

    override fun initViewModel() {
    }

    override fun L(view: View) {
        if (!clickListenerSet) {
            clickListenerSet = true
            // This is the only listener set in this class; initListeners stays empty.
            binding.container.setOnClickListener(ClickHandler(3, this))
        }
    }

    override fun initViews() {
    }

    override fun initListeners() {
    }

    /**
     * Always returns false and does not consume back presses.
     */
    override fun handleBackPressed(): Boolean = false

    companion object {
        const val initialValue = 0
    }
}
