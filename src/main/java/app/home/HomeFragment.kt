/*
 * Builds and drives the home screen: one cached view holding a two-column grid of six feature
 * tiles, a side drawer, header buttons and a search field. The base-class hooks work together in
 * order: onCreateView inflates the binding once and reuses that root afterwards, initViews obtains
 * view models from viewModelFactory, initListeners attaches LiveData observers, and onViewCreated
 * does the one-time loading, tile setup and click wiring behind the menuSetup flag. View-model
 * data reaches the fragment through DispatchingFunction objects, and clicks go through
 * NavigationClickListener objects, each told apart by an integer code. Back presses close an open
 * drawer before anything else.
 */
package app.home

import addchild.AddChildViewModel
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.cart3.PackageViewModel
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.entity.home.HomeMenu
import androidx.core.content.ContextCompat as ColorCompat
import app.ui.binding.ChildBinding
import dialogs.DialogClickListener
import app.ui.packages.EvaluationFragment
import app.brarevan.BrareVanFragment
import app.kidgallery.KidGalleryFragment
import app.cities.DispatchingFunction
import exercise.packages.ui.ExercisePackagesFragment
import app.pager.MultiTypeAdapter
import app.ui.plan.ChildPlansFragment
import profile.ProfileSession
import app.click.ReportsFragment
import app.graphics.ServiceHub
import util.LiveDataUtils
import app.viewmodel.ChildProfileViewModel
import app.viewmodel.LoadChildesViewModel

class HomeFragment : BaseFragment() {

    lateinit var binding: ChildBinding

    /**
     * Holds the inflated root; once set by the first onCreateView, later calls return this same
     * view instead of inflating again.
     */
    private var swipeRefresh: SwipeRefreshLayout? = null
    /**
     * Guards onViewCreated's one-time body; it is reset to false only during the first inflation,
     * so tiles and listeners are set up once per fragment instance.
     */
    private var menuSetup = false

    /**
     * Created on first setup; if it already exists, its list is refilled and the RecyclerView
     * configuration is left as it is.
     */
    private var adapter: MultiTypeAdapter? = null
    /**
     * Backing list for the six tiles, filled in onViewCreated and handed to the adapter.
     */
    private val menuItems = ArrayList<HomeMenu>()
    lateinit var loadChildesViewModel: LoadChildesViewModel
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var cartViewModel: PackageViewModel


    companion object {
        @JvmField var searchText: String = ""
        @JvmField var savedItems: ArrayList<Any> = ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        V(true)
    }

    override fun initViewModel() {
    }

    /**
     * Must run before initListeners and onViewCreated, because both read loadChildesViewModel, and
     * an unset lateinit property throws UninitializedPropertyAccessException. The other two view
     * models are created but not stored; the listeners read those classes' companion LiveData
     * instead.
     */
    override fun initViews() {
        loadChildesViewModel = viewModelFactory.create(LoadChildesViewModel::class.java)
        viewModelFactory.create(ChildProfileViewModel::class.java)
        viewModelFactory.create(ProfileSession::class.java)

    }

    override fun initListeners() {
        val childViewModel = loadChildesViewModel

        // Each observer pairs one LiveData with a DispatchingFunction carrying this fragment and
        // its own code, 22 to 27; the code is the only thing that tells the six streams apart, and
        // the fragment is passed as the owner.
        LiveDataUtils.observe(this, childViewModel.childesData, DispatchingFunction(22, this))

        LiveDataUtils.observe(this, ChildProfileViewModel.errorMessage, DispatchingFunction(23, this))


        LiveDataUtils.observe(this, ChildProfileViewModel.titleState, DispatchingFunction(24, this))

        LiveDataUtils.observe(this, AddChildViewModel.addChildState, DispatchingFunction(25, this))

        LiveDataUtils.observe(this, PackageViewModel.countLiveData, DispatchingFunction(26, this))

        LiveDataUtils.observe(this, ProfileSession.cache, DispatchingFunction(27, this))



    }


