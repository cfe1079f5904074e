package t0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ViewHolder under the name the files use: the base of the app's list row holders.
 */
public abstract class f1_2 extends RecyclerView.ViewHolder {
    public f1_2(View itemView) {
        super(itemView);
    }
}
