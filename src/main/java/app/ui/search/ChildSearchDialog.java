/*
 * Builds and shows a dialog that lists children and filters them as the user types, starting from
 * a given search text. show stores the dialog in a static field, which ChildSearchWatcher reads
 * for every adapter it builds, and the watcher writes each filtered result to filteredChildren.
 * The adapter lives in a ChildSearchAdapterHolder shared by show and the watcher, so the list
 * shows whichever adapter the watcher set last.
 */
package app.ui.search;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.o_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dialogs.DialogClickListener;
import app.home.DialogCallback;
import app.graphics.ServiceHub;
import app.pager.MultiTypeAdapter;
import app.prefs.PreferencesStore;
import app.ref.ChildSearchAdapterHolder;
import androidx.recyclerview.widget.DefaultItemAnimator;
import kotlin.jvm.internal.Intrinsics;

import com.SOLVODOR.tile.R;

import java.util.ArrayList;

public abstract class ChildSearchDialog implements o_2 {

	/**
	 * Replaced on each show call; watchers read it at every text change, so adapters built later
	 * get the most recently shown dialog.
	 */
	public static Dialog dialog;
	/**
	 * Replaced with a new list on each non-empty search, not cleared in place.
	 */
	public static ArrayList filteredChildren = new ArrayList();

	public static void show(Activity activity, String searchTxt, ArrayList childList, DialogCallback listener) {
		Intrinsics.checkNotNullParameter(searchTxt, "searchTxt");
		Intrinsics.checkNotNullParameter(childList, "childList");
		PreferencesStore preferencesStore = PreferencesStore.instance;
		int themeId = ServiceHub.getInstance().getThemeId();
		Dialog dialog = new Dialog(activity, themeId);
		ChildSearchDialog.dialog = dialog;
		// Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView.
		dialog.requestWindowFeature(1);
		dialog.setCancelable(true);
		dialog.setContentView(R.layout.dialog_child_search);
		Dialog dialog2 = ChildSearchDialog.dialog;
		if (dialog2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("dialog");
			throw null;
		}
		Window window = dialog2.getWindow();
		if (window != null) {
			// A color of 0 is fully transparent, so only the layout's own background shows.
			window.setBackgroundDrawable(new ColorDrawable(0));
			window.getAttributes().windowAnimations = R.style.DialogFadeAnimation;
		}
		Dialog dialog3 = ChildSearchDialog.dialog;
		if (dialog3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("dialog");
			throw null;
		}
		View findViewById = dialog3.findViewById(R.id.dismissImg);
		Intrinsics.checkNotNullExpressionValue(findViewById, "dialog.findViewById(R.id.dismissImg)");
		View dismissImg = (ImageView) findViewById;
		Dialog dialog4 = ChildSearchDialog.dialog;
		if (dialog4 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("dialog");
			throw null;
		}
		View findViewById3 = dialog4.findViewById(R.id.searchEditTxt);
		Intrinsics.checkNotNullExpressionValue(findViewById3, "dialog.findViewById(R.id.searchEditTxt)");
		EditText editText = (EditText) findViewById3;
		Dialog dialog5 = ChildSearchDialog.dialog;
		if (dialog5 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("dialog");
			throw null;
		}
		View findViewById4 = dialog5.findViewById(R.id.diseaseRecyclerView);
		Intrinsics.checkNotNullExpressionValue(findViewById4, "dialog.findViewById(R.id.diseaseRecyclerView)");
		RecyclerView recyclerView = (RecyclerView) findViewById4;
		ChildSearchAdapterHolder childSearchAdapterHolder = new ChildSearchAdapterHolder();
		Dialog dialog6 = ChildSearchDialog.dialog;
		if (dialog6 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("dialog");
			throw null;
		}
		childSearchAdapterHolder.listAdapter = new MultiTypeAdapter(activity, childList, listener, dialog6);
		// The watcher is attached before setText, and the static dialog is already set, so the
		// initial search text is filtered at once; with the field unset the watcher would throw.
		editText.addTextChangedListener(new ChildSearchWatcher(childSearchAdapterHolder, activity, childList, listener, recyclerView));
		editText.setText(searchTxt);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, 1, false);
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setHasFixedSize(true);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		// By now the holder contains the adapter the watcher built for the initial text, so this
		// attaches that adapter again, not the one created before the watcher was added.
		recyclerView.setAdapter(childSearchAdapterHolder.listAdapter);
		recyclerView.setNestedScrollingEnabled(false);
		dismissImg.setOnClickListener(new DialogClickListener(1));
		Dialog dialog7 = ChildSearchDialog.dialog;
		if (dialog7 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("dialog");
			throw null;
		} else {
			dialog7.show();
		}
	}
}
