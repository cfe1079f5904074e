/*
 * Shows a child's plans split into an unfinished (to-do) list and a finished (done) list, with a
 * header image and a label for the current plan. initViews builds the two view models, and
 * initListeners observes their LiveData through ResponseHandler objects that hold this fragment.
 * On each new view, onViewCreated resets the lists and then either requests a page of plans or
 * rebinds cachedResponse. bindPlansResponse fills both lists and their adapters, then calls
 * loadPlanDetail for the first unfinished plan. Paging fields keep their values across view
 * recreation, while the lists start empty each time.
 */
package app.ui.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.entity.profile.loadChildPlan.ChildPlansList
import com.SOLVODOR.tile.domain.entity.profile.loadChildPlan.LoadChildPlanResponse

import java.net.URLEncoder
import javax.inject.Inject

import app.base.BaseFragment
import app.base.ViewModelFactory
import app.graphics.ServiceHub
import app.net3.VolleyHolder
import app.planner.ChildPlansAdapter
import app.ui.binding.ChildPlansBinding
import app.pager.MultiTypeAdapter
import app.coupon2.ResponseHandler
import util.LiveDataUtils
import network.plans.LoadChildPlanViewModel
import network.plans.PlanViewModel
import util.observe
import media.MediaPlayerBuilder

class ChildPlansFragment : BaseFragment() {

    /**
     * One response shared by every instance of this class; onViewCreated rebinds from it, after a
     * null check, when the page is neither the first nor finished.
     */
    companion object {
        @JvmField
        var cachedResponse: LoadChildPlanResponse? = null
    }

    @Inject
    lateinit var helper: MultiTypeAdapter
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var reportsViewModel: LoadChildPlanViewModel
    lateinit var yogaDetailPreviewViewModel: PlanViewModel

    /**
     * Stays 0 until a response is bound; onViewCreated reads 0 as having no paging data yet.
     */
    var pageSize: Int = 0
    @JvmField
    var pageCount: Int = 0

    lateinit var binding: ChildPlansBinding

    private var rootLayout: ConstraintLayout? = null

    @JvmField
    var isLoading: Boolean = false
    /**
     * Starts at 0, which onViewCreated counts as the first page; it is set to the response's page
     * number only when that number is positive.
     */
    var currentPage: Int? = 0
    @JvmField
    var pageNumber: Int = 0
    @JvmField
    var selectedPage: Int? = null

    var toDoAdapter: ChildPlansAdapter? = null
    private lateinit var doneAdapter: ChildPlansAdapter

    /**
     * Kept as text and read through toFloat().toInt(), so "12.0" is read as 12.
     */
    @JvmField
    var todoSequence: String = "0"

    @JvmField
    var searchText = ""

    @JvmField
    var selectedPlan = ChildPlansList()

    // The plan preview (Profile/LoadDetailsPreview) that ResponseHandler fills.
    var previewIds = ArrayList<String>()
    var previewAdapter: RecyclerView.Adapter<*>? = null

    /**
     * Emptied in onViewCreated and filled only by bindPlansResponse.
     */
    private var toDoList = arrayListOf<ChildPlansList>()
    var doneList = arrayListOf<ChildPlansList>()
    private var promotionList = arrayListOf<ChildPlansList>()

    override fun initViews() {

        // initListeners reads these view models' LiveData, so they must exist before it runs or
        // the lateinit access throws.
        reportsViewModel = viewModelFactory.create(LoadChildPlanViewModel::class.java)
        yogaDetailPreviewViewModel = viewModelFactory.create(PlanViewModel::class.java)

    }

    override fun initViewModel() {

    }

    override fun initListeners() {

        // Each stream gets its own ResponseHandler with a distinct code and a reference to this
        // fragment.
        LiveDataUtils.observe(this, reportsViewModel.childPlanLiveData, ResponseHandler(4, this))
        LiveDataUtils.observe(this, yogaDetailPreviewViewModel.postResult, ResponseHandler(5, this))
        LiveDataUtils.observe(this, yogaDetailPreviewViewModel.toDoResult, ResponseHandler(6, this))

    }

