/*
 * Checked exception that carries either a wrapped cause or an ErrorBody payload; payload is null
 * when built from a cause.
 */
package app.error;

import app.api.ErrorBody;

public final class PayloadException extends Exception {
    public ErrorBody payload;

    public PayloadException(Exception exception) {
        super(exception);
    }

    public PayloadException(ErrorBody errorBody) {
        this.payload = errorBody;
    }
}
