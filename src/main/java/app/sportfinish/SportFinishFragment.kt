package app.sportfinish

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.coupon2.ResponseHandler
import app.graphics.ServiceHub
import app.hideprogress.ObdeTiaImagesFragment
import app.home.HomeFragment
import app.pelratro.SportFinishSession
import app.summary.SummaryFragment
import app.weltavo.WeltaVoMenuFragment
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.entity.profile.sportFinish.SportFinishResponse
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity
import com.google.gson.Gson
import util.LiveDataUtils

/**
 * The end of an exercise session (args encPlanId, engineId): it reports the finish
 * (Profile/SportFinishV2, shown by ResponseHandler(7)) once, then opens the food menu, the cartoons or
 * the practice photos with the response.
 */
class SportFinishFragment : BaseFragment() {
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var sportFinishViewModel: SportFinishSession
    var sportFinishResponse = SportFinishResponse()
    var encPlanId = ""
    var engineId = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            encPlanId = it.getString("encPlanId", "")
            engineId = it.getString("engineId", "")
        }
    }

    override fun initViewModel() {}

    override fun initViews() {}

    override fun initListeners() {
        LiveDataUtils.observe(this, sportFinishViewModel.key, ResponseHandler(7, this))
    }

    override fun handleBackPressed(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_sport_finish, container, false)

    override fun onViewCreated(view: View) {
        // The view is built again on the way back from the next screens; the session is finished once.
        if (sportFinishViewModel.key.value == null) {
            sportFinishViewModel.sportFinish(
                ServiceHub.getInstance().getToken(), ServiceHub.getInstance().getLastChosenChildId(), encPlanId, engineId
            )
        }
        view.findViewById<View>(R.id.backRel).setOnClickListener {
            (requireActivity() as MainActivity).run { clearNavigationHistory(); replaceFragment(HomeFragment()) }
        }
        view.findViewById<View>(R.id.foodMenuTv).setOnClickListener { pushFragment(withResponse(WeltaVoMenuFragment())) }
        view.findViewById<View>(R.id.cartoonTv).setOnClickListener { pushFragment(withResponse(SummaryFragment())) }
        view.findViewById<View>(R.id.galleryTv).setOnClickListener { pushFragment(withResponse(ObdeTiaImagesFragment())) }
    }

    /** The next screen gets the plan and the finish response (as JSON) in its arguments. */
    private fun <T : BaseFragment> withResponse(fragment: T): T {
        val bundle = Bundle()
        bundle.putString("encPlanId", encPlanId)
        bundle.putString("engineId", engineId)
        bundle.putString("response", Gson().toJson(sportFinishResponse))
        bundle.putInt("instance", 1)
        fragment.arguments = bundle
        return fragment
    }
}
