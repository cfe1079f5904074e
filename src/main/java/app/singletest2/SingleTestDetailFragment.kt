/*
 * Shows the details of one test. onAttach copies the "id" argument into testId, and onCreateView
 * inflates the layout, checks that each required child exists and wraps the kept views in a
 * binding. initViews then builds the view model from the factory. onViewCreated asks that view
 * model to load the test with the service token and testId and wires the back and continue rows,
 * while initListeners routes the view model's state to a handler. Because the binding, factory and
 * view model are lateinit, onCreateView and initViews must both run before onViewCreated or
 * initListeners.
 */
package app.singletest2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.coupon2.ResponseHandler
import app.evaluation.LoadSingleTestViewModel
import app.graphics.ServiceHub
import app.prefs.PreferencesStore
import app.ui.binding.ArcHeaderBinding
import app.ui.binding.ErrorBinding
import app.ui.binding.SportSingleTestDetailBinding
import util.LiveDataUtils
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.entity.profile.loadSingleTest.LoadSingleTestResponse
import com.google.android.material.progressindicator.CircularProgressIndicator

@SuppressLint("SourceLockedOrientationActivity")
class SingleTestDetailFragment : BaseFragment() {
    companion object {
        const val FLAG_NONE = 0
    }


    /**
     * Stays empty when no "id" argument arrives, and in that case the empty id is still sent to
     * loadSingleTest.
     */
    var testId: String = ""
    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SportSingleTestDetailBinding
    var rootLayout: ConstraintLayout? = null
    /**
     * Nothing in this class assigns the factory, so it has to be set before initViews runs.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var evaluationSingleTestViewModel: LoadSingleTestViewModel

    var testResponse = LoadSingleTestResponse()

    override fun initViewModel() {}

    override fun initViews() {
        evaluationSingleTestViewModel = viewModelFactory.create(LoadSingleTestViewModel::class.java)
    }

    override fun onViewCreated(view: View) {
        // Inside apply the receiver is the preferences store, which is why the listeners name the
        // fragment with a qualified this.
        PreferencesStore.instance.apply {
            evaluationSingleTestViewModel.loadSingleTest(
                ServiceHub.getInstance().token,
                testId
            )

            // Both rows share one listener class and differ only by the integer passed: 0 here and
            // 1 for the continue row.
            binding.backRel.setOnClickListener(PlanClickListener (this@SingleTestDetailFragment, 0))

            binding.continueRel.setOnClickListener(PlanClickListener (this@SingleTestDetailFragment, 1))

        }
    }

    override fun initListeners() {
        // The fragment serves as the lifecycle owner and is also handed to the handler, along with
        // the integer 8.
        LiveDataUtils.observe(this, evaluationSingleTestViewModel.stateHolder, ResponseHandler(8, this))
    }

    /**
     * Returns false for every back press, so this fragment never consumes it.
     */
    override fun handleBackPressed(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null arguments bundle skips the block, and a bundle without the key yields the ""
        // default, so testId is never null.
        arguments?.let {
            testId = it.getString("id", "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        V(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val view = inflater.inflate(R.layout.fragment_sport_single_test_detail, container, false)

        // Each lookup throws if its view is absent, so the views that are looked up but not kept
        // still act as checks that the layout matches this code.
        val ageTv = requiredView(view, R.id.ageTv) as TextView
        requiredView(view, R.id.backImg) as ImageView
        val backRel = requiredView(view, R.id.backRel) as RelativeLayout
        requiredView(view, R.id.bottomRel) as RelativeLayout
        requiredView(view, R.id.continueImg) as ImageView
        requiredView(view, R.id.continueProgressbar) as CircularProgressIndicator
        val continueRel = requiredView(view, R.id.continueRel) as RelativeLayout
        val errorViewInclude: View = requiredView(view, R.id.errorViewInclude)
        ErrorBinding.bind(errorViewInclude)
        requiredView(view, R.id.mainRel) as NestedScrollView
        requiredView(view, R.id.testCategoryTitleTv) as TextView
        val testCategoryTv = requiredView(view, R.id.testCategoryTv) as TextView
        requiredView(view, R.id.testDescriptionTitleTv) as TextView
        val testDescriptionTv = requiredView(view, R.id.testDescriptionTv) as TextView
        val testImg = requiredView(view, R.id.testImg) as ImageView
        requiredView(view, R.id.testImgRel) as RelativeLayout
        requiredView(view, R.id.testPrerequisiteTitleTv) as TextView
        val testPrerequisiteTv = requiredView(view, R.id.testPrerequisiteTv) as TextView
        requiredView(view, R.id.testToolsTitleTv) as TextView
        val testToolsTv = requiredView(view, R.id.testToolsTv) as TextView
        val titleTxt = requiredView(view, R.id.titleTxt) as TextView
        val topCurvedView: View = requiredView(view, R.id.topCurvedView)
        ArcHeaderBinding.bind(topCurvedView)

        // Throws ClassCastException if the inflated layout's root is not a ConstraintLayout.
        rootLayout = view as ConstraintLayout

        binding = SportSingleTestDetailBinding(
            root = rootLayout!!,
            ageTv = ageTv,
            backRel = backRel,
            continueRel = continueRel,
            testCategoryTv = testCategoryTv,
            testDescriptionTv = testDescriptionTv,
            testImg = testImg,
            testPrerequisiteTv = testPrerequisiteTv,
            testToolsTv = testToolsTv,
            titleTxt = titleTxt
        )

        hostActivity = P()
        hostContext = Q()

        // rootLayout was set just above, so the inflated view is what gets returned.
        return rootLayout ?: binding.root
    }

    // Finds a required child view, failing when the layout does not contain it.
    private fun requiredView(root: View, id: Int): View {
        // Searches the descendants of root for the id and returns null when none matches, which
        // the next line turns into an exception naming the resource.
        val child: View? = ViewBindings.findChildViewById(root, id)
        return child ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

}
