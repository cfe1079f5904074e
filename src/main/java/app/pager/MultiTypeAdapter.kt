/*
 * Binds one of five list layouts in a RecyclerView, chosen once for the whole adapter by which
 * constructor overload builds it. Each overload fixes viewType, and the listener and dialog types
 * it accepts decide the mode. onCreateViewHolder inflates that mode's binding, and
 * onBindViewHolder casts the holder, the item at the position, the listener and the dialog back to
 * that mode's types, so every element of items must be of the mode's element type. Taps go to
 * DialogClickListener with the mode number, or to ChildTabClickListener for home menu tiles.
 */
package app.pager

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.auth.parents.CityPickerListener
import app.auth.parents.SelectionListener
import cityselect.OnCitySelectedListener as CityPickListener
import picker.OnPickedListener as TypePickListener
import app.home.HomeFragment
import app.home.menu.BadgeViewHolder
import app.home.menu.ChildTabClickListener
import app.net3.VolleyHolder
import app.sport.SportTestViewHolder
import app.ui.binding.ImageCardBinding
import app.ui.binding.SearchItemBinding
import app.ui.binding.SplitCardBinding
import app.ui.binding.SplitRowBinding
import app.ui.binding.SplitTextBinding
import app.ui.plan.UrlIdSelectListener
import app.ui.search.DialogListener
import checks.Preconditions2
import com.SOLVODOR.tile.domain.entity.general.city.City
import com.SOLVODOR.tile.domain.entity.home.HomeMenu
import com.SOLVODOR.tile.domain.entity.profile.Child
import com.SOLVODOR.tile.domain.entity.profile.loadChildPlan.UrlIdItem
import com.SOLVODOR.tile.domain.entity.profile.loadChildType.ChildType
import viewmodels.HandleBackedViewHolder
import ui.search.SearchListAdapter

