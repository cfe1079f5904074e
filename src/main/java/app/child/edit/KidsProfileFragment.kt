/*
 * Shows a child's profile for viewing and editing. On attach it reads the encrypted child id from
 * the arguments; on inflation it binds the layout and stores a ServiceHub token as userId. Click
 * handlers, a delayed action and three LiveData observers all receive this fragment with a numeric
 * code that tells them apart. The selected gender lives in a field and is mirrored by the
 * backgrounds of two images. viewModelFactory must be assigned before initViews, and initViews
 * must run before initListeners, because initListeners reads the view models that initViews sets.
 */
package app.child.edit

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.SOLVODOR.tile.R
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.coupon2.ResponseHandler
import app.childtype.LoadChildTypeViewModel
import app.renrabex.KidDiseaseCatalog
import app.prefs.PreferencesStore
import app.graphics.ServiceHub
import app.query.DelayedAction
import app.ui.binding.KidsProfileBinding
import app.viewmodel.ChildProfileViewModel
import app.viewmodel.LoadSingleChildViewModel
import app.viewmodel.UpdateChildViewModel
import util.LiveDataUtils
import app.child.edit.ChildEditClickListener as KidsProfileClickListener
import com.SOLVODOR.tile.domain.entity.profile.loadChildType.ChildType

class KidsProfileFragment : BaseFragment() {
    lateinit var rootView: ConstraintLayout
    lateinit var binding: KidsProfileBinding
    /** The child type id: loaded with the child, changed in the type picker, sent on save. */
    @JvmField var childTypeId = 0

    lateinit var viewModelFactory: ViewModelFactory
    lateinit var singleChildViewModel: LoadSingleChildViewModel
    /**
     * -1 means neither gender is chosen yet, so the first call to setGender with 1 or 2 always
     * repaints both images.
     */
    @JvmField var gender: Int = -1
    @JvmField var userId: String = ""
    /**
     * Stays empty when there are no arguments or the key is missing, because getString falls back
     * to the empty default.
     */
    @JvmField var encryptedChildId: String = ""
    lateinit var updateChildViewModel: UpdateChildViewModel
    lateinit var childTypeViewModel: LoadChildTypeViewModel
    @JvmField var items: ArrayList<ChildType> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts this fragment into the host's options menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bundle = getArguments()
        if (bundle != null) {
            // The arguments are read here, so the id is set before the view is inflated.
            encryptedChildId = bundle.getString("encChildId", "")
        }
    }

    override fun inflateView(inflater: LayoutInflater, viewGroup: ViewGroup?): View? {

        val view: View = inflater.inflate(R.layout.fragment_kids_profile, viewGroup, false)
        binding = KidsProfileBinding.bind(view)
        rootView = binding.root
        // requireActivity and requireContext throw if the fragment is not attached.
        this.mActivity = requireActivity()
        this.mContext = requireContext()
        // make sure the preferences store is initialised
        PreferencesStore.instance
        userId =
            ServiceHub.getInstance().getToken()
        return rootView
    }

    override fun setupClickListeners(view: View) {
        // The action runs on the main thread half a second after this method returns, with code 2
        // and this fragment.
        Handler(Looper.getMainLooper()).postDelayed(DelayedAction(2, this), 500L)
        // Each view gets its own listener, and only the index from 0 to 8 tells them apart.
        binding.backRel.setOnClickListener(KidsProfileClickListener(this, 0))
        binding.errorViewInclude.rootLayout.setOnClickListener(KidsProfileClickListener(this, 1))
        binding.continueRel.setOnClickListener(KidsProfileClickListener(this, 2))
        binding.genderFemaleImg.setOnClickListener(KidsProfileClickListener(this, 3))

        binding.genderMaleImg.setOnClickListener(KidsProfileClickListener(this, 4))

        binding.kidInfoTabRel.setOnClickListener(KidsProfileClickListener(this, 5))

        binding.kidGrowthTabRel.setOnClickListener(KidsProfileClickListener(this, 6))
        binding.birthDateTxt.setOnClickListener(KidsProfileClickListener(this, 7))
        binding.anyDiseaseTxt.setOnClickListener(KidsProfileClickListener(this, 8))
    }


    // 1 = female, 2 = male
    fun setGender(genderInt: Int) {
        // Values other than 1 or 2 are ignored. For example, with gender at -1, setGender(2)
        // paints male with the male shape and female white, then stores 2. A second setGender(2)
        // returns early without touching the views.
        if (genderInt == 2) {
            if (gender == 2) {
                return
            }
            binding.genderMaleImg.setBackgroundResource(R.drawable.circleshape_item_male)
            binding.genderFemaleImg.setBackgroundResource(R.drawable.circleshape_item_white)
            gender = 2

        } else if (genderInt == 1) {
            if (gender == 1) {
                return
            }
            binding.genderMaleImg.setBackgroundResource(R.drawable.circleshape_item_white)
            binding.genderFemaleImg.setBackgroundResource(R.drawable.circleshape_item_female)
            gender = 1
        }
    }

    override fun initViewModel() {

    }

    override fun initViews() {
        // These assignments must happen before initListeners, which reads the lateinit fields and
        // would throw if they were unset.
        singleChildViewModel =
            viewModelFactory.create(LoadSingleChildViewModel::class.java)
        updateChildViewModel =
            viewModelFactory.create(UpdateChildViewModel::class.java)
        viewModelFactory.create(KidDiseaseCatalog::class.java)
        viewModelFactory.create(ChildProfileViewModel::class.java)
        childTypeViewModel =
            viewModelFactory.create(LoadChildTypeViewModel::class.java)

    }

    override fun initListeners() {
        // This fragment is the lifecycle owner for each observer. Codes 17, 18 and 19 let the
        // shared ResponseHandler type tell child data, update state and child types apart.
        LiveDataUtils.observe(
            this,
            singleChildViewModel.childData,
            ResponseHandler(17, this)

        )
        LiveDataUtils.observe(
            this,
            updateChildViewModel.updateState,
            ResponseHandler(18, this)

        )
        LiveDataUtils.observe(
            this,
            childTypeViewModel.liveData,
            ResponseHandler(19, this)

        )


    }

    override fun handleBackPressed(): Boolean {

        // Returns false for every back press, whatever the screen's state.
        return false
    }


    companion object {
        const val ZERO_VALUE = 0
    }
}
