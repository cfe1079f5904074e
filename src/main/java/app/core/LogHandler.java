/*
 * Callback through which the logger delivers each record that meets a handler's level.
 */
package app.core;

public interface LogHandler {

    void onLog(final LogRecord record);
}
