package app.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.BaseFragment
import app.ui.click.ClickHandler
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.entity.profile.sportFinish.SportFinishResponse
import com.google.gson.Gson
import ui.listener.ClickActionListener

/**
 * The sport's summary page: the cartoons of the finished session (the sport finish hands its
 * response on under "response"); a cartoon's row opens it (ClickActionListener kind 3). Its back
 * button is ClickHandler's kind 9. The DI sets only its injectorMap.
 */
class SummaryFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_sport_cartoon, container, false)

    override fun onViewCreated(view: View) {
        view.findViewById<View>(R.id.backRel).setOnClickListener(ClickHandler(9, this))
        val response = Gson().fromJson(arguments?.getString("response"), SportFinishResponse::class.java)
        val list = view.findViewById<ViewGroup>(R.id.mainContainer)
        for (cartoon in response?.data?.detail?.animations.orEmpty()) {
            val row = layoutInflater.inflate(R.layout.item_sport_cartoon, list, false) as TextView
            row.text = cartoon.title
            row.setOnClickListener(ClickActionListener(3, cartoon, this))
            list.addView(row)
        }
    }

    override fun initViewModel() {}
    override fun initViews() {}
    override fun initListeners() {}
    override fun handleBackPressed(): Boolean = false
}
