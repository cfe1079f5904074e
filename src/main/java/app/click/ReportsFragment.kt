/*
 * Builds the reports screen and starts loading reports for the last chosen child. onCreateView
 * inflates the layout, checks every required child view and stores the binding. initViews creates
 * the reports view model and initListeners routes its results to a ResponseHandler. onViewCreated
 * then launches the load with the current token, observes package data and wires two click
 * listeners. Both binding and reportsViewModel are lateinit, so onCreateView and initViews must
 * run before onViewCreated or initListeners touch them.
 */
package app.click

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.ui.binding.ArcHeaderBinding
import app.ui.binding.ErrorBinding
import app.ui.binding.ListPanelBinding
import app.ui.dalnerex.ChildReportsViewModel
import app.ui.dalnerex.LoadChildReports
import app.cart3.PackageViewModel
import app.coupon2.ResponseHandler
import app.graphics.ServiceHub
import app.ui.renmeren.MultiTypeAdapter
import util.LiveDataUtils
import app.query.ObserverAdapter
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.entity.profile.loadChildReports.LoadChildReportsReqBody
import com.google.android.material.progressindicator.CircularProgressIndicator
import kotlinx.coroutines.launch

class ReportsFragment : BaseFragment() {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Assigned only in onCreateView, and only after every required child view is found; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ListPanelBinding
    /**
     * Set alongside binding to the same root view; onCreateView returns it, falling back to
     * binding.root only if it were null.
     */
    var rootLayout: ConstraintLayout? = null
    lateinit var headerController: MultiTypeAdapter
    val items: ArrayList<Any> = ArrayList<Any>()
    /**
     * Must be assigned before initViews runs, since initViews reads it to build reportsViewModel.
     */
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created in initViews and read by initListeners and onViewCreated, so initViews has to come
     * first.
     */
    lateinit var reportsViewModel: ChildReportsViewModel

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Asks the host to include this fragment's options menu.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View) {
        val viewModel = reportsViewModel
        // Token and child id are read on each view creation, so a recreated view loads reports for
        // whichever child was chosen last.
        val token: String = ServiceHub.getInstance().getToken()
        val childId: String = ServiceHub.getInstance().getLastChosenChildId()
        val body = LoadChildReportsReqBody(childId, token)
        // Runs in the view model's scope, so the load is tied to the view model's lifetime rather
        // than to this view.
        viewModel.viewModelScope.launch {
            LoadChildReports(viewModel, token, body).invokeSuspend()
        }
        // Observing with the view lifecycle owner stops delivery when the view is destroyed and
        // avoids stacking observers when the view is recreated.
        PackageViewModel.packageLiveData.observe(
            getViewLifecycleOwner(),
            ObserverAdapter(9, this)
        )
        // The second argument, 0 here and 1 below, is the only thing that tells these two
        // listeners apart.
        binding.headerContainer.setOnClickListener(NavigationClickListener(this, 0))
        binding.bodyContainer.setOnClickListener(NavigationClickListener(this, 1))
    }

    override fun initViewModel() {
    }

    override fun initViews() {
        reportsViewModel = viewModelFactory.create(ChildReportsViewModel::class.java)
    }

    override fun initListeners() {
        // Results of the load launched in onViewCreated arrive through this live data and go to
        // the ResponseHandler.
        LiveDataUtils.observe(this, reportsViewModel.liveData, ResponseHandler(3, this))
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_reports, group, false)
        // Every required child view is checked in turn; the first missing one is reported below.
        var id = R.id.backImg
        if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
            id = R.id.backRel
            val backRel = ViewBindings.findChildViewById<RelativeLayout>(view, id)
            if (backRel != null) {
                id = R.id.bottomRel
                if (ViewBindings.findChildViewById<RelativeLayout>(view, id) != null) {
                    id = R.id.continueImg
                    if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                        id = R.id.continueProgressbar
                        if (ViewBindings.findChildViewById<CircularProgressIndicator>(view, id) != null) {
                            id = R.id.continueRel
                            val continueRel = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                            if (continueRel != null) {
                                id = R.id.errorViewInclude
                                val errorView = ViewBindings.findChildViewById<View>(view, id)
                                if (errorView != null) {
                                    ErrorBinding.bind(errorView)
                                    id = R.id.mainRecyclerView
                                    val mainRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                    if (mainRecyclerView != null) {
                                        id = R.id.topCurvedView
                                        val topCurvedView = ViewBindings.findChildViewById<View>(view, id)
                                        if (topCurvedView != null) {
                                            ArcHeaderBinding.bind(topCurvedView)
                                            id = R.id.topToolbar
                                            if (ViewBindings.findChildViewById<Toolbar>(view, id) != null) {
                                                id = R.id.userNameTxt
                                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                    // Assumes the layout's root is a ConstraintLayout;
                                                    // any other root type makes this cast throw
                                                    // ClassCastException.
                                                    val root = view as ConstraintLayout
                                                    binding = ListPanelBinding(
                                                        root,
                                                        backRel,
                                                        continueRel,
                                                        mainRecyclerView
                                                    )
                                                    rootLayout = root
                                                    // activity and context are filled here, so they are
                                                    // only set once the view has been created.
                                                    activity = requireActivity()
                                                    context = requireContext()
                                                    return rootLayout ?: binding.root
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID tried; for example, if mainRecyclerView is absent the chain
        // stops with id = R.id.mainRecyclerView, and the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun handleBackPressed(): Boolean {
        // Returns false for every back press, whatever the fragment's state.
        return false
    }
}
