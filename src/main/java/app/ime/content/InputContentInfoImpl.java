/*
 * Adapts the platform InputContentInfo to InputContentInfoCompat. Each getter and
 * requestPermission delegate to the wrapped instance, and getRaw returns that instance itself.
 */
package app.ime.content;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.k0_2;

public final class InputContentInfoImpl implements InputContentInfoCompat {

	public final InputContentInfo contentInfo;

	public InputContentInfoImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
		k0_2.e();
		contentInfo = k0_2.c(contentUri, description, linkUri);
	}

	/**
	 * Takes an already built platform object; anything other than an InputContentInfo fails here
	 * with ClassCastException.
	 */
	public InputContentInfoImpl(Object inputContentInfo) {
		contentInfo = (InputContentInfo) inputContentInfo;
	}

	@Override
	public final ClipDescription getDescription() {
		return contentInfo.getDescription();
	}

	@Override
	public final Object getRaw() {
		return contentInfo;
	}

	@Override
	public final Uri getContentUri() {
		return contentInfo.getContentUri();
	}

	@Override
	public final void requestPermission() {
		contentInfo.requestPermission();
	}

	@Override
	public final Uri getLinkUri() {
		return contentInfo.getLinkUri();
	}
}
