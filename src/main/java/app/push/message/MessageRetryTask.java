/*
 * Queued by handleReceivedMessage to hold a parsed message and the callback for its type; when the
 * scheduler runs it, it passes the message to that callback.
 */
package app.push.message;

import android.content.Context;

import model.MessageData;

import callback.MessageCallback;

import scheduler.BaseReceiver;

public final class MessageRetryTask extends BaseReceiver {

    public final MessageCallback callback;
    public final MessageData message;

    public MessageRetryTask(MessageCallback callback, MessageData message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run(Context context) {
        callback.handle(message);
    }
}
