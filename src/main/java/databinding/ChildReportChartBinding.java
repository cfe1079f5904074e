/*
 * Inflates fragment_child_report_chart and looks up the title, back, continue and chart views
 * once, in the constructor, keeping them in final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.SOLVODOR.tile.R;
import com.github.mikephil.charting.charts.LineChart;

/** Binding of fragment_child_report_chart: title, back, continue and the report's line chart. */
public final class ChildReportChartBinding {
    public final ConstraintLayout root;
    public final TextView titleTxt;
    public final RelativeLayout backRel;
    public final RelativeLayout continueRel;
    public final LineChart chart;

    /**
     * A missing id leaves its field null. The chart field is looked up by the id lineChart.
     */
    private ChildReportChartBinding(ConstraintLayout root) {
        this.root = root;
        this.titleTxt = root.findViewById(R.id.titleTxt);
        this.backRel = root.findViewById(R.id.backRel);
        this.continueRel = root.findViewById(R.id.continueRel);
        this.chart = root.findViewById(R.id.lineChart);
    }

    public static ChildReportChartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns the parent rather than the layout root, so the
        // cast then needs the parent to be a ConstraintLayout.
        return new ChildReportChartBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_child_report_chart, parent, attachToParent));
    }
}
