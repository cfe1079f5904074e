/*
 * Shows the packages available for the current child as a list and moves to an evaluation screen
 * once exactly one row is selected. In initListeners(view), a coroutine loads packages with the
 * session token and the child encId from ServiceHub and pushes each result into the view model's
 * liveData. Two observers then consume that liveData: one fills the rows and one shows the first
 * server error. Cart updates from PackageViewModel's static LiveData refresh the adapter. The
 * child name and id taken from the fragment arguments live in the companion object, so all
 * instances share them.
 */
package app.ui.packages

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesReqBody
import kotlinx.coroutines.launch
import util.observe
import app.graphics.ServiceHub
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.cart3.PackageViewModel
import app.idling.EspressoIdlingResource
import app.listing.PackageListAdapter
import app.ui.binding.FragmentEvaluationBinding
import app.network.SuccessResult
import androidx.recyclerview.widget.LinearLayoutManager
import app.packages.loadPackages
import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesResponse
import evaluation.EvaluationCategoryFragment as EvaluationResultFragment
import evaluation.EvaluationCategoryFragment as EvaluationStartedFragment
import util.LiveDataUtils

/**
 * The Back button pops this screen. Continue and "let's start" both need exactly one selected
 * package id.
 */
class EvaluationFragment : BaseFragment() {
    var rootLayout: ConstraintLayout? = null
    lateinit var binding: FragmentEvaluationBinding
    lateinit var adapter: PackageListAdapter
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var evaluationViewModel: PackagesViewModel
    lateinit var cartViewModel: PackageViewModel
    /**
     * The adapter is built with this list, and showPackages refills it in place before notifying
     * the adapter.
     */
    val items = ArrayList<Any>()

    /**
     * These values are static and outlive any single fragment. A later instance without arguments
     * keeps the previous child's values.
     */
    companion object {
        var childName: String = ""
        var encChildId: String = ""
    }

    override fun handleBackPressed(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With no arguments, nothing is read, so the companion keeps its earlier values.
        arguments?.let { bundle ->
            childName = bundle.getString("childName", "")
            // If a key is missing, the default "" is stored in its place.
            encChildId = bundle.getString("encChildId", "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = FragmentEvaluationBinding.inflate(inflater, container, false)
        rootLayout = binding.root
        // The 1 passed here and the removeLoading(1) below are the only adapter settings this
        // screen uses.
        adapter = PackageListAdapter(requireContext(), items, 1)
        binding.mainRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.mainRecyclerView.adapter = adapter
        fragmentContext = requireContext()
        fragmentHost = requireHost()
        return rootLayout ?: binding.root
    }

    override fun initViewModel() {
    }

    override fun initListeners() {
    }

    override fun initViews() {
        evaluationViewModel = viewModelFactory[PackagesViewModel::class.java]
    }

    override fun initObservers() {
        observe(evaluationViewModel.liveData) { showPackages(it) }
        // This second observer sees the same emission as showPackages. showPackages ignores error
        // responses, so errors reach the user only here.
        observe(evaluationViewModel.liveData) { packages ->
            if (!packages.errorMessage.isNullOrEmpty()) {
                // errorMessage resolves to the first entry of the response's errors list. It is
                // non-null only for a loaded response with hasError set.
                showSnackBar(packages.errorMessage!!)
            }
        }
        observe(PackageViewModel.packageLiveData) {
            adapter.notifyDataSetChanged()
        }
        observe(PackageViewModel.countLiveData) {
        }
    }

    override fun initListeners(view: View) {
        val viewModel = evaluationViewModel
        val encId = ServiceHub.getInstance().getEncId()
        val body = LoadPackagesReqBody(childEncId = encId)
        viewModel.viewModelScope.launch {
            // The loading state is set before collection starts, so the observers see it before
            // any result.
            LiveDataUtils.showLoading(viewModel.liveData)
            // The idling counter goes up before the request, and the finally block brings it back
            // down even if collection fails or the scope is cancelled.
            EspressoIdlingResource.increment()
            try {
                // Every emitted value replaces liveData.value and triggers both observers above.
                viewModel.dataSource.loadPackages(ServiceHub.getInstance().token, body).collect {
                    viewModel.liveData.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }

        cartViewModel.loadPackages()
        // This observer is bound to the view lifecycle, so it stops when the view is destroyed,
        // unlike the static LiveData itself.
        PackageViewModel.packageLiveData.observe(viewLifecycleOwner) {
            if (!it.errorMessage.isNullOrEmpty()) {
                showSnackBar(it.errorMessage!!)
            } else if (it.result != null) {
                // For a non-error result, removeLoading(1) runs once, then addLoading runs once
                // per entry. For example, a three-entry result makes one removeLoading call and
                // three addLoading calls.
                adapter.removeLoading(1)

                it.result!!.forEach { item ->
                    adapter.addLoading(item)
                }
            }

        }

        binding.apply {
            backRel.setOnClickListener {
                popFragment()
            }
            continueRel.setOnClickListener {
                val ids = adapter.getIDs()
                // The selection must be exactly one package. Zero or two selected ids both show
                // the same message.
                if (ids.size == 1) {
                    val resultFragment = EvaluationResultFragment()
                    resultFragment.arguments = Bundle().apply {
                        putString("childName", childName)
                        putString("encChildId", encChildId)
                        // The single selected id is passed as a string, together with the shared
                        // child name and encChildId.
                        putString("packageId", ids[0].toString())
                    }
                    pushFragment(resultFragment)
                } else {
                    showSnackBar(getString(R.string.selectOneRowMessage))
                }

            }
            letsStartTxt.setOnClickListener {
                if (adapter.getIDs().size == 1) {
                    // EvaluationStartedFragment is the same class as EvaluationResultFragment
                    // under another alias, but here it is pushed with no arguments.
                    pushFragment(EvaluationStartedFragment())
                } else {
                    showSnackBar(getString(R.string.selectOneRowMessage))
                }


            }
        }

    }

    /** The loaded packages (Profile/LoadPackages) become the list's rows, whose counters add to the cart. */
    private fun showPackages(result: Any?) {
        // Any result that is not a SuccessResult carrying a LoadPackagesResponse makes this return
        // silently, without changing the rows.
        val response = (result as? SuccessResult<*>)?.data as? LoadPackagesResponse ?: return
        if (response.hasError) return
        // Clearing before addAll means a repeated load replaces the rows instead of appending
        // duplicates.
        items.clear()
        items.addAll(response.data.packages.result)
        adapter.notifyDataSetChanged()
    }
}

/** The first server error of a loaded packages response, which the observers show. */
private val Any?.errorMessage: String?
    get() = ((this as? SuccessResult<*>)?.data as? LoadPackagesResponse)?.takeIf { it.hasError }?.errors?.firstOrNull()

/** The packages of a loaded packages response; the cart's rows (packageLiveData) are none, so they only rebind the counters. */
private val Any?.result: List<Any?>?
    get() = ((this as? SuccessResult<*>)?.data as? LoadPackagesResponse)?.takeUnless { it.hasError }?.data?.packages?.result
