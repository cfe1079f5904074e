package app.evaluation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.cart3.PackageViewModel
import app.graphics.ServiceHub
import app.submit.result.SubmitTestResultViewModel
import app.ui.binding.ListHeaderBinding
import app.ui.renmeren.MultiTypeAdapter
import com.SOLVODOR.tile.domain.entity.profile.loadSingleTest.LoadSingleTestDetail
import com.SOLVODOR.tile.domain.entity.profile.submitTestResult.SubmitTestResultReqBody
import util.LiveDataUtils

class EvaluationSingleTestFragment : BaseFragment() {

    var rootLayout: ConstraintLayout? = null
    var list = arrayListOf<Any>()
    lateinit var binding: ListHeaderBinding
    var adapter: MultiTypeAdapter? = null
    var encChildId = ""
    var childId = ""
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var evaluationSingleTestViewModel: LoadSingleTestViewModel
    lateinit var submitTestResultViewModel: SubmitTestResultViewModel
    var testList = arrayListOf<Any>()
    val submitTestResultReqBody = SubmitTestResultReqBody()
    val resultList = ArrayList<Any>()
    var loadSingleTestReqBody = LoadSingleTestDetail()

    override fun initViews() {
        // These lateinit fields must be set before initListeners and onViewCreated read them.
        evaluationSingleTestViewModel = viewModelFactory.create(LoadSingleTestViewModel::class.java)
        submitTestResultViewModel = viewModelFactory.create(SubmitTestResultViewModel::class.java)
    }

    override fun initViewModel() {}

    override fun initListeners() {
        LiveDataUtils.observe(this, evaluationSingleTestViewModel.stateHolder) { }

        LiveDataUtils.observe(this, submitTestResultViewModel.result) { }
    }

    override fun handleBackPressed(): Boolean = false

    /**
     * A missing bundle or key leaves the ids as empty strings. childId is read from the key "id".
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bundle = arguments
        if (bundle != null) {
            encChildId = bundle.getString("encChildId", "")
            childId = bundle.getString("id", "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached here; the fragment manager attaches the returned view.
        binding = ListHeaderBinding.inflate(inflater, container, false)
        rootLayout = binding.root
        // Reset on every view creation, so items from an earlier view are dropped.
        list = arrayListOf()
        activity = requireActivity()
        context = requireContext()
        // rootLayout was just assigned, so this always returns binding.root.
        return rootLayout ?: binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on each view creation, also after returning from the back stack, and may send an
        // empty childId.
        evaluationSingleTestViewModel.loadSingleTest(
            ServiceHub.getToken(),
            childId
        )

        // Bound to the view lifecycle so the observer is removed when the view is destroyed.
        PackageViewModel.packageLiveData.observe(viewLifecycleOwner) { }

        binding.headerContainer.setOnClickListener { onBackPressed() }

        binding.bodyContainer.setOnClickListener {
            // Every tap sends the same shared request body instance.
            submitTestResultViewModel.submitTestResult(ServiceHub.getToken(), submitTestResultReqBody)
        }
    }

    companion object { const val ZERO = 0 }

}
