/*
 * Builds the add-child form: it inflates the layout, checks every view the form relies on, and
 * wraps the needed ones in an AddKidBinding. Clicks go to AddChildClickListener instances, each
 * tagged with a numeric code. Results from the add-child and child-type view models go to
 * ResponseHandler instances tagged 15 and 16. Call order matters because most fields are lateinit:
 * viewModelFactory must be set before initViews, and initViews must run before createView and
 * initListeners, which both use the view models.
 */
package addchild2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.SOLVODOR.tile.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.ui.binding.AddKidBinding
import app.ui.binding.ArcHeaderBinding
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.childtype.LoadChildTypeViewModel
import app.renrabex.KidDiseaseCatalog
import app.coupon2.ResponseHandler
import app.prefs.PreferencesStore
import app.graphics.ServiceHub
import util.LiveDataUtils
import addchild.AddChildViewModel
import androidx.viewbinding.ViewBindings
import com.SOLVODOR.tile.domain.entity.profile.loadChildType.ChildType

class AddKidFragment : BaseFragment() {
    companion object {
        /**
         * setGender acts only on 1 and 2, so passing this value leaves the current selection and
         * backgrounds unchanged.
         */
        const val GENDER_NONE = 0
    }

    /**
     * Assigned only in createView, so setListeners and setGender throw
     * UninitializedPropertyAccessException if they run before the view is created.
     */
    lateinit var binding: AddKidBinding
    /**
     * Holds the same ConstraintLayout as the binding's root; createView returns it.
     */
    private lateinit var rootView: ConstraintLayout
    /**
     * Must be assigned before initViews, which creates all three view models from it.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var addChildViewModel: AddChildViewModel
    lateinit var loadChildTypeViewModel: LoadChildTypeViewModel
    /**
     * Starts at -1, which is neither GENDER_NONE nor a gender, and becomes 1 or 2 only through
     * setGender.
     */
    @JvmField var selectedGender = -1
    /**
     * Filled in createView with the token from ServiceHub, then passed straight to loadChildType.
     */
    @JvmField var userId = ""

    /** The child type chosen in the picker, sent as ChildTypeId (1 until one is chosen). */
    @JvmField var childTypeId = 1

    /**
     * Each clickable view gets its own listener holding this fragment and a fixed code from 0 to
     * 7. The listener uses the code to tell the sources apart, so changing a number changes which
     * action a view triggers.
     */
    override fun setListeners(view: View) {
        binding.backRel.setOnClickListener(AddChildClickListener(this, 0))
        binding.continueRel.setOnClickListener(AddChildClickListener(this, 1))
        binding.genderFemaleImg.setOnClickListener(AddChildClickListener(this, 2))
        binding.genderMaleImg.setOnClickListener(AddChildClickListener(this, 3))
        binding.kidInfoTabRel.setOnClickListener(AddChildClickListener(this, 4))
        binding.kidGrowthTabRel.setOnClickListener(AddChildClickListener(this, 5))
        binding.birthDateTxt.setOnClickListener(AddChildClickListener(this, 6))
        binding.anyDiseaseTxt.setOnClickListener(AddChildClickListener(this, 7))
    }

    override fun initListeners() {
        // Both streams go to ResponseHandler with this fragment. Only the codes 15 and 16 tell the
        // add-child result apart from the child-type result.
        LiveDataUtils.observe(this, addChildViewModel.liveData, ResponseHandler(15, this))
        LiveDataUtils.observe(
            this,
            loadChildTypeViewModel.liveData,
            ResponseHandler(16, this)
        )
    }

