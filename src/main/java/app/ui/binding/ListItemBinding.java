package app.ui.binding;

import android.view.View;

/** A list row's binding: its root view, which the row holder shows. */
public final class ListItemBinding {
    public final View root;

    public ListItemBinding(View root) {
        this.root = root;
    }
}
