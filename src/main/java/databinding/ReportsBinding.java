package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A report row that holds a nested list (ReportsViewHolder): the row and its reportsRecycler. */
public final class ReportsBinding {
    public final View root;
    public final RecyclerView reportsRecycler;

    public ReportsBinding(View root, RecyclerView reportsRecycler) {
        this.root = root;
        this.reportsRecycler = reportsRecycler;
    }
}
