/*
 * Builds one shared RequestHeaders when the class loads; any failure propagates out of the static
 * initializer.
 */
package app.core;

import app.crash.report.RequestHeaders;

public abstract class Throwables {

    public static final RequestHeaders idGenerator;

    static {
        try {
            idGenerator = new RequestHeaders(2);
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased, so checked throwables escape undeclared.
     */
    @SuppressWarnings ("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
}
