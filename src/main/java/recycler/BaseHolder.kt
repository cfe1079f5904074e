package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The app's list-row holder: a RecyclerView.ViewHolder (t0.f1_2, the rows' other name) over the row's view. */
open class BaseHolder(itemView: View) : t0.f1_2(itemView)
