/*
 * Shows a two-column list of wall posts for one child. initViews creates the two view models,
 * initListeners sends their live data to ResponseHandler, and onViewCreated loads the first page
 * and attaches the scroll listener. The inflated root is kept in rootLayout and returned again on
 * later onCreateView calls, while isInitialized decides whether a new view pass resets paging and
 * reloads. The view models are lateinit, so initViews has to run before initListeners or
 * onViewCreated reads them.
 */
package app.brarevan

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.ui.adapter.RecyclerAdapter
import app.ui.click.ClickHandler
import app.ui.binding.RecyclerSheetBinding
import app.coupon2.ResponseHandler
import app.reaction.ReactionViewModel
import t0.m_2 as EndlessScrollListener
import app.graphics.ServiceHub
import t0.m_2
import util.LiveDataUtils
import app.brilefen.BrareVanViewModel
import app.walllist.WallReactionFunction
import com.SOLVODOR.tile.domain.entity.wall.loadWallList.LoadWallListResult

class BrareVanFragment : BaseFragment() {
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var brareVanViewModel: BrareVanViewModel
    lateinit var reactionViewModel: ReactionViewModel
    var layoutManager: LinearLayoutManager? = null
    var scrollListener: EndlessScrollListener? = null
    var isLoading = false
    var isLastPage = false
    var previousTotal = 0
    var pageOffset = 0
    var userId = ""
    var currentPage = 1
    var items: ArrayList<LoadWallListResult> = arrayListOf()
    var adapter: RecyclerAdapter? = null
    var isInitialized = false
    var isInitialLoad: Boolean = true
    /** The like the user picked, and what updates the post's heart when the reply comes. */
    var selectedReaction = 0
    var reactionCallback: WallReactionFunction? = null

    lateinit var binding: RecyclerSheetBinding
    var rootLayout: ConstraintLayout? = null

    companion object {
        /**
         * Held in the companion, so every instance of this fragment shares one value, and the last
         * onAttach with arguments sets it.
         */
        var encChildId = ""
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun initViews() {
        brareVanViewModel = viewModelFactory.create(BrareVanViewModel::class.java)
        reactionViewModel =
            viewModelFactory.create(ReactionViewModel::class.java)
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun initListeners() {
        // The two streams are told apart by the handler code each ResponseHandler is built with.
        LiveDataUtils.observe(this, brareVanViewModel.brareVanLiveData, ResponseHandler(24, this))
        LiveDataUtils.observe(this, reactionViewModel.reactionLiveData, ResponseHandler(25, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val bundle = arguments
        if (bundle != null) {
            // A missing key gives an empty id rather than null; with no arguments at all the
            // previous value stays.
            encChildId = bundle.getString("encChildId", "")
        }
    }

    override fun onCreateView(
         inflater: LayoutInflater, container: ViewGroup?
    ): View? {
        // The first call inflates the binding and returns from inside the with block; later calls
        // hand back the kept root, so the views and their state survive.
        return if (rootLayout == null) {

            binding = RecyclerSheetBinding.inflate(inflater, container, false)

            with  (binding) {

                rootLayout = binding.rootView
                // A newly inflated view must go through onViewCreated's setup again.
                isInitialized = false
                analyticsService = resolveActivity()
                aConnectivityService = resolveContext()
                userId = ServiceHub.getInstance().getUserId()
                setupFragment()
                // Two spans, vertical orientation (1), not reversed.
                layoutManager = GridLayoutManager(aConnectivityService, 2, 1, false)

                return rootLayout
            }

        } else {
            rootLayout ?: binding.rootView
        }
    }


    override fun onViewCreated( view: View) {
        // Setup runs once per inflated view, or again after a back press clears the flag, so a
        // kept view does not reload page 1.
        if (!isInitialized) {
            isInitialized = true
            isInitialLoad = true
            isLoading = false
            isLastPage = false
            previousTotal = 0
            pageOffset = 0
            currentPage = 1
            brareVanViewModel.loadBrareVan(userId, encChildId, currentPage)
            binding.container.setOnClickListener(
                ClickHandler(14, this)
            )
            // Removing the old listener first keeps a repeated setup from stacking two listeners
            // on the list.
            scrollListener?.let { binding.listView.removeOnScrollListener(it) }
            scrollListener = m_2( 2, this)
            binding.listView.addOnScrollListener(scrollListener!!)
            binding.listView.scrollToPosition(0)
        }
    }

    override fun initViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun handleBackPressed(): Boolean {
        // Clearing the flag makes the next onViewCreated reset paging and load from page 1 again.
        isInitialized = false
        return false
    }
}
