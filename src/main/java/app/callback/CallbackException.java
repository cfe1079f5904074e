/*
 * Checked failure type raised by callbacks, optionally carrying a ClassCastException as its cause.
 */
package app.callback;

public final class CallbackException extends Exception {
    public CallbackException(String message) {
        super(message);
    }

    public CallbackException(String message, ClassCastException e) {
        super(message, e);
    }
}
