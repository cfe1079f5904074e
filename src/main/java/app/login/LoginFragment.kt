/*
 * Drives the login screen. createView inflates the layout, checks each required child view in a
 * fixed order and builds the binding, and onViewCreated then attaches click listeners and a
 * username text watcher. initViews gets the login view model from the factory, and initListeners
 * observes its login result. These lateinit fields are set across the callbacks, so
 * viewModelFactory must be assigned before initViews, initViews must run before initListeners, and
 * createView before onViewCreated; otherwise the access throws
 * UninitializedPropertyAccessException.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.f2_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.auth5.LoginViewModel
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.cities.DispatchingFunction
import util.LiveDataUtils
import app.ui.binding.ArcHeaderBinding
import app.ui.binding.FragmentLoginBinding
import com.SOLVODOR.tile.R
import com.google.android.material.progressindicator.CircularProgressIndicator

class LoginFragment : BaseFragment() {
    val dimens = intArrayOf(3, 3, 4, 918)
    lateinit var binding: FragmentLoginBinding
    lateinit var loginViewModel: LoginViewModel
    lateinit var rootView: ConstraintLayout
    lateinit var viewModelFactory: ViewModelFactory

    override fun initViews() {
        loginViewModel = viewModelFactory.create(LoginViewModel::class.java)
    }

    override fun initViewModel() {
    }

    override fun initListeners() {
        LiveDataUtils.observe(
            this,
            loginViewModel.loginResult,
            DispatchingFunction(5, this)
        )
    }

    override fun y(savedInstanceState: Bundle?) {
        super.y(savedInstanceState)
        V(true)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // With attachToRoot false, the inflated root comes back unattached, and container only
        // supplies layout params.
        val view = inflater.inflate(R.layout.fragment_login, container, false)
        // Holds the id of the view being looked up, so a missing one can be reported.
        var viewId = R.id.backImg
        // The lookups are nested, so the first null stops the chain and viewId still holds that
        // view's id. For example, a missing codeTxt leaves viewId at R.id.codeTxt for the
        // exception at the end.
        if ((view.findViewById<ImageView>(viewId)) != null) {
            viewId = R.id.backRel
            val backRel1 = (view.findViewById<RelativeLayout>(viewId))
            if (backRel1 != null) {
                // bgImageView and codeTxt, like backImg and userNameTxt, are only checked for
                // presence and are not passed to the binding.
                viewId = R.id.bgImageView
                if ((view.findViewById<ImageView>(viewId)) != null) {
                    viewId = R.id.codeTxt
                    if ((view.findViewById<TextView>(viewId)) != null) {
                        viewId = R.id.continueImg
                        val continueImg1 = (view.findViewById<ImageView>(viewId))
                        if (continueImg1 != null) {
                            viewId = R.id.continueProgressbar
                            val continueProgressbar1 =
                                (view.findViewById<CircularProgressIndicator>(viewId))
                            if (continueProgressbar1 != null) {
                                viewId = R.id.continueRel
                                val continueRel1 =
                                    (view.findViewById<RelativeLayout>(viewId))
                                if (continueRel1 != null) {
                                    viewId = R.id.forgotPasswordTxt
                                    val forgotPasswordTxt1 =
                                        (view.findViewById<TextView>(viewId))
                                    if (forgotPasswordTxt1 != null) {
                                        viewId = R.id.passwordEditTxt
                                        val passwordEditTxt1 =
                                            (view.findViewById<EditText>(viewId))
                                        if (passwordEditTxt1 != null) {
                                            viewId = R.id.topCurvedView
                                            val topCurvedView1 = (view.findViewById<View>(viewId))
                                            if (topCurvedView1 != null) {
                                                // The returned ArcHeaderBinding is not kept by this
                                                // fragment.
                                                ArcHeaderBinding.bind(topCurvedView1)
                                                viewId = R.id.userNameTxt
                                                if ((view.findViewById<TextView>(viewId)) != null) {
                                                    viewId = R.id.usernameEditTxt
                                                    val usernameEditTxt1 =
                                                        (view.findViewById<EditText>(viewId))
                                                    if (usernameEditTxt1 != null) {
                                                        // The cast requires the layout root to be a
                                                        // ConstraintLayout; any other root type throws
                                                        // ClassCastException here.
                                                        binding = (FragmentLoginBinding(
                                                            (view as ConstraintLayout),
                                                            backRel1,
                                                            continueImg1,
                                                            continueProgressbar1,
                                                            continueRel1,
                                                            forgotPasswordTxt1,
                                                            passwordEditTxt1,
                                                            usernameEditTxt1
                                                        ))
                                                        rootView = binding.root
                                                        // hostActivity and hostContext are assigned only
                                                        // after every view is found, so a missing view
                                                        // leaves them unset when the exception is thrown.
                                                        hostActivity = P()
                                                        hostContext = Q()
                                                        return rootView
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored id into a
        // package:id/name string for the message.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View) {
        // Each clickable view gets its own LoginClickListener on this fragment, told apart by an
        // integer: 0 for back, 1 for continue, 2 for forgot password.
        binding.backRel.setOnClickListener(LoginClickListener(this, 0))
        binding.continueRel.setOnClickListener(LoginClickListener(this, 1))
        binding.forgotPasswordTxt.setOnClickListener(LoginClickListener(this, 2))
        binding.usernameEditTxt.addTextChangedListener(f2_2(2, this))
    }

    override fun handleBackPressed(): Boolean {
        // Always returns false; the fragment adds no back-press handling of its own.
        return false
    }

    var pendingText = ""
}
