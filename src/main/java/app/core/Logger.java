/*
 * Central logging hub that sends records to handlers loaded from a raw JSON resource, plus
 * crash-reporting setup and reflective telephony helpers. init creates the singleton, wires
 * ExceptionCatcher, resolves a crash-report DSN, starts CrashReportClient and then calls
 * loadHandlers. loadHandlers sets useCache, which log and dispatch require, so records created
 * earlier are dropped. With the default mode, handlers maps each handler to its minimum level and
 * levels holds the least severe of those levels. With mode 3 the same fields are SparseIntArray
 * caches for the index helpers, so one instance cannot serve both roles because the casts would
 * fail.
 */
package app.core;

import util.BreadcrumbBuffer;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.util.SparseIntArray;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import telephony.TelephonyException;
import push.notify.PushPreferenceStore;

public final class Logger {

    public static Logger instance;
    public static Logger legacyInstance;

    /**
     * Default mode: the least severe level any handler accepts, starting at ERROR. Mode 3: cache
     * from i to computed block index.
     */
    public Object levels;
    /**
     * Default mode: map from handler to its minimum level. Mode 3: cache from value to remainder.
     */
    public Object handlers;
    /**
     * Set by loadHandlers; while false, log and dispatch do nothing and getCachedRemainder skips
     * its cache.
     */
    public boolean useCache;

    /**
     * Marks init as done for the logger, and turns on index caching in mode 3.
     */
    public boolean initialized;

    /**
     * The mode selects which of the shared fields are prepared; mode 0 sets up the logger itself.
     */
    public Logger(int mode) {
        // Modes 1 and 4 leave the fields unusable for the methods here, which cast them to a map,
        // a level or a SparseIntArray.
        switch (mode) {
            case 1:
                break;
            case 2:
                useCache = false;
                initialized = false;
                break;
            case 3:
                handlers = new SparseIntArray();
                levels = new SparseIntArray();
                useCache = false;
                initialized = false;
                break;
            case 4:
                handlers = "";
                levels = "";
                break;
            default:
                initialized = false;
                handlers = new HashMap<LogHandler, LogLevel>();
                levels = LogLevel.ERROR;
                break;
        }
    }

    /**
     * Initializes the Logger, installs the uncaught exception handler and, when a DSN
     * is configured, starts the crash reporter.
     */
    public static synchronized void init(Context context) {
        // getInstance calls this with null, which creates the instance but skips setup, so
        // initialized stays false and a later call with a context still runs it.
        if (instance == null) {
            instance = new Logger(0);
        }

        if (!instance.initialized && context != null) {
            try {
                ExceptionCatcher.getInstance(context);
                // Captures the previous default handler before install registers ExceptionCatcher,
                // so the chain is kept.
                Thread.UncaughtExceptionHandler currentExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                if (!(currentExceptionHandler instanceof ExceptionCatcher)) {
                    ExceptionCatcher.instance.defaultHandler = currentExceptionHandler;
                }

                PushPreferenceStore pushPreferenceStore = PushPreferenceStore.getInstance(context);
                // DSN lookup order: the user-set value, then a manifest value saved earlier, then
                // the manifest metadata itself, which readDsnFromManifest also saves for next
                // time.
                String dsn = pushPreferenceStore.readString("user_sentry_report_dsn", null);
                if (dsn == null || dsn.isEmpty()) {
                    dsn = PushPreferenceStore.getInstance(context).readString("user_sentry_report_manifest_dsn", null);
                    if (dsn == null || dsn.isEmpty()) {
                        // read sentry dsn from manifest file if it is set and stored.
                        dsn = readDsnFromManifest(context);
                    }
                }

                // Only values starting with "http" are kept; anything else, including the empty
                // string from a failed decode, disables the crash client.
                if (dsn != null && !dsn.startsWith("http")) {
                    dsn = null;
                }

                if (dsn != null) {
                    CrashReportClient.init(context, dsn);
                }

                ExceptionCatcher.install(context);
            } catch (Exception e) {
                // Setup failures are only logged; handlers still load and initialized is set, so
                // init is not retried.
                Log.e("PushPole", "Error occurred while initializing PushPole", e);
            }

            instance.loadHandlers(context);
            instance.initialized = true;
        }
    }