class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    val context: Context
    /**
     * Read with !! on every count and bind, so a null list fails at the first getItemCount;
     * elements are cast per mode, so a mismatched element throws ClassCastException when its row
     * is bound.
     */
    val items: ArrayList<Any?>?
    val listener: Any?
    val dialog: View.OnCreateContextMenuListener?

    // Chooses which item type and layout this adapter binds
    val viewType: Int

    /**
     * Mode 3 shows UrlIdItem rows; items may be null here and only fail once they are counted.
     */
    constructor(context: Activity, items: ArrayList<Any?>?, clickListener: UrlIdSelectListener?, subscribeCanceler: Dialog?) {
        viewType = 3
        this.context = context
        this.items = items
        this.listener = clickListener
        this.dialog = subscribeCanceler
    }

    /**
     * Mode 4 shows home menu tiles: the Activity is kept as the listener and the fragment in
     * dialog, and the cast on items throws at once if the list is null.
     */
    constructor(context: Context, listener: Activity, items: ArrayList<Any?>?, subscribeCanceler: HomeFragment) {
        viewType = 4
        this.context = context
        this.listener = listener
        this.items = items as ArrayList<Any?>
        this.dialog = subscribeCanceler
    }

    /**
     * Mode 1 shows children with photos; a null list throws here because of the non-null cast.
     */
    constructor(context: Context, items: ArrayList<Any?>?, listener: DialogListener, subscribeCanceler: Dialog?) {
        viewType = 1
        this.context = context
        this.items = items as ArrayList<Any?>
        this.listener = listener
        this.dialog = subscribeCanceler
    }

    /**
     * Mode 2 shows City rows and accepts a null list until it is counted.
     */
    constructor(context: Context, items: ArrayList<Any?>?, listener: CityPickerListener?, subscribeCanceler: Dialog?) {
        viewType = 2
        this.context = context
        this.items = items
        this.listener = listener
        this.dialog = subscribeCanceler
    }

    /**
     * Mode 0 shows ChildType rows; a null list throws here because of the non-null cast.
     */
    constructor(context: Context, items: ArrayList<Any?>?, listener: SelectionListener?, subscribeCanceler: Dialog?) {
        viewType = 0
        this.context = context
        this.items = items as ArrayList<Any?>
        this.listener = listener
        this.dialog = subscribeCanceler
    }

    /**
     * Each position is its own view type, so the recycled-view pool only hands a holder back to
     * the same position; onCreateViewHolder ignores this value and uses the adapter's mode.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every mode counts the whole list.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0, 1, 2, 3 -> items!!.size
            else -> items!!.size
        }
    }

    /**
     * The viewType parameter is the position from getItemViewType, so the layout comes from the
     * adapter's mode field instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                val binding = SplitRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DataSourceAdapter(binding)
            }
            1 -> {
                val binding = SearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchListAdapter(binding)
            }
            2 -> {
                val binding = SplitCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HandleBackedViewHolder(binding)
            }
            3 -> {
                val binding = SplitTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SportTestViewHolder(binding)
            }
            else -> {
                val binding = ImageCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BadgeViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val planHolder = holder as DataSourceAdapter
                val kidPlan: ChildType = items!![position] as ChildType
                val kidsListener = listener as TypePickListener
                val kidsCanceler = dialog as Dialog
                val binding = planHolder.source
                binding.label.text = " • " + kidPlan.typeName
                // A tap on the left container hands the listener, the item, the dialog and mode
                // code 0 to DialogClickListener.
                binding.leftContainer.setOnClickListener(DialogClickListener(kidsListener, kidPlan, kidsCanceler, 0))
                return
            }
            1 -> {
                val searchHolder = holder as SearchListAdapter
                val kidInfo: Child = items!![position] as Child
                val kidsListener = listener as DialogListener
                val kidsCanceler = dialog as Dialog
                val binding = searchHolder.binding

                // Backgrounds and text colours cycle through the holder's arrays by position, e.g.
                // with four drawables position 5 uses index 5 % 4 = 1, so a position always gets
                // the same look after recycling.
                val drawableNumber: Array<Int> = searchHolder.drawableIds
                binding.itemLayout.setBackgroundResource(drawableNumber[position % drawableNumber.size])
                binding.imgRel.setBackgroundResource(drawableNumber[position % drawableNumber.size])

                val colorId = searchHolder.colorIds
                binding.nameTv.setTextColor(ContextCompat.getColor(context, colorId[position % colorId.size]))
                binding.nameTv.text = kidInfo.firstName + " " + kidInfo.lastName

                val imageUrl = kidInfo.childImageBase64
                // The child's image field is resolved against the portal base address by
                // Preconditions2 and loaded through the shared Volley image loader.
                val mainUrl = Preconditions2.resolveUrl("https://www.kids-portal.example", imageUrl)
                binding.childImg.setImageUrl(mainUrl, VolleyHolder.imageLoader)

                binding.itemLayout.setOnClickListener(DialogClickListener(kidsListener, kidInfo, kidsCanceler, 1))
                return
            }
            2 -> {
                val cityHolder = holder as HandleBackedViewHolder
                val cityInfo: City = items!![position] as City
                val cityCanceler = dialog as Dialog
                val binding = cityHolder.handle
                binding.label.text = " • " + cityInfo.title
                // The stored listener is cast to the city-pick listener type at bind time, and
                // mode code 2 goes with it.
                binding.leftContainer.setOnClickListener(DialogClickListener(listener as CityPickListener, cityInfo, cityCanceler, 2))
                return
            }
            3 -> {
                val sportUrlHolder = holder as SportTestViewHolder
                val sportUrl: UrlIdItem = items!![position] as UrlIdItem
                val sportUrlCanceler = dialog as Dialog
                val binding = sportUrlHolder.binding
                binding.label.text = "• " + sportUrl.title
                binding.leftContainer.setOnClickListener(DialogClickListener(listener as UrlIdSelectListener, sportUrl, sportUrlCanceler, 3))
                return
            }
            else -> {
                val badgeHolder = holder as BadgeViewHolder
                val menuItem: HomeMenu = items!![position] as HomeMenu
                // In mode 4 dialog holds the HomeFragment given to the constructor; the nullable
                // cast lets a null through to the click handler.
                val menuFragment = dialog as HomeFragment?

                val menuTextColor = Color.parseColor(menuItem.borderColor)
                val binding = badgeHolder.config
                // lightColor is used as a drawable resource id for the icon background.
                binding.iconView.setBackground(context.resources.getDrawable(menuItem.lightColor, null))
                binding.iconView.setImageResource(menuItem.image)
                binding.captionText.text = menuItem.title
                binding.captionText.setTextColor(Color.parseColor(menuItem.borderColor))
                // The holder's own drawable is reset on every bind to a white fill, a 7-pixel
                // stroke in the border colour and a 70-pixel corner radius, so a rebind overwrites
                // what the previous item set.
                val drawable = badgeHolder.background
                drawable.setColor(Color.WHITE)
                drawable.setStroke(7, menuTextColor) // border color
                drawable.setCornerRadius(70f)
                binding.container.setBackground(drawable)

                // The tap handler gets the fragment, the menu item, the listener cast back to an
                // Activity, and the context.
                binding.container.setOnClickListener(ChildTabClickListener(menuFragment, menuItem, listener as Activity?, context))
                return
            }
        }
    }
}
