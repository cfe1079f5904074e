/*
 * Holds the single process-wide crash-report client used by the crash handlers.
 */
package app.core;

public abstract class Globals {

    public static final CrashReportClient clientContext = new CrashReportClient();
}