    override fun onViewCreated(view: View) {
        if (!menuSetup) {
            menuSetup = true
        } else {
            return
        } // prevent duplicate execution

        // The loads start before the tiles are built; their results arrive through the observers
        // registered in initListeners.
        cartViewModel.loadPackages()
        val childesViewModel = loadChildesViewModel
        childesViewModel.loadChildes(ServiceHub.instance.token)

        // Each tile's color is the resource's ARGB int written as hex, so an opaque color
        // 0xFF112233 gives "#ff112233", with the alpha byte included.
        menuItems.addAll(listOf(
            HomeMenu(
                cntxt.getString(R.string.report),
                R.drawable.ic_home_menu1,
                "#" + Integer.toHexString(
                    ColorCompat.getColor(
                        cntxt,
                        R.color.menuOrange
                    )
                ),
                R.drawable.circleshape_light_orange,
                ReportsFragment()
            ),
            HomeMenu(
                cntxt.getString(R.string.sport),
                R.drawable.ic_home_menu2,
                "#" + Integer.toHexString(ColorCompat.getColor(cntxt, R.color.menuBlue)),
                R.drawable.circleshape_light_blue,
                ChildPlansFragment()
            ),
            HomeMenu(
                cntxt.getString(R.string.evaluation),
                R.drawable.ic_home_menu3,
                "#" + Integer.toHexString(ColorCompat.getColor(cntxt, R.color.menuGreen1)),
                R.drawable.circleshape_light_green1,
                EvaluationFragment()
            ),
            HomeMenu(
                cntxt.getString(R.string.gallery),
                R.drawable.ic_home_menu4,
                "#" + Integer.toHexString(
                    ColorCompat.getColor(
                        cntxt,
                        R.color.menuPurple
                    )
                ),
                R.drawable.circleshape_light_purple,
                KidGalleryFragment()
            ),
            HomeMenu(
                cntxt.getString(R.string.buy_package),
                R.drawable.ic_home_menu5,
                "#" + Integer.toHexString(
                    ColorCompat.getColor(
                        cntxt,
                        R.color.menuPink
                    )
                ),
                R.drawable.circleshape_light_pink,
                ExercisePackagesFragment()
            ),
            HomeMenu(
                cntxt.getString(R.string.health_wall),
                R.drawable.ic_home_menu6,
                "#" + Integer.toHexString(
                    ColorCompat.getColor(
                        cntxt,
                        R.color.menuGreen2
                    )
                ),
                R.drawable.circleshape_light_green2,
                BrareVanFragment()
            )
        ))


        // The first setup builds the grid; the else branch only swaps the adapter's contents and
        // redraws every row.
        if (adapter == null) {

            // The cast reinterprets the same list object without copying it, because generic types
            // are erased at runtime.
            @Suppress("UNCHECKED_CAST")
            adapter = MultiTypeAdapter(cntxt, act as Activity, menuItems as ArrayList<Any?>, this)

            // Two columns, so the six tiles lay out as three rows of two.
            val layoutManager = GridLayoutManager(cntxt, 2)
            binding.menuRecyclerView.apply {
                this.layoutManager = layoutManager
                // The tile list does not change the RecyclerView's own size, and turning off
                // nested scrolling leaves scrolling to the parent layout.
                setHasFixedSize(true)
                itemAnimator = DefaultItemAnimator()
                this.adapter = this@HomeFragment.adapter
                isNestedScrollingEnabled = false
            }
        } else {
            // Clears and then refills the list so the adapter shows exactly menuItems, with no
            // leftovers or duplicates, before a full redraw.
            adapter!!.items!!.clear()
            adapter!!.items!!.addAll(menuItems)

            adapter!!.notifyDataSetChanged()
        }

        // Pull-to-refresh reloads both the children and the packages, the same pair loaded at
        // setup.
        binding.swipeRefresh.setOnRefreshListener {
            // The !! throws if token is null when the user pulls to refresh. The error-view
            // handler below passes token without that check.
            loadChildesViewModel.loadChildes(ServiceHub.instance.token!!)
            cartViewModel.loadPackages()

        }
        // Tapping the error view reloads only the children list, after the call on the shared
        // loadingState.
        binding.errorViewInclude.rootLayout.setOnClickListener {
            ChildProfileViewModel.loadingState.h(true)

            loadChildesViewModel.loadChildes(ServiceHub.instance.token)
        }

        // Each button gets a NavigationClickListener bound to this fragment with its own code;
        // every code below is used once, across the header images and the drawer entries.
        binding.kidProfileImg.setOnClickListener(
            NavigationClickListener(
                this,
                10
            )
        )
        binding.kidAddImg.setOnClickListener(
            NavigationClickListener(
                this,
                11
            )
        )
        binding.cameraImg.setOnClickListener(
            NavigationClickListener(
                this,
                12
            )
        )
        // The home image uses a different listener class, so its 3 is separate from the coaches
        // entry's NavigationClickListener code 3.
        binding.homeImg.setOnClickListener(DialogClickListener(3))
        binding.parentsImg.setOnClickListener(
            NavigationClickListener(
                this,
                13
            )
        )
        binding.menuImg.setOnClickListener(
            NavigationClickListener(
                this,
                14
            )
        )
        binding.cartImg.setOnClickListener(
            NavigationClickListener(
                this,
                15
            )
        )
        binding.drawerInclude.faqLin.setOnClickListener(
            NavigationClickListener(
                this,
                16
            )
        )
        binding.drawerInclude.blogLin.setOnClickListener(
            NavigationClickListener(
                this,
                0
            )
        )
        binding.drawerInclude.whyTileLin.setOnClickListener(
            NavigationClickListener(
                this,
                1
            )
        )
        binding.drawerInclude.supportLin.setOnClickListener(
            NavigationClickListener(
                this,
                2
            )
        )
        binding.drawerInclude.coachesLin.setOnClickListener(
            NavigationClickListener(
                this,
                3
            )
        )
        binding.drawerInclude.latestVersionLin.setOnClickListener(
            NavigationClickListener(
                this,
                4
            )
        )
        binding.drawerInclude.contactUsLin.setOnClickListener(
            NavigationClickListener(
                this,
                5
            )
        )
        binding.drawerInclude.aboutUsLin.setOnClickListener(
            NavigationClickListener(
                this,
                6
            )
        )
        binding.drawerInclude.logoutLin.setOnClickListener(
            NavigationClickListener(
                this,
                7
            )
        )
        binding.searchImg.setOnClickListener(
            NavigationClickListener(
                this,
                8
            )
        )
        // The keyboard's action on the search field goes to ChildEditorActionListener, which is
        // bound to this fragment.
        binding.searchEditTxt.setOnEditorActionListener(ChildEditorActionListener(this))


    }

    /**
     * Inflates only while swipeRefresh is null; binding.root is stored there, so every later call
     * returns the same view tree along with its listeners and adapter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        if (swipeRefresh == null) {
            binding = ChildBinding.inflate(inflater, container, false)
            swipeRefresh = binding.root
            menuSetup = false
            cntxt = Q()
            act = P()
            ChildProfileViewModel.loadingState.h(false)
        }
        // After the first inflation swipeRefresh is non-null, so the fallback to binding.root is
        // reached only if it is still null.
        return swipeRefresh ?: binding.root
    }

    /**
     * Always stops the refresh spinner first, whatever the argument, then sets whether the pull
     * gesture is enabled from the negated flag.
     */
    fun setRefreshEnabled(enabled: Boolean) {
        binding.swipeRefresh.isRefreshing = false
        binding.swipeRefresh.isEnabled = !enabled
    }

    /**
     * The back press is consumed (true) only when the drawer is open, after closing it. Otherwise
     * false leaves handling to the caller.
     */
    override fun handleBackPressed(): Boolean {
        return if (binding.menuDrawer.isDrawerOpen(GravityCompat.START)) {
            binding.menuDrawer.closeDrawers()
            true
        } else false
    }
}
