/*
 * Inflates the pre-login screen, binds its views by hand and attaches a shared click listener type
 * to five tappable views. onCreateView looks up each required view in a fixed order. It builds the
 * binding only when every view is present; otherwise it throws an exception that names the first
 * missing id. onViewCreated reads the lateinit binding, so it can only run after onCreateView has
 * returned normally. The other base-class hooks do nothing.
 */
package prelogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import app.ui.binding.ArcHeaderBinding
import app.ui.binding.FragmentPreLoginBinding
import com.SOLVODOR.tile.R

class PreLoginFragment : BaseFragment() {
    lateinit var binding: FragmentPreLoginBinding
    lateinit var rootView: ConstraintLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_pre_login, container, false)
        // Holds the id being looked up so a missing view can be reported by name.
        var missingId: Int = R.id.bgImageView
        // Each lookup is nested inside the previous success, so when control drops out to the
        // throw, missingId holds the id of the first view that was not found. bgImageView is only
        // checked for presence and is not kept.
        if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null) {
            missingId = R.id.instagramImg
            val instagramImg: ImageView? = ViewBindings.findChildViewById<ImageView>(view, missingId)
            if (instagramImg != null) {
                missingId = R.id.loginTxt
                val loginTxt: TextView? = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (loginTxt != null) {
                    missingId = R.id.registerTxt
                    val registerTxt: TextView? = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (registerTxt != null) {
                        missingId = R.id.telegramImg
                        val telegramImg: ImageView? = ViewBindings.findChildViewById<ImageView>(view, missingId)
                        if (telegramImg != null) {
                            missingId = R.id.topCurvedView
                            val topViewGroup: View? = ViewBindings.findChildViewById<View>(view, missingId)
                            if (topViewGroup != null) {
                                // The header binding that bind returns is not stored;
                                // topCurvedView itself only has to exist here.
                                ArcHeaderBinding.bind(topViewGroup)
                                missingId = R.id.whatsappImg
                                val whatsappImg: ImageView? = ViewBindings.findChildViewById<ImageView>(view, missingId)
                                if (whatsappImg != null) {
                                    // The inflated root has to be a ConstraintLayout, or this cast
                                    // throws before the binding is assigned.
                                    binding = FragmentPreLoginBinding(
                                        view as ConstraintLayout,
                                        instagramImg,
                                        loginTxt,
                                        registerTxt,
                                        telegramImg,
                                        whatsappImg
                                    )
                                    rootView = view
                                    // requireActivity and requireContext throw if the fragment is
                                    // not attached, so these inherited fields are set only once
                                    // the view exists.
                                    hostActivity = requireActivity()
                                    hostContext = requireContext()
                                    return rootView
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName returns the full resource name, which makes the message point to the
        // exact layout id.
        val missingIdName: String = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $missingIdName")
    }

    override fun onViewCreated(view: View) {
        // The second argument tells the tapped views apart inside PlanClickListener, with codes 0
        // to 4 given in the order listed here.
        binding.loginTxt.setOnClickListener(PlanClickListener(this, 0))
        binding.registerTxt.setOnClickListener(PlanClickListener(this, 1))
        binding.whatsappImg.setOnClickListener(PlanClickListener(this, 2))
        binding.instagramImg.setOnClickListener(PlanClickListener(this, 3))
        binding.telegramImg.setOnClickListener(PlanClickListener(this, 4))
    }

    override fun initViewModel() {
    }

    override fun initViews() {
    }

    override fun initListeners() {
    }

    /**
     * Returning false reports the back press as not handled by this fragment.
     */
    override fun handleBackPressed(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_ARG: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This asks the host activity to send options-menu callbacks to the fragment.
        setHasOptionsMenu(true)
    }
}
