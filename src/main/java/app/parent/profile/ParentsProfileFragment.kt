/*
 * Fragment that shows a parent's profile and payment report, reusing its inflated view across view
 * recreation. initViews builds four view models from viewModelFactory, and initListeners routes
 * each one's liveData to a ResponseHandler tagged with a distinct number. The first onViewCreated
 * resets the paging fields, starts the report, city and user loads with the stored token, and
 * wires clicks to ParentProfileClickListener by integer code. Back presses use isReady and
 * pendingUpdate to return from the info panel to the parent chooser.
 */
package app.parent.profile

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.entity.profile.loadFinReport.ReportDateItem
import com.SOLVODOR.tile.domain.entity.profile.loadUser.User
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.prefs.PreferencesStore
import app.graphics.ServiceHub
import app.brarevan.BrareVanFragment
import app.sync2.CityPickerViewModel
import app.ui.finreport.FinReportViewModel
import app.ui.binding.FragmentParentsProfileBinding
import app.ui.adapter.RecyclerAdapter
import app.coupon2.ResponseHandler
import userprofile.LoadUserDataViewModel
import userprofile.UpdateParentDataViewModel
import util.LiveDataUtils
import t0.m_2

class ParentsProfileFragment : BaseFragment() {

    /**
     * Must be assigned before initViews runs, or reading this lateinit field throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var updateParentViewModel: UpdateParentDataViewModel
    lateinit var loadParentViewModel: LoadUserDataViewModel
    lateinit var cityPickerViewModel: CityPickerViewModel
    lateinit var paymentReportsViewModel: FinReportViewModel

    lateinit var binding: FragmentParentsProfileBinding
    var rootLayout: ConstraintLayout? = null

    /**
     * Makes the loads and listener wiring in onViewCreated run only once per fragment instance,
     * even when the view is created again.
     */
    var isInitialized = false
    var dateAdapter: RecyclerAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * These paging fields are set back to their start values on the first onViewCreated:
     * pageNumber 1, and pageCount and currentPage 0.
     */
    var isInitialLoad = true
    var isLoading = false
    var isLastPage = false
    var pageNumber = 1
    var pageCount = 0
    var currentPage = 0
    var date = arrayListOf<ReportDateItem>()

    @JvmField var selectedCityId = -1
    @JvmField var selectedParentId = -1

    @JvmField var token: String = ""
    var isEditMode = false
    @JvmField var childId  = ""

    @JvmField var momUser = User()
    @JvmField var dadUser = User()
    @JvmField var isReady = false
    @JvmField var pendingUpdate = false
    @JvmField var isRefreshing = false

    companion object {
        const val REQUEST_NONE = 0

    }

    override fun initViewModel() {}

    override fun initViews() {
        updateParentViewModel = viewModelFactory.create(
            UpdateParentDataViewModel::class.java
        )

        loadParentViewModel = viewModelFactory.create(
            LoadUserDataViewModel::class.java
        )

        cityPickerViewModel = viewModelFactory.create(
            CityPickerViewModel::class.java
        )

        paymentReportsViewModel = viewModelFactory.create(
            FinReportViewModel::class.java
        )
    }

    /**
     * Reads the view models that initViews assigns, so initViews has to run first.
     */
    override fun initListeners() {

        // Each observer gets its own number (20 to 23) with this fragment, so one handler class
        // can tell which view model emitted.
        LiveDataUtils.observe(this, loadParentViewModel.liveData, ResponseHandler(
            20, this))

        LiveDataUtils.observe(this, updateParentViewModel.liveData, ResponseHandler(
            21, this))

        LiveDataUtils.observe(this, cityPickerViewModel.liveData, ResponseHandler(
            22, this))

        LiveDataUtils.observe(this, paymentReportsViewModel.liveData, ResponseHandler(
            23, this))

    }

    override fun onAttach(context: Activity) {
        super.onAttach(context)

        // Copies "encChildId" into a static field on BrareVanFragment; a missing key stores an
        // empty string, and with no arguments the field keeps its old value.
        arguments?.let { bundle ->
            BrareVanFragment.encChildId = bundle.getString("encChildId", "")
        }

    }

    override fun handleBackPressed(): Boolean {
        // Only when both flags are true does this show the chooser again, reset the button label,
        // clear pendingUpdate and consume the back press; with isReady true and pendingUpdate
        // false it returns false.
        if (isReady && pendingUpdate){
            binding.chooseParentLin.visibility = View.VISIBLE
            binding.parentInfoLin.visibility = View.GONE
            binding.continueTitleTxt.text = getString(R.string._continue)
            pendingUpdate = false
            return true
        }else{
            return false
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        V(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates once and caches the root, so later calls return the same view and binding keeps
        // pointing at it.
        if (rootLayout == null){
            binding = FragmentParentsProfileBinding.inflate(inflater, container, false)
            rootLayout = binding.root

            activity = getActivity()
            context = getContext()

            val pr = PreferencesStore.instance
            // Read once here; the same token is passed to loadFinReport and loadUser.
            token = ServiceHub.getInstance().getToken()
            // A grid with one span in vertical orientation lays items out as a single column.
            layoutManager = GridLayoutManager(requireContext(), 1, LinearLayoutManager.VERTICAL, false)

        }

        // rootLayout is set above on the first call, so the binding fallback only applies if it is
        // still null.
        return rootLayout ?: binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        if (!isInitialized){
            isInitialized = true

            isInitialLoad = true
            isLoading = false
            isLastPage = false
            pageCount = 0
            currentPage = 0
            pageNumber = 1

            paymentReportsViewModel.loadFinReport(token)

            cityPickerViewModel.loadCities()

            loadParentViewModel.loadUser(token)
            // Every control gets the same listener class; the integer code, 0 to 8 with each used
            // once, is what tells the actions apart.
            binding.backRel.setOnClickListener(ParentProfileClickListener(this, 0))
            binding.continueRel.setOnClickListener(ParentProfileClickListener(this, 3))
            binding.birthDateTxt.setOnClickListener(ParentProfileClickListener(this, 7))
            binding.changePasswordTxt.setOnClickListener(ParentProfileClickListener(this, 8))
            binding.profileTabRel.setOnClickListener(ParentProfileClickListener(this, 1))
            binding.reportTabRel.setOnClickListener(ParentProfileClickListener(this, 2))
            binding.completeDadProfileLin.setOnClickListener(ParentProfileClickListener(this, 5))
            binding.completeMomProfileLin.setOnClickListener(ParentProfileClickListener(this, 4))
            binding.livingStateTxt.setOnClickListener(ParentProfileClickListener(this, 6))
            binding.mainRecyclerView.addOnScrollListener(m_2(1, this))

        }
        // Runs on every view creation, including reuse of the cached view, so the list always
        // starts at the top.
        binding.mainRecyclerView.scrollToPosition(0)
    }

}
