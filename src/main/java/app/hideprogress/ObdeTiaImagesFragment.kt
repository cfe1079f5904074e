/*
 * Fragment that shows the logged practices of a sport-finish response in a single horizontal list,
 * each handled by a PracticeUploadAdapter that also receives image-picker results. onAttach reads
 * the plan id, engine id and JSON response from the arguments. onViewCreated then builds the
 * adapter from the practices in that response. onCreateView checks each required child view by id
 * and throws, naming the first one missing. initListeners sends three view models' live data to
 * ResponseHandler, and onActivityResult forwards successful results for known request codes to the
 * stored adapter.
 */
package app.hideprogress

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.DefaultItemAnimator as ListItemAnimator
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.ui.binding.RecyclerListBinding
import app.ui.click.ClickHandler
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.entity.profile.sportFinish.SportFinishLoggedPractices
import com.SOLVODOR.tile.domain.entity.profile.sportFinish.SportFinishResponse
import com.google.gson.Gson
import app.coupon2.ResponseHandler
import util.LiveDataUtils
import org.json.JSONObject
import network.plans.LoadChildPlanViewModel
import network.plans.PlanViewModel
import app.obdetia.PracticeUploadAdapter
import app.obdetia.UploadIntentAction
import app.viewmodel3.AiResultColorViewModel
import app.viewmodel3.UploadPracticeImageViewModel

@SuppressLint("SourceLockedOrientationActivity")
class ObdeTiaImagesFragment : BaseFragment() {

    lateinit var obdeTiaImageViewModel: UploadPracticeImageViewModel
    /**
     * Set from the "engineId" argument in onAttach and passed to the adapter; it keeps its default
     * when the argument is absent.
     */
    var engineId: String = ""
    lateinit var loadAiResultColorViewModel: AiResultColorViewModel
    lateinit var binding: RecyclerListBinding
    var imageAdapter: PracticeUploadAdapter? = null
    var rootView: ConstraintLayout? = null
    companion object{
        // Whether the last processed photo was right (green); the result dialog reads it.
        @JvmField
        var isGreen: Boolean = false
    }

