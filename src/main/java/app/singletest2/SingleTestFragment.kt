/*
 * Shows a test as a list with back and continue rows and holds a request body for submitting
 * results. onAttach copies the "id" argument into testId, and onCreateView inflates the layout,
 * checks each required child and wraps the back row, continue row and recycler view in a binding.
 * initViews builds the load and submit view models from the factory. onViewCreated requests the
 * test with the service token and testId, observes the package live data and wires both rows.
 * initListeners sends the load state and the submit result to separate handlers. The lateinit
 * fields require onCreateView and initViews to run before onViewCreated or initListeners.
 */
package app.singletest2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.cart3.PackageViewModel
import app.coupon2.ResponseHandler
import app.evaluation.LoadSingleTestViewModel
import app.graphics.ServiceHub
import app.prefs.PreferencesStore
import app.query.ObserverAdapter
import app.submit.result.SubmitTestResultViewModel
import app.ui.binding.ArcHeaderBinding
import app.ui.binding.ErrorBinding
import app.ui.binding.ListFooterBinding
import app.ui.renmeren.MultiTypeAdapter
import util.LiveDataUtils
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.entity.profile.loadSingleTest.LoadSingleTestDetail
import com.SOLVODOR.tile.domain.entity.profile.submitTestResult.SubmitTestResultReqBody
import com.google.android.material.progressindicator.CircularProgressIndicator

@SuppressLint("SourceLockedOrientationActivity")
class SingleTestFragment : BaseFragment() {
    companion object {
        const val FLAG_NONE = 0
    }


    var testId: String = ""
    lateinit var binding: ListFooterBinding
    var rootLayout: ConstraintLayout? = null
    /**
     * Lateinit and not assigned in this class, so reading it before something else sets it throws.
     */
    lateinit var resultAdapter: MultiTypeAdapter
    /**
     * Nothing here assigns the factory, so it must be set before initViews creates both view
     * models.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var evaluationSingleTestViewModel: LoadSingleTestViewModel
    lateinit  var submitTestResultViewModel: SubmitTestResultViewModel

    init {
        ArrayList<Any>()
    }

    var items = arrayListOf<Any>()
    @JvmField
    val submitRequest = SubmitTestResultReqBody()

    var testDetail = LoadSingleTestDetail()

    override fun initViewModel() {}

    override fun initViews() {
        evaluationSingleTestViewModel = viewModelFactory.create(LoadSingleTestViewModel::class.java)
        submitTestResultViewModel = viewModelFactory.create(SubmitTestResultViewModel::class.java)
    }

    override fun onViewCreated(view: View) {
        // Inside apply the receiver is the preferences store, so the fragment is named with a
        // qualified this below.
        PreferencesStore.instance.apply {
            evaluationSingleTestViewModel.loadSingleTest(
                ServiceHub.getInstance().token,
                testId
            )

            // Observes live data held on PackageViewModel itself rather than on a factory-made
            // instance, using the lifecycle owner from r() and an ObserverAdapter given 10 and
            // this fragment.
            PackageViewModel
                .packageLiveData
                .observe(
                    r(),
                    ObserverAdapter(10, this@SingleTestFragment)
                )

            // Both rows use the same listener class and differ only by the integer: 0 for back, 1
            // for continue.
            binding.backRel.setOnClickListener(SingleTestClickListener (this@SingleTestFragment, 0))
            binding.continueRel.setOnClickListener(SingleTestClickListener (this@SingleTestFragment, 1))
        }
    }

    override fun initListeners() {
        LiveDataUtils.observe(this, evaluationSingleTestViewModel.stateHolder, ResponseHandler(9, this))
        // The load state and the submit result go to handlers built with 9 and 10 respectively,
        // and each handler receives this fragment.
        LiveDataUtils.observe(this, submitTestResultViewModel.result, ResponseHandler(10, this))
    }

    override fun handleBackPressed(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing bundle or key leaves testId as "", which is then sent to loadSingleTest
        // unchanged.
        arguments?.let {
            testId = it.getString("id", "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        V(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val view = inflater.inflate(R.layout.fragment_sport_single_test, container, false)

        // Views looked up but not kept still make inflation fail early when the layout lacks them.
        requiredView(view, R.id.backImg) as ImageView
        val backRel = requiredView(view, R.id.backRel) as RelativeLayout
        requiredView(view, R.id.bottomRel) as RelativeLayout
        requiredView(view, R.id.continueImg) as ImageView
        requiredView(view, R.id.continueProgressbar) as CircularProgressIndicator
        val continueRel = requiredView(view, R.id.continueRel) as RelativeLayout
        val errorViewInclude: View = requiredView(view, R.id.errorViewInclude)
        ErrorBinding.bind(errorViewInclude)
        val mainRecyclerView = requiredView(view, R.id.mainRecyclerView) as RecyclerView
        val topCurvedView: View = requiredView(view, R.id.topCurvedView)
        ArcHeaderBinding.bind(topCurvedView)
        requiredView(view, R.id.topToolbar) as Toolbar
        requiredView(view, R.id.userNameTxt) as TextView

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        rootLayout = view as ConstraintLayout

        binding = ListFooterBinding(
             rootLayout!!,
             backRel,
             continueRel,
             mainRecyclerView
        )

        ArrayList<Any>()

        hostActivity = P()
        hostContext = Q()

        return rootLayout ?: binding.root
    }

    // Finds a required child view, failing when the layout does not contain it.
    private fun requiredView(root: View, id: Int): View {
        // Returns null when no descendant has the id, which the next line turns into an exception
        // naming the resource.
        val child: View? = ViewBindings.findChildViewById(root, id)
        return child ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

}
