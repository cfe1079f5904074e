/*
 * Shows a profile form whose clicks and data updates are handled by other classes. onCreateView
 * inflates the layout, keeps its binding and root, resolves the host activity and context, and
 * reads the user id. initViews builds both view models, initListeners routes each liveData to a
 * DispatchingFunction tagged 1 or 2, and onViewCreated starts the city load and wires six views to
 * a ProfileClickListener tagged 0 to 5.
 */
package app.auth.parents

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.SOLVODOR.tile.R
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.cities.DispatchingFunction
import app.graphics.ServiceHub
import app.prefs.PreferencesStore
import app.sync2.CityPickerViewModel
import app.ui.binding.ParentsProfileBinding
import util.LiveDataUtils
import userprofile.UpdateParentDataViewModel

class ParentsProfileFragment : BaseFragment() {
    override fun initViewModel() {
    }

    /**
     * Always reports the back press as not handled here.
     */
    override fun handleBackPressed(): Boolean {
        return false
    }

    lateinit var binding: ParentsProfileBinding
    private lateinit var rootView: ConstraintLayout

    lateinit var viewModelFactory: ViewModelFactory
    @JvmField var isLoading = false


    lateinit var parentViewModel: UpdateParentDataViewModel
    lateinit var cityPickerViewModel: CityPickerViewModel
    /**
     * Both ids start at -1 until a selection is written.
     */
    @JvmField var selectedCityId = -1
    @JvmField var selectedStateId = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // cityPickerViewModel is lateinit, so initViews must have run before this point, or this
        // access throws UninitializedPropertyAccessException.
        cityPickerViewModel.loadCities()

        // Each listener gets this fragment and a code from 0 to 5, which tells the shared listener
        // class which view was tapped.
        binding.backRel.setOnClickListener(
            ProfileClickListener(
                this,
                0
            )
        )
        binding.continueRel.setOnClickListener(
            ProfileClickListener(
                this,
                1
            )
        )
        binding.completeMomProfileLin.setOnClickListener(
            ProfileClickListener(
                this,
                2
            )
        )
        binding.completeDadProfileLin.setOnClickListener(
            ProfileClickListener(
                this,
                3
            )
        )
        binding.livingStateTxt.setOnClickListener(
            ProfileClickListener(
                this,
                4
            )
        )
        binding.birthDateTxt.setOnClickListener(
            ProfileClickListener(
                this,
                5
            )
        )

    }

    override fun initViews() {

        // viewModelFactory must be assigned before this call, since reading it unset throws.
        parentViewModel = viewModelFactory.create(UpdateParentDataViewModel::class.java)
        cityPickerViewModel = viewModelFactory.create(CityPickerViewModel::class.java)
    }

    override fun initListeners() {
        // The numbers 1 and 2 let one DispatchingFunction type tell parent-data results from city
        // results.
        LiveDataUtils.observe(
            this, parentViewModel.liveData,
            DispatchingFunction(1, this)
        )
        LiveDataUtils.observe(
            this, cityPickerViewModel.liveData,
            DispatchingFunction(2, this)
        )
    }


    @JvmField var isSubmitting = false

    @JvmField var userId: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_auth_parents_profile, container, false)
        val binding = ParentsProfileBinding.bind(rootView)

        this.binding = binding
        this.rootView = binding.root
        hostActivity = resolveActivity()
        hostContext = resolveContext()

        PreferencesStore.instance
        // The user id is read once, each time the view is created.
        userId = ServiceHub.getInstance().getUserId()

        return this.rootView
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        val bundle = arguments
        if (bundle != null) {
            bundle.getString("encParentId", "")
        }

    }

    @JvmField var parentProfileTitle: String = ""

    companion object {
        const val defaultFlags2 = 0
    }

}
