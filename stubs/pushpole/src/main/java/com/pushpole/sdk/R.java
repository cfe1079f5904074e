/* Stand-in for the PushPole SDK's resource class (see PushPole.java): the app's resources under the SDK's names. */
package com.pushpole.sdk;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static final int ic_file_download = com.SOLVODOR.tile.R.drawable.ic_file_download;
    }

    public static final class string {
        public static final int pushpole_starting_apk_download = com.SOLVODOR.tile.R.string.pushpole_starting_apk_download;
        public static final int pushpole_starting_apk_download_title = com.SOLVODOR.tile.R.string.pushpole_starting_apk_download_title;
    }
}
