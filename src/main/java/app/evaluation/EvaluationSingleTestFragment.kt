/*
 * Fragment that loads one test for a child, shows its items in a list and submits the answers.
 * onAttach reads encChildId and id from the arguments, and initViews builds two view models
 * through viewModelFactory. initListeners routes the load state to showTest and the submit result
 * to showSubmitResult. onViewCreated starts the load. showTest then fills the shared
 * submitTestResultReqBody, which a tap on bodyContainer sends. Both view models are lateinit, so
 * initViews must run before initListeners or onViewCreated touches them.
 */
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
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.SuccessResult
import app.prefs.PreferencesStore
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.entity.profile.loadSingleTest.LoadSingleTestResponse
import com.SOLVODOR.tile.domain.entity.profile.submitTestResult.SubmitTestReqBodyItem
import com.SOLVODOR.tile.domain.entity.profile.submitTestResult.SubmitTestResultResponse

class EvaluationSingleTestFragment : BaseFragment() {

    var rootLayout: ConstraintLayout? = null
    var list = arrayListOf<Any>()
    lateinit var binding: ListHeaderBinding
    var adapter: MultiTypeAdapter? = null
    var encChildId = ""
    var childId = ""
    /**
     * Not assigned here; it must be set before initViews runs or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var evaluationSingleTestViewModel: LoadSingleTestViewModel
    lateinit var submitTestResultViewModel: SubmitTestResultViewModel
    var testList = arrayListOf<Any>()
    /**
     * One instance reused for the fragment's life: showTest overwrites its fields on each load,
     * and the bodyContainer tap sends its current contents, even before any load has filled it.
     */
    val submitTestResultReqBody = SubmitTestResultReqBody()
    /**
     * Rebuilt by showTest to hold one false per loaded item.
     */
    val resultList = ArrayList<Boolean>()
    var loadSingleTestReqBody = LoadSingleTestDetail()

    override fun initViews() {
        evaluationSingleTestViewModel = viewModelFactory.create(LoadSingleTestViewModel::class.java)
        submitTestResultViewModel = viewModelFactory.create(SubmitTestResultViewModel::class.java)
    }

    override fun initViewModel() {}

    override fun initListeners() {
        LiveDataUtils.observe(this, evaluationSingleTestViewModel.stateHolder) { showTest(it) }

        LiveDataUtils.observe(this, submitTestResultViewModel.result) { showSubmitResult(it) }
    }

    override fun handleBackPressed(): Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bundle = arguments
        if (bundle != null) {
            // Missing keys fall back to an empty string, so childId may be empty when passed to
            // loadSingleTest.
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
        binding = ListHeaderBinding.inflate(inflater, container, false)
        rootLayout = binding.root
        list = arrayListOf()
        activity = requireActivity()
        context = requireContext()
        return rootLayout ?: binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation; the answer comes back through stateHolder, which
        // initListeners already observes.
        evaluationSingleTestViewModel.loadSingleTest(
            ServiceHub.getToken(),
            childId
        )

        PackageViewModel.packageLiveData.observe(viewLifecycleOwner) { }

        // Tapping headerContainer acts as a back press.
        binding.headerContainer.setOnClickListener { onBackPressed() }

        binding.bodyContainer.setOnClickListener {
            submitTestResultViewModel.submitTestResult(ServiceHub.getToken(), submitTestResultReqBody)
        }
    }

    companion object { const val ZERO = 0 }

    /**
     * A loaded test (what ResponseHandler 9 does for SingleTestFragment): its answer rows, and the
     * submit body with one entry per item, each starting at the item's first answer option.
     */
    private fun showTest(result: Any?) {
        // Anything but a SuccessResult carrying a LoadSingleTestResponse is ignored without
        // feedback.
        val response = (result as? SuccessResult<*>)?.data as? LoadSingleTestResponse ?: return
        if (response.hasError) {
            // Only the first error is shown; an empty error list shows nothing but still stops
            // here.
            response.errors.firstOrNull()?.let { showSnackBar(it) }
            return
        }
        val detail = response.data.testDetail
        testList = ArrayList(detail.items)
        resultList.clear()
        val rows = ArrayList<SubmitTestReqBodyItem>()
        detail.items.forEach {
            val row = SubmitTestReqBodyItem()
            row.encId = it.encId
            row.id = it.id
            // Defaults the answer to the first option, e.g. options with ids 7 and 9 give value
            // 7.0; an item with no options keeps the row's default value.
            if (it.answerTypeRelItemsJSONModel.size > 0) row.value = it.answerTypeRelItemsJSONModel[0].id.toDouble()
            rows.add(row)
            resultList.add(false)
        }
        submitTestResultReqBody.items = rows
        // Token and child come from PreferencesStore, while the load and submit calls pass
        // ServiceHub.getToken().
        submitTestResultReqBody.token = PreferencesStore.getInstance().token
        // Counts items, not answered ones, e.g. five items give 5 whatever the user picked.
        submitTestResultReqBody.practiceDoneCount = rows.size
        submitTestResultReqBody.child = PreferencesStore.getInstance().child
        submitTestResultReqBody.test = detail.encId
        submitTestResultReqBody.encInstanceId = detail.unDone.encId
        // A new adapter is built over testList on each successful load, replacing the previous
        // one.
        adapter = MultiTypeAdapter(requireContext(), testList, this, 0)
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = adapter
    }

    /** The submit's answer (ResponseHandler 10's job): the server's error, or saved and back. */
    private fun showSubmitResult(result: Any?) {
        val response = (result as? SuccessResult<*>)?.data as? SubmitTestResultResponse ?: return
        // Errors win over isOk; with no error and isOk false, nothing is shown and the screen
        // stays open.
        if (response.hasError) {
            response.errors.firstOrNull()?.let { showSnackBar(it) }
        } else if (response.data.isOk) {
            showSnackBar(getString(R.string.evaluation_saved))
            onBackPressed()
        }
    }
}
