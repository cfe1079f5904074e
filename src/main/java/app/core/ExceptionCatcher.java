/*
 * Process-wide uncaught-exception handler held as a lazily created singleton. install records the
 * previous default handler once and then registers the singleton as the default, and Logger.init
 * performs the same capture. On a crash, uncaughtException samples by a stored report rate, checks
 * whether any stack frame belongs to the listed package prefixes, and turns the exception into a
 * FATAL LogRecord through reportException, which sends it out via Logger.dispatch. Unsampled
 * crashes and crashes outside those prefixes are then passed to the previous handler; matching
 * ones are not.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import com.pushpole.sdk.Constants;

import push.notify.PushPreferenceStore;

import java.util.Date;
import java.util.Map;
import java.util.Random;

public final class ExceptionCatcher implements Thread.UncaughtExceptionHandler {

    /**
     * Volatile for the double-checked locking in getInstance; install and Logger.init read it
     * directly only after getInstance has created it.
     */
    public static volatile ExceptionCatcher instance;

    public final Context context;

    /**
     * Previous default handler, never set to an ExceptionCatcher, so chaining cannot call back
     * into this class; stays null if no default handler existed.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Installs the ExceptionCatcher as the default uncaught exception handler,
     * keeping the previous default handler so exceptions can be passed on to it.
     */
    public static void install(Context context) {
        // getInstance creates the singleton first, so instance below is non-null; the previous
        // handler is captured only while none is stored yet.
        if (getInstance(context).defaultHandler == null) {
            Thread.UncaughtExceptionHandler currentExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            if (!(currentExceptionHandler instanceof ExceptionCatcher)) {
                instance.defaultHandler = currentExceptionHandler;
            }
        }
        // Registers the singleton only if it is not already the default, so repeated install calls
        // change nothing.
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof ExceptionCatcher)) {
            Thread.setDefaultUncaughtExceptionHandler(getInstance(context));
        }
    }

    public final void reportException(final Throwable t, final boolean relatedToPushPole) {
        final LogLevel level = LogLevel.FATAL;
        // getInstance creates the logger with the default mode on first use, so handlers is the
        // HashMap that this Map cast expects.
        Log.d("PushPole", "Exception caught " + ((Map) Logger.getInstance().handlers).keySet().size());

        Log.wtf("PushPole", "Exception caught ", t);

        // Ensures handlers are loaded before the dispatch below; once the logger is initialized
        // this call does nothing.
        Logger.init(this.context);

        StackTraceElement lastElement = null;
        StackTraceElement[] elements = t.getStackTrace();
        // Takes the first frame outside platform and logging packages as the crash location.
        for (int i = 0; i < elements.length; i++) {
            String className = elements[i].getClassName();
            if (!className.startsWith("android.") &&
                    !className.startsWith("java.") &&
                    !className.startsWith("dalvik.") &&
                    !className.startsWith("com.android.") &&
                    !className.startsWith("com.pushpole.sdk.internal.log.")) {
                lastElement = elements[i];
                break;
            }
        }
        // Falls back to the top frame when every frame was filtered out, for example a crash
        // entirely inside platform code.
        if (lastElement == null && elements.length > 0) {
            lastElement = elements[0];
        }

        String title = t.getClass().getSimpleName();
        // lastElement is null only for an empty trace, so this length check guards the
        // dereference.
        if (t.getStackTrace().length > 0) {
            title += String.format("", lastElement.getFileName(), lastElement.getLineNumber());
        }
        String message;
        if (t.getMessage() != null) {
            message = t.getMessage();
            if (lastElement != null) {
                message += "\n" + String.format("", lastElement.getClassName(), lastElement.getMethodName(), lastElement.getLineNumber());
            }
        } else {
            message = t.getClass().getName();
            if (lastElement != null) {
                message += "\n" + String.format("", lastElement.getClassName(), lastElement.getMethodName());
            }
        }

        // Dispatched at FATAL with handled set from the flag, so every handler registered at any
        // level receives it once the logger's handlers are loaded.
        Logger.getInstance().dispatch(
                new LogRecord().title(title)
                        .message(message + "\n -- PushPole ExceptionCatcher -- ")
                        .throwable(t)
                        .timestamp(new Date().getTime())
                        .handled(relatedToPushPole)
                        .level(level));
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        final PushPreferenceStore pushPreferenceStore = PushPreferenceStore.getInstance(context);
        // A missing stored rate defaults to 100, which means report every crash.
        final int reportRate = pushPreferenceStore.readInt(100, Constants.get(""));

        // A rate of 0 or less never reports and 100 always does; otherwise nextInt(100) gives 0 to
        // 99 and passes when it is at most the rate, so a rate of 30 passes for 31 of the 100
        // values.
        boolean sendErrorReport = (reportRate > 0) && (reportRate == 100 || (new Random(System.currentTimeMillis()).nextInt(100) <= reportRate));

        // A rate of 100 already makes sendErrorReport true, so this test matches sendErrorReport
        // alone.
        if (reportRate == 100 || sendErrorReport) {

            boolean isPushPoleRelated = false;

            final StackTraceElement[] elements = e.getStackTrace();
            // Any frame counts, not just the top one, so a crash passing through one of these
            // packages anywhere in the stack is treated as related.
            for (int i = 0; i < elements.length; i++) {
                String originClass = elements[i].getClassName();
                if (originClass.startsWith("com.pushpole.sdk.") || originClass.startsWith("com.evernote.android.job.")) {
                    isPushPoleRelated = true;
                    break;
                }
            }

            // Related crashes are reported as handled and are not passed on to the previous
            // handler.
            if (isPushPoleRelated) {
                reportException(e, true);
                Logger.debug("exception is related to pushpole, sending it with pushpole tag");
            } else {
                reportException(e, false);
                Logger.debug("exception is NOT related to pushpole.");
                defaultHandler.uncaughtException(t, e);
            }
        } else {
            Logger.debug("Report rate is set to " + reportRate + " . This error log will not send to server.");
            defaultHandler.uncaughtException(t, e);
        }
    }

    public ExceptionCatcher(final Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking on the class; the context only matters on the first call, and the
     * application context is stored instead of the caller's.
     */
    public static ExceptionCatcher getInstance(final Context context) {
        if (instance == null) {
            synchronized (ExceptionCatcher.class) {
                if (instance == null) {
                    instance = new ExceptionCatcher(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
}