    /**
     * findRequired throws NullPointerException with the resource name as soon as the layout lacks
     * an id, so a layout mismatch fails here rather than at a later click. Lookups whose result is
     * not kept only check that the view exists.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        //skapa bindning
        val view = inflater.inflate(R.layout.fragment_add_kid, container, false)

        // Looks up a required child view; a missing one fails with its resource name
        @Suppress("UNCHECKED_CAST")
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById(view, id) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        findRequired<LinearLayout>(R.id.anyDiseaseLin)
        findRequired<TextView>(R.id.anyDiseaseTitleTxt)
        val anyDiseaseTxt = findRequired<TextView>(R.id.anyDiseaseTxt)
        findRequired<ImageView>(R.id.backImg)
        val backRel = findRequired<RelativeLayout>(R.id.backRel)
        findRequired<LinearLayout>(R.id.birthDateLin)
        findRequired<TextView>(R.id.birthDateTitleTxt)
        val birthDateTxt = findRequired<TextView>(R.id.birthDateTxt)
        val birthHeightEditTxt = findRequired<EditText>(R.id.birthHeightEditTxt)
        findRequired<LinearLayout>(R.id.birthHeightLin)
        findRequired<TextView>(R.id.birthHeightTxt)
        val birthWeightEditTxt = findRequired<EditText>(R.id.birthWeightEditTxt)
        findRequired<LinearLayout>(R.id.birthWeightLin)
        findRequired<TextView>(R.id.birthWeightTxt)
        findRequired<RelativeLayout>(R.id.bottomRel)
        val brothersNoEditTxt = findRequired<EditText>(R.id.brothersNoEditTxt)
        findRequired<LinearLayout>(R.id.brothersNoLin)
        findRequired<TextView>(R.id.brothersNoTxt)
        val childNoEditTxt = findRequired<EditText>(R.id.childNoEditTxt)
        findRequired<LinearLayout>(R.id.childNoLin)
        findRequired<TextView>(R.id.childNoTxt)
        val continueImg = findRequired<ImageView>(R.id.continueImg)
        val continueProgressbar = findRequired<CircularProgressIndicator>(R.id.continueProgressbar)
        val continueRel = findRequired<RelativeLayout>(R.id.continueRel)
        val eveningSleepEditTxt = findRequired<EditText>(R.id.eveningSleepEditTxt)
        findRequired<LinearLayout>(R.id.eveningSleepLin)
        findRequired<TextView>(R.id.eveningSleepTxt)
        val familyEditTxt = findRequired<EditText>(R.id.familyEditTxt)
        findRequired<LinearLayout>(R.id.familyLin)
        findRequired<TextView>(R.id.familyTxt)
        val genderFemaleImg = findRequired<ImageView>(R.id.genderFemaleImg)
        val genderMaleImg = findRequired<ImageView>(R.id.genderMaleImg)
        findRequired<TextView>(R.id.genderTxt)
        val kidGrowthLin = findRequired<ConstraintLayout>(R.id.kidGrowthLin)
        val kidGrowthTabRel = findRequired<RelativeLayout>(R.id.kidGrowthTabRel)
        val kidInfoLin = findRequired<ConstraintLayout>(R.id.kidInfoLin)
        val kidInfoTabRel = findRequired<RelativeLayout>(R.id.kidInfoTabRel)
        findRequired<NestedScrollView>(R.id.main_scroll_view)
        val morningWakeupEditTxt = findRequired<EditText>(R.id.morningWakeupEditTxt)
        findRequired<LinearLayout>(R.id.morningWakeupLin)
        findRequired<TextView>(R.id.morningWakeupTxt)
        val nameEditTxt = findRequired<EditText>(R.id.nameEditTxt)
        findRequired<LinearLayout>(R.id.nameLin)
        findRequired<TextView>(R.id.nameTxt)
        val nicknameEditTxt = findRequired<EditText>(R.id.nicknameEditTxt)
        findRequired<LinearLayout>(R.id.nicknameLin)
        findRequired<TextView>(R.id.nicknameTxt)
        val nightSleepEditTxt = findRequired<EditText>(R.id.nightSleepEditTxt)
        findRequired<LinearLayout>(R.id.nightSleepLin)
        findRequired<TextView>(R.id.nightSleepTxt)
        val nowHeightEditTxt = findRequired<EditText>(R.id.nowHeightEditTxt)
        findRequired<LinearLayout>(R.id.nowHeightLin)
        findRequired<TextView>(R.id.nowHeightTxt)
        val nowWeightEditTxt = findRequired<EditText>(R.id.nowWeightEditTxt)
        findRequired<LinearLayout>(R.id.nowWeightLin)
        findRequired<TextView>(R.id.nowWeightTxt)
        val sistersNoEditTxt = findRequired<EditText>(R.id.sistersNoEditTxt)
        findRequired<LinearLayout>(R.id.sistersNoLin)
        findRequired<TextView>(R.id.sistersNoTxt)
        findRequired<RelativeLayout>(R.id.tabsLin)
        // The header binding only checks and binds the topCurvedView subtree; the returned object
        // is not stored.
        ArcHeaderBinding.bind(findRequired<View>(R.id.topCurvedView))
        findRequired<Toolbar>(R.id.topToolbar)

        // Assumes the inflated layout's root is a ConstraintLayout; any other root type fails here
        // with ClassCastException.
        val root = view as ConstraintLayout
        binding = AddKidBinding(
            root,
            anyDiseaseTxt,
            backRel,
            birthDateTxt,
            birthHeightEditTxt,
            birthWeightEditTxt,
            brothersNoEditTxt,
            childNoEditTxt,
            continueImg,
            continueProgressbar,
            continueRel,
            eveningSleepEditTxt,
            familyEditTxt,
            genderFemaleImg,
            genderMaleImg,
            kidGrowthLin,
            kidGrowthTabRel,
            kidInfoLin,
            kidInfoTabRel,
            morningWakeupEditTxt,
            nameEditTxt,
            nicknameEditTxt,
            nightSleepEditTxt,
            nowHeightEditTxt,
            nowWeightEditTxt,
            sistersNoEditTxt
        )
        rootView = root

        hostActivity = P()
        hostContext = Q()
        val sp = PreferencesStore.instance
        // Must run before the next line, because the child-type request is sent with this token.
        userId = ServiceHub.getInstance().getToken()

        // Starts the child-type request while the view is being created. The answer arrives
        // through loadChildTypeViewModel.liveData, which initListeners routes to ResponseHandler
        // code 16. This call throws if initViews has not yet set loadChildTypeViewModel.
        loadChildTypeViewModel.loadChildType(userId)
        return rootView
    }

    /**
     * Each view model comes from viewModelFactory, so the factory must already be set. The two
     * kept instances feed initListeners and createView.
     */
    override fun initViews() {
        addChildViewModel = viewModelFactory.create(
            AddChildViewModel::class.java
        )
        viewModelFactory.create(
            KidDiseaseCatalog::class.java
        )
        loadChildTypeViewModel = viewModelFactory.create(
            LoadChildTypeViewModel::class.java
        )
    }

