package app.ui.renmeren

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.evaluation.ui.TestDetailFragment
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.entity.profile.dalneRex.DalneRexDataValue
import com.SOLVODOR.tile.domain.entity.profile.loadTestSport.ChildTestPlans
import com.SOLVODOR.tile.domain.entity.profile.loadTestSport.TestSportAllTags
import com.google.gson.Gson

/**
 * The evaluation lists' adapter. Built from the items alone it is the category screen's tag grid:
 * a tap toggles the tag's id in the selection and hands the new selection to the listener. Built
 * with a fragment and kind 3 it lists the test plans: a tap opens TestDetailFragment with the plan
 * as JSON ("testDetail").
 */
class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    val items: ArrayList<*>
    private val fragment: BaseFragment?
    private val kind: Int
    private var selected = ArrayList<Int>()
    private var listener: ((ArrayList<Int>) -> Unit)? = null

    constructor(items: ArrayList<*>) {
        this.items = items
        this.fragment = null
        this.kind = 0
    }

    constructor(context: Context, items: ArrayList<*>, fragment: BaseFragment, kind: Int) {
        this.items = items
        this.fragment = fragment
        this.kind = kind
    }

    fun setListener(listener: (ArrayList<Int>) -> Unit) {
        this.listener = listener
    }

    fun setSelected(ids: ArrayList<Int>) {
        selected = ids
    }

    /** The ids of the tags picked so far. */
    fun getSelected(): ArrayList<Int> = selected

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = TextView(parent.context)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row.gravity = Gravity.CENTER
        row.minHeight = parent.resources.getDimensionPixelSize(android.R.dimen.app_icon_size)
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as TextView
        when (val item = items[position]) {
            is TestSportAllTags -> {
                row.text = item.title
                val on = selected.contains(item.id)
                row.setBackgroundColor(ContextCompat.getColor(row.context, if (on) R.color.blueMain else R.color.blueLight))
                row.setOnClickListener {
                    val next = ArrayList(selected)
                    if (!next.remove(item.id)) next.add(item.id)
                    listener?.invoke(next)
                }
            }
            is ChildTestPlans -> {
                row.text = row.context.getString(R.string.evaluation_plan_row, item.title, item.minAge)
                row.setOnClickListener {
                    val detail = TestDetailFragment()
                    detail.arguments = Bundle().apply { putString("testDetail", Gson().toJson(item)) }
                    fragment?.pushFragment(detail)
                }
            }
            // A child report (the report list screen, kind 1): a tap opens its detail.
            is DalneRexDataValue -> {
                row.text = "${item.title} ${item.shamsiSubmitDateStr}"
                row.setOnClickListener(DalneRexClickListener(item, fragment!!, kind))
            }
            else -> row.text = item.toString()
        }
    }
}
