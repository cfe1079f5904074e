/*
 * Holds the add-child form's views in public final fields so the screen can read and wire them
 * without repeated lookups. Nothing is found here: the constructor only stores what it is given,
 * in the order of its parameter list. The class has no inflate, bind or getRoot, so the caller
 * must inflate the layout and locate each view first. Fields never change after construction.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The views of fragment_add_kid that the add-child screen uses, under their view ids. AddKidFragment
 * looks them up and passes them in this order.
 */
public final class AddKidBinding {

    /**
     * Top-level view of the layout; with no getRoot method, callers reach the screen's root
     * through this field.
     */
    public final ConstraintLayout root;
    /**
     * Typed as TextView, like birthDateTxt, while the other form values are EditText fields.
     */
    public final TextView anyDiseaseTxt;
    public final RelativeLayout backRel;
    public final TextView birthDateTxt;
    public final EditText birthHeightEditTxt;
    public final EditText birthWeightEditTxt;
    public final EditText brothersNoEditTxt;
    public final EditText childNoEditTxt;
    /**
     * continueImg, continueProgressbar and continueRel are stored as separate fields, so the
     * caller can change each one on its own.
     */
    public final ImageView continueImg;
    public final CircularProgressIndicator continueProgressbar;
    public final RelativeLayout continueRel;
    public final EditText eveningSleepEditTxt;
    public final EditText familyEditTxt;
    public final ImageView genderFemaleImg;
    public final ImageView genderMaleImg;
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

    /**
     * Parameters are positional and thirteen of them are EditText, so passing nameEditTxt and
     * nicknameEditTxt in swapped places still compiles and silently ties each field to the other
     * view; null arguments are stored as given with no check.
     */
    public AddKidBinding(ConstraintLayout root, TextView anyDiseaseTxt, RelativeLayout backRel, TextView birthDateTxt,
            EditText birthHeightEditTxt, EditText birthWeightEditTxt, EditText brothersNoEditTxt, EditText childNoEditTxt,
            ImageView continueImg, CircularProgressIndicator continueProgressbar, RelativeLayout continueRel,
            EditText eveningSleepEditTxt, EditText familyEditTxt, ImageView genderFemaleImg, ImageView genderMaleImg,
            ConstraintLayout kidGrowthLin, RelativeLayout kidGrowthTabRel, ConstraintLayout kidInfoLin,
            RelativeLayout kidInfoTabRel, EditText morningWakeupEditTxt, EditText nameEditTxt, EditText nicknameEditTxt,
            EditText nightSleepEditTxt, EditText nowHeightEditTxt, EditText nowWeightEditTxt, EditText sistersNoEditTxt) {
        this.root = root;
        this.anyDiseaseTxt = anyDiseaseTxt;
        this.backRel = backRel;
        this.birthDateTxt = birthDateTxt;
        this.birthHeightEditTxt = birthHeightEditTxt;
        this.birthWeightEditTxt = birthWeightEditTxt;
        this.brothersNoEditTxt = brothersNoEditTxt;
        this.childNoEditTxt = childNoEditTxt;
        this.continueImg = continueImg;
        this.continueProgressbar = continueProgressbar;
        this.continueRel = continueRel;
        this.eveningSleepEditTxt = eveningSleepEditTxt;
        this.familyEditTxt = familyEditTxt;
        this.genderFemaleImg = genderFemaleImg;
        this.genderMaleImg = genderMaleImg;
        this.kidGrowthLin = kidGrowthLin;
        this.kidGrowthTabRel = kidGrowthTabRel;
        this.kidInfoLin = kidInfoLin;
        this.kidInfoTabRel = kidInfoTabRel;
        this.morningWakeupEditTxt = morningWakeupEditTxt;
        this.nameEditTxt = nameEditTxt;
        this.nicknameEditTxt = nicknameEditTxt;
        this.nightSleepEditTxt = nightSleepEditTxt;
        this.nowHeightEditTxt = nowHeightEditTxt;
        this.nowWeightEditTxt = nowWeightEditTxt;
        this.sistersNoEditTxt = sistersNoEditTxt;
    }
}
