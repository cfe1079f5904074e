/*
 * Binds one child search row. inflate creates the row detached and adds it to the parent itself
 * when asked, and the constructor collects the image container, network image and name text from
 * under the root. LayoutInflater returns the parent rather than the new view when it attaches, so
 * inflating with false keeps view pointing at the row itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.SOLVODOR.tile.R;
import com.android.volley.toolbox.NetworkImageView;

/**
 * One row of the child search list (item_child_search); the whole row, root, is also itemLayout.
 */
public final class SearchItemBinding {

    public final RelativeLayout root;
    public final RelativeLayout itemLayout;
    public final RelativeLayout imgRel;
    public final NetworkImageView childImg;
    public final TextView nameTv;

    private SearchItemBinding(RelativeLayout root) {
        this.root = root;
        this.itemLayout = root;
        this.imgRel = ViewBindings.findChildViewById(root, R.id.imgRel);
        this.childImg = ViewBindings.findChildViewById(root, R.id.childImg);
        this.nameTv = ViewBindings.findChildViewById(root, R.id.nameTv);
    }

    public static SearchItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_child_search, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null here.
            parent.addView(view);
        }
        return new SearchItemBinding((RelativeLayout) view);
    }
}
