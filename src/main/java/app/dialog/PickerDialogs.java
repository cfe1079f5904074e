package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.o_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.SOLVODOR.tile.R;

import java.util.ArrayList;

import app.auth.parents.CityPickerListener;
import app.auth.parents.SelectionListener;
import app.pager.MultiTypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import t0.k_2;

/**
 * Each show call replaces the static dialog reference; the previous dialog is not dismissed here.
 */
public abstract class PickerDialogs implements o_2 {
    public static Dialog cityPickerDialog;
    public static Dialog secondaryDialog;
    public static Dialog tertiaryDialog;
    public static Dialog quaternaryDialog;
    public static Dialog childDiseasePickerDialog;

    /**
     * cityList goes to the adapter without a null check.
     */
    public static void showCityPicker(Activity activity, ArrayList cityList, CityPickerListener cityPickerListener) {
        Dialog tmpDialog = new Dialog(activity);
        cityPickerDialog = tmpDialog;
        // Feature 1 is FEATURE_NO_TITLE. Window features must be requested before setContentView.
        tmpDialog.requestWindowFeature(1);
        tmpDialog.setCancelable(true);
        tmpDialog.setContentView(R.layout.dialog_city_picker);
        // The null checks re-read the static field, which another call could reassign in between.
        Dialog dialog = cityPickerDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // Colour 0 gives a fully transparent window background.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.getAttributes().windowAnimations = R.style.DialogFadeAnimation;
        }
        Dialog dialog2 = cityPickerDialog;
        if (dialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        // Both picker layouts must contain diseaseRecyclerView; if it is missing, the not-null
        // check throws.
        View findViewById = dialog2.findViewById(R.id.diseaseRecyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "dialog.findViewById(R.id.diseaseRecyclerView)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        Dialog dialog3 = cityPickerDialog;
        if (dialog3 != null) {
            MultiTypeAdapter cityPickerAdapter = new MultiTypeAdapter(activity, cityList, cityPickerListener, dialog3);
            // Orientation 1 is vertical, and items are not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
            // Declares that adapter changes never resize the list itself.
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemAnimator(new k_2());
            recyclerView.setAdapter(cityPickerAdapter);
            // The list does not take part in nested scrolling with its parents.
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
     * Same setup as showCityPicker, except the list is checked for null first and the dialog is
     * kept in its own static field.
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
            recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemAnimator(new k_2());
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
        // Reached only if the field became null before show.
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }
}
