/*
 * Holds the views of an upload row: the RelativeLayout row, a Volley NetworkImageView, a
 * ProgressBar and a TextView label.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.SOLVODOR.tile.R;
import com.android.volley.toolbox.NetworkImageView;

public final class LoadingCardBinding {

    public final RelativeLayout container;
    public final NetworkImageView imageView;
    public final ProgressBar progressBar;
    public final TextView label;

    public LoadingCardBinding(RelativeLayout container2, NetworkImageView imageView2, ProgressBar progressBar2, TextView label2) {
        this.container = container2;
        this.imageView = imageView2;
        this.progressBar = progressBar2;
        this.label = label2;
    }

    /** Binds an item_sport_upload_images row: the row itself, its image, progress and label. */
    public static LoadingCardBinding bind(View view) {
        // The row cast throws if the view is not a RelativeLayout. image, progressbarView and
        // label are found with findViewById and not checked, so a missing id leaves its field
        // null.
        return new LoadingCardBinding((RelativeLayout) view, view.findViewById(R.id.image),
                view.findViewById(R.id.progressbarView), view.findViewById(R.id.label));
    }
}
