/*
 * Static helpers that build and show dialogs from an Activity: a non-cancelable loading spinner, a
 * birth-date picker made of three number wheels in an AlertDialog, and two list pickers, for
 * cities and for child diseases, that fill a RecyclerView with a MultiTypeAdapter. The helpers
 * that create a Dialog store it in a public static field, so a later call replaces the earlier
 * reference. The list pickers hand their own dialog to the adapter along with the listener.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.lifecycle.o_2;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.SOLVODOR.tile.R;

import java.util.ArrayList;

import app.auth.parents.CityPickerListener;
import app.auth.parents.SelectionListener;
import app.pager.MultiTypeAdapter;
import kotlin.jvm.internal.Intrinsics;

public abstract class PickerDialogs implements o_2 {
    /**
     * Holds the most recent city picker; a second showCityPicker call overwrites it, so only the
     * newest one is reachable here.
     */
    public static Dialog cityPickerDialog;
    public static Dialog secondaryDialog;
    public static Dialog tertiaryDialog;
    public static Dialog quaternaryDialog;
    public static Dialog childDiseasePickerDialog;
    /** The shared progress dialog that showProgress shows and the result handlers dismiss. */
    public static Dialog dialog;

    /** Shows the modal loading dialog (dialog_loading_progress) over the activity. */
    public static void showProgress(Activity activity) {
        Dialog progress = new Dialog(activity);
        dialog = progress;
        // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog shows no title bar.
        progress.requestWindowFeature(1);
        // Back presses and outside taps are ignored, so the spinner stays up until code dismisses
        // it.
        progress.setCancelable(false);
        progress.setContentView(R.layout.dialog_loading_progress);
        Window window = progress.getWindow();
        if (window != null) {
            // A ColorDrawable of color 0 is fully transparent, which removes the default window
            // frame so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        progress.show();
    }

    /**
     * The birth-date picker: a Shamsi (Persian calendar) year, month and day, seeded from the
     * current text ("yyyy/mm/dd"); the choice goes back through the listener in the same form.
     */
    public static void showDialog(Activity activity, String currentText, SelectionListener selectionListener) {
        // Falls back to 1400/01/01 when the text is not exactly three slash-separated parts or
        // when any part fails to parse. For example, "1399/5" keeps the default, and "1399/x/2"
        // first writes 1399 and then resets all three values.
        int[] date = {1400, 1, 1};
        // Parts are trimmed individually below, so spaced input such as "1399 / 5 / 2" still
        // parses.
        String[] parts = currentText.trim().split("/");
        if (parts.length == 3) {
            try {
                for (int i = 0; i < 3; i++) {
                    date[i] = Integer.parseInt(parts[i].trim());
                }
            } catch (NumberFormatException e) {
                date = new int[]{1400, 1, 1};
            }
        }
        LinearLayout pickers = new LinearLayout(activity);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        NumberPicker[] fields = new NumberPicker[3];
        int[][] ranges = {{1300, 1500}, {1, 12}, {1, 31}};
        for (int i = 0; i < 3; i++) {
            fields[i] = new NumberPicker(activity);
            fields[i].setMinValue(ranges[i][0]);
            fields[i].setMaxValue(ranges[i][1]);
            // Clamps each value into its wheel's range, so "1600/13/0" opens at 1500, 12 and 1.
            fields[i].setValue(Math.max(ranges[i][0], Math.min(ranges[i][1], date[i])));
            pickers.addView(fields[i]);
        }
        new android.app.AlertDialog.Builder(activity)
                .setTitle(R.string.birth_date)
                .setView(pickers)
                .setPositiveButton(R.string.confirm, (d, which) -> {
                    int month = fields[1].getValue();
                    // Caps the day by month: months 1 to 6 allow 31, months 7 to 11 allow 30, and
                    // month 12 allows 29. Picking month 8 with day 31 returns day 30.
                    int day = Math.min(fields[2].getValue(), month <= 6 ? 31 : month <= 11 ? 30 : 29);
                    // Locale.ROOT keeps ASCII digits whatever the device locale, and the padding
                    // yields text such as "1400/01/05", matching the format the seed parser reads.
                    selectionListener.onDatePicked(String.format(java.util.Locale.ROOT, "%04d/%02d/%02d", fields[0].getValue(), month, day));
                })
                .show();
    }

    public static void showCityPicker(Activity activity, ArrayList cityList, CityPickerListener cityPickerListener) {
        Dialog tmpDialog = new Dialog(activity);
        cityPickerDialog = tmpDialog;
        tmpDialog.requestWindowFeature(1);
        tmpDialog.setCancelable(true);
        tmpDialog.setContentView(R.layout.dialog_city_picker);
        // Each re-read of the static field is null-checked and throws
        // UninitializedPropertyAccessException naming "dialog". The field was set just above, so
        // these branches fire only if it is cleared in between.
        Dialog dialog = cityPickerDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            // Uses the DialogFadeAnimation style for the window's enter and exit animations.
            window.getAttributes().windowAnimations = R.style.DialogFadeAnimation;
        }
        Dialog dialog2 = cityPickerDialog;
        if (dialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        // The city layout is searched for the id diseaseRecyclerView, so dialog_city_picker must
        // contain a view with that id or the not-null check throws.
        View findViewById = dialog2.findViewById(R.id.diseaseRecyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "dialog.findViewById(R.id.diseaseRecyclerView)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        Dialog dialog3 = cityPickerDialog;
        if (dialog3 != null) {
            MultiTypeAdapter cityPickerAdapter = new MultiTypeAdapter(activity, cityList, cityPickerListener, dialog3);
            // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(cityPickerAdapter);
            // Disabling nested scrolling keeps the list from handing its scroll to an enclosing
            // scrolling parent.
            recyclerView.setNestedScrollingEnabled(false);
            Dialog dialog4 = cityPickerDialog;
            if (dialog4 != null) {
                dialog4.show();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }

    /**
     * Works like showCityPicker but uses dialog_kid_disease_picker, childDiseasePickerDialog and a
     * SelectionListener. Only childTypeList is null-checked on entry.
     */
    public static void showKidDiseasePicker(Activity activity, ArrayList childTypeList, SelectionListener selectionListener) {
        Intrinsics.checkNotNullParameter(childTypeList, "childTypeList");
        Dialog tmpDialog = new Dialog(activity);
        childDiseasePickerDialog = tmpDialog;
        tmpDialog.requestWindowFeature(1);
        tmpDialog.setCancelable(true);
        tmpDialog.setContentView(R.layout.dialog_kid_disease_picker);
        Dialog dialog = childDiseasePickerDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.getAttributes().windowAnimations = R.style.DialogFadeAnimation;
        }
        Dialog dialog2 = childDiseasePickerDialog;
        if (dialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        View findViewById = dialog2.findViewById(R.id.diseaseRecyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "dialog.findViewById(R.id.diseaseRecyclerView)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        Dialog dialog3 = childDiseasePickerDialog;
        if (dialog3 != null) {
            MultiTypeAdapter kidDiseaseAdapter = new MultiTypeAdapter(activity, childTypeList, selectionListener, dialog3);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(kidDiseaseAdapter);
            recyclerView.setNestedScrollingEnabled(false);
            Dialog dialog4 = childDiseasePickerDialog;
            if (dialog4 != null) {
                dialog4.show();
                return;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        // Reached only when the final re-read of childDiseasePickerDialog finds null, and it
        // throws like the other branches.
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }
}
