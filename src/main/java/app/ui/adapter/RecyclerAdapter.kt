package app.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.net3.VolleyHolder
import app.pager.DialogClickListener
import app.ui.binding.CardConfig
import app.ui.binding.DalneRexBinding
import app.ui.binding.WallItemBinding
import app.ui.renmeren.DalneRexViewHolder
import app.ui.status.StatusViewHolder
import app.walllist.WallItemViewHolder
import app.walllist.WallListClickListener
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail.CategoricalDataItem
import com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail.DalneRexDetailItems
import com.SOLVODOR.tile.domain.entity.profile.loadChildReports.LoadChildReportsIndexes
import com.SOLVODOR.tile.domain.entity.profile.loadFinReport.ReportDateItem
import com.SOLVODOR.tile.domain.entity.profile.loadSingleTest.SingleTestItem
import com.SOLVODOR.tile.domain.entity.wall.dorteBex.DorteBexResult
import com.SOLVODOR.tile.domain.entity.wall.loadWallList.LoadWallListResult
import kidgallerylist.KidGalleryViewHolder
import ui.listener.ClickActionListener
import ui.listener.InputTextWatcher
import ui.listener.ItemSelectedListener
import com.android.volley.toolbox.NetworkImageView

/**
 * The list adapter ResponseHandler builds for most screens. The constructor fixes kind for the
 * whole list: 4 report answers, 5 report categories, 6 report indexes, 8 test items, 9 fin-report
 * dates, 10 wall posts, 11 wall reactions, 12 gallery photos, 13 the plan preview. Every element of
 * items must be the matching entity, or the cast in onBindViewHolder throws ClassCastException.
 */
class RecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    val context: Context
    val items: List<*>?
    val fragment: Fragment?
    val activity: Activity?

    // Chooses which item type and row layout this adapter binds
    val kind: Int

    constructor(context: Context, items: List<*>?, fragment: Fragment, kind: Int) {
        this.kind = kind
        this.context = context
        this.items = items
        this.fragment = fragment
        this.activity = null
    }

    /** Preview variant: the plan's preview ids, one row each. */
    constructor(activity: Activity, context: Context, ids: List<String>?) {
        kind = 13
        this.context = context
        this.items = ids
        this.fragment = null
        this.activity = activity
    }

    /** Rebinds every row from the list as it now stands. */
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (kind) {
            8 -> StatusViewHolder(CardConfig.inflate(inflater, parent, false))
            10, 11 -> {
                val wallHolder = WallItemViewHolder(WallItemBinding.inflate(inflater, parent, false))
                // The like reaction plays this on the heart, so it is set before any row is shown.
                wallHolder.likeAnimation = AnimationUtils.loadAnimation(parent.context, R.anim.bounce_like)
                wallHolder
            }
            12 -> KidGalleryViewHolder(WallItemBinding.bind(inflater.inflate(R.layout.item_kid_gallery, parent, false)))
            13 -> {
                val image = NetworkImageView(parent.context)
                val size = parent.resources.getDimensionPixelSize(android.R.dimen.app_icon_size) * 2
                image.layoutParams = RecyclerView.LayoutParams(size, size)
                object : RecyclerView.ViewHolder(image) {}
            }
            // 4 report answers, 5 report categories, 6 report indexes, 9 fin-report dates: text rows
            else -> {
                val layout = when (kind) {
                    4 -> R.layout.item_report_detail_answers
                    5 -> R.layout.item_report_detail_list
                    6 -> R.layout.item_reports
                    else -> R.layout.item_payment_reports
                }
                DalneRexViewHolder(DalneRexBinding.bind(inflater.inflate(layout, parent, false)))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            8 -> {
                val statusHolder = holder as StatusViewHolder
                val testItem = items!![position] as SingleTestItem
                val testFragment = fragment as BaseFragment
                val binding = statusHolder.config
                binding.answerText.text = testItem.title
                // Items with answer options pick one in the spinner; the others take a number.
                if (testItem.answerTypeRelItemsJSONModel.size > 0) {
                    binding.answerInput.visibility = View.GONE
                    binding.inputSpinner.visibility = View.VISIBLE
                    binding.inputSpinner.adapter = ArrayAdapter(
                        context,
                        android.R.layout.simple_spinner_dropdown_item,
                        testItem.answerTypeRelItemsJSONModel.map { it.title }
                    )
                    binding.inputSpinner.onItemSelectedListener =
                        ItemSelectedListener(statusHolder, testFragment, position, testItem, 1)
                } else {
                    binding.inputSpinner.visibility = View.GONE
                    binding.answerInput.visibility = View.VISIBLE
                    (binding.answerInput.tag as? InputTextWatcher)?.let { binding.answerInput.removeTextChangedListener(it) }
                    binding.answerInput.setText("")
                    binding.answerInput.tag = InputTextWatcher(position, testFragment, statusHolder).also { binding.answerInput.addTextChangedListener(it) }
                }
                return
            }
            10, 11 -> {
                val wallHolder = holder as WallItemViewHolder
                val post = items!![position] as LoadWallListResult
                bindPost(wallHolder.binding, post.encId, post.childFirstName + " " + post.childLastName,
                    post.practiceTitle, post.likeCount, post.userLiked)
                // A tap opens the post, with the child taken from the post itself.
                wallHolder.binding.root.setOnClickListener(WallListClickListener(post, fragment as BaseFragment, 0))
                // On the wall a tap on the heart sends the picked reaction; its reply flips the heart.
                if (kind == 10) {
                    wallHolder.binding.likeButton.setOnClickListener(DialogClickListener(fragment, post, wallHolder, 4))
                }
                return
            }
            12 -> {
                val galleryHolder = holder as KidGalleryViewHolder
                val photo = items!![position] as DorteBexResult
                bindPost(galleryHolder.binding, photo.encId, photo.childFirstName + " " + photo.childLastName,
                    photo.practiceTitle, photo.likeCount, photo.userLiked)
                galleryHolder.binding.root.setOnClickListener(ClickActionListener(6, photo, fragment as BaseFragment))
                return
            }
            13 -> {
                // A preview id names a practice; its picture is the practice preview.
                val id = items!![position] as String
                (holder.itemView as NetworkImageView).setImageUrl(
                    "https://www.photowall.example/Other/PreviewPracticeBySize/$id?size=1", VolleyHolder.getImageLoader())
                return
            }
            else -> {
                val row: TextView = (holder as DalneRexViewHolder).args.root
                when (val item = items!![position]) {
                    is DalneRexDetailItems -> row.text = item.title + ": " + item.value + " " + item.measureUnit
                    is CategoricalDataItem -> row.text = item.key + ": " + item.value
                    is LoadChildReportsIndexes -> {
                        row.text = " • " + item.groupTitle
                        // A tap opens the group's chart, or its list for chart type 4.
                        row.setOnClickListener(ClickActionListener(2, item, fragment as BaseFragment))
                    }
                    is ReportDateItem -> row.text = item.key.createDateShamsiDate + " " + item.key.paymentTypeName + " " +
                        item.key.purePayment.toLong() + "\n" + item.value.joinToString("\n") {
                            " • " + it.planTitle + " (" + it.childFirstName + " " + it.childLastName + ") " + it.orderPlanPurePayment.toLong()
                        }
                    else -> row.text = item.toString()
                }
                return
            }
        }
    }

    /** Fills a wall or gallery row: the photo, the child's name, the practice, the likes. */
    private fun bindPost(binding: WallItemBinding, encId: String, name: String, title: String, likeCount: Int, liked: Boolean) {
        binding.mainImg.setImageUrl("https://media.photowall.example/api/AiPose/$encId", VolleyHolder.getImageLoader())
        binding.nameTv.text = name
        binding.titleTxt.text = title
        binding.likeCountTv.text = "$likeCount"
        binding.likeIcon.setImageResource(if (liked) R.drawable.ic_heart_filled else R.drawable.ic_heart_not_filled)
    }
}
