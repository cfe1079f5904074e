package app.core;

import app.crash.report.RequestHeaders;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {

    /**
     * The previous default handler, so we can chain calls.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * The sender, to fire off events on crash.
     */
    public final RequestHeaders sender;

    /**
     * Creates an exception handler for logging crashes.
     *
     * @param defaultHandler the default handler
     * @param sender         the sender
     */
    public CrashReporter(final Thread.UncaughtExceptionHandler defaultHandler, final RequestHeaders sender) {
        this.defaultHandler = defaultHandler;
        this.sender = sender;
    }

    @Override
    public final void uncaughtException(final Thread thread, final Throwable throwable) {

        final CrashEvent event = new CrashEvent();

        String culprit = throwable.getMessage();
        for (StackTraceElement element : throwable.getStackTrace()) {
            if (element.toString().contains(Globals.clientContext.packageInfo.packageName)) {
                culprit = element.toString();
                break;
            }
        }

        event.setMessage(throwable.getMessage());
        event.data.put("culprit", culprit);
        event.data.put("level", "fatal");
        event.setException(throwable);

        final ReleaseInfo releaseInfo = Globals.clientContext.packageInfo;
        if (!event.data.containsKey("release")) {
            event.data.put("release", releaseInfo.release);
        }
        event.data.put("breadcrumbs", Globals.clientContext.breadcrumbs.toJson());
        event.data.put("contexts", Globals.clientContext.contexts);

        SerializedEvent record = new SerializedEvent(event);
        sender.enqueue(record);

        // Hand off to the previous default handler
        defaultHandler.uncaughtException(thread, throwable);
    }
}
