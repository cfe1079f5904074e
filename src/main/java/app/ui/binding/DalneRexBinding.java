package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * One report row (item_reports, item_report_detail_answers, item_report_detail_list,
 * item_payment_reports): its root is the row's text.
 */
public final class DalneRexBinding {
    public final TextView root;

    public DalneRexBinding(TextView root) {
        this.root = root;
    }

    public static DalneRexBinding bind(View view) {
        return new DalneRexBinding((TextView) view);
    }
}
