/*
 * Binds the views of fragment_auth_parents_profile to final fields: the parent chooser rows, the
 * profile inputs and the continue button. bind looks up every view with find, then passes them,
 * with the root cast to ConstraintLayout, to the constructor. find throws a NullPointerException
 * naming the first missing id, so bind never builds a binding with a null view. There is no
 * inflate: the caller inflates the layout and passes its root to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SOLVODOR.tile.R;

/** View binding of fragment_auth_parents_profile: the views its screen uses, named after their ids. */
public final class ParentsProfileBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RelativeLayout backRel;
    public final RelativeLayout continueRel;
    public final TextView continueTitleTxt;
    public final LinearLayout chooseParentLin;
    public final LinearLayout completeMomProfileLin;
    public final LinearLayout completeDadProfileLin;
    public final TextView momTitle1Txt;
    public final TextView momTitle2Txt;
    public final TextView dadTitle1Txt;
    public final TextView dadTitle2Txt;
    public final TextView parentProfileTitleTxt;
    /**
     * parentImgRel and parentImg are separate fields with their own ids, so the RelativeLayout and
     * the ImageView are looked up independently.
     */
    public final RelativeLayout parentImgRel;
    public final ImageView parentImg;
    public final LinearLayout parentInfoLin;
    public final EditText nameEditTxt;
    public final EditText familyEditTxt;
    public final TextView birthDateTxt;
    public final EditText weightEditTxt;
    public final EditText heightEditTxt;
    /**
     * livingStateTxt has no container field here, so only the text view is reachable through this
     * binding.
     */
    public final TextView livingStateTxt;

    /**
     * Public, so code other than bind can build a binding from views it found itself. The
     * constructor stores its twenty-one arguments unchecked, so that path carries no guarantee
     * against nulls.
     */
    public ParentsProfileBinding(ConstraintLayout rootView, RelativeLayout backRel, RelativeLayout continueRel, TextView continueTitleTxt, LinearLayout chooseParentLin, LinearLayout completeMomProfileLin, LinearLayout completeDadProfileLin, TextView momTitle1Txt, TextView momTitle2Txt, TextView dadTitle1Txt, TextView dadTitle2Txt, TextView parentProfileTitleTxt, RelativeLayout parentImgRel, ImageView parentImg, LinearLayout parentInfoLin, EditText nameEditTxt, EditText familyEditTxt, TextView birthDateTxt, EditText weightEditTxt, EditText heightEditTxt, TextView livingStateTxt) {
        this.rootView = rootView;
        this.backRel = backRel;
        this.continueRel = continueRel;
        this.continueTitleTxt = continueTitleTxt;
        this.chooseParentLin = chooseParentLin;
        this.completeMomProfileLin = completeMomProfileLin;
        this.completeDadProfileLin = completeDadProfileLin;
        this.momTitle1Txt = momTitle1Txt;
        this.momTitle2Txt = momTitle2Txt;
        this.dadTitle1Txt = dadTitle1Txt;
        this.dadTitle2Txt = dadTitle2Txt;
        this.parentProfileTitleTxt = parentProfileTitleTxt;
        this.parentImgRel = parentImgRel;
        this.parentImg = parentImg;
        this.parentInfoLin = parentInfoLin;
        this.nameEditTxt = nameEditTxt;
        this.familyEditTxt = familyEditTxt;
        this.birthDateTxt = birthDateTxt;
        this.weightEditTxt = weightEditTxt;
        this.heightEditTxt = heightEditTxt;
        this.livingStateTxt = livingStateTxt;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * view must be the root of the inflated layout. Every lookup searches beneath it, and its
     * resources supply the names in find's error message.
     */
    public static ParentsProfileBinding bind(View view) {
        // Lookups follow the constructor's argument order. The first missing id throws, so any ids
        // after it go unchecked in that call.
        RelativeLayout backRel = find(view, R.id.backRel);
        RelativeLayout continueRel = find(view, R.id.continueRel);
        TextView continueTitleTxt = find(view, R.id.continueTitleTxt);
        LinearLayout chooseParentLin = find(view, R.id.chooseParentLin);
        LinearLayout completeMomProfileLin = find(view, R.id.completeMomProfileLin);
        LinearLayout completeDadProfileLin = find(view, R.id.completeDadProfileLin);
        TextView momTitle1Txt = find(view, R.id.momTitle1Txt);
        TextView momTitle2Txt = find(view, R.id.momTitle2Txt);
        TextView dadTitle1Txt = find(view, R.id.dadTitle1Txt);
        TextView dadTitle2Txt = find(view, R.id.dadTitle2Txt);
        TextView parentProfileTitleTxt = find(view, R.id.parentProfileTitleTxt);
        RelativeLayout parentImgRel = find(view, R.id.parentImgRel);
        ImageView parentImg = find(view, R.id.parentImg);
        LinearLayout parentInfoLin = find(view, R.id.parentInfoLin);
        EditText nameEditTxt = find(view, R.id.nameEditTxt);
        EditText familyEditTxt = find(view, R.id.familyEditTxt);
        TextView birthDateTxt = find(view, R.id.birthDateTxt);
        EditText weightEditTxt = find(view, R.id.weightEditTxt);
        EditText heightEditTxt = find(view, R.id.heightEditTxt);
        TextView livingStateTxt = find(view, R.id.livingStateTxt);
        // The root cast happens only after all lookups succeed, so a root that is not a
        // ConstraintLayout throws ClassCastException at this point.
        return new ParentsProfileBinding((ConstraintLayout) view, backRel, continueRel, continueTitleTxt, chooseParentLin, completeMomProfileLin, completeDadProfileLin, momTitle1Txt, momTitle2Txt, dadTitle1Txt, dadTitle2Txt, parentProfileTitleTxt, parentImgRel, parentImg, parentInfoLin, nameEditTxt, familyEditTxt, birthDateTxt, weightEditTxt, heightEditTxt, livingStateTxt);
    }

    /**
     * T comes from the assignment target in bind, so a view found under the id but of another
     * class fails with ClassCastException in bind, not here.
     */
    private static <T extends View> T find(View view, int id) {
        T found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            // For example, a layout without parentImgRel makes bind throw with a message ending in
            // id/parentImgRel, and the lookups after it are skipped.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return found;
    }
}
