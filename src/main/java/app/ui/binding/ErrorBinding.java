/*
 * Binds an error layout whose root is a LinearLayout holding the error text, and exposes the same
 * views under a second set of names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.SOLVODOR.tile.R;

public final class ErrorBinding {

    public final TextView errorText;
    public final LinearLayout rootLayout;

    /** The names the screens and ResponseHandler give the same views, and the retry button. */
    public final LinearLayout container;
    public final TextView messageTv;
    public final View actionButton;

    /**
     * container and messageTv point to the same objects as rootLayout and errorText. actionButton
     * is found through findViewById on retryLin, which gives null when the layout lacks that view.
     */
    public ErrorBinding(TextView errorText2, LinearLayout rootLayout2) {
        this.errorText = errorText2;
        this.rootLayout = rootLayout2;
        this.container = rootLayout2;
        this.messageTv = errorText2;
        this.actionButton = rootLayout2.findViewById(R.id.retryLin);
    }

    /**
     * Fails with a NullPointerException naming error_txt's resource when the text is missing. The
     * root cast throws if the view is not a LinearLayout.
     */
    public static ErrorBinding bind(
            View view
    ) {

        int id = R.id.error_txt;
        TextView errorText = ViewBindings.findChildViewById(
                view, id);
        if (errorText == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(
                    idName));
        } else {
            LinearLayout root = (LinearLayout) view;
            return new ErrorBinding(errorText, root);
        }
    }

}
