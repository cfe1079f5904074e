/*
 * Shows a list screen for one report group of the last chosen child, with an instance id also sent
 * in the request. onAttach copies the group and instance ids from the arguments. onViewCreated
 * requests the matching reports and wires the back and continue buttons. initListeners routes
 * LiveData results to DispatchingFunction with code 12. reportsViewModel is assigned only in
 * initViews, so that must run before the other two touch it.
 */
package app.renmeren

import app.ui.renmeren.MultiTypeAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.cities.DispatchingFunction
import app.ui.binding.ListSheetBinding
import reports.ChildReportsViewModel
import app.graphics.ServiceHub
import util.LiveDataUtils

class DalneRexListFragment(
) :
    BaseFragment() {

    var groupId : String = ""
    var instanceId : String = ""

    var adapter: MultiTypeAdapter?= null


    override fun initViews()  {
        // viewModelFactory is lateinit and must be set before this runs, or Kotlin throws
        // UninitializedPropertyAccessException.
        reportsViewModel = viewModelFactory.create(ChildReportsViewModel::class.java)
    }

    override fun initListeners() {


        LiveDataUtils.observe(
            this, reportsViewModel.childReportsLiveData, DispatchingFunction(
                12,
                this
            )
        )


    }

    override fun initViewModel() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Missing arguments or keys leave groupId and instanceId as empty strings, which are then
        // sent to the fetch unchanged.
        arguments?.let { bundle ->
            groupId = bundle.getString("encSportTestGroupId", "")
            instanceId = bundle.getString("encInstanceId", "")


        }
    }


    override fun onViewCreated(view: View) {
        // The chart screen sends an empty string in this position, while this one passes the
        // instance id read in onAttach.
        reportsViewModel.fetchChildReports(ServiceHub.getInstance().getToken(), ServiceHub.getInstance().getLastChosenChildId(),
            instanceId,
            arrayListOf(groupId)
        )

        // The integer argument, 0 or 1, is the only difference between the back and continue
        // listeners.
        binding.backRel.setOnClickListener(SecondaryNavClickListener(this, 0))
        binding.continueRel.setOnClickListener(SecondaryNavClickListener(this, 1))


    }

    override fun handleBackPressed(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
    ): View {
        // binding is lateinit and assigned here, so onViewCreated, which reads it, depends on this
        // inflation having happened first.
        binding = ListSheetBinding.inflate(inflater, container, false)
        rootLayout = binding.root
        hostActivity = P()
        hostContext = Q()
        return rootLayout ?: binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        V(
            true
        )
    }

    var rootLayout: ConstraintLayout? = null

    lateinit var binding:
            ListSheetBinding

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var reportsViewModel: ChildReportsViewModel

    var items: ArrayList<Any> = ArrayList()


    companion object {

        const val INITIAL_INDEX = 0
    }

}
