/*
 * Refilters the child list each time the search text changes and rebuilds the dialog's list with
 * the result. Empty text shows every child. Otherwise the text is trimmed, case-folded with
 * Locale.ROOT and matched against each child's first name, then last name, and the matches go into
 * a fresh ChildSearchDialog.filteredChildren list. The new adapter is stored in the shared holder
 * and attached to the RecyclerView with a new vertical layout manager and animator, while
 * beforeTextChanged and afterTextChanged only check their argument for null.
 */
package app.ui.search;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.DialogCallback;
import app.pager.MultiTypeAdapter;
import app.ref.ChildSearchAdapterHolder;
import app.text.matches.StringUtils;
import androidx.recyclerview.widget.DefaultItemAnimator;
import kotlin.jvm.internal.Intrinsics;

import com.SOLVODOR.tile.domain.entity.profile.Child;

import java.util.ArrayList;
import java.util.Locale;

public final class ChildSearchWatcher implements TextWatcher {

	public final ChildSearchAdapterHolder adapterHolder;
	public final Activity activity;
	public final ArrayList children;
	public final DialogListener listener;
	public final RecyclerView recyclerView;

	public ChildSearchWatcher(ChildSearchAdapterHolder adapterHolder, Activity activity, ArrayList children, DialogCallback listener, RecyclerView recyclerView) {
		this.adapterHolder = adapterHolder;
		this.activity = activity;
		this.children = children;
		this.listener = listener;
		this.recyclerView = recyclerView;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
		Intrinsics.checkNotNullParameter(s, "s");
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		Intrinsics.checkNotNullParameter(s, "s");
		MultiTypeAdapter multiTypeAdapter;
		if (s.length() != 0) {
			// trim whitespace and control characters from both ends
			String text = s.toString();
			// The cutoff is any char with code 32 or less, and trimStart advances first, then
			// trimEnd moves back. For "  Ali \n", trimStart stops at 2 and trimEnd at 4, giving
			// "Ali".
			int trimEnd = text.length() - 1;
			int trimStart = 0;
			boolean startFound = false;
			while (trimStart <= trimEnd) {
				boolean isBlank = Intrinsics.compare(text.charAt(!startFound ? trimStart : trimEnd), 32) <= 0;
				if (!startFound) {
					if (!isBlank) {
						startFound = true;
						continue;
					}
					trimStart++;
					continue;
				}
				if (!isBlank) {
					break;
				}
				trimEnd--;
			}
			// For text made only of such characters, trimStart passes trimEnd and the word is
			// empty, yet filtering still runs instead of the empty-text branch.
			String word = text.subSequence(trimStart, trimEnd + 1).toString();
			Intrinsics.checkNotNullParameter(word, "word");
			Intrinsics.checkNotNullParameter(children, "list");
			ChildSearchDialog.filteredChildren = new ArrayList<>();
			// Every element must be a Child with non-null first and last names, otherwise the cast
			// or toLowerCase throws.
			for (Child child : (ArrayList<Child>) children) {
				String firstName = child.getFirstName();
				Locale locale = Locale.ROOT;
				String lowerFirstName = firstName.toLowerCase(locale);
				Intrinsics.checkNotNullExpressionValue(lowerFirstName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
				String lowerWord = word.toLowerCase(locale);
				Intrinsics.checkNotNullExpressionValue(lowerWord, "this as java.lang.String).toLowerCase(Locale.ROOT)");
				// The last name is only checked when the first name does not match, so a child is
				// added once even if both match.
				if (!StringUtils.contains(lowerFirstName, lowerWord)) {
					String lowerLastName = child.getLastName().toLowerCase(locale);
					Intrinsics.checkNotNullExpressionValue(lowerLastName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
					String lowerWord2 = word.toLowerCase(locale);
					Intrinsics.checkNotNullExpressionValue(lowerWord2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
					if (!StringUtils.contains(lowerLastName, lowerWord2)) {
						continue;
					}
				}
				ChildSearchDialog.filteredChildren.add(child);
			}
			ArrayList filtered = ChildSearchDialog.filteredChildren;
			Dialog dialog = ChildSearchDialog.dialog;
			if (dialog == null) {
				Intrinsics.throwUninitializedPropertyAccessException("dialog");
				throw null;
			}
			multiTypeAdapter = new MultiTypeAdapter(activity, filtered, listener, dialog);
		} else {
			Dialog dialog = ChildSearchDialog.dialog;
			if (dialog == null) {
				Intrinsics.throwUninitializedPropertyAccessException("dialog");
				throw null;
			}
			multiTypeAdapter = new MultiTypeAdapter(activity, children, listener, dialog);
		}
		adapterHolder.listAdapter = multiTypeAdapter;
		// Each change replaces the adapter and the layout manager rather than updating the old
		// adapter's data.
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, 1, false);
		RecyclerView recyclerView = this.recyclerView;
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setHasFixedSize(true);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(adapterHolder.listAdapter);
		recyclerView.setNestedScrollingEnabled(false);
	}

	@Override
	public final void afterTextChanged(Editable s) {
		Intrinsics.checkNotNullParameter(s, "s");
	}
}
