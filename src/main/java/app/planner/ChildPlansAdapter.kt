/*
 * Binds child plan rows: each row shows a thumbnail loaded through a Volley ImageLoader shared in
 * VolleyHolder, a countdown when the plan is a promotion, a lock icon chosen by unlock state, and
 * a click listener carrying the row's data. f inflates a TimerViewHolder and e fills it. The
 * queue, cache and loader are created on the first bind and reused by later rows. A row's ticker
 * is cancelled when the row is bound again and when it is recycled.
 */
package app.planner

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.loadChildPlan.ChildPlansList
import com.android.volley.RequestQueue
import com.google.android.gms.internal.ads.m1_2
import app.ui.binding.TimerBinding
import cache.ImageCache
import app.net3.VolleyHolder
import com.android.volley.toolbox.ImageLoader
import t0.h0_2
import java.util.concurrent.TimeUnit

class ChildPlansAdapter(
    val activity: Activity?,
    val context: Context?,
    val list: ArrayList<ChildPlansList>,
    val unlocked: Boolean,
    val fragment: BaseFragment
) : h0_2<RecyclerView.ViewHolder>() {
    override fun f(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
        return TimerViewHolder(TimerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun e(holder: RecyclerView.ViewHolder, position: Int) {
        val holder1 = holder as TimerViewHolder
        val item : ChildPlansList = list[position] as ChildPlansList
        // Binding needs a non-null activity and context; a null one throws here.
        val activity = this.activity!!
        val context = this.context!!
        val binding = holder1.binding
        // The item's thumbnail path is appended to a fixed media host.
        val url = "https://www.media-host.example" + item.imageThumbnailUrl
        // Shared request queue and image loader are created on first use
        if (VolleyHolder.requestQueue == null) {
            VolleyHolder.requestQueue = m1_2.v0(App.appContext)
        }
        val requestQueue = VolleyHolder.requestQueue as RequestQueue
        // The cache is made before the loader so the loader is built with it.
        if (VolleyHolder.imageLoader == null) {
            if (VolleyHolder.imageCache == null) {
                VolleyHolder.imageCache = ImageCache()
            }
            VolleyHolder.imageLoader = ImageLoader(requestQueue, VolleyHolder.imageCache)
        }
        binding.mainImg.setImageUrl(url, VolleyHolder.imageLoader)
        if (item.isPromotion) {
            binding.promotionTitleTxt.visibility = View.VISIBLE
            binding.timerTxt.visibility = View.VISIBLE
            // 1 day + 4 h + 23 min + 96 s = 86,400,000 + 14,400,000 + 1,380,000 + 96,000 =
            // 102,276,000 ms, the same on every bind.
            val millis = TimeUnit.DAYS.toMillis(1L) + TimeUnit.HOURS.toMillis(4L) + TimeUnit.MINUTES.toMillis(23L) +
                TimeUnit.SECONDS.toMillis(96L)
            // A row bound again stops the countdown of its earlier bind.
            holder1.ticker?.cancel()
            holder1.ticker = CountdownTicker(millis, holder1).also { it.start() }
        }
        // When unlocked, every row shows the unlock icon; otherwise row 0 keeps its layout icon,
        // and other rows show a gift for promotions or a lock.
        if (unlocked) {
            binding.lockImg.setImageResource(R.drawable.unlock)
        } else if (position != 0) {
            binding.lockImg.setImageResource(if (item.isPromotion) R.drawable.ic_gift else R.drawable.lock)
        }
        // The position, item and unlock state are captured at bind time.
        binding.itemLayout.setOnClickListener(PlanClickListener(position, activity, context, item, fragment, unlocked))
    }

    /** A recycled row's countdown stops with it. */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as TimerViewHolder).ticker?.cancel()
    }

    override fun a(): Int {
        return list.size
    }


    /**
     * The position serves as the view type, yet f ignores it and always makes the same holder.
     */
    override fun c(position: Int): Int {
        return position
    }

    /**
     * Item ids equal positions, so a row's id changes whenever rows shift.
     */
    override fun b(position: Int): Long {
        return position.toLong()
    }
}
