/*
 * Wraps fragment_exercise_packages. bind casts the view to ConstraintLayout, and the private
 * constructor finds each child by id, handing the error include to ErrorBinding.bind. There is no
 * inflate, so the caller must inflate the layout first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.SOLVODOR.tile.R;

/** View binding of fragment_exercise_packages: the views the packages screen uses, named after their ids. */
public final class FragmentExercisePackagesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RelativeLayout backRel;
    public final RelativeLayout continueRel;
    public final ErrorBinding errorViewInclude;
    public final RecyclerView mainRecyclerView;
    public final RelativeLayout movingTabRel;
    public final RelativeLayout yogaTabRel;

    private FragmentExercisePackagesBinding(ConstraintLayout root) {
        this.root = root;
        backRel = root.findViewById(R.id.backRel);
        continueRel = root.findViewById(R.id.continueRel);
        // The include is found first and then wrapped by ErrorBinding.bind, so errorViewInclude
        // covers the include's own subtree.
        errorViewInclude = ErrorBinding.bind(root.findViewById(R.id.errorViewInclude));
        mainRecyclerView = root.findViewById(R.id.mainRecyclerView);
        // movingTabRel and yogaTabRel are found the same unchecked way, so either is null when its
        // id is missing from the layout.
        movingTabRel = root.findViewById(R.id.movingTabRel);
        yogaTabRel = root.findViewById(R.id.yogaTabRel);
    }

    public static FragmentExercisePackagesBinding bind(View view) {
        return new FragmentExercisePackagesBinding((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
