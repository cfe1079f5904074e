/*
 * Drives a registration screen through three steps: entering a mobile number, entering the SMS
 * code, and choosing what comes next. The current step lives in RegisterStateViewModel.step.
 * Observing it switches which view groups show, while the observers of the register and verify
 * results advance that step on success and show toasts otherwise. createView inflates and binds
 * the layout once and reuses it afterwards, and setupListeners wires the click and text listeners
 * onto that binding. initViews must run before initListeners, because the observers read the
 * lateinit view models that initViews creates.
 */
package app.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.auth.LoginStep
import app.auth2.RegisterStateViewModel
import app.auth2.RegisterViewModel
import app.auth2.VerifySmsViewModel
import app.graphics.ServiceHub
import app.network.ErrorResult
import app.network.LoadingResult
import app.network.NoNetworkResult
import app.network.SuccessResult
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.home.HomeFragment
import app.ui.binding.ArcHeaderBinding
import app.ui.binding.FragmentRegisterBinding
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.entity.auth.register.RegisterResponse
import com.SOLVODOR.tile.domain.entity.auth.verifyRegisterSms.VerifyRegisterSmsResponse
import com.bumptech.glide.e_2
import com.google.android.material.progressindicator.CircularProgressIndicator
import util.LiveDataUtils

class RegisterFragment : BaseFragment() {

    lateinit var registerViewModel: RegisterViewModel
    /**
     * Must be assigned before initViews runs, because it is lateinit and every view model on this
     * screen comes from it.
     */
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var verifyRegisterSmsViewModel: VerifySmsViewModel

    override fun initViewModel() {}

    @JvmField var defaultFragment: BaseFragment = HomeFragment()

    @JvmField var isActive = false

    lateinit var binding: FragmentRegisterBinding

    /**
     * Holds the inflated layout across calls to createView so that the views, and the listeners
     * set on them, survive; null means nothing has been inflated yet.
     */
    private var rootView: ConstraintLayout? = null

    /**
     * Ensures the four click listeners are set only once per inflated layout; createView clears it
     * whenever it inflates a new layout.
     */
    private var listenersAttached = false

    lateinit var registerStateViewModel: RegisterStateViewModel

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun initViews() {
        registerStateViewModel =
            viewModelFactory.create(RegisterStateViewModel::class.java)
        registerViewModel = viewModelFactory.create(RegisterViewModel::class.java)
        verifyRegisterSmsViewModel = viewModelFactory.create(VerifySmsViewModel::class.java)
    }

    override fun initListeners() {
        // Each step change reruns handleStateChange, which is how the result handlers below switch
        // screens just by writing step.
        LiveDataUtils.observe(this, registerStateViewModel.step, ::handleStateChange)

        LiveDataUtils.observe(this, registerViewModel.registerResult, ::handleRegisterMobileResponse)

        LiveDataUtils.observe(
            this,
            verifyRegisterSmsViewModel.verifyResult,
            ::handleOtpResponse,
        )
    }

    /**
     * Returns true for the code and number steps, and false for complete profile, select next step
     * or a null step; only the code step changes state, going back to number entry.
     */
    override fun handleBackPressed(): Boolean {
        return when (registerStateViewModel.step.value) {
            LoginStep.ENTER_CODE -> {
                registerStateViewModel.step.value = LoginStep.ENTER_USERNAME
                true
            }

            LoginStep.COMPLETE_PROFILE -> false
            LoginStep.ENTER_USERNAME -> true
            else -> false
        }
    }

    override fun setupListeners(view: View) {
        // The click listeners sit behind this flag, while the two GroupingTextWatchers below are
        // added on every call, told apart only by their index.
        if (!listenersAttached) {
            listenersAttached = true

            binding.backRel.setOnClickListener(RegisterClickListener(this, 0))

            binding.continueRel.setOnClickListener(RegisterClickListener(this, 1))

            binding.completeProfileLin.setOnClickListener(
                RegisterClickListener(
                    this, 2,
                )
            )

            binding.goToHomeLin.setOnClickListener(RegisterClickListener(this, 3))
        }

        binding.usernameEditTxt.addTextChangedListener(GroupingTextWatcher(this, 0))

        binding.codeEditTxt.addTextChangedListener(GroupingTextWatcher(this, 1))
    }

