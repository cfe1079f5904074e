/*
 * Shows a child's exercise packages and leads on to the cart. onAttach copies childName and
 * encChildId from the arguments into companion fields. initViews builds the package and cart view
 * models from the injected factory, and onViewCreated starts both loads using the ServiceHub
 * token. initListeners observes the packages LiveData and rebuilds the list on each result,
 * showing the error view when nothing usable arrives. Both view models are lateinit, so they must
 * be created in initViews before onViewCreated or initListeners read them.
 */
package exercise.packages.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.cart2.CartFragment
import app.network.SuccessResult
import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesResponse
import app.cart3.PackageViewModel
import app.graphics.ServiceHub
import app.listing.PackageListAdapter
import app.ui.binding.FragmentExercisePackagesBinding
import util.LiveDataUtils
import com.SOLVODOR.tile.R
import javax.inject.Inject
import loadpackages.LoadPackagesViewModel

class ExercisePackagesFragment : BaseFragment() {
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    lateinit var exercisePackagesViewModel: LoadPackagesViewModel
    lateinit var cartViewModel: PackageViewModel
    private var rootView: ConstraintLayout? = null
    private val items = ArrayList<Any>()
    private lateinit var adapter: PackageListAdapter

    lateinit var binding: FragmentExercisePackagesBinding

    companion object {
        /**
         * Companion fields are shared by every instance, so the most recently attached fragment's
         * arguments overwrite them.
         */
        var childName: String = ""
        var encChildId: String = ""
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val args = arguments
        // Without arguments, values left by an earlier instance stay in place; a missing key gives
        // an empty string.
        if (args != null) {
            childName = args.getString("childName", "")
            encChildId = args.getString("encChildId", "")
        }
    }

    override fun y(bundle: Bundle?) {
        super.y(bundle)
        V(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_exercise_packages, container, false)
        binding = FragmentExercisePackagesBinding.bind(view)
        // The cast needs the layout root to be a ConstraintLayout, otherwise it throws
        // ClassCastException; because rootView is set here, the fallback on the return line is
        // never taken.
        rootView = view as ConstraintLayout
        fragmentActivity = P()
        fragmentContext = Q()
        return rootView ?: binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The load runs each time the view is created, including after a return from the back
        // stack.
        exercisePackagesViewModel.loadPackages(ServiceHub.getInstance().getToken())
        cartViewModel.loadPackages()
        PackageViewModel.packageLiveData.observe(viewLifecycleOwner) {
        }
        binding.backRel.setOnClickListener {
            onBackPressed()
        }
        // Tapping the error view retries the load with a freshly fetched token.
        binding.errorViewInclude.rootLayout.setOnClickListener {
            exercisePackagesViewModel.loadPackages(ServiceHub.getInstance().getToken())
        }
        binding.yogaTabRel.setOnClickListener {
        }
        binding.movingTabRel.setOnClickListener {
        }
        binding.continueRel.setOnClickListener {
            navigateTo(CartFragment(), Bundle())
        }
    }

    override fun initViewModel() {
    }

    override fun initViews() {
        // Must run before onViewCreated and initListeners, which read these lateinit fields.
        exercisePackagesViewModel = viewModelFactory.create(LoadPackagesViewModel::class.java)
        cartViewModel = viewModelFactory.create(PackageViewModel::class.java)
    }

    override fun initListeners() {
        LiveDataUtils.observe(
            this,
            exercisePackagesViewModel.packagesLiveData
        ) {
            // A failed result, a non-success type or a null at any level gives null packages.
            val packages = ((it as? SuccessResult<*>)?.data as LoadPackagesResponse?)?.data?.packages?.result
            // The error view is hidden first and shown again only for a null or empty list, so
            // three packages keep it hidden while zero packages show it over an empty list.
            binding.errorViewInclude.rootLayout.visibility = View.GONE
            if (packages.isNullOrEmpty())
                binding.errorViewInclude.rootLayout.visibility = View.VISIBLE
            // A new adapter replaces the old one on every emission.
            binding.mainRecyclerView.adapter = PackageListAdapter(requireContext(), packages ?: ArrayList<Any>(), 2)
            (binding.mainRecyclerView.adapter as PackageListAdapter).notifyDataSetChanged()
            // The layout manager is replaced on each emission too.
            binding.mainRecyclerView.layoutManager = LinearLayoutManager(context)
        }

        LiveDataUtils.observe(
            this,
            PackageViewModel.packageLiveData
        ) {

        }
        LiveDataUtils.observe(this, PackageViewModel.countLiveData) {
        }
    }

    override fun handleBackPressed() = false
}
