/*
 * Two-argument callback whose body may throw IOException or CallbackException.
 */
package app.callback;

import java.io.IOException;

public interface ThrowingBiConsumer {

    void accept(Object t, Object u) throws IOException, CallbackException;
}
