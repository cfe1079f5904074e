package app.singletest2;

import android.view.View;

import app.graphics.ServiceHub;
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;

/**
 * The buttons of SingleTestFragment: clickId 0 goes back, 1 submits the answers held in
 * submitRequest (Profile/SubmitTestResult; ResponseHandler 10 shows the result).
 */
public final class SingleTestClickListener implements View.OnClickListener {
    public final SingleTestFragment fragment;
    public final int clickId;

    public SingleTestClickListener(SingleTestFragment fragment, int clickId) {
        this.fragment = fragment;
        this.clickId = clickId;
    }

    @Override
    public void onClick(View view) {
        if (clickId == 0) {
            ((MainActivity) fragment.requireActivity()).onBackPressed();
            return;
        }
        fragment.getSubmitTestResultViewModel().submitTestResult(ServiceHub.Companion.getToken(), fragment.submitRequest);
    }
}
