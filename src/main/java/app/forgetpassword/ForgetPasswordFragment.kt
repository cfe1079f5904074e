/*
 * Shows a form with username and code fields and a continue button whose progress indicator
 * follows a loading flag from the view model. onCreateView inflates once, caches the root and
 * builds a binding from the views it needs. initViews must create the view model before
 * initListeners subscribes to its password and status LiveData. onViewCreated attaches the back
 * and continue listeners and a username text watcher once per inflation.
 */
package app.forgetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.f2_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.SOLVODOR.tile.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.auth4.RememberPasswordViewModel
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.cities.DispatchingFunction
import app.ui.binding.ArcHeaderBinding
import app.ui.binding.FragmentForgetPasswordBinding
import util.observe
import javax.inject.Inject

class ForgetPasswordFragment : BaseFragment() {
    lateinit var forgetPasswordViewModel: RememberPasswordViewModel
    lateinit var binding: FragmentForgetPasswordBinding
    private var rootView: ConstraintLayout? = null
    private var isInit: Boolean = false
    private var input_ent: String = ""
    private val MY_FILE_NAME = intArrayOf(3, 3, 4, 918)
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun initViews() {
        forgetPasswordViewModel = viewModelFactory.create(RememberPasswordViewModel::class.java)
    }

    override fun initListeners() {
        // Reads forgetPasswordViewModel directly, so calling this before initViews throws for the
        // uninitialised lateinit property.
        observe(forgetPasswordViewModel.passwordLiveData, this::passwordDispatchToUi2)
        // Status updates go to a DispatchingFunction built with 4 and this fragment, not to a
        // method in this class.
        observe(forgetPasswordViewModel.status, DispatchingFunction(4, this))
    }

    override fun initData() {}

    override fun initViewModel() {}

    override fun handleBackPressed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View) {
        // The isInit guard keeps a reused cached view from getting duplicate listeners or text
        // watchers.
        if(!isInit) {
            isInit = true
            // The index passed with the fragment is the only thing that tells the back listener
            // (0) from the continue listener (1).
            binding.backRel.setOnClickListener(ForgetPasswordClickListener(this, 0))
            binding.continueRel.setOnClickListener(ForgetPasswordClickListener(this, 1))
            binding.usernameEditTxt.addTextChangedListener(f2_2(1, this))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The layout is inflated only on the first call; after that, the cached root is returned
        // unchanged.
        if (rootView == null) {
            val inflatedView =
                inflater.inflate(R.layout.fragment_forget_password, container, false)

            // Every lookup throws with the resource name if the id is missing, so
            // fragment_forget_password must contain all of these views.
            val backImg = inflatedView.requireChild<ImageView>(R.id.backImg)
            val backRel = inflatedView.requireChild<RelativeLayout>(R.id.backRel)
            val bgImageView = inflatedView.requireChild<ImageView>(R.id.bgImageView)

            val codeEditTxt = inflatedView.requireChild<EditText>(R.id.codeEditTxt)
            val codeTxt = inflatedView.requireChild<TextView>(R.id.codeTxt)

            val continueImg = inflatedView.requireChild<ImageView>(R.id.continueImg)
            val continueProgressbar =
                inflatedView.requireChild<CircularProgressIndicator>(R.id.continueProgressbar)
            val continueRel = inflatedView.requireChild<RelativeLayout>(R.id.continueRel)
            val continueTxt = inflatedView.requireChild<TextView>(R.id.continueTxt)

            val messageTxt = inflatedView.requireChild<TextView>(R.id.messageTxt)

            val topCurvedView = inflatedView.requireChild<View>(R.id.topCurvedView).also { ArcHeaderBinding.bind(it) }

            val usernameEditTxt = inflatedView.requireChild<EditText>(R.id.usernameEditTxt)
            val usernameLin = inflatedView.requireChild<LinearLayout>(R.id.usernameLin)


            binding = FragmentForgetPasswordBinding(
                inflatedView as ConstraintLayout,
                backRel,
                continueImg,
                continueProgressbar,
                continueRel,
                usernameEditTxt,
                )

            rootView = inflatedView as ConstraintLayout
            // Reset so the next onViewCreated attaches listeners to this newly inflated view.
            isInit = false
            activity = resolveActivity()
            context = resolveContext()

        }
        // Return the ConstraintLayout.
        return rootView ?: binding.rootView
    }

    private fun passwordDispatchToUi2(isLoading: Boolean) {
        passwordDispatchToUi(isLoading)
    }

    private fun passwordDispatchToUi(isLoading: Boolean) {
        // true shows the indicator; false hides it with GONE rather than INVISIBLE, so it takes no
        // layout space.
        binding.continueProgressbar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun <T : View> View.requireChild(@IdRes id: Int): T =
        findViewById<T>(id) ?: throw NullPointerException(
            "Missing required view with ID: ${resources.getResourceName(id)}"
        )
}
