/*
 * Inflates fragment_braro_rel and wraps it. inflate builds the view, treats its root as a
 * ConstraintLayout and looks up backRel once, so screens reach the back button through a field.
 */
package com.SOLVODOR.tile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.SOLVODOR.tile.R;

/** The views of fragment_braro_rel: its root and back button. */
public final class FragmentBraroRelBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final RelativeLayout backRel;

    private FragmentBraroRelBinding(ConstraintLayout rootView, RelativeLayout backRel) {
        this.rootView = rootView;
        this.backRel = backRel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentBraroRelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_braro_rel, parent, attachToParent);
        // With attachToParent true, LayoutInflater returns the parent rather than the layout root,
        // so this cast then needs the parent to be a ConstraintLayout. backRel is null if the
        // layout has no view with that id.
        return new FragmentBraroRelBinding((ConstraintLayout) view, view.findViewById(R.id.backRel));
    }
}