    @JvmField val initialText: String = ""
    override fun initViewModel() {}


    /**
     * Only 1 and 2 change anything, and re-selecting the current gender returns early without
     * touching backgrounds. For example, with selectedGender at -1, setGender(1) gives the female
     * image its female background, whitens the male one and stores 1. A second setGender(1)
     * returns at once. setGender(2) then swaps both backgrounds and stores 2.
     */
    fun setGender(gender: Int) {
        if (gender == 2) {
            if (selectedGender == 2) return
            binding.genderMaleImg.setBackgroundResource(R.drawable.circleshape_item_male)
            binding.genderFemaleImg.setBackgroundResource(R.drawable.circleshape_item_white)
            selectedGender = 2
        } else if (gender == 1) {
            if (selectedGender == 1) return
            binding.genderMaleImg.setBackgroundResource(R.drawable.circleshape_item_white)
            binding.genderFemaleImg.setBackgroundResource(R.drawable.circleshape_item_female)
            selectedGender = 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tells the framework this fragment takes part in the options menu, so its menu callbacks
        // are invoked.
        setHasOptionsMenu(true)
    }

    /**
     * Returns false for every back press. BaseFragment decides what that result means.
     */
    override fun handleBackPressed(): Boolean {
        return false
    }

    /**
     * Holds ChildType entries and starts as an empty list.
     */
    @JvmField var items = ArrayList<ChildType>()

}
