/*
 * Gives the exercise session screen its views, from the theme image and left/right controls to the
 * countdown, the action buttons and the info area. inflate creates fragment_lets_yoga, casts its
 * root and passes it to the private constructor, which fills each field with findViewById. Nothing
 * checks the lookups, so an id absent from the layout leaves that field null. getRoot returns the
 * root ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.SOLVODOR.tile.R;
import com.android.volley.toolbox.NetworkImageView;

/** Views of fragment_lets_yoga, the exercise session, that YogaFragment and its helpers use. */
public final class LetsYogaBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * themeImg, parentCharacterImg and practiceImage are Volley NetworkImageViews, so their
     * pictures can be loaded from URLs with a Volley ImageLoader.
     */
    public final NetworkImageView themeImg;
    public final TextView leftControl;
    public final TextView rightControl;
    public final NetworkImageView parentCharacterImg;
    public final TextView practiceCountTv;
    public final NetworkImageView practiceImage;
    public final TextView positionText;
    public final LinearLayout timerLayout;
    public final TextView countdownText;
    public final TextView nextText;
    public final TextView continueButton;
    public final TextView actionButton;
    public final LinearLayout infoLayout;
    public final TextView shavasanaButton;
    public final TextView finishButton;

    /**
     * All lookups run against this root in one pass. Each findViewById result is cast to its
     * field's type at the assignment, so a view of another class under that id throws
     * ClassCastException here.
     */
    private LetsYogaBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        themeImg = rootView.findViewById(R.id.themeImg);
        leftControl = rootView.findViewById(R.id.leftControl);
        rightControl = rootView.findViewById(R.id.rightControl);
        parentCharacterImg = rootView.findViewById(R.id.parentCharacterImg);
        practiceCountTv = rootView.findViewById(R.id.practiceCountTv);
        practiceImage = rootView.findViewById(R.id.practiceImage);
        positionText = rootView.findViewById(R.id.positionText);
        timerLayout = rootView.findViewById(R.id.timerLayout);
        countdownText = rootView.findViewById(R.id.countdownText);
        nextText = rootView.findViewById(R.id.nextText);
        continueButton = rootView.findViewById(R.id.continueButton);
        actionButton = rootView.findViewById(R.id.actionButton);
        infoLayout = rootView.findViewById(R.id.infoLayout);
        shavasanaButton = rootView.findViewById(R.id.shavasanaButton);
        finishButton = rootView.findViewById(R.id.finishButton);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LetsYogaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed straight to LayoutInflater.inflate, and the result is cast to
        // ConstraintLayout before the constructor runs.
        return new LetsYogaBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_lets_yoga, parent, attachToParent));
    }
}
