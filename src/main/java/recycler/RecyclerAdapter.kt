package recycler

import androidx.recyclerview.widget.RecyclerView

/** The app's list adapter: a RecyclerView.Adapter over its row holders. */
abstract class RecyclerAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>()