    public static void debug(final String message, final BreadcrumbBuffer buffer) {
        getInstance().log(LogLevel.DEBUG, buffer, message);
    }

    /**
     * Args are only stored here; they are applied to the message when a handler calls
     * getFormattedMessage.
     */
    public static void debug(final String message, final Object... args) {
        getInstance().log(LogLevel.DEBUG, null, message, args);
    }

    /**
     * Reads the Base64 metadata entry; a missing key or null metaData is caught and yields null.
     */
    public static String readDsnFromManifest(Context context) {
        String dsn = null;
        String encodedDsn = null;
        try {
            encodedDsn = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("com.pushpole.sdk.cr");
        } catch (Exception e) {
            Log.e("PushPole", "Initializing Crash-Reporter failed.", e);
        }

        if (encodedDsn != null && !encodedDsn.isEmpty()) {
            // If decoding throws, the empty array yields an empty DSN, which is still stored and
            // is later rejected by the "http" check in init.
            byte[] dsnArray = new byte[0];
            try {
                dsnArray = Base64.decode(encodedDsn.getBytes("UTF-8"), Base64.DEFAULT);
            } catch (Exception ignored) {
            }

            dsn = new String(dsnArray);

            PushPreferenceStore preferenceStore = PushPreferenceStore.getInstance(context);
            preferenceStore.storeString("user_sentry_report_manifest_dsn", dsn);
        }

        return dsn;
    }

    public static void info(final String message, final BreadcrumbBuffer buffer) {
        getInstance().log(LogLevel.INFO, buffer, message);
    }

    @SuppressWarnings("unused")
    public static void info(final String message, final Object... obj) {
        getInstance().log(LogLevel.INFO, null, message, obj);
    }

    @SuppressWarnings("unused")
    public static void warn(final String message, BreadcrumbBuffer buffer) {
        getInstance().log(LogLevel.WARN, buffer, message);
    }

    /**
     * Any Throwable among the args becomes the record's throwable, as in the warn(ex.getMessage(),
     * ex) calls below.
     */
    public static void warn(final String message, final Object... obj) {
        getInstance().log(LogLevel.WARN, null, message, obj);
    }

    public static void error(final String message, final BreadcrumbBuffer buffer) {
        getInstance().log(LogLevel.ERROR, buffer, message);
    }

    public static void error(final String message, final Object... obj) {
        getInstance().log(LogLevel.ERROR, null, message, obj);
    }

    /**
     * In cache mode, value % divisor is stored by value alone, so the divisor must stay the same
     * for one instance; -1 marks a miss, so a remainder of -1 from a negative value is recomputed
     * each time.
     */
    public final int getCachedRemainder(int value, int divisor) {
        if (!useCache) {
            return value % divisor;
        } else {
            int remainder = ((SparseIntArray) handlers).get(value, -1);
            if (remainder == -1) {
                remainder = value % divisor;
                ((SparseIntArray) handlers).put(value, remainder);
            }
            return remainder;
        }
    }

    /**
     * Returns i / iterations (integer division) for iterations of at least 1 by stepping a
     * counter, e.g. i = 7 and iterations = 3 step through remainders 1,2,0,1,2,0,1, ending with
     * blockIndex 2.
     */
    public final int computeIndex(int i, int iterations) {
        int blockIndex = 0;
        int remainder = 0;

        int j = 0;
        // With caching on, resumes from the nearest cached key below i instead of from 0.
        if (initialized) {
            // Binary search for the largest cached key below i.
            SparseIntArray cache = (SparseIntArray) levels;
            int low = 0;
            int high = cache.size() - 1;
            while (low <= high) {
                int mid = (low + high) >>> 1;
                if (cache.keyAt(mid) < i) {
                    low = mid + 1;
                } else {
                    high = mid - 1;
                }
            }
            // low ends at the first key not below i, so position is the last key below i, or -1
            // when there is none.
            int position = low - 1;
            int index = position >= 0 && position < cache.size() ? cache.keyAt(position) : -1;
            if (index != -1) {
                blockIndex = cache.get(index);
                j = index + 1;
                // Counts the cached key's own step, so the loop below continues at index + 1; e.g.
                // key 5 with iterations 3 gives remainder 2 and starts at j = 6.
                remainder = getCachedRemainder(index, iterations) + 1;
                if (remainder == iterations) {
                    blockIndex++;
                    remainder = 0;
                }
            }
        }

        for (; j < i; j++) {
            remainder++;
            if (remainder == iterations) {
                blockIndex++;
                remainder = 0;
            } else if (remainder > iterations) {
                blockIndex++;
                remainder = 1;
            }
        }

        // With iterations of at least 1 the remainder stays below iterations, so this branch only
        // matters for smaller values.
        if (remainder + 1 > iterations) {
            return blockIndex + 1;
        } else {
            return blockIndex;
        }
    }