    fun bindPlansResponse(response: LoadChildPlanResponse) {
        selectedPage = response.data.plans.correctSelectedPage
        // floorDiv counts only full pages: a totalCount of 25 with a pageSize of 10 gives 2. A
        // pageSize of 0 throws ArithmeticException.
        pageCount =
            Math.floorDiv(response.data.plans.totalCount, response.data.plans.pageSize)
        pageNumber = response.data.plans.pageNumber
        todoSequence = response.data.plans.todoSequence
        pageSize = response.data.plans.pageSize

        // For a pageNumber of 3, currentPage becomes 3 and selectedPage becomes 2; otherwise
        // selectedPage keeps correctSelectedPage.
        if (response.data.plans.pageNumber > 0) {
            currentPage = response.data.plans.pageNumber
            selectedPage = response.data.plans.pageNumber - 1

            binding.loadPrevPageTv.visibility = View.VISIBLE
        }

        for (list in response.data.plans.list) {
            // An empty doneDateShamsi marks a plan as unfinished.
            if (list.doneDateShamsi == "") {

                // Promotions are spliced in only while the to-do list holds exactly one item, so
                // they land right after the first unfinished plan. Example: unfinished A and B,
                // unfinished promotion P1 and finished P2 give to-do [A, P1, B] and done [P2].
                if (toDoList.size > 0 && toDoList.size == 1 && (response.data.plans.promotions != null) && (response.data.plans.promotions?.size ?: 0) > 0) {

                    for (promotion in response.data.plans.promotions ?: arrayListOf()) {
                        if (promotion.doneDateShamsi == "") {
                            promotion.isPromotion = true
                            toDoList.add(promotion)
                        } else {
                            doneList.add(promotion)
                        }
                    }

                }
                // This still runs after the promotions are added, so the current item is never dropped.
                toDoList.add(list)
            } else {
                doneList.add(list)
            }
        }

        // The first unfinished plan becomes the selected plan and is shown in the header image.
        if (toDoList.size > 0) {
            selectedPlan = toDoList[0]

            val imgUrl = "https://www.app.example" + toDoList[0].imageThumbnailUrl
            val imageLoader = VolleyHolder.getImageLoader()
            binding.mainImg.setImageUrl(imgUrl, imageLoader)
        }
        binding.remainingTxt.text =
            " تمرین شماره " + response.data.plans.todoSequence.toFloat().toInt()

        // With no finished plans, the done title and list are hidden.
        if (doneList.size == 0) {
            binding.doneTitleTxt.visibility = View.GONE
            binding.doneRecyclerView.visibility = View.GONE
        }

        toDoAdapter = ChildPlansAdapter(requireActivity(), requireContext(), toDoList, false, this)
        // One span, horizontal, with reverseLayout true, so the first item sits at the end edge
        // rather than the start.
        val mLayoutManager = GridLayoutManager(requireContext(), 1, LinearLayoutManager.HORIZONTAL, true)
        binding.toDoRecyclerView.layoutManager = mLayoutManager
        binding.toDoRecyclerView.setHasFixedSize(true)
        binding.toDoRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.toDoRecyclerView.adapter = toDoAdapter
        binding.toDoRecyclerView.isNestedScrollingEnabled = false
        // Loads detail only when there is an unfinished plan; this sets the header image a second
        // time.
        if (toDoList.isNotEmpty()) loadPlanDetail(toDoList[0])

        doneAdapter = ChildPlansAdapter(requireActivity(), requireContext(), doneList, true, this)
        val mLayoutManager2 = GridLayoutManager(requireContext(), 1, LinearLayoutManager.HORIZONTAL, true)
        binding.doneRecyclerView.layoutManager = mLayoutManager2
        binding.doneRecyclerView.setHasFixedSize(true)
        binding.doneRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.doneRecyclerView.adapter = doneAdapter
        binding.doneRecyclerView.isNestedScrollingEnabled = false

        // For every done plan, the music file and then the thumbnail go through openMediaUrl, with
        // autoplay off.
        for (list in doneList) {
            openMediaUrl("https://www.app.example" + list.musicFile)
        }

        for (list in doneList) {
            openMediaUrl("https://www.app.example" + list.imageThumbnailUrl)
        }

    }

