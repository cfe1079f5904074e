/*
 * Shows one wall post in detail and lets the user like it. Arguments read at attach time give a
 * child id and a JSON-encoded post. onCreateView builds the binding by hand from looked-up child
 * views. onViewCreated fills in the text, the star rating and three network images from that post,
 * wires the clicks and requests the post list. Results from the two view models come back through
 * ResponseHandler observers registered in initListeners: kind 26 for the list and kind 27 for
 * reactions. Because onViewCreated reads itemInfo and both view models, those must already be set
 * when it runs.
 */
package brarevan

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.adapter.RecyclerAdapter
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.graphics.ServiceHub
import app.net3.VolleyHolder
import app.prefs.PreferencesStore
import app.reaction.ReactionViewModel
import app.coupon2.ResponseHandler
import app.ui.binding.ArcHeaderBinding
import app.ui.binding.ErrorBinding
import app.ui.binding.FragmentBrareVanItemBinding
import util.LiveDataUtils
import app.wall.BrareVanItemViewModel
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.entity.wall.loadWallList.LoadWallListResult
import com.SOLVODOR.tile.presentation.ui.other.customUi.TouchDetectableScrollView
import com.SOLVODOR.tile.presentation.ui.other.customUi.image.CircularNetworkImageView
import com.android.volley.toolbox.NetworkImageView
import com.google.gson.Gson

class BrareVanItemFragment : BaseFragment() {
    companion object {
        /**
         * Shared by every instance of this fragment: each attach that has arguments overwrites it,
         * so the last fragment attached wins. It is also the fallback id when the arguments lack
         * the key.
         */
        var encChildId = ""
    }

    /**
     * Assigned only in onCreateView, so any use before the view exists throws an
     * uninitialized-property exception.
     */
    lateinit var binding: FragmentBrareVanItemBinding

    private var rootLayout: ConstraintLayout? = null

    lateinit var layoutManager: LinearLayoutManager

    lateinit var bounceAnim: Animation

    var adapter: RecyclerAdapter? = null

    lateinit var viewModelFactory: ViewModelFactory
    lateinit var brareVanItemViewModel: BrareVanItemViewModel
    lateinit var reactionViewModel: ReactionViewModel
    /**
     * Gates the bounce so it plays only on the first like tap after each view creation;
     * onViewCreated resets it to true.
     */
    private var animationReady = true

    var userId: String = ""

    var items = ArrayList<LoadWallListResult>()
    var isInitialLoad = true