    /**
     * Invokes the TelephonyManager method named {@code flag} with the given SIM index
     * and returns its result as a string.
     */
    public static String callTelephonyInt(final int asimCardIndex, final Context context, final String flag) throws TelephonyException {
        final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Looks up a public method with that name and a single int parameter on the manager's
            // runtime class.
            final Method method = Class.forName(telephonyManager.getClass().getName()).getMethod(flag, int.class);
            final Object invoke = method.invoke(telephonyManager, asimCardIndex);
            return invoke != null ? invoke.toString() : null;
        } catch (Exception ex) {
            warn(ex.getMessage(), ex);
            throw new TelephonyException(flag);
        }
    }

    /**
     * Creates the logger without setup if needed; before loadHandlers runs, every log call here
     * returns early.
     */
    public static Logger getInstance() {
        if (instance == null) {
            init(null);
        }
        return instance;
    }

    /**
     * In cache mode, results are memoized by i alone, so iterations must stay the same;
     * computeIndex then resumes from these entries, e.g. with 100 cached, i = 103 steps only from
     * 101.
     */
    public final int getCachedIndex(int i, int iterations) {
        if (!initialized) {
            return computeIndex(i, iterations);
        } else {
            int blockIndex = ((SparseIntArray) levels).get(i, -1);
            if (blockIndex == -1) {
                blockIndex = computeIndex(i, iterations);
                ((SparseIntArray) levels).put(i, blockIndex);
            }
            return blockIndex;
        }
    }

    /**
     * Clears only the remainder cache; the index cache in levels is kept.
     */
    public final void clearCache() {
        ((SparseIntArray) handlers).clear();
    }

    /**
     * Invokes the TelephonyManager method named {@code flag} with the given SIM index
     * and reports whether the result is the SIM-ready state.
     */
    public static boolean checkTelephonyFlag(final int sim, final Context context, final String flag) throws TelephonyException {
        final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        Method method = null;
        try {
            method = Class.forName(telephonyManager.getClass().getName()).getMethod(flag, int.class);
            final Object invoke = method.invoke(telephonyManager, sim);

            // The result is parsed as an int; non-numeric text throws NumberFormatException, which
            // the catch turns into TelephonyException.
            return invoke != null && Integer.parseInt(invoke.toString()) == TelephonyManager.SIM_STATE_READY;

        } catch (Exception ex) {
            warn(ex.getMessage(), ex);
            throw new TelephonyException(flag);
        }
    }

    public final synchronized void addHandler(final LogHandler handler, final String logLevel) {
        LogLevel level;
        // Case-insensitive and trimmed; the warning level is spelled "warning", and anything
        // unrecognised, including "trace", maps to DEBUG.
        switch (logLevel.toLowerCase().trim()) {
            case "error":
                level = LogLevel.ERROR;
                break;
            case "fatal":
                level = LogLevel.FATAL;
                break;
            case "warning":
                level = LogLevel.WARN;
                break;
            case "info":
                level = LogLevel.INFO;
                break;
            case "debug":
            default:
                level = LogLevel.DEBUG;
        }
        setHandlerLevel(handler, level);
    }

    @SuppressWarnings("unchecked")
    public final synchronized void setHandlerLevel(final LogHandler handler, final LogLevel logLevel) {
        // levels is only ever lowered, so it stays the least severe level any handler accepts;
        // adding an INFO handler to the initial ERROR gives INFO.
        if (logLevel.ordinal() < ((LogLevel) this.levels).ordinal())
            this.levels = logLevel;
        ((Map<LogHandler, LogLevel>) this.handlers).put(handler, logLevel);
    }


    public final void log(final LogLevel level, final BreadcrumbBuffer buffer, final String message, final Object... obj) {
        // Early filter before building a record: with levels at ERROR, a DEBUG call returns here,
        // and nothing passes before loadHandlers runs.
        if (!this.useCache || level.ordinal() < ((LogLevel) this.levels).ordinal()) {
            return;
        }
        final LogRecord msgLogRecord = new LogRecord()
                .level(level)
                .message(message)
                .args(obj)
                .breadcrumbs(buffer)
                .timestamp(new Date().getTime());

        // If several args are Throwables, the last one wins.
        for (Object object : obj) {
            if (object instanceof Throwable) {
                msgLogRecord.throwable((Throwable) object);
            }
        }
        dispatch(msgLogRecord);
    }

    public final synchronized void loadHandlers(Context context) {
        // Set before reading, so logging stays enabled with whatever handlers were added even if
        // parsing fails partway.
        this.useCache = true;
        final StringBuilder stringBuilder = new StringBuilder();

        try {
            final int resource = context.getResources().getIdentifier("log_handlers", "raw", context.getPackageName());
            final InputStream inputStream = context.getResources().openRawResource(resource);

            // reading file
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
            String line = null;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line).append('\n');
            }
            // reading json
            final String logHandlersJsonString = stringBuilder.toString();
            if (!logHandlersJsonString.isEmpty()) {
                // Expected shape: an object whose logHandlers array holds objects with
                // logHandlerClass and logLevel strings; a missing key throws JSONException.
                final JSONObject logHandlersJsonObject = new JSONObject(logHandlersJsonString);
                final JSONArray logHandlersJsonArray = logHandlersJsonObject.getJSONArray("logHandlers");
                if (logHandlersJsonArray != null && logHandlersJsonArray.length() > 0) {
                    for (int i = 0; i < logHandlersJsonArray.length(); i++) {
                        final JSONObject jsonObject = logHandlersJsonArray.getJSONObject(i);
                        final String logHandlerClass = jsonObject.getString("logHandlerClass");
                        final String logLevel = jsonObject.getString("logLevel");

                        // Each listed class needs a public constructor taking a Context.
                        final Object handler = Class.forName(logHandlerClass)
                                .getConstructor(Context.class)
                                .newInstance(context);

                        if (handler instanceof LogHandler) {
                            this.addHandler((LogHandler) handler, logLevel);
                        } else {
                            Log.e("PushPole", logHandlerClass + ", used in log_handlers.json as a handler, is not a subClass of LogHandler");
                        }
                    }
                }
            }
        } catch (FileNotFoundException | UnsupportedEncodingException | JSONException | ClassNotFoundException
                | InstantiationException | IllegalAccessException | ClassCastException | NoSuchMethodException
                | InvocationTargetException e) {
            // One bad entry stops the loop, so later entries are skipped while earlier ones stay
            // registered.
            Log.e("PushPole", "Exception in readAndInitHandlers() ", e);
        } catch (IOException e) {
            Log.e("PushPole", "IOException in readAndInitHandlers() ", e);
        }
    }

    @SuppressWarnings("unchecked")
    public final synchronized void dispatch(final LogRecord record) {
        // Each handler whose minimum level is at or below the record's receives it; a WARN handler
        // gets WARN, ERROR and FATAL. Handlers run while this logger's lock is held.
        if (!useCache) return;

        for (LogHandler handler : ((Map<LogHandler, LogLevel>) handlers).keySet()) {
            final LogLevel level = ((Map<LogHandler, LogLevel>) handlers).get(handler);
            if (level != null && level.ordinal() <= record.getLevel().ordinal()) {
                handler.onLog(record);
            }
        }
    }
}
