/*
 * Binds the edit-child screen's views in one pass. bind calls the private constructor, which looks
 * up every view through required and wraps the included error layout in an ErrorBinding. required
 * stops at the first absent id with a NullPointerException carrying its resource name, so a
 * constructed binding has no null view fields. The class does not implement ViewBinding and offers
 * no inflate, so callers inflate the layout themselves and read the root field directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.SOLVODOR.tile.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The views of fragment_kids_profile that the edit-child screen uses, under their view ids, and the
 * included connection error view.
 */
public final class KidsProfileBinding {

    public final ConstraintLayout root;
    public final TextView anyDiseaseTxt;
    public final RelativeLayout backRel;
    public final TextView birthDateTxt;
    public final EditText birthHeightEditTxt;
    public final EditText birthWeightEditTxt;
    public final EditText brothersNoEditTxt;
    public final EditText childNoEditTxt;
    public final ImageView continueImg;
    public final CircularProgressIndicator continueProgressbar;
    public final RelativeLayout continueRel;
    public final EditText eveningSleepEditTxt;
    public final EditText familyEditTxt;
    public final ImageView genderFemaleImg;
    public final ImageView genderMaleImg;
    /**
     * Typed ConstraintLayout, like kidInfoLin. The layout's view with this id must be of that
     * class, or the constructor's assignment throws ClassCastException.
     */
    public final ConstraintLayout kidGrowthLin;
    public final RelativeLayout kidGrowthTabRel;
    public final ConstraintLayout kidInfoLin;
    public final RelativeLayout kidInfoTabRel;
    public final EditText morningWakeupEditTxt;
    public final EditText nameEditTxt;
    public final EditText nicknameEditTxt;
    public final EditText nightSleepEditTxt;
    public final EditText nowHeightEditTxt;
    public final EditText nowWeightEditTxt;
    public final EditText sistersNoEditTxt;
    public final ErrorBinding errorViewInclude;

    private KidsProfileBinding(View view) {
        // The root is cast before any lookup, so a root of another type fails first with
        // ClassCastException.
        this.root = (ConstraintLayout) view;
        // Lookups run in field order and the first missing id throws, so the error message names
        // only that view even when several are absent.
        this.anyDiseaseTxt = required(view, R.id.anyDiseaseTxt);
        this.backRel = required(view, R.id.backRel);
        this.birthDateTxt = required(view, R.id.birthDateTxt);
        this.birthHeightEditTxt = required(view, R.id.birthHeightEditTxt);
        this.birthWeightEditTxt = required(view, R.id.birthWeightEditTxt);
        this.brothersNoEditTxt = required(view, R.id.brothersNoEditTxt);
        this.childNoEditTxt = required(view, R.id.childNoEditTxt);
        this.continueImg = required(view, R.id.continueImg);
        this.continueProgressbar = required(view, R.id.continueProgressbar);
        this.continueRel = required(view, R.id.continueRel);
        this.eveningSleepEditTxt = required(view, R.id.eveningSleepEditTxt);
        this.familyEditTxt = required(view, R.id.familyEditTxt);
        this.genderFemaleImg = required(view, R.id.genderFemaleImg);
        this.genderMaleImg = required(view, R.id.genderMaleImg);
        this.kidGrowthLin = required(view, R.id.kidGrowthLin);
        this.kidGrowthTabRel = required(view, R.id.kidGrowthTabRel);
        this.kidInfoLin = required(view, R.id.kidInfoLin);
        this.kidInfoTabRel = required(view, R.id.kidInfoTabRel);
        this.morningWakeupEditTxt = required(view, R.id.morningWakeupEditTxt);
        this.nameEditTxt = required(view, R.id.nameEditTxt);
        this.nicknameEditTxt = required(view, R.id.nicknameEditTxt);
        this.nightSleepEditTxt = required(view, R.id.nightSleepEditTxt);
        this.nowHeightEditTxt = required(view, R.id.nowHeightEditTxt);
        this.nowWeightEditTxt = required(view, R.id.nowWeightEditTxt);
        this.sistersNoEditTxt = required(view, R.id.sistersNoEditTxt);
        // The included error layout is found like the other views, so its absence is reported by
        // required before ErrorBinding.bind ever sees it.
        this.errorViewInclude = ErrorBinding.bind(required(view, R.id.errorViewInclude));
    }

    /**
     * The only way to build this binding. view must be the inflated root of fragment_kids_profile,
     * since every lookup searches beneath it.
     */
    public static KidsProfileBinding bind(View view) {
        return new KidsProfileBinding(view);
    }

    /** A missing view fails with its resource name, as a generated binding does. */
    private static <T extends View> T required(View view, int id) {
        // T is inferred from the field being assigned, so the unchecked result is cast there, and
        // a view of the wrong class throws ClassCastException in the constructor.
        T found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            // getResourceName uses the bound view's resources to turn the numeric id into its full
            // name, such as one ending in id/backRel.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
