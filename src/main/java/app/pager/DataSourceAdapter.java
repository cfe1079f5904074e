/*
 * A RecyclerView row holder whose item view is the binding's leftContainer and which keeps the
 * whole binding for later use.
 */
package app.pager;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SplitRowBinding;

public final class DataSourceAdapter extends RecyclerView.ViewHolder {
    public final SplitRowBinding source;

    public DataSourceAdapter(SplitRowBinding rowSplitBinding) {
        super((rowSplitBinding).leftContainer);
        source = rowSplitBinding;
    }
}
