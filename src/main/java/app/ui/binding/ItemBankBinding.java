/*
 * Wraps one row of the bank list. bind casts the row's root to RelativeLayout, and the private
 * constructor finds the logo and the name inside it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.SOLVODOR.tile.R;
import com.android.volley.toolbox.NetworkImageView;

/** View binding of item_bank: the row (its click target and background), the bank's logo and name. */
public final class ItemBankBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout target;
    public final RelativeLayout background;
    public final NetworkImageView logo;
    public final TextView title;

    private ItemBankBinding(RelativeLayout root) {
        this.root = root;
        // target and background are not looked up; both are the root itself, so a click listener
        // or background set through either field applies to the whole row.
        this.target = root;
        this.background = root;
        this.logo = root.findViewById(R.id.bankImg);
        this.title = root.findViewById(R.id.title);
    }

    public static ItemBankBinding bind(View view) {
        return new ItemBankBinding((RelativeLayout) view);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
