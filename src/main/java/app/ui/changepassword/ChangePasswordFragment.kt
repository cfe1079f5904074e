/*
 * Shows the change-password screen. onCreateView inflates the binding once and caches its root,
 * and onViewCreated renders an HTML message into the title and attaches back and continue click
 * handlers, guarded by a flag so this runs once per inflation. initViews builds the view model
 * from the factory, which must already be set, and initListeners observes that view model's
 * change-password response, so initViews has to run first or the lateinit field is read before it
 * is assigned.
 */
package app.ui.changepassword

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import app.base.BaseFragment
import app.base.ViewModelFactory
import app.ui.binding.ChangePasswordBinding
import util.LiveDataUtils
import app.cities.DispatchingFunction
import app.auth.password.ChangePasswordViewModel

import com.SOLVODOR.tile.R

class ChangePasswordFragment : BaseFragment() {

    //binding
    lateinit var binding: ChangePasswordBinding
    var rootView: ConstraintLayout? = null
    /**
     * Reset to false on each fresh inflation so onViewCreated wires the new binding, and kept true
     * while the cached root is reused so listeners are not attached twice.
     */
    var listenersAttached = false

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var changePasswordViewModel: ChangePasswordViewModel



    override fun initViewModel() {

    }

    override fun initViews() {
        changePasswordViewModel = viewModelFactory.create(ChangePasswordViewModel::class.java)
    }

    override fun initListeners() {
        LiveDataUtils.observe(
            this,
            changePasswordViewModel.changePasswordResponse,
            DispatchingFunction(3, this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!listenersAttached) {
            listenersAttached = true

            val htmlText = Y().getString(R.string.m_change_password_message)

            // The two-argument Html.fromHtml exists only from API 24 (N), so older devices take
            // the deprecated single-argument form.
            val formattedText: Spanned =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(htmlText)
                }

            binding.titleTxt.text = formattedText

            binding.backRel.setOnClickListener(ChangePasswordClickListener(this, 0))
            // Both buttons share one listener class and are told apart by the index passed with
            // the fragment.
            binding.continueRel.setOnClickListener(ChangePasswordClickListener(this, 1))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated only once; later calls reuse the cached root view
        if (rootView == null) {
            binding = ChangePasswordBinding.inflate(inflater, container, false)
            rootView = binding.root
            listenersAttached = false
            fragmentActivity = P()
            fragmentContext = Q()
        }
        return rootView ?: binding.root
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
