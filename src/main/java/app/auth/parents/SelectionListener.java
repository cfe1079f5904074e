package app.auth.parents;

import android.widget.TextView;

import com.SOLVODOR.tile.R;

import app.base.BaseFragment;
import app.dialog.city.DialogListener;
import picker.OnPickedListener;

public final class SelectionListener implements OnPickedListener, DialogListener {
    public final int index;
    public final BaseFragment owner;

    /**
     * Stores the index and owner, which both callback interfaces share. ProfileClickListener
     * creates this with index 0 for its picker dialog.
     */
    public SelectionListener(BaseFragment baseFragment, int i) {
        this.index = i;
        this.owner = baseFragment;
    }

    /**
     * A date chosen in PickerDialogs.showDialog goes into the owner screen's birthDateTxt, which
     * the add-kid, kid-profile and parent-profile screens all have.
     */
    public void onDatePicked(String date) {
        ((TextView) owner.requireView().findViewById(R.id.birthDateTxt)).setText(date);
    }
}
