/*
 * Collects the views of the parents' profile screen into final fields: its tabs, the mom/dad
 * chooser, the profile form and the error panel. inflate creates the layout, attaches it if asked
 * and passes the root to bind. bind looks up each view through find and hands them all to the
 * constructor. find stops binding with a NullPointerException naming the missing id, so a binding
 * built by bind has no null view fields. getRoot returns the ConstraintLayout that bind was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SOLVODOR.tile.R;

/** View binding of fragment_parents_profile: the views its screen uses, named after their ids. */
public final class FragmentParentsProfileBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RelativeLayout backRel;
    public final RelativeLayout profileTabRel;
    public final RelativeLayout reportTabRel;
    /**
     * The binding of the included error layout, built by ErrorBinding.bind from the view with id
     * errorViewInclude rather than the raw view.
     */
    public final ErrorBinding errorViewInclude;
    public final ScrollView profileScrollView;
    public final LinearLayout chooseParentLin;
    public final LinearLayout completeMomProfileLin;
    public final LinearLayout completeDadProfileLin;
    public final TextView momTitle1Txt;
    public final TextView momTitle2Txt;
    public final TextView dadTitle1Txt;
    public final TextView dadTitle2Txt;
    public final TextView changePasswordTxt;
    public final LinearLayout parentInfoLin;
    public final TextView parentProfileTitleTxt;
    public final ImageView parentImg;
    public final EditText nameEditTxt;
    public final EditText familyEditTxt;
    public final TextView birthDateTxt;
    public final EditText weightEditTxt;
    public final EditText heightEditTxt;
    public final LinearLayout livingStateLin;
    public final TextView livingStateTxt;
    public final RecyclerView mainRecyclerView;
    public final RelativeLayout continueRel;
    public final TextView continueTitleTxt;
    public final CircularProgressIndicator continueProgressbar;

    /**
     * Stores each argument in the field of the same name without checks. bind is the path that
     * guarantees every argument is non-null; a direct caller takes on that guarantee itself.
     */
    public FragmentParentsProfileBinding(ConstraintLayout rootView, RelativeLayout backRel, RelativeLayout profileTabRel, RelativeLayout reportTabRel, ErrorBinding errorViewInclude, ScrollView profileScrollView, LinearLayout chooseParentLin, LinearLayout completeMomProfileLin, LinearLayout completeDadProfileLin, TextView momTitle1Txt, TextView momTitle2Txt, TextView dadTitle1Txt, TextView dadTitle2Txt, TextView changePasswordTxt, LinearLayout parentInfoLin, TextView parentProfileTitleTxt, ImageView parentImg, EditText nameEditTxt, EditText familyEditTxt, TextView birthDateTxt, EditText weightEditTxt, EditText heightEditTxt, LinearLayout livingStateLin, TextView livingStateTxt, RecyclerView mainRecyclerView, RelativeLayout continueRel, TextView continueTitleTxt, CircularProgressIndicator continueProgressbar) {
        this.rootView = rootView;
        this.backRel = backRel;
        this.profileTabRel = profileTabRel;
        this.reportTabRel = reportTabRel;
        this.errorViewInclude = errorViewInclude;
        this.profileScrollView = profileScrollView;
        this.chooseParentLin = chooseParentLin;
        this.completeMomProfileLin = completeMomProfileLin;
        this.completeDadProfileLin = completeDadProfileLin;
        this.momTitle1Txt = momTitle1Txt;
        this.momTitle2Txt = momTitle2Txt;
        this.dadTitle1Txt = dadTitle1Txt;
        this.dadTitle2Txt = dadTitle2Txt;
        this.changePasswordTxt = changePasswordTxt;
        this.parentInfoLin = parentInfoLin;
        this.parentProfileTitleTxt = parentProfileTitleTxt;
        this.parentImg = parentImg;
        this.nameEditTxt = nameEditTxt;
        this.familyEditTxt = familyEditTxt;
        this.birthDateTxt = birthDateTxt;
        this.weightEditTxt = weightEditTxt;
        this.heightEditTxt = heightEditTxt;
        this.livingStateLin = livingStateLin;
        this.livingStateTxt = livingStateTxt;
        this.mainRecyclerView = mainRecyclerView;
        this.continueRel = continueRel;
        this.continueTitleTxt = continueTitleTxt;
        this.continueProgressbar = continueProgressbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentParentsProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root, which is the view bind
        // expects to be a ConstraintLayout. Attaching is done separately on the next line.
        View root = inflater.inflate(R.layout.fragment_parents_profile, parent, false);
        // parent.addView runs only when attachToParent is true. The view is added before bind
        // runs, so if bind throws on a missing id, the inflated view stays in parent.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Accepts a view that is already inflated and must have the fragment_parents_profile
     * structure, since every lookup searches beneath it.
     */
    public static FragmentParentsProfileBinding bind(View view) {
        // Lookups run in field order and the first missing id throws, so later ids are not checked
        // and the message names only that one.
        RelativeLayout backRel = find(view, R.id.backRel);
        RelativeLayout profileTabRel = find(view, R.id.profileTabRel);
        RelativeLayout reportTabRel = find(view, R.id.reportTabRel);
        // The included error layout's root is found like any other view and then passed to
        // ErrorBinding.bind, which builds the nested binding.
        ErrorBinding errorViewInclude = ErrorBinding.bind(find(view, R.id.errorViewInclude));
        ScrollView profileScrollView = find(view, R.id.profileScrollView);
        LinearLayout chooseParentLin = find(view, R.id.chooseParentLin);
        LinearLayout completeMomProfileLin = find(view, R.id.completeMomProfileLin);
        LinearLayout completeDadProfileLin = find(view, R.id.completeDadProfileLin);
        TextView momTitle1Txt = find(view, R.id.momTitle1Txt);
        TextView momTitle2Txt = find(view, R.id.momTitle2Txt);
        TextView dadTitle1Txt = find(view, R.id.dadTitle1Txt);
        TextView dadTitle2Txt = find(view, R.id.dadTitle2Txt);
        TextView changePasswordTxt = find(view, R.id.changePasswordTxt);
        LinearLayout parentInfoLin = find(view, R.id.parentInfoLin);
        TextView parentProfileTitleTxt = find(view, R.id.parentProfileTitleTxt);
        ImageView parentImg = find(view, R.id.parentImg);
        EditText nameEditTxt = find(view, R.id.nameEditTxt);
        EditText familyEditTxt = find(view, R.id.familyEditTxt);
        TextView birthDateTxt = find(view, R.id.birthDateTxt);
        EditText weightEditTxt = find(view, R.id.weightEditTxt);
        EditText heightEditTxt = find(view, R.id.heightEditTxt);
        LinearLayout livingStateLin = find(view, R.id.livingStateLin);
        TextView livingStateTxt = find(view, R.id.livingStateTxt);
        RecyclerView mainRecyclerView = find(view, R.id.mainRecyclerView);
        RelativeLayout continueRel = find(view, R.id.continueRel);
        TextView continueTitleTxt = find(view, R.id.continueTitleTxt);
        CircularProgressIndicator continueProgressbar = find(view, R.id.continueProgressbar);
        // The root cast comes last, so a root that is not a ConstraintLayout throws
        // ClassCastException only after every child lookup has succeeded.
        return new FragmentParentsProfileBinding((ConstraintLayout) view, backRel, profileTabRel, reportTabRel, errorViewInclude, profileScrollView, chooseParentLin, completeMomProfileLin, completeDadProfileLin, momTitle1Txt, momTitle2Txt, dadTitle1Txt, dadTitle2Txt, changePasswordTxt, parentInfoLin, parentProfileTitleTxt, parentImg, nameEditTxt, familyEditTxt, birthDateTxt, weightEditTxt, heightEditTxt, livingStateLin, livingStateTxt, mainRecyclerView, continueRel, continueTitleTxt, continueProgressbar);
    }

    /**
     * Shared lookup for bind. T is inferred from the assignment target, so the result is cast
     * unchecked, and a view with the right id but the wrong class fails with ClassCastException at
     * the caller's assignment.
     */
    private static <T extends View> T find(View view, int id) {
        T found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            // getResourceName turns the numeric id into its full name, of the form
            // package:id/entry, so a missing backRel gives a message ending in id/backRel. The
            // resources come from the root view passed to bind.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return found;
    }
}
