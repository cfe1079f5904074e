package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One report row: its root is the row's text.
 */
public final class DalneRexBinding {
    public final TextView root;

    public DalneRexBinding(TextView root) {
        this.root = root;
    }

    public static DalneRexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setMinHeight(parent.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size));
        if (attachToParent) {
            parent.addView(row);
        }
        return new DalneRexBinding(row);
    }
}
