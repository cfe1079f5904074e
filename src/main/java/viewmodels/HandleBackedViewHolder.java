/*
 * Keeps a SplitCardBinding next to a holder whose item view is the binding's leftContainer, so the
 * binding's other views stay reachable through handle.
 */
package viewmodels;

import recycler.BaseHolder;

import app.ui.binding.SplitCardBinding;

public final class HandleBackedViewHolder extends BaseHolder {
    public static final int DEFAULT_VALUE = 0;
    public final SplitCardBinding handle;

    public HandleBackedViewHolder(SplitCardBinding splitCardBinding) {
        super(splitCardBinding.leftContainer);
        this.handle = splitCardBinding;
    }
}
