/*
 * Shows a one-column list of child test plans filtered by the tag ids chosen earlier, with a
 * switch that narrows it to plans for young children. onAttach reads the selected ids and the full
 * plan list from the arguments, onCreateView inflates the layout and builds the binding, and
 * onViewCreated derives the matched and young lists and wires the adapter and listeners.
 * showAgePlans refills the same visiblePlans list that was passed to the adapter and then notifies
 * the adapter.
 */
package ui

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
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import app.ui.binding.ArcHeaderBinding
import app.ui.binding.ErrorBinding
import app.ui.binding.EvaluationTestPlansBinding
import app.ui.renmeren.MultiTypeAdapter
import app.query.ObserverAdapter
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.entity.profile.loadTestSport.ChildTestPlans
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.suke.widget.SwitchButton

class EvaluationTestPlansFragment : BaseFragment() {

    companion object {
        /**
         * Only used to derive reverseLayout below; with 0 that flag is false, so items run top to
         * bottom.
         */
        const val DEFAULT_COUNT = 0
    }
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: EvaluationTestPlansBinding

    override fun initViewModel() {

    }

    override fun initViews() {

    }

    override fun initListeners() {

    }

    override fun handleBackPressed(): Boolean {
        return false
    }

    /**
     * A plan is listed when any of its tagsIds appears here; this stays empty unless the arguments
     * carry selectedIds.
     */
    private var selectedIds = arrayListOf<Int>()
    /**
     * Stays empty when the bundle has no plans, which leaves every derived list and the screen
     * empty.
     */
    private var testPlans = arrayListOf<ChildTestPlans>()

    private lateinit var adapter : MultiTypeAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bundle = arguments
        if (bundle != null) {
            val childId = bundle.getString("encChildId","")
            // The default is replaced only when the key is present, so a missing key keeps an
            // empty list instead of null.
            if (bundle.getIntegerArrayList("selectedIds") != null){
                selectedIds = bundle.getIntegerArrayList("selectedIds") as ArrayList<Int>
            }
            if (bundle.getSerializable("testSportTestPlans") != null){
                // The element type is unchecked; a stored value that is not an ArrayList throws
                // ClassCastException here.
                testPlans = bundle.getSerializable("testSportTestPlans") as ArrayList<ChildTestPlans>
            }
        }
    }

    // Looks up a required child view and fails the way generated view binding does when it is missing
    private inline fun <reified T : View> requireChild(root: View, id: Int): T =
        ViewBindings.findChildViewById(root, id) as T?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootLayout = inflater.inflate(R.layout.fragment_evaluation_test_plans, container, false) as ConstraintLayout
        val ageSwitchBtn = requireChild<SwitchButton>(rootLayout, R.id.ageSwitchBtn)
        // Views that are not kept are still looked up, so a layout lacking any of them fails at
        // inflation time.
        requireChild<ImageView>(rootLayout, R.id.backImg)
        val backRel = requireChild<RelativeLayout>(rootLayout, R.id.backRel)
        requireChild<RelativeLayout>(rootLayout, R.id.bottomRel)
        requireChild<ImageView>(rootLayout, R.id.continueImg)
        requireChild<CircularProgressIndicator>(rootLayout, R.id.continueProgressbar)
        val continueRel = requireChild<RelativeLayout>(rootLayout, R.id.continueRel)
        ErrorBinding.bind(requireChild<View>(rootLayout, R.id.errorViewInclude))
        val mainRecyclerView = requireChild<RecyclerView>(rootLayout, R.id.mainRecyclerView)
        requireChild<TextView>(rootLayout, R.id.titleTxt)
        ArcHeaderBinding.bind(requireChild<View>(rootLayout, R.id.topCurvedView))
        requireChild<Toolbar>(rootLayout, R.id.topToolbar)
        this.binding = EvaluationTestPlansBinding(
            rootLayout,
            ageSwitchBtn,
            backRel,
            continueRel,
            mainRecyclerView
        )
        this.rootLayout = rootLayout
        hostActivity = this.activity
        hostContext = this.context
        // rootLayout was assigned just above, so the elvis always returns the inflated layout.
        return this.rootLayout ?: binding.root
    }

    private var rootLayout: ConstraintLayout? = null

    /**
     * matchedPlans holds plans whose tags hit selectedIds, youngChildPlans is a subset of it, and
     * visiblePlans is the list the adapter shows.
     */
    private val matchedPlans = arrayListOf<ChildTestPlans>()
    private val youngChildPlans = arrayListOf<ChildTestPlans>()
    private val visiblePlans = arrayListOf<ChildTestPlans>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These lists are fields that outlive the view, so clearing them keeps a recreated view
        // from stacking duplicates.
        matchedPlans.clear()
        youngChildPlans.clear()
        visiblePlans.clear()
        // A plan is added once per selected tag it carries: tagsIds [1, 2] with selectedIds [1, 2]
        // adds it twice, and null tagsIds skips it.
        for (plan in testPlans){
            plan.tagsIds?.forEach {  idRequire->
                if (selectedIds.contains(idRequire)){
                    matchedPlans.add(plan)
                }
            }
        }
        visiblePlans.addAll(matchedPlans)
        adapter = MultiTypeAdapter(requireContext(),visiblePlans,this, 3)
        binding.mainRecyclerView.also {
            // Span count 1 makes this grid a single vertical column.
            val gridLayoutManager = GridLayoutManager(
                requireContext(),
                1,
                GridLayoutManager.VERTICAL,
                DEFAULT_COUNT != 0
            )
            it.layoutManager = gridLayoutManager
            it.setHasFixedSize(true)
            it.itemAnimator = DefaultItemAnimator()
            it.adapter = adapter
            it.isNestedScrollingEnabled = false
        }
        // Built from matchedPlans, so duplicates carry over; minAge 5 is included, 8 is not.
        for (plan in matchedPlans){
            if (plan.minAge <= 7){
                youngChildPlans.add(plan)
            }
        }





        // Back and continue share one listener class, told apart by its second argument.
        binding.backRel.setOnClickListener(NavigationClickListener(this, 0))
        binding.continueRel.setOnClickListener(NavigationClickListener(this, 1))
        binding.ageSwitchBtn.setOnCheckedChangeListener(ObserverAdapter(6, this))
    }

    /** The age switch: on lists only the plans for young children (minAge 7 or less), off all matched plans. */
    fun showAgePlans(youngOnly: Boolean) {
        // The same list object is cleared and refilled; calling this before onViewCreated throws
        // because the adapter is still unset.
        visiblePlans.clear()
        visiblePlans.addAll(if (youngOnly) youngChildPlans else matchedPlans)
        // A full refresh is used because no finer change events are computed.
        adapter.notifyDataSetChanged()
    }
}
