/*
 * Shows a report's title and asks the reports view model to load that report, with results passed
 * to a response handler in mode 1. onAttach takes the id and title from the arguments, and
 * initViews creates the view model. initListeners and onViewCreated both use that view model, so
 * initViews must run before either of them.
 */
package app.reportdetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.graphics.ServiceHub
import app.prefs.PreferencesStore
import app.report.ReportsViewModel
import app.ui.binding.ReportDetailAnswersBinding
import app.ui.renmeren.MultiTypeAdapter
import util.LiveDataUtils
import com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail.DalneRexDetailData

class ReportDetailAnswersFragment : BaseFragment() {

    lateinit var binding: ReportDetailAnswersBinding
    var rootLayout: ConstraintLayout? = null


    lateinit var viewModelFactory: ViewModelFactory
    var navigation2: MultiTypeAdapter? = null
    lateinit var reportsViewModel: ReportsViewModel


    var reportId = ""
    var reportTitle = ""
    var reportDetail = DalneRexDetailData()


    companion object {

        const val defaultValue = 0

    }


    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves the view unattached; the framework adds the returned view to the
        // container itself.
        binding = ReportDetailAnswersBinding.inflate(inflater, parent, false)
        rootLayout = binding.root
        activity = requireActivity()
        context = requireContext()

        // Falls back to the binding's root when no root layout is kept
        return rootLayout ?: binding.root
    }


    override fun handleBackPressed() = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }


    override fun initViews() {
        reportsViewModel =
            viewModelFactory.create(ReportsViewModel::class.java)
    }

    override fun initViewModel() {
    }

    override fun initListeners() {
        // ResponseHandler shows the result: the answers list (1) or the final result and its categories (2).
        LiveDataUtils.observe(this, reportsViewModel.result, app.coupon2.ResponseHandler(1, this))
    }


    private fun refreshPage(reportDetail: DalneRexDetailData) {
        binding.titleTxt.text = reportTitle
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.titleTxt.text = reportTitle


        var appPreference = PreferencesStore.instance
        // onViewCreated runs every time the view is rebuilt, so coming back from the back stack
        // requests the report again.
        reportsViewModel.loadReport(
            ServiceHub.getInstance().getToken(),
            ServiceHub.getInstance()
                .getLastChosenChildId(), reportId
        )

        // Both rows share one listener class and this fragment; only the second argument differs,
        // 0 for back and 1 for continue.
        binding.backRel.setOnClickListener(ToolbarBackClickListener(this, 0))
        binding.continueRel.setOnClickListener(ToolbarBackClickListener(this, 1))
    }





    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // A missing key gives an empty string, and null arguments leave both fields at their
            // empty defaults. onAttach runs before onCreateView, so the fields are set before
            // onViewCreated reads them.
            reportId = it.getString("id", "")
            reportTitle = it.getString("title", "")
        }
    }

}
