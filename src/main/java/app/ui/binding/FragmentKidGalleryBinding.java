/*
 * Holds direct references to the views of the fragment_kid_gallery layout, so a screen can reach
 * them without repeated lookups. inflate builds the layout, looks up each child by id once and
 * passes them to the private constructor. getRoot hands the screen the top view to show.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.SOLVODOR.tile.R;

/** The views of fragment_kid_gallery: back, the photos' grid and the network error panel. */
public final class FragmentKidGalleryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RelativeLayout backRel;
    public final RecyclerView galleryRv;
    /**
     * Holds the binding that ErrorBinding.bind returns for the view with id errorViewInclude, so
     * the error panel's own views are reached through it.
     */
    public final ErrorBinding networkError;

    private FragmentKidGalleryBinding(ConstraintLayout root, RelativeLayout backRel, RecyclerView galleryRv,
                                      ErrorBinding networkError) {
        this.root = root;
        this.backRel = backRel;
        this.galleryRv = galleryRv;
        this.networkError = networkError;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentKidGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_kid_gallery, parent, attachToParent);
        // The root is cast to ConstraintLayout. findViewById yields null for an id not in the
        // layout, so a missing id leaves a null field here instead of failing.
        return new FragmentKidGalleryBinding((ConstraintLayout) view, view.findViewById(R.id.backRel),
                view.findViewById(R.id.mainRecyclerView), ErrorBinding.bind(view.findViewById(R.id.errorViewInclude)));
    }
}
