package app.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.ui.click.ClickHandler
import com.SOLVODOR.tile.R

/**
 * The sport's summary page; its back button is ClickHandler's kind 9. The DI sets only its injectorMap.
 */
class SummaryFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_sport_cartoon, container, false)

    override fun onViewCreated(view: View) {
        view.findViewById<View>(R.id.backRel).setOnClickListener(ClickHandler(9, this))
    }

    override fun initViewModel() {}
    override fun initViews() {}
    override fun initListeners() {}
    override fun handleBackPressed(): Boolean = false
}
