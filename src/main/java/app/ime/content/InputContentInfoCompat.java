/*
 * Declares the content-info operations that InputContentInfoImpl forwards to the platform object.
 */
package app.ime.content;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoCompat {

	ClipDescription getDescription();

	Object getRaw();

	Uri getContentUri();

	void requestPermission();

	Uri getLinkUri();
}