    /**
     * Set only when arguments exist; without them, the first read in onViewCreated throws because
     * this property was never assigned.
     */
    lateinit var itemInfo: LoadWallListResult

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (arguments != null) {

            // Defaults to an empty string when the key is absent, so this field always ends up
            // non-null.
            encChildId = requireArguments().getString("encChildId", "")
            itemInfo = Gson().fromJson(requireArguments().getString("itemInfo", ""),
                LoadWallListResult::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Any change to this layout's ids must be mirrored in the lookups below, or inflation
        // fails at runtime.
        val rootView = inflater.inflate(R.layout.fragment_health_wall_item, container, false)

        // Reports a child view that the layout is required to contain but does not
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // Each lookup fails fast with the resource name. Several views, such as backImg, coachImg
        // and topToolbar, are required to exist here even though they are never passed into the
        // binding.
        val backImg = ViewBindings.findChildViewById<ImageView>(rootView, R.id.backImg) ?: missingView(R.id.backImg)
        val backRel = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.backRel) ?: missingView(R.id.backRel)
        val bottomRel = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.bottomRel) ?: missingView(R.id.bottomRel)
        val coachImg = ViewBindings.findChildViewById<ImageView>(rootView, R.id.coachImg) ?: missingView(R.id.coachImg)
        val errorViewInclude = ViewBindings.findChildViewById<View>(rootView, R.id.errorViewInclude) ?: missingView(R.id.errorViewInclude)
        // The included error layout is wrapped in its own binding, and that binding is how the
        // retry button is reached later.
        val errorView = ErrorBinding.bind(errorViewInclude)
        val exerciseTypeImg = ViewBindings.findChildViewById<NetworkImageView>(rootView, R.id.exerciseTypeImg) ?: missingView(R.id.exerciseTypeImg)
        val exerciseTypeTxt = ViewBindings.findChildViewById<TextView>(rootView, R.id.exerciseTypeTxt) ?: missingView(R.id.exerciseTypeTxt)
        val imgCardView = ViewBindings.findChildViewById<CardView>(rootView, R.id.imgCardView) ?: missingView(R.id.imgCardView)
        val kidImg = ViewBindings.findChildViewById<CircularNetworkImageView>(rootView, R.id.kidImg) ?: missingView(R.id.kidImg)
        val kidImgRel = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.kidImgRel) ?: missingView(R.id.kidImgRel)
        val likeCountTv = ViewBindings.findChildViewById<TextView>(rootView, R.id.likeCountTv) ?: missingView(R.id.likeCountTv)
        val likeImg = ViewBindings.findChildViewById<ImageView>(rootView, R.id.likeImg) ?: missingView(R.id.likeImg)
        val mainImg = ViewBindings.findChildViewById<NetworkImageView>(rootView, R.id.mainImg) ?: missingView(R.id.mainImg)
        val mainRecyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.mainRecyclerView) ?: missingView(R.id.mainRecyclerView)
        val mainScrollView = ViewBindings.findChildViewById<TouchDetectableScrollView>(rootView, R.id.mainScrollView) ?: missingView(R.id.mainScrollView)
        val nameTv = ViewBindings.findChildViewById<TextView>(rootView, R.id.nameTv) ?: missingView(R.id.nameTv)
        val ratingBar = ViewBindings.findChildViewById<RatingBar>(rootView, R.id.ratingBar) ?: missingView(R.id.ratingBar)
        val titleTxt = ViewBindings.findChildViewById<TextView>(rootView, R.id.titleTxt) ?: missingView(R.id.titleTxt)
        val topCurvedView = ViewBindings.findChildViewById<View>(rootView, R.id.topCurvedView) ?: missingView(R.id.topCurvedView)
        val topCurvedViewBinding = ArcHeaderBinding.bind(topCurvedView)
        val topToolbar = ViewBindings.findChildViewById<Toolbar>(rootView, R.id.topToolbar) ?: missingView(R.id.topToolbar)
        val userNameTxt = ViewBindings.findChildViewById<TextView>(rootView, R.id.userNameTxt) ?: missingView(R.id.userNameTxt)
        val userNameView1 = ViewBindings.findChildViewById<View>(rootView, R.id.userNameView1) ?: missingView(R.id.userNameView1)
        val userNameView2 = ViewBindings.findChildViewById<View>(rootView, R.id.userNameView2) ?: missingView(R.id.userNameView2)

        // Assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        val layout = rootView as ConstraintLayout
        // The arguments are positional, so their order must match the binding constructor's
        // parameter order exactly.
        binding  = FragmentBrareVanItemBinding(layout,backRel, errorView, exerciseTypeImg, exerciseTypeTxt, kidImg, likeCountTv, likeImg, mainImg, mainRecyclerView, nameTv, ratingBar, titleTxt, userNameTxt, userNameView1, userNameView2)
        rootLayout = layout

        // Host references are assigned before setupFragment runs, so that call can already see
        // them.
        hostActivity = requireActivity()
        hostContext = requireContext()
        PreferencesStore.getInstance()
        userId = ServiceHub.getInstance().userId
        setupFragment()
        // Two spans, orientation 1 (vertical), not reversed.
        layoutManager = GridLayoutManager(context, 2, 1, false)

        // rootLayout was just assigned, so the elvis fallback to binding.root is only a guard.
        return rootLayout ?: binding.root
    }

    override fun initViews() {
        // viewModelFactory is lateinit and must be assigned before this runs, or both creates
        // throw.
        brareVanItemViewModel = viewModelFactory.create(BrareVanItemViewModel::class.java)
        reactionViewModel = viewModelFactory.create(ReactionViewModel::class.java)
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Re-arms the bounce whenever the view is rebuilt, even though the fragment instance is
        // kept.
        animationReady = true
        bounceAnim = AnimationUtils.loadAnimation(context, R.anim.bounce_like)
        // A fixed prefix string followed by the child's first name.
        binding.userNameTxt.text = "\u06af\u0627\u0644\u0631\u06cc \u0639\u06a9\u0633 \u0647\u0627\u06cc "+itemInfo.childFirstName
        // The child's first name is interpolated into the middle of a fixed sentence rather than
        // appended.
        binding.titleTxt.text = "\u0645\u06cc\u062a\u0648\u0646\u06cc\u062f \u0647\u0645\u0647 \u0639\u06a9\u0633\u0627\u06cc ${itemInfo.childFirstName} \u062c\u0648\u0646 \u0628\u0628\u06cc\u0646\u06cc\u062f \u0648 \u0644\u0627\u06cc\u06a9 \u06a9\u0646\u06cc\u062f"
        binding.exerciseTypeTxt.text = itemInfo.practiceTitle
        binding.likeCountTv.text = "${itemInfo.likeCount}"
        binding.nameTv.text = "${itemInfo.childFirstName} ${itemInfo.childLastName}"
        // Maps a mark out of 100 onto five stars, e.g. 80 becomes 80*5/100 = 4.0 stars and 50
        // becomes 2.5.
        binding.ratingBar.rating =(itemInfo.coachMark.toDouble()*5/100.0).toFloat()
        // Each of the three images is keyed by a different id of the post: the post itself, the
        // child and the practice.
        val path1 = "https://media.photowall.example/api/AiPose/${itemInfo.encId}"
        val imageLoader1 = VolleyHolder.getImageLoader()
        binding.mainImg.setImageUrl(path1, imageLoader1)
        val path2 = "https://www.photowall.example/Other/ImageLoader/5?file=${itemInfo.encChildId}"
        val imageLoader2 = VolleyHolder.getImageLoader()
        binding.kidImg.setImageUrl(path2, imageLoader2)
        val path3 = "https://www.photowall.example/Other/PreviewPracticeBySize/${itemInfo.encPracticeId}?size=1"
        val imageLoader3 = VolleyHolder.getImageLoader()
        binding.exerciseTypeImg.setImageUrl(path3, imageLoader3)

        // Sets only the initial heart state; later changes arrive with the reaction reply.
        if (itemInfo.userLiked)
            binding.likeImg.setImageResource(R.drawable.ic_heart_filled)
        else
            binding.likeImg.setImageResource(R.drawable.ic_heart_not_filled)

        // The reaction is sent on every tap, even when the bounce is skipped because it has
        // already played.
        binding.likeImg.setOnClickListener{
            if (animationReady){
                binding.likeImg.startAnimation(bounceAnim)
                animationReady = false
            }
            // The reply (ResponseHandler kind 27) flips the heart and the post's like state.
            reactionViewModel.sendReaction(0, itemInfo.encChildId, itemInfo.encId)
        }
        binding.backRel.setOnClickListener{
            // Back navigation is delegated straight to the activity instead of going through
            // handleBackPressed.
            requireActivity().onBackPressed()
        }
        binding.errorViewInclude.actionButton.setOnClickListener {
            nothin()
        }
        // The argument value takes priority; the shared companion id is used only when the
        // arguments or the key are missing.
        brareVanItemViewModel.loadPosts(arguments?.getString("encChildId") ?: encChildId, 1)
        // Resets the list to its first item so a reused view does not keep an old scroll position.
        binding.mainRecyclerView.scrollToPosition(0)
    }

    /**
     * The numeric kinds tell the shared ResponseHandler which result it is handling: 26 for the
     * post list, 27 for reactions. This fragment is passed both as the owner and as the target.
     */
    override fun initListeners() {
        LiveDataUtils.observe(this, brareVanItemViewModel.result,
            ResponseHandler(26, this))
        LiveDataUtils.observe(this, reactionViewModel.result,
            ResponseHandler(27, this))
    }

    override fun initData() {
    }

    override fun initViewModel() {
    }

    private fun nothin(){

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts this fragment into options-menu callbacks.
        setHasOptionsMenu(true)
    }

    /**
     * Returns false for every back press.
     */
    override fun handleBackPressed(): Boolean {
        return false
    }
}
