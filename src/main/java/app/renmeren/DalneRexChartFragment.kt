/*
 * Shows a chart screen for one report group of the last chosen child. onAttach copies the group id
 * and title from the fragment arguments. onViewCreated puts the title on screen and asks the view
 * model for reports. Results arrive through the LiveData observer registered in initListeners,
 * which hands them to DispatchingFunction with code 11. The view model is created only in
 * initViews, so that must run before initListeners or onViewCreated touch it.
 */
package app.renmeren

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.cities.DispatchingFunction
import com.SOLVODOR.tile.domain.entity.profile.dalneRex.DalneRexDataItems
import databinding.ChildReportChartBinding
import reports.ChildReportsViewModel
import app.graphics.ServiceHub
import util.LiveDataUtils

class DalneRexChartFragment(
) :
    BaseFragment() {

    var groupId: String = ""
    var title: String = ""


    override fun initViews()  {
        // viewModelFactory is lateinit and must be set before this runs, or Kotlin throws
        // UninitializedPropertyAccessException.
        reportsViewModel = viewModelFactory.create(ChildReportsViewModel::class.java)
    }

    override fun initListeners() {


        LiveDataUtils.observe(
            this, reportsViewModel.childReportsLiveData, DispatchingFunction(
                11,
                this
            )
        )


    }

    override fun initViewModel() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With no arguments both fields keep their empty defaults, and a missing key also yields
        // an empty string.
        arguments?.let { bundle ->
            groupId = bundle.getString("encSportTestGroupId", "")
            title = bundle.getString("title", "")

        }
    }


    override fun onViewCreated(view: View) {
        binding.titleTxt.setText(title)
        // An empty string goes in the instance position, and the group filter is a one-element
        // list holding groupId, even when groupId is empty.
        reportsViewModel.fetchChildReports(ServiceHub.getInstance().getToken(), ServiceHub.getInstance().getLastChosenChildId(),"",
            arrayListOf(groupId)
        )
        // Both buttons share one listener class and differ only by the integer, 0 for back and 1
        // for continue.
        binding.backRel.setOnClickListener(MainNavClickListener(this, 0))
        binding.continueRel.setOnClickListener(MainNavClickListener(this, 1))


    }

    override fun handleBackPressed(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
    ): View {
        // binding is lateinit and assigned here, so onViewCreated, which reads it, depends on this
        // inflation having happened first.
        binding = ChildReportChartBinding.inflate(inflater, container, false)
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
            ChildReportChartBinding

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var reportsViewModel: ChildReportsViewModel

    var items: ArrayList<DalneRexDataItems> = ArrayList<DalneRexDataItems>()


    companion object {

        const val INITIAL_INDEX = 0
    }

}
