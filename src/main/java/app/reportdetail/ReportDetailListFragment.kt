/*
 * Shows a report's title and asks the reports view model to load that report, with results passed
 * to a response handler in mode 2. While the view is built, it ties a color picker group to the
 * seek bar and seeds the first picker with a fixed RGB color. onAttach takes the id and title from
 * the arguments, and initViews creates the view model that initListeners and onViewCreated later
 * use.
 */
package app.reportdetail

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.color.ColorInfo
import app.color.ColorRegistry
import app.colorpicker.ColorPickerGroup
import app.graphics.ServiceHub
import app.prefs.PreferencesStore
import app.report.ReportsViewModel
import app.ui.binding.ReportDetailListBinding
import app.ui.renmeren.MultiTypeAdapter
import util.LiveDataUtils
import com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail.DalneRexDetailData
import com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail.FinalResultObjectItems

class ReportDetailListFragment : BaseFragment() {

    lateinit var binding: ReportDetailListBinding
    var rootLayout: ConstraintLayout? = null


    lateinit var viewModelFactory: ViewModelFactory
    var navigation3: MultiTypeAdapter? = null
    lateinit var reportsViewModel: ReportsViewModel


    var reportId = ""
    var reportTitle = ""
    var finalResult = FinalResultObjectItems()


    companion object {

        const val defaultValue = 0

    }


    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves the view unattached; the framework adds the returned view to the
        // container itself.
        binding = ReportDetailListBinding.inflate(inflater, parent, false)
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
        LiveDataUtils.observe(this, reportsViewModel.result, app.coupon2.ResponseHandler(2, this))
    }


    private fun refreshPage(reportDetail: DalneRexDetailData) {
        binding.titleTxt.text = reportTitle
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.titleTxt.text = reportTitle
        val colorPickerGroup = ColorPickerGroup()
        LiveDataUtils.registerPickers(colorPickerGroup, binding.seekBar)

        // Initial picked color of the seek bar
        var colorINfo = ColorInfo()
        // Color.rgb sets alpha to 255, so this packs to 0xFF32DE8A (50 = 0x32, 222 = 0xDE, 138 =
        // 0x8A).
        val rgb = Color.rgb(50, 222, 138)
        // requireNotNull throws IllegalArgumentException if the registry has no converter for the
        // info's color model, and view creation then fails.
        val converter = requireNotNull(ColorRegistry.converters[colorINfo.colorModel])
        // Fills colorINfo from the packed RGB value in its own color model, so it has to come
        // before the info is handed to a picker.
        converter.setFromRgb(colorINfo, rgb)
        // If the group has no pickers, firstOrNull gives null and the seed color is skipped
        // without any error.
        colorPickerGroup.pickers.firstOrNull()?.setPickedColor(colorINfo)


        var appPreference = PreferencesStore.instance
        // This runs on every view rebuild, so the report is requested again each time the fragment
        // returns from the back stack.
        reportsViewModel.loadReport(
            ServiceHub.getInstance().getToken(),
            ServiceHub.getInstance()
                .getLastChosenChildId(), reportId
        )


        // Both rows share one listener class and this fragment; only the second argument differs,
        // 0 for back and 1 for continue.
        binding.backRel.setOnClickListener(ToolbarOpenClickListener(this, 0))
        binding.continueRel.setOnClickListener(ToolbarOpenClickListener(this, 1))

    }





    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // A missing key gives an empty string, and null arguments leave both fields at their
            // empty defaults until onViewCreated reads them.
            reportId = it.getString("id", "")
            reportTitle = it.getString("title", "")
        }
    }

}
