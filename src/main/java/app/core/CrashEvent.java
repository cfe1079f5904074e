package app.core;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CrashEvent implements Serializable {

    public static final SimpleDateFormat timestampFormat;

    static {
        timestampFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        timestampFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public final HashMap data = new HashMap();

    /**
     * Create a new Event.
     */
    public CrashEvent() {
        data.put("event_id", UUID.randomUUID().toString().replace("-", ""));
        data.put("platform", "java");

        final long currentTimeMillis = System.currentTimeMillis();
        data.put("timestamp", timestampFormat.format(new Date(currentTimeMillis)));
    }

    /**
     * Convert an array of StackTraceElements to a JSON array.
     *
     * @param elements the StackTrace elements to convert.
     *
     * @return a JSON object holding the stack frames.
     */
    public static JSONObject stackTraceToJson(final StackTraceElement[] elements) {
        JSONObject stackTrace = new JSONObject();
        try {
            JSONArray frameList = new JSONArray();

            // Java stacks have the most recent call first; frames are written in reverse order.
            for (int i = elements.length - 1; i >= 0; i--) {
                StackTraceElement element = elements[i];
                JSONObject frame = new JSONObject();

                String functionName = element.getMethodName();
                if (functionName != null && functionName.length() > 0) {
                    frame.put("function", functionName);
                }

                String fileName = element.getFileName();
                if (fileName != null && fileName.length() > 0) {
                    frame.put("filename", fileName);
                }

                int lineNum = element.getLineNumber();
                if (!element.isNativeMethod() && lineNum >= 0) {
                    frame.put("lineno", lineNum);
                }

                String className = element.getClassName();
                frame.put("module", className);

                // System packages are marked as not in-app
                frame.put("in_app", !className.matches("^(java|android|com\\.android|com\\.google\\.android|dalvik\\.system)\\..*"));

                frameList.put(frame);
            }

            stackTrace.put("frames", frameList);
        } catch (JSONException ex) {
            Logger.warn("CrashReporting: Error serializing stack frames", ex);
        }

        return stackTrace;
    }

    /**
     * Attach a plain-text message to this event.
     *
     * @param message the message to attach.
     */
    public final void setMessage(String message) {
        data.put("message", message);
    }

    /**
     * Attach a Throwable to the event.
     *
     * @param throwable the throwable to be logged with the event.
     */
    public final void setException(Throwable throwable) {
        Throwable t;
        JSONArray values = new JSONArray();
        for (t = throwable; t != null; t = t.getCause()) {
            JSONObject thisEx = new JSONObject();
            try {
                thisEx.put("type", t.getClass().getSimpleName());
                thisEx.put("value", t.getMessage());
                thisEx.put("module", t.getClass().getPackage().getName());
                thisEx.put("stacktrace", stackTraceToJson(t.getStackTrace()));
                values.put(thisEx);
            } catch (JSONException e) {
                Logger.warn("CrashReporting: Failed to build sentry report for " + t, e);
            }
        }

        JSONObject exceptionReport = new JSONObject();
        try {
            exceptionReport.put("values", values);
            data.put("exception", exceptionReport);
        } catch (JSONException exception) {
            Logger.warn("CrashReporting: Unable to attach exception to event " + values, exception);
        }
    }
}
