/*
 * Shows TelteRexList banks as rows with the Persian name, a logo loaded by URL from the logo file
 * name, and a border that marks the selected row. Taps go to ActionClickListener along with the
 * fragment, the model, this adapter and the row position. The selectedIndex field ties selection
 * to drawing: binding compares each position with it, and a list holding a single bank is selected
 * in advance.
 */
package app.bank

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.coupon2.PaymentReceiptFragment
import app.net3.VolleyHolder
import app.ui.binding.ItemBankBinding
import cache.ImageCache
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.general.telteRex.TelteRexList
import com.android.volley.RequestQueue
import com.google.android.gms.internal.ads.m1_2
import com.android.volley.toolbox.ImageLoader
import android.view.ViewGroup
import recycler.BaseHolder
import recycler.RecyclerAdapter

class BankListAdapter(
    val context: Context,
    val list: ArrayList<TelteRexList>,
    fragment: PaymentReceiptFragment
) :
    RecyclerAdapter<BaseHolder>() {

    /**
     * Typed as BaseFragment, but it always comes from the PaymentReceiptFragment constructor
     * argument, so the cast back in onCreateViewHolder holds.
     */
    val fragment: BaseFragment = fragment

    /**
     * Position of the selected row. The value -1 matches no position, so every row starts with the
     * gray border.
     */
    @JvmField var selectedIndex: Int = -1

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        val item = (holder as BindingHolder).binding
        val model = list[position]

        item.title.text = model.namePersian
        val imgUrl = "https://www.app-host.example/img/banks/${model.logoFileName}"
        // Lazily create the shared request queue and image loader.
        if (VolleyHolder.requestQueue == null) {
            VolleyHolder.requestQueue = m1_2.v0(App.appContext)
        }
        val requestQueue = VolleyHolder.requestQueue as RequestQueue
        // The loader is built once and kept in VolleyHolder. The cache is made first because the
        // loader is built with it.
        if (VolleyHolder.imageLoader == null) {
            if (VolleyHolder.imageCache == null) {
                VolleyHolder.imageCache = ImageCache()
            }
            VolleyHolder.imageLoader = ImageLoader(requestQueue, VolleyHolder.imageCache)
        }
        item.logo.setImageUrl(imgUrl, VolleyHolder.imageLoader)
        item.target.setOnClickListener(ActionClickListener(
            fragment
            , model
            , this@BankListAdapter
            , position
            , 0
        ))

        // Change background drawable when the item is selected.
        val selectedDrawable: Int = if (position == selectedIndex) {
            R.drawable.roundedcorners_primary_color_border2
        } else {
            R.drawable.roundedcorners_light_gray_border
        }
        // The background is set on every bind, so a recycled holder never keeps the border of the
        // row it showed before.
        item.background.setBackgroundResource(selectedDrawable)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_bank, parent, false)

        val item = ItemBankBinding.bind(itemView)
        // With exactly one bank, that bank is chosen without a tap. Its encId goes to the fragment
        // and index 0 becomes selected, so binding draws that row with the primary-color border.
        if (list.size == 1) {
            (fragment as PaymentReceiptFragment).bankEncId = list[0].encId
            selectedIndex = 0
        }
        return BindingHolder(item)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position returns its own view type, so a holder created for one position is only ever
     * bound to that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
