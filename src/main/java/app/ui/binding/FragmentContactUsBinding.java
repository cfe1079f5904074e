/*
 * Wraps fragment_contact_us's root and, in bind, finds the back control and the three social link
 * images by id. bind is the only way to create it, since the constructor is private.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.SOLVODOR.tile.R;

/** The views of fragment_contact_us: back and the three social links. */
public final class FragmentContactUsBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final RelativeLayout backRel;
    public final ImageView whatsappImg;
    public final ImageView instagramImg;
    public final ImageView telegramImg;

    private FragmentContactUsBinding(ConstraintLayout root, RelativeLayout backRel, ImageView whatsappImg,
                                     ImageView instagramImg, ImageView telegramImg) {
        this.root = root;
        this.backRel = backRel;
        this.whatsappImg = whatsappImg;
        this.instagramImg = instagramImg;
        this.telegramImg = telegramImg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentContactUsBinding bind(View view) {
        // The root is cast to ConstraintLayout, which throws for any other root type, and each
        // findViewById result is null when its id is absent.
        return new FragmentContactUsBinding((ConstraintLayout) view, view.findViewById(R.id.backRel),
                view.findViewById(R.id.whatsappImg), view.findViewById(R.id.instagramImg),
                view.findViewById(R.id.telegramImg));
    }
}
