/*
 * Chooses each row's holder and binding from the runtime class of its item, so one list can mix
 * tags, plans, child reports and test questions. getItemViewType turns the class into a number,
 * onCreateViewHolder builds the holder for that number with kind choosing between the two
 * answer-row holders, and onBindViewHolder matches the item's class again to fill the row.
 * selected and listener are the only state a tap touches. The adapter reads selected to colour tag
 * rows but never writes it, so tags recolour only after setSelected and a refresh.
 */
package app.ui.renmeren

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.entity.profile.dalneRex.DalneRexDataValue
import com.SOLVODOR.tile.domain.entity.profile.loadTestSport.ChildTestPlans
import com.SOLVODOR.tile.domain.entity.profile.loadTestSport.TestSportAllTags
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import app.ui.binding.CardConfig
import app.ui.status.StatusViewHolder
import binding.TestItemBinding
import com.SOLVODOR.tile.domain.entity.profile.loadSingleTest.SingleTestItem
import ui.listener.InputTextWatcher
import ui.listener.ItemSelectedListener
import ui.listener.ClickActionListener
import ui.listener.TestItemViewHolder

/**
 * The evaluation lists' adapter. Built from the items alone it is the category screen's tag grid:
 * a tap toggles the tag's id in the selection and hands the new selection to the listener. Built
 * with a fragment and kind 3 it lists the test plans: a tap opens TestDetailFragment with the plan
 * as JSON ("testDetail"). A test's items are answer rows: kind 0 (EvaluationSingleTestFragment)
 * TestItemViewHolder rows, any other kind (SingleTestFragment, 8) StatusViewHolder rows; the
 * chosen option and the typed value go into the fragment's submit body through the row listeners.
 */
class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Star-projected so that one adapter can hold any item class; the row type is decided per
     * element by its runtime class.
     */
    val items: ArrayList<*>
    /**
     * Null with the items-only constructor; answer rows then stay unbound, and DalneRexDataValue
     * rows require a fragment through fragment!!.
     */
    private val fragment: BaseFragment?
    private val kind: Int
    /**
     * setSelected stores the caller's list itself, and getSelected returns that same object.
     */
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

    /**
     * For example, items [tag, SingleTestItem, DalneRexDataValue] give view types 0, 1 and 2; tags
     * and plans share type 0, the TextView row built in code.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is SingleTestItem -> 1
        is DalneRexDataValue -> 2
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val inflater = LayoutInflater.from(parent.context)
            // kind matters only for type 1: 0 picks the TestItemBinding row, and any other value
            // picks the CardConfig row.
            return if (kind == 0) TestItemViewHolder(TestItemBinding.inflate(inflater, parent, false))
            else StatusViewHolder(CardConfig.inflate(inflater, parent, false))
        }
        if (viewType == 2) {
            val row = LayoutInflater.from(parent.context).inflate(R.layout.item_child_report_list, parent, false)
            // There is no dedicated holder class here, so the bind step looks up the title and the
            // two action texts by id on every bind.
            return object : RecyclerView.ViewHolder(row) {}
        }
        val row = TextView(parent.context)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row.gravity = Gravity.CENTER
        // The platform's app icon size is used as the minimum row height, so a short title still
        // gives a row of that height.
        row.minHeight = parent.resources.getDimensionPixelSize(android.R.dimen.app_icon_size)
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is TestSportAllTags -> {
                // The cast holds because tag items fall to view type 0, whose row is the TextView
                // built above.
                val row = holder.itemView as TextView
                row.text = item.title
                val on = selected.contains(item.id)
                row.setBackgroundColor(ContextCompat.getColor(row.context, if (on) R.color.blueMain else R.color.blueLight))
                row.setOnClickListener {
                    // The listener gets a new list while selected stays unchanged. With selected
                    // [3, 5], tapping id 5 passes [3] and tapping id 7 passes [3, 5, 7].
                    val next = ArrayList(selected)
                    if (!next.remove(item.id)) next.add(item.id)
                    listener?.invoke(next)
                }
            }
            is ChildTestPlans -> {
                val row = holder.itemView as TextView
                row.text = row.context.getString(R.string.evaluation_plan_row, item.title, item.minAge)
                // Action 1 with the plan; fragment is null when the adapter was built from the
                // items alone.
                row.setOnClickListener(ClickActionListener(1, item, fragment))
            }
            // A child report (the report list screen): its answers (DalneRexClickListener 0) or its result (1).
            is DalneRexDataValue -> {
                val row = holder.itemView
                row.findViewById<TextView>(R.id.reportsTitleTxt).text = "${item.title} ${item.shamsiSubmitDateStr}"
                row.findViewById<TextView>(R.id.showAnswersTxt).setOnClickListener(DalneRexClickListener(item, fragment!!, 0))
                row.findViewById<TextView>(R.id.showDetailTxt).setOnClickListener(DalneRexClickListener(item, fragment, 1))
            }
            is SingleTestItem -> bindAnswerRow(holder, position, item)
            else -> (holder.itemView as TextView).text = item.toString()
        }
    }

    private fun bindAnswerRow(holder: RecyclerView.ViewHolder, position: Int, item: SingleTestItem) {
        // Without a fragment the row is left as it was created, with no text, options or
        // listeners.
        val owner = fragment ?: return
        // Spinner position i stands for the i-th entry of answerTypeRelItemsJSONModel, since the
        // titles keep that order.
        val options = item.answerTypeRelItemsJSONModel.map { it.title }
        if (holder is TestItemViewHolder) {
            val row = holder.binding
            row.answerText.text = item.title
            row.inputSpinner.adapter = ArrayAdapter(row.root.context, android.R.layout.simple_spinner_item, options)
            // TestItemViewHolder rows always pass 0 as the last argument, whatever kind the
            // adapter has; StatusViewHolder rows below pass kind.
            row.inputSpinner.onItemSelectedListener = ItemSelectedListener(holder, owner, position, item, 0)
            (row.answerInput.tag as? InputTextWatcher)?.let { row.answerInput.removeTextChangedListener(it) }
            // The new watcher is kept in the view's tag so that the next bind can find and remove
            // it.
            row.answerInput.tag = InputTextWatcher(owner, position, holder).also { row.answerInput.addTextChangedListener(it) }
        } else if (holder is StatusViewHolder) {
            val row = holder.config
            row.answerText.text = item.title
            row.inputSpinner.adapter = ArrayAdapter(row.container.context, android.R.layout.simple_spinner_item, options)
            row.inputSpinner.onItemSelectedListener = ItemSelectedListener(holder, owner, position, item, kind)
            (row.answerInput.tag as? InputTextWatcher)?.let { row.answerInput.removeTextChangedListener(it) }
            // The same swap of watchers as above, through the watcher constructor that takes the
            // position first.
            row.answerInput.tag = InputTextWatcher(position, owner, holder).also { row.answerInput.addTextChangedListener(it) }
        }
    }
}
