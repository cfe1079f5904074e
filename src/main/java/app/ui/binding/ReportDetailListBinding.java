/*
 * Holds the report detail screen's views. inflate builds the binding from the inflated
 * ConstraintLayout root, and the constructor finds every view by id once, so callers read the
 * public final fields instead of searching the tree again. Two seek bars are kept apart:
 * resultSeekBar is a plain SeekBar, while seekBar is the colour picker library's HSL seek bar, so
 * code written for one does not accept the other.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar;
import com.SOLVODOR.tile.R;

/**
 * Binding of fragment_report_detail_list: title, back, continue, the total result, the first range (its
 * description, min, max and the result's place on a seek bar), the colour bar and the categories list.
 */
public final class ReportDetailListBinding {
    public final ConstraintLayout root;
    public final TextView titleTxt;
    public final RelativeLayout backRel;
    public final RelativeLayout continueRel;
    public final TextView totalResultTv;
    /**
     * rangeLayout is typed as a plain View, so only View members such as visibility can be used on
     * it without a cast.
     */
    public final View rangeLayout;
    public final TextView rangeDescriptionTv;
    public final SeekBar resultSeekBar;
    public final TextView minTv;
    public final TextView maxTv;
    public final HSLColorPickerSeekBar seekBar;
    public final RecyclerView categoriesRv;

    private ReportDetailListBinding(ConstraintLayout root) {
        this.root = root;
        this.titleTxt = root.findViewById(R.id.titleTxt);
        this.backRel = root.findViewById(R.id.backRel);
        this.continueRel = root.findViewById(R.id.continueRel);
        this.totalResultTv = root.findViewById(R.id.totalResultTv);
        this.rangeLayout = root.findViewById(R.id.rangeLayout);
        this.rangeDescriptionTv = root.findViewById(R.id.rangeDescriptionTv);
        this.resultSeekBar = root.findViewById(R.id.resultSeekBar);
        this.minTv = root.findViewById(R.id.minTv);
        this.maxTv = root.findViewById(R.id.maxTv);
        this.seekBar = root.findViewById(R.id.seekBar);
        this.categoriesRv = root.findViewById(R.id.categoriesRv);
    }

    public static ReportDetailListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflated root is cast to ConstraintLayout, so the layout's top view must be one; any
        // id the layout lacks leaves its field null.
        return new ReportDetailListBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_report_detail_list, parent, attachToParent));
    }
}
