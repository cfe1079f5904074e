/*
 * Inflates fragment_logout once, binds it with TitleCardBinding and caches the root, so later
 * onCreateView calls return the same view. onViewCreated then attaches one NavigationClickListener
 * to each of the title, subtitle and container views, guarded by isInit so this happens once per
 * inflation. No view model, data or other listeners are set up.
 */
package app.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.SOLVODOR.tile.R
import app.base.BaseFragment
import app.ui.binding.TitleCardBinding

/**
 * Screen that asks the user to confirm logging out.
 */
class LogoutFragment : BaseFragment() {
    private lateinit var binding: TitleCardBinding
    private var rootView: ConstraintLayout? = null
    private var isInit: Boolean = false

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onViewCreated(view: View) {
        if(!isInit) {
            isInit = true
            // The indices 0, 1 and 2 are the only thing that tells the three listeners apart.
            binding.titleText.setOnClickListener(NavigationClickListener(this, 0))
            binding.subtitleText.setOnClickListener(NavigationClickListener(this, 1))
            binding.container.setOnClickListener(NavigationClickListener(this, 2))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {

        if (rootView == null) {
            // Inflate the layout using the provided inflater and container
            val inflatedView =
                inflater.inflate(R.layout.fragment_logout, container, false)

            binding = TitleCardBinding.bind(inflatedView)

            // Cast the root view to a ConstraintLayout
            rootView = inflatedView as ConstraintLayout

            // Reset here so onViewCreated attaches listeners to the newly inflated view.
            isInit = false

            activity = resolveActivity()
            context = resolveContext()


        }
        // Return the ConstraintLayout.
        return rootView ?: binding.root
    }

    override fun initData() {}

    override fun initViewModel() {}

    override fun initViews() {}

    override fun initListeners() {}

    override fun handleBackPressed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

}
