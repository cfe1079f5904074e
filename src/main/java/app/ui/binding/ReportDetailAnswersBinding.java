/*
 * Gives typed access to the answers screen's views: inflate inflates the layout and casts its root
 * to ConstraintLayout, and the private constructor then looks up the title, back and continue rows
 * and the answers RecyclerView by id once, keeping them in final fields. A layout without one of
 * these ids leaves that field null, since findViewById returns null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.SOLVODOR.tile.R;

/** Binding of fragment_report_detail_answers: title, back, continue and the answers list. */
public final class ReportDetailAnswersBinding {
    public final ConstraintLayout root;
    public final TextView titleTxt;
    public final RelativeLayout backRel;
    public final RelativeLayout continueRel;
    public final RecyclerView answersRv;

    private ReportDetailAnswersBinding(ConstraintLayout root) {
        this.root = root;
        this.titleTxt = root.findViewById(R.id.titleTxt);
        this.backRel = root.findViewById(R.id.backRel);
        this.continueRel = root.findViewById(R.id.continueRel);
        this.answersRv = root.findViewById(R.id.answersRv);
    }

    public static ReportDetailAnswersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ReportDetailAnswersBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_report_detail_answers, parent, attachToParent));
    }
}