    var encPlanId: String = ""
    @JvmField
    var extras: JSONObject = JSONObject()
    /**
     * Replaced in onViewCreated by the list inside sportFinishResponse, and that list is handed to
     * the adapter.
     */
    var loggedPractices = ArrayList<SportFinishLoggedPractices>()
    var sportFinishResponse: SportFinishResponse = SportFinishResponse()
    /**
     * Same instance as imageAdapter once onViewCreated has run; picker results arriving while it
     * is null are dropped.
     */
    var selectorAdapter: PracticeUploadAdapter? = null
    @JvmField
    var callbackListener: UploadIntentAction? = null
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var yogaDetailPreviewViewModel: PlanViewModel
    override fun handleBackPressed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Must run before initListeners, which reads these lateinit view models and would throw if
     * they were unset.
     */
    override fun initViewModel() {
        val chartViewModel = viewModelFactory.create(LoadChildPlanViewModel::class.java)
        yogaDetailPreviewViewModel = viewModelFactory.create(PlanViewModel::class.java)
        obdeTiaImageViewModel = viewModelFactory.create(
            UploadPracticeImageViewModel::class.java
        )
        loadAiResultColorViewModel = viewModelFactory.create(
            AiResultColorViewModel::class.java
        )
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(R.layout.fragment_sport_upload_images, container, false)
        // The id of the view checked last is reported when a required view is missing
        var missingId = R.id.backImg
        // Views are checked in the order backImg, backRel, mainRecyclerView, titleTxt, and
        // missingId is advanced before each lookup; for example, if mainRecyclerView is absent,
        // the exception names mainRecyclerView.
        if (ViewBindings.findChildViewById<ImageView>(inflate, missingId) != null) {
            missingId = R.id.backRel
            val backRel = ViewBindings.findChildViewById<RelativeLayout>(inflate, missingId)
            if (backRel != null) {
                missingId = R.id.mainRecyclerView
                val listView = ViewBindings.findChildViewById<RecyclerView>(inflate, missingId)
                if (listView != null) {
                    missingId = R.id.titleTxt
                    if (ViewBindings.findChildViewById<TextView>(inflate, missingId) != null) {
                        // The cast requires the layout root to be a ConstraintLayout; any other
                        // root throws ClassCastException.
                        val constraintLayout = inflate as ConstraintLayout
                        binding = RecyclerListBinding(
                            constraintLayout,
                            backRel,
                            listView,
                        )
                        rootView = constraintLayout
                        hostActivity = activity
                        hostContext = context
                        return rootView?:binding.rootView
                    }
                }
            }
        }
        // getResourceName turns the integer id into its readable resource name for the exception
        // message.
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Relies on onAttach having already parsed the response argument into sportFinishResponse.
        loggedPractices = sportFinishResponse.data.detail.loggedPractices
        val chartView = binding
        val activityInstance = requireActivity()
        val contextInstance = requireContext()
        imageAdapter = PracticeUploadAdapter(
            activityInstance, contextInstance, loggedPractices, encPlanId, engineId, this
        )
        // Span count 1 with HORIZONTAL gives a single row, and reverseLayout true lays the items
        // out starting from the end edge.
        val gridLayoutManager = GridLayoutManager(requireContext(), 1, GridLayoutManager.HORIZONTAL, true)

        chartView.listView.apply {
            layoutManager = gridLayoutManager
            setHasFixedSize(true)
            itemAnimator = ListItemAnimator()
            adapter = imageAdapter
            isNestedScrollingEnabled = false
        }

        selectorAdapter = imageAdapter
        binding.container.setOnClickListener(
            ClickHandler(
                13, this
            )
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // arguments is null when the fragment was created without a bundle; in that case all three
        // fields keep their defaults.
        arguments?.apply {
            run {
                // getString with a default returns that default when the key is missing.
                val compare = getString("encPlanId", "")
                val engine = getString("engineId", "")
                val jsonStr = getString("response", "")
                encPlanId = compare
                engineId = engine
                sportFinishResponse =
                    Gson().fromJson(jsonStr, SportFinishResponse::class.java)
            }
        }
    }

    override fun initListeners() {
        val yogaDetailViewModel = yogaDetailPreviewViewModel
        val loadObserver = yogaDetailViewModel.postResult
        // The three handlers differ only by their code: 11 for postResult, 12 for the upload
        // result and 13 for the colour result. Each one gets this fragment.
        LiveDataUtils.observe(this, loadObserver, ResponseHandler(11, this))
        val uploadImageViewModel = obdeTiaImageViewModel
        val imageObserver = uploadImageViewModel.liveData
        LiveDataUtils.observe(this, imageObserver, ResponseHandler(12, this))
        val loadColorViewModel = loadAiResultColorViewModel
        val bitmapObserver = loadColorViewModel.liveData
        LiveDataUtils.observe(this, bitmapObserver, ResponseHandler(13, this))
    }

    override fun initViews() {}


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // -1 is Activity.RESULT_OK, so cancelled or failed picks return before any callback is
            // looked up.
            if (resultCode != -1) return

                // Exceptions from the adapter's result handling are logged rather than rethrown,
                // so a bad pick does not end the fragment.
                try {
                    val callback = getSelectorCallback(requestCode) ?: return
                    callback.handleImageResult(requestCode, data)
                } catch (e: Exception) {
                    Log.e("FileSelectorActivity", "File select error", e)
                }
    }

    /**
     * Returns the adapter only for request codes 104, 1000 and 1001, and only after onViewCreated
     * has set it; any other code yields null.
     */
    private fun getSelectorCallback(requestCode: Int):
            PracticeUploadAdapter? {
        var selectorCallback: PracticeUploadAdapter? = null

        when (requestCode) {
            104, 1000, 1001 -> selectorCallback = selectorAdapter
                ?: return null
        }

        return selectorCallback
    }

}
