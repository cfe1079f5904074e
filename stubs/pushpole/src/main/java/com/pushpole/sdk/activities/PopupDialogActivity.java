/* Stand-in for the PushPole SDK's download prompt activity (see PushPole.java): `isShowing` is true while it is open. */
package com.pushpole.sdk.activities;

import android.app.Activity;

public class PopupDialogActivity extends Activity {

    public static boolean isShowing;

    @Override
    protected void onDestroy() {
        isShowing = false;
        super.onDestroy();
    }
}
