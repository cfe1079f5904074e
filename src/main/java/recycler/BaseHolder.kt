package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The app's list-row holder: a RecyclerView.ViewHolder over the row's view. */
open class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
