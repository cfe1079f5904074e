/*
 * Shows a screen whose only interaction is a back control. The layout is inflated once and its
 * root is cached across onCreateView calls, and onViewCreated attaches the back click handler only
 * the first time after each inflation. The view-model, view and listener setup hooks are left
 * empty.
 */
package latestversion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import app.base.BaseFragment
import app.ui.click.ClickHandler
import app.ui.binding.FrameBinding

class LatestVersionFragment : BaseFragment(){

    lateinit var binding: FrameBinding
    var rootView: ConstraintLayout? = null
    /**
     * Cleared whenever a new binding is inflated so the handler goes onto that binding, and set
     * once attached so the cached view is not wired again.
     */
    var listenersAttached = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated only once; later calls reuse the cached root view
        if (rootView == null) {
            binding = FrameBinding.inflate(inflater, container, false)
            rootView = binding.root
            listenersAttached = false
            fragmentActivity = P()
            fragmentContext = Q()
        }
        return rootView ?: binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!listenersAttached) {
            listenersAttached = true
            binding.backRel.setOnClickListener(ClickHandler(7, this@LatestVersionFragment))
        }
    }

    override fun initViewModel() {

    }

    override fun initViews() {

    }

    override fun initListeners() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        V(true)
    }

    override fun handleBackPressed(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}
