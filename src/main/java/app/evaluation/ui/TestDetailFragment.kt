/*
 * Shows the details of one child test plan. onAttach decodes the plan from JSON in the
 * "testDetail" argument, onCreateView inflates the layout and keeps its binding, and onViewCreated
 * fills the views, loads an image and wires the back and continue buttons. The base fragment must
 * call onViewCreated only after onCreateView, because the binding is assigned there.
 */
package app.evaluation.ui

import com.google.gson.Gson as GsonHelper
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseFragment
import app.net3.VolleyHolder
import app.ui.binding.FragmentTestDetailBinding
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.loadTestSport.ChildTestPlans
import com.android.volley.RequestQueue
import com.google.android.gms.internal.ads.m1_2
import com.android.volley.toolbox.ImageLoader
import cache.ImageCache

class TestDetailFragment : BaseFragment() {
    override fun initViewModel() {
    }

    override fun initViews() {
    }

    companion object {

        const val INITIAL_ARG = 0
    }

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTestDetailBinding
    private var rootLayout: ConstraintLayout? = null
    /**
     * Starts as an empty plan and is replaced in onAttach when arguments exist.
     */
    @JvmField var testPlan = ChildTestPlans()
    override fun initListeners() {
    }

    override fun onViewCreated(view: View) {
        binding.run {
            // The plan's videoUrl becomes the file query parameter of the image address shown in
            // testImg.
            val url = "https://www.media.example/Other/TestHelp?file=${testPlan.videoUrl}"
            // Shared request queue and image loader are created on first use
            if (VolleyHolder.requestQueue == null) {
                VolleyHolder.requestQueue = m1_2.v0(App.appContext)
            }
            // The cast cannot fail here because the queue was created just above if it was
            // missing.
            val requestQueue = VolleyHolder.requestQueue as RequestQueue
            // The cache is created before the loader so the loader always receives one, and both
            // are then reused by later views.
            if (VolleyHolder.imageLoader == null) {
                if (VolleyHolder.imageCache == null) {
                    VolleyHolder.imageCache = ImageCache()
                }
                VolleyHolder.imageLoader = ImageLoader(requestQueue, VolleyHolder.imageCache)
            }
            val imageLoader = VolleyHolder.imageLoader
            testImg.setImageUrl(url, imageLoader)
            titleTxt.text = testPlan.title
            // A minAge of 6 is shown as "+6".
            ageTv.text = "+${testPlan.minAge}"
            testCategoryTv.text = testPlan.title

            testPrerequisiteTv.text = testPlan.prerequisites
            testToolsTv.text = testPlan.tools
            testDescriptionTv.text = testPlan.description
            // The second argument tells the shared listener type which button was pressed: 0 for
            // back, 1 for continue.
            backRel.setOnClickListener(
                HomeClickListener(
                    this@TestDetailFragment, 0
                )
            )
            continueRel.setOnClickListener(
                HomeClickListener(
                    this@TestDetailFragment, 1
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {

            val gson = GsonHelper()
            // A missing key yields an empty string. When there are no arguments at all, testPlan
            // keeps its default.
            val json = it.getString("testDetail", "")
            testPlan = gson.fromJson(
                json, ChildTestPlans::class.java
            )
        }
    }

    override fun handleBackPressed(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_evaluation_single_test_detail, container, false)
        binding = FragmentTestDetailBinding.bind(view)
        // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws
        // ClassCastException.
        rootLayout = view as ConstraintLayout
        // Both calls throw if the fragment is not attached. The results are stored for use by the
        // base fragment.
        baseActivity = requireActivity()
        baseContext = requireContext()
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        V(true)
    }
}
