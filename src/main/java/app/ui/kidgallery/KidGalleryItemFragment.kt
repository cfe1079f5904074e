/*
 * Shows one gallery entry: main photo, the child's name and avatar, practice title and image, like
 * count and state, and the coach's mark as stars. onAttach decodes the entry from the "itemInfo"
 * JSON argument, onCreateView inflates the layout and wraps its views in a KidGalleryItemBinding,
 * and onViewCreated fills that binding from the entry. Both lateinit fields must therefore be set
 * before onViewCreated runs, or reading them throws UninitializedPropertyAccessException.
 */
package app.ui.kidgallery

import json.GsonHelper
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.base.BaseFragment
import app.graphics.ServiceHub
import app.net3.VolleyHolder
import app.prefs.PreferencesStore
import app.ui.binding.ArcHeaderBinding
import app.ui.binding.KidGalleryItemBinding
import app.ui.click.ClickHandler
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.entity.wall.dorteBex.DorteBexResult
import com.SOLVODOR.tile.presentation.ui.other.customUi.image.CircularNetworkImageView
import com.android.volley.toolbox.NetworkImageView

class KidGalleryItemFragment : BaseFragment() {

    private var rootLayout: ConstraintLayout? = null

    /**
     * Assigned only when the fragment has arguments; without them it stays uninitialised.
     */
    lateinit var itemInfo: DorteBexResult
    lateinit var binding: KidGalleryItemBinding

    companion object {
        const val INITIAL_INDEX: Int = 0
    }

    /**
     * These setup hooks do nothing here; all view work happens in onCreateView and onViewCreated.
     */
    override fun initViewModel() = Unit

    override fun initViews() = Unit

    override fun initListeners() = Unit

    override fun handleBackPressed(): Boolean = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        arguments?.let {
            val childEncryptedId = it.getString("encChildId", "")
            itemInfo = GsonHelper().fromJson(DorteBexResult::class.java, it.getString("itemInfo", ""))
        }
    }

    override fun onViewCreated(view: View) {

        // The title text embeds the child's first name.
        binding.titleTxt.text =
            "میتونید همه عکسای ${itemInfo.childFirstName} جون ببینید و لایک کنید"

        binding.exerciseTypeTxt.text = itemInfo.practiceTitle
        binding.likeCountTv.text = "${itemInfo.likeCount}"
        binding.nameTv.text = "${itemInfo.childFirstName} ${itemInfo.childLastName}"
        // Maps a mark out of 100 onto the bar's five stars, for example 80 * 5 / 100 = 4.0 stars.
        binding.ratingBar.rating = ((itemInfo.coachMark.toDouble() * 5) / 100).toFloat()


        // All three images go through the shared Volley imageLoader, each addressed by one of the
        // entry's enc ids.
        binding.mainImg.load(
            VolleyHolder.imageLoader,
            "https://media.kidgallery.example/api/AiPose/${itemInfo.encId}"
        )
        binding.kidImg.load(
            VolleyHolder.imageLoader,
            "https://www.kidgallery.example/Other/ImageLoader/5?file=${itemInfo.encChildId}"
        )
        binding.exerciseTypeImg.load(
            VolleyHolder.imageLoader,
            "https://www.kidgallery.example/Other/PreviewPracticeBySize/" + itemInfo.encPracticeId + "?size=1"
        )

        // The heart icon shows whether the current user has already liked this entry.
        if (itemInfo.userLiked)
            binding.likeImg.setImageResource(R.drawable.ic_heart_filled)
        else
            binding.likeImg.setImageResource(R.drawable.ic_heart_not_filled)


        // Only the back container gets a click listener; no other view here reacts to taps.
        binding.backRel.setOnClickListener(ClickHandler(15, this))
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_kid_gallery_item, container, false)

        // Looks up a view of the layout, failing with its resource name when it is absent
        fun <T : View> requireChild(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Lookups whose result is discarded still make inflation fail at once, naming the view, if
        // the layout lacks it.
        requireChild<ImageView>(R.id.backImg)
        val backRel = requireChild<RelativeLayout>(R.id.backRel)
        requireChild<RelativeLayout>(R.id.bottomRel)
        requireChild<ImageView>(R.id.coachImg)
        val exerciseTypeImg = requireChild<NetworkImageView>(R.id.exerciseTypeImg)
        val exerciseTypeTxt = requireChild<TextView>(R.id.exerciseTypeTxt)
        requireChild<CardView>(R.id.imgCardView)
        val kidImg = requireChild<CircularNetworkImageView>(R.id.kidImg)
        requireChild<RelativeLayout>(R.id.kidImgRel)
        val likeCountTv = requireChild<TextView>(R.id.likeCountTv)
        val likeImg = requireChild<ImageView>(R.id.likeImg)
        val mainImg = requireChild<NetworkImageView>(R.id.mainImg)
        requireChild<NestedScrollView>(R.id.mainScrollView)
        val nameTv = requireChild<TextView>(R.id.nameTv)
        val ratingBar = requireChild<RatingBar>(R.id.ratingBar)
        val titleTxt = requireChild<TextView>(R.id.titleTxt)
        // The curved header is bound separately, and its binding is not kept in this fragment.
        ArcHeaderBinding.bind(requireChild<View>(R.id.topCurvedView))
        requireChild<Toolbar>(R.id.topToolbar)

        // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws
        // ClassCastException; only the views read in onViewCreated go into the binding.
        binding = KidGalleryItemBinding(
            view as ConstraintLayout,
            backRel,
            exerciseTypeImg,
            exerciseTypeTxt,
            kidImg,
            likeCountTv,
            likeImg,
            mainImg,
            nameTv,
            ratingBar,
            titleTxt,
        )

        rootLayout = view
        activity = P()
        context = Q()
        PreferencesStore.getInstance()
        ServiceHub.getInstance().init()
        // rootLayout was just set to the inflated view, so that view is what gets returned.
        return rootLayout ?: binding.root

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        V(true)
    }

}

/** Loads [url] through [loader] (Volley's setImageUrl, arguments the other way round). */
private fun NetworkImageView.load(loader: com.android.volley.toolbox.ImageLoader, url: String) = setImageUrl(url, loader)
