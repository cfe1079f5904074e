package t0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under the short names the lists override: f creates a row holder, e binds
 * it, a counts the rows, c gives a row's view type and b its id.
 */
public abstract class h0_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public abstract VH f(RecyclerView parent, int viewType);

    public abstract void e(VH holder, int position);

    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public long b(int position) {
        return RecyclerView.NO_ID;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return f((RecyclerView) parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        e(holder, position);
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public long getItemId(int position) {
        return b(position);
    }
}