    // Finds a required view or fails with the resource name of the missing ID.
    private fun <T : View> View.lookup(id: Int): T =
        findViewById(id) ?: throw NullPointerException(
            "Missing required view with ID: ${resources.getResourceName(id)}"
        )

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflation and binding happen only on the first call; later calls return the cached root,
        // so the views keep their state and listeners.
        if (rootView == null) {
            val v = inflater.inflate(R.layout.fragment_register, container, false)
            // Views looked up without keeping the result are still checked, so a layout that lacks
            // any of them fails here with the missing resource name.
            v.lookup<ImageView>(R.id.backImg)
            val backRel = v.lookup<RelativeLayout>(R.id.backRel)
            v.lookup<ImageView>(R.id.bgImageView)
            val codeEditTxt = v.lookup<EditText>(R.id.codeEditTxt)
            v.lookup<TextView>(R.id.codeTxt)
            val completeProfileImg = v.lookup<ImageView>(R.id.completeProfileImg)
            val completeProfileLin = v.lookup<LinearLayout>(R.id.completeProfileLin)
            val completeProfileTxt = v.lookup<TextView>(R.id.completeProfileTxt)
            val continueImg = v.lookup<ImageView>(R.id.continueImg)
            val continueProgressbar = v.lookup<CircularProgressIndicator>(R.id.continueProgressbar)
            val continueRel = v.lookup<RelativeLayout>(R.id.continueRel)
            val continueTxt = v.lookup<TextView>(R.id.continueTxt)
            val goToHomeImg = v.lookup<ImageView>(R.id.goToHomeImg)
            val goToHomeLin = v.lookup<LinearLayout>(R.id.goToHomeLin)
            val goToHomeTxt = v.lookup<TextView>(R.id.goToHomeTxt)
            val messageTxt = v.lookup<TextView>(R.id.messageTxt)
            val selectNextStepLin = v.lookup<LinearLayout>(R.id.selectNextStepLin)
            ArcHeaderBinding.bind(v.lookup<View>(R.id.topCurvedView))
            val usernameEditTxt = v.lookup<EditText>(R.id.usernameEditTxt)
            val usernameLin = v.lookup<LinearLayout>(R.id.usernameLin)
            val usernameRel = v.lookup<RelativeLayout>(R.id.usernameRel)
            // The binding is built by hand from the looked-up views in its constructor's order;
            // the cast fails if the layout root is not a ConstraintLayout.
            binding = FragmentRegisterBinding(
                v as ConstraintLayout,
                backRel,
                codeEditTxt,
                completeProfileImg,
                completeProfileLin,
                completeProfileTxt,
                continueImg,
                continueProgressbar,
                continueRel,
                continueTxt,
                goToHomeImg,
                goToHomeLin,
                goToHomeTxt,
                messageTxt,
                selectNextStepLin,
                usernameEditTxt,
                usernameLin,
                usernameRel,
            )
            rootView = binding.root
            // A freshly inflated layout has no click listeners yet, so clearing the flag lets
            // setupListeners attach them.
            listenersAttached = false
            activity = requireActivity()
            context = requireContext()
        }
        return rootView ?: binding.root
    }

    /**
     * Set by handleRegisterMobileResponse when a number is accepted, and stays null until then.
     */
    @JvmField var registerResponse: RegisterResponse? = null

    @JvmField val stepTypes = intArrayOf(1, 1, 1, 1, 1, 918)

    @JvmField val codeTypes = intArrayOf(3, 3, 4, 918)

    @JvmField var usernameInput = ""

    @JvmField var codeInput = ""

    // Shows the views of the current step: the mobile number, the SMS code, or the choice of what comes next.
    private fun handleStateChange(step: LoginStep?) {
        // At most one group shows at a time. For example, ENTER_CODE makes usernameRel visible and
        // hides usernameLin and selectNextStepLin, while COMPLETE_PROFILE or a null step hides all
        // three.
        binding.usernameLin.visibility = if (step == LoginStep.ENTER_USERNAME) View.VISIBLE else View.GONE
        binding.usernameRel.visibility = if (step == LoginStep.ENTER_CODE) View.VISIBLE else View.GONE
        binding.selectNextStepLin.visibility = if (step == LoginStep.SELECT_NEXT_STEP) View.VISIBLE else View.GONE
    }

    // A registered number keeps the response (its token goes with the code) and asks for the SMS code.
    private fun handleRegisterMobileResponse(result: Any?) {
        // Runs before the type check, so the spinner and toasts react to every result, including
        // loading, no-network and error results that stop on the next line.
        showProgress(result)
        // Anything other than a success carrying a RegisterResponse ends here with no state
        // change.
        val response = (result as? SuccessResult<*>)?.data as? RegisterResponse ?: return
        if (response.hasError) {
            // Only the first error message is shown; an error with an empty list shows nothing,
            // and in both cases the step stays unchanged.
            if (response.errors.isNotEmpty()) toast(response.errors[0])
            return
        }
        registerResponse = response
        // Writing the step triggers handleStateChange through the observer set in initListeners,
        // which swaps the number views for the code views.
        registerStateViewModel.step.value = LoginStep.ENTER_CODE
    }

    // An accepted code starts the session with its token and moves on to the choice of the next step.
    private fun handleOtpResponse(result: Any?) {
        showProgress(result)
        // Applies the same filter as the register handler: only a success carrying a
        // VerifyRegisterSmsResponse goes on.
        val response = (result as? SuccessResult<*>)?.data as? VerifyRegisterSmsResponse ?: return
        if (response.hasError) {
            if (response.errors.isNotEmpty()) toast(response.errors[0])
            return
        }
        // The token is stored in ServiceHub before the step changes.
        ServiceHub.getInstance().setToken(response.data.token)
        ServiceHub.getInstance().setUserId(response.data.token)
        // Moves to the choice screen, which handleStateChange shows as selectNextStepLin.
        registerStateViewModel.step.value = LoginStep.SELECT_NEXT_STEP
    }

    private fun showProgress(result: Any?) {
        // The spinner shows only while a LoadingResult is current; any other result, success
        // included, hides it.
        binding.continueProgressbar.visibility = if (result is LoadingResult) View.VISIBLE else View.GONE
        // Success and loading results show no toast, and every ErrorResult shows the same generic
        // network message whatever its code.
        when (result) {
            is NoNetworkResult -> toast(getString(R.string.m_not_connected_to_the_internet))
            is ErrorResult -> toast(getString(R.string.m_network_error))
        }
    }

    /**
     * Needs the fragment attached, because requireActivity and requireContext throw otherwise.
     */
    private fun toast(message: String) = e_2.q(requireActivity(), requireContext(), 3, 1000, message)
}
