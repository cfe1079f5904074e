/*
 * Shows the tags loaded for one child as a two-column grid, lets the user pick tags and reveals
 * the body container once at least one is picked. onAttach copies the "encChildId" argument into a
 * shared companion field. setupView sends that id with the stored token through the view model,
 * and initListeners turns each successful response into the tag list, the test plans and a fresh
 * adapter. The view model must be set in initViews before either of those runs, and getSelectedIds
 * needs a first successful response.
 */
package evaluation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.cart3.PackageViewModel
import app.loadtest.LoadTestSportViewModel
import app.prefs.PreferencesStore
import app.query.ObserverAdapter
import app.ui.binding.ListDrawerBinding
import app.ui.renmeren.MultiTypeAdapter
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.entity.profile.loadTestSport.LoadTestSportReqBody
import util.LiveDataUtils
import app.network.SuccessResult
import com.SOLVODOR.tile.domain.entity.profile.loadTestSport.LoadTestSportResponse

class EvaluationCategoryFragment : BaseFragment() {

    lateinit var binding: ListDrawerBinding

    var rootLayout: ConstraintLayout? = null

    /**
     * Holds the tags shown in the grid; it is cleared and refilled on each successful response and
     * passed to the adapter.
     */
    var categoryList = ArrayList<Any>()

    lateinit var toolbarAdapter: MultiTypeAdapter

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var evaluationCategoryViewModel: LoadTestSportViewModel

    private var selectedItems = ArrayList<Any>()
    /**
     * Copy of the response's child test plans, replaced on each successful response and returned
     * by getTestPlans.
     */
    private var pendingItems = ArrayList<Any>()

    companion object {
        // One value shared by every instance of this fragment, so the last attach with arguments
        // wins.
        @JvmField
        var encChildId: String = ""
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return inflater.inflate(R.layout.fragment_evaluation_category, container, false).apply {

            binding = ListDrawerBinding.bind(this)
            rootLayout = this as ConstraintLayout

            categoryList = ArrayList()

            activity = requireActivity()
            this@EvaluationCategoryFragment.context = requireContext()

        }


    }

    override fun initViewModel() {
    }

    override fun initViews() {
        evaluationCategoryViewModel = viewModelFactory[LoadTestSportViewModel::class.java]

    }

    override fun initListeners() {

        LiveDataUtils.updateToolbar(this, evaluationCategoryViewModel.data) {

            if (it is SuccessResult<*>) {
                (it.data as LoadTestSportResponse).let {
                    categoryList.clear()
                    categoryList.addAll(it.data.allTags)
                    pendingItems = ArrayList(it.data.childTestPlans)


                    // A new adapter is built on every successful response, so any earlier
                    // selection is dropped.
                    toolbarAdapter = MultiTypeAdapter(categoryList)
                    toolbarAdapter.setListener {
                        toolbarAdapter.setSelected(it)
                        // Rebinds every row with the "updateImage" payload so the adapter can
                        // refresh only the selection look; with 6 tags this covers positions 0 to
                        // 5.
                        toolbarAdapter.notifyItemRangeChanged(
                            0, categoryList.size, "updateImage"
                        )

                        // The listener's argument is sized as the current pick count, so unpicking
                        // the last tag hides the container again.
                        updateContinueVisibility(it.size)
                    }

                    binding.mainRecyclerView.setLayoutManager(
                        GridLayoutManager(requireActivity(), 2)
                    )
                    binding.mainRecyclerView.setAdapter(toolbarAdapter)




                }

            }


        }

    }

    override fun setupView(view: View) {

        val token = PreferencesStore
            .getInstance()
            .getToken()

        val dataReq =
            LoadTestSportReqBody(
                token,
                encChildId
            )

        // The token goes both as the call argument and inside the request body.
        evaluationCategoryViewModel.loadTestSport(token, dataReq)


        PackageViewModel.packageLiveData.observe(viewLifecycleOwner, ObserverAdapter(3,this))

        binding.headerContainer.setOnClickListener(
            ChildNavClickListener(this,0)
        )

        binding.bodyContainer.setOnClickListener(
            ChildNavClickListener(this,1)
        )

    }

    private fun updateContinueVisibility(selectedCount : Int) {
        binding.bodyContainer.visibility = if (selectedCount>0) View.VISIBLE else View.GONE
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        val args = arguments
        if (args != null) {
            // Missing arguments leave the previous value in place, and a missing key yields an
            // empty string.
            encChildId = args.getString(
                "encChildId",
                ""
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }




    override fun handleBackPressed(): Boolean {
        return false
    }

    /** The picked tags' ids, which the test plans screen filters by. */
    fun getSelectedIds(): ArrayList<Int> = toolbarAdapter.getSelected()

    /** The child's test plans from the response, handed to the test plans screen. */
    fun getTestPlans(): ArrayList<Any> = pendingItems
}
