/*
 * Stand-in for the PushPole push SDK (com.pushpole.sdk), which no package registry serves. It is not
 * the real SDK: it holds only the members the app calls. Its FCM handler takes no message as its own,
 * so the app's handling (FcmService) runs; before that it hands the message's custom_content JSON to
 * the app's listener in the slot `c`, as the SDK does with a notification it receives.
 */
package com.pushpole.sdk;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushPole {

    /** The app's notification listener (App installs push.PushCallback here). */
    public interface NotificationListener {
        void onNotificationReceived(JSONObject notification);
    }

    public static NotificationListener c;

    private static Context context;

    private PushPole() {
    }

    public static void initialize(Context appContext, boolean showGooglePlayDialog) {
        context = appContext.getApplicationContext();
    }

    public static FcmHandler getFcmHandler(Context ctx) {
        return new FcmHandler();
    }

    /** Receives what FcmService gets from Firebase. */
    public static final class FcmHandler {

        /** Hands the message's custom_content to the listener; returns false: the message is the app's. */
        public boolean onMessageReceived(RemoteMessage message) {
            String content = message.getData().get("custom_content");
            if (c != null && content != null) {
                try {
                    c.onNotificationReceived(new JSONObject(content));
                } catch (JSONException ignored) {
                    // not JSON: nothing to hand on
                }
            }
            return false;
        }

        public void onMessageSent(String messageId) {
        }

        public void onSendError(String messageId, Exception error) {
        }

        public void onNewToken(String token) {
        }

        public void onDeletedMessages() {
        }
    }
}
