/*
 * Wraps an InputConnection so that committed rich content is offered to the CacheHelper first. If
 * receiveContent accepts it, the call reports success; otherwise the wrapped connection handles it
 * as usual.
 */
package app.ime.content;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.holder.TaggedHolder;
import app.net.CacheHelper;

public final class ContentInputConnection extends InputConnectionWrapper {

	public final CacheHelper callback;

	public ContentInputConnection(InputConnection ic, CacheHelper callback) {
		super(ic, false);
		this.callback = callback;
	}

	@Override
	public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
		TaggedHolder contentHolder = null;
		// Below API 25, or with null info, the callback receives a null holder, but the original
		// info still goes to the wrapped connection.
		if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
			contentHolder = new TaggedHolder(3, new InputContentInfoImpl(inputContentInfo));
		}
		boolean accepted = callback.receiveContent(contentHolder, flags, opts);
		if (accepted) {
			return true;
		}
		return super.commitContent(inputContentInfo, flags, opts);
	}
}