    fun loadPlanDetail(plans: ChildPlansList) {

        // The request sends the stored token, the last chosen child id and the plan's encPlanId
        // and engineId.
        yogaDetailPreviewViewModel.getZenveRio(
            ServiceHub.getInstance().getToken(),
            ServiceHub.getInstance().getLastChosenChildId(),
            plans.encPlanId,
            plans.engineId
        )

        // Collapses an open detail panel so the newly chosen plan starts collapsed, and resets the
        // arrow to match.
        if (binding.detailExpandableView.isExpanded) {
            binding.detailExpandableView.isExpanded = false
            binding.detailArrowTxt.setImageResource(R.drawable.ic_arrow_down_12dp)
        }

        selectedPlan = plans

        val imgUrl = "https://www.app.example" + plans.imageThumbnailUrl
        val imageLoader = VolleyHolder.getImageLoader()
        binding.mainImg.setImageUrl(imgUrl, imageLoader)

    }

    private fun openMediaUrl(url: String) {
        // A new builder is made on each call; its title and URL are the raw address, while play
        // gets the music endpoint with that address URL-encoded as the file parameter.
        val mediaPlayerBuilder = MediaPlayerBuilder(requireContext())
        mediaPlayerBuilder.setTitle(url)
        mediaPlayerBuilder.setUrl(url)
        mediaPlayerBuilder.setAutoPlay(false)
        mediaPlayerBuilder.play("https://www.app.example/Other/Music?file=" + URLEncoder.encode(url))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChildPlansBinding.inflate(inflater, container, false)
        rootLayout = binding.root
        baseActivity = activity
        baseContext = context
        // rootLayout was just set from binding.root, so the fallback returns the same view.
        return rootLayout ?: binding.root
    }

    override fun handleBackPressed(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Recycling the rows stops their promotion countdowns; a new view binds new ones.
        binding.toDoRecyclerView.adapter = null
        binding.doneRecyclerView.adapter = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Lists, selection and search text are reset for each new view so bindPlansResponse builds
        // them from scratch; paging fields are left as they were.
        binding.detailExpandableView.isExpanded = false
        isLoading = false

        selectedPlan = ChildPlansList()
        toDoList = arrayListOf()
        doneList = arrayListOf()
        promotionList = arrayListOf()
        searchText = ""

        // A currentPage of 0 or 1 counts as the first page.
        val isFirstPage = currentPage!! <= 1

        // Reloads the plans unless the cached response still covers the current page
        if (pageSize != 0) {
            val isPageFinished =
                Math.floorMod(todoSequence.toFloat().toInt(), pageSize) == 0
                        && (todoSequence.toFloat().toInt() / pageSize) > currentPage!!
            if (isFirstPage || isPageFinished) {
                reportsViewModel.loadChildPlan(
                    ServiceHub.getInstance().getToken(),
                    ServiceHub.getInstance().lastChosenChildId, currentPage
                )
            } else {
                if (cachedResponse != null) {
                    bindPlansResponse(cachedResponse!!)
                }
            }
        } else if (isFirstPage) {
            reportsViewModel.loadChildPlan(
                ServiceHub.getInstance().getToken(),
                ServiceHub.getInstance().lastChosenChildId, currentPage
            )
        }

        binding.backRel.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.detailLin.setOnClickListener(PlanClickListener(this, 1))

        binding.mainCardView.setOnClickListener {
            openMediaUrl("https://www.app.example" + selectedPlan.musicFile)
        }

        // The buy and detail rows share PlanClickListener, each with its own code.
        binding.buyPlanTv.setOnClickListener(PlanClickListener(this, 2))

        // Loads the page before the first one shown (selectedPage, set in bindPlansResponse);
        // ResponseHandler appends it to the done list.
        binding.loadPrevPageTv.setOnClickListener(PlanClickListener(this, 4))

    }
}
