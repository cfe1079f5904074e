/*
 * Lists packages in a RecyclerView and shows or hides a container based on a count, both taken
 * from LiveData held in PackageViewModel's companion. onCreateView inflates once, caches the root,
 * and builds the binding and adapter around the fragment's own packageList. initViews must create
 * the view model before initListeners and onViewCreated read it. Listeners and a background query
 * start once per inflation, guarded by isInit.
 */
package app.cart2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.SOLVODOR.tile.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.cart3.CartQueryFlow
import app.cart3.PackageViewModel
import app.channels.Channels2
import app.flows.Dispatchers
import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesResult
import kotlinx.coroutines.launch
import util.observe
import app.listing.PackageListAdapter
import app.ui.binding.ArcHeaderBinding
import app.ui.binding.ListScreenBinding
import javax.inject.Inject

class CartFragment : BaseFragment() {
    lateinit var cartViewModel: PackageViewModel
    private lateinit var binding: ListScreenBinding
    private var rootView: ConstraintLayout? = null
    private var isInit: Boolean = false
    /**
     * Handed to the adapter by reference and refilled in place, never replaced, so the adapter
     * always sees the latest data.
     */
    private val packageList: java.util.ArrayList<LoadPackagesResult?> = ArrayList<LoadPackagesResult?>()
    private var mAdapter: PackageListAdapter? = null
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onViewCreated(view: View) {
        // isInit is reset only on first inflation, so when a cached view is reused the query and
        // listeners are not set up again.
        if(!isInit) {
            isInit = true
            // Reading the lateinit view model fails fast when initViews() has not run yet.
            cartViewModel
            // Launches an invocation of a new CartQueryFlow on a scope built from Dispatchers.IO;
            // the launch is not awaited, so view setup continues at once.
            Channels2.createScope(Dispatchers.IO).launch { CartQueryFlow()() }
            // Both containers use the same listener class and are told apart only by the index 0
            // or 1.
            binding.headerContainer.setOnClickListener(ActionClickListener(this, 0))
            binding.bodyContainer.setOnClickListener(ActionClickListener(this, 1))
        }
    }

    override fun initViewModel() {}

    override fun initViews() {
        cartViewModel = viewModelFactory.create(PackageViewModel::class.java)

    }

    override fun initListeners() {
        // Reading the lateinit view model fails fast when initViews() has not run yet.
        cartViewModel
        // These are companion-level LiveData shared by every PackageViewModel user, such as the
        // logout cleanup, not state of this fragment's instance.
        observe(PackageViewModel.packageLiveData, this::packageDispatchToUi2)
        observe(PackageViewModel.countLiveData, this::countDispatchToUi2)
    }

    override fun initData() {}

    override fun handleBackPressed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflation happens only on the first call; afterwards the cached rootView is returned, so
        // the binding and adapter keep pointing at the same views.
        if (rootView == null) {
            val inflatedView =
                inflater.inflate(R.layout.fragment_cart, container, false)

            // Each lookup throws a NullPointerException naming the missing id, so fragment_cart
            // must contain every view fetched here.
            val backImg = inflatedView.requireChild<ImageView>(R.id.backImg)
            val backRel = inflatedView.requireChild<RelativeLayout>(R.id.backRel)
            val continueImg = inflatedView.requireChild<ImageView>(R.id.continueImg)
            val continueProgressbar =
                inflatedView.requireChild<CircularProgressIndicator>(R.id.continueProgressbar)
            val continueRel = inflatedView.requireChild<RelativeLayout>(R.id.continueRel)


            val mainRecyclerView =
                inflatedView.requireChild<RecyclerView>(R.id.mainRecyclerView)
            val mainRel = inflatedView.requireChild<RelativeLayout>(R.id.mainRel)


            val topCurvedView = inflatedView.requireChild<View>(R.id.topCurvedView).also { ArcHeaderBinding.bind(it) }

            binding = ListScreenBinding(
                inflatedView as ConstraintLayout,
                backRel,
                continueRel,
                mainRecyclerView,
                )

            mAdapter = PackageListAdapter(inflatedView.context, packageList, 0)
            mainRecyclerView.adapter = mAdapter
            rootView = inflatedView as ConstraintLayout
            isInit = false
            activity = resolveActivity()
            context = resolveContext()

        }
        // Return the ConstraintLayout.
        return rootView ?: binding.rootView
    }

    private fun packageDispatchToUi2(isLoading: java.util.ArrayList<LoadPackagesResult>?) {
        packageDispatchToUi(isLoading)
    }

    /**
     * Clearing before adding makes the list mirror only the latest emission; a null emission
     * leaves it empty, so three results followed by null shows nothing.
     */
    private fun packageDispatchToUi(isLoading: java.util.ArrayList<LoadPackagesResult>?) {
        packageList.clear()
        isLoading?.let { packageList.addAll(it) }
        mAdapter?.notifyDataSetChanged()
    }

    private fun countDispatchToUi2(isLoading: Int) {
        countDispatchToUi(isLoading)
    }

    /**
     * Any count above zero shows the body container, while zero or a negative count hides it with
     * GONE; for example, 2 shows it and 0 hides it.
     */
    private fun countDispatchToUi(isLoading: Int) {
        if (isLoading > 0) {
            binding.bodyContainer.visibility = View.VISIBLE
        } else {
            binding.bodyContainer.visibility = View.GONE
        }
    }

    private fun <T : View> View.requireChild(@IdRes id: Int): T =
        findViewById<T>(id) ?: throw NullPointerException(
            "Missing required view with ID: ${resources.getResourceName(id)}"
        )
}
