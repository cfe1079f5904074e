/*
 * Sets up one shared crash-reporting client and sends each serialized crash event either to a
 * background sender or to an offline store. init must run before dispatch. It fills the
 * Globals.clientContext instance with the application context, the server base URL, release data,
 * the SSL flag and a prebuilt os/device/package JSON block. It then creates the one-thread
 * executor, installs a CrashReporter as the default uncaught-exception handler and replays the
 * events already held by Throwables.idGenerator. dispatch checks connectivity on each call and
 * either puts the event back into that store or submits it to the executor.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.k8_2;
import com.google.android.gms.internal.ads.q6_2;

import app.crash.report.RequestHeaders;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.tasks2.TaskRunnable;

public final class CrashReporter2 {
    public Context context;
    public ThreadPoolExecutor executor;
    public final k8_2 dispatcher = new k8_2();
    public String baseUrl;
    public Uri uri;
    /**
     * Starts as ReleaseInfo.EMPTY and is replaced in init, which also falls back to EMPTY when the
     * package lookup throws.
     */
    public ReleaseInfo packageInfo = ReleaseInfo.EMPTY;
    /**
     * Built once in init under the keys os, device and package; empty until then.
     */
    public JSONObject contextJson = new JSONObject();
    /**
     * Defaults to false until init runs; init sets it to true unless the API URL carries
     * verify_ssl=0.
     */
    public boolean verifySsl;

    /**
     * Any exception while filling the object is logged and the partly filled object is returned,
     * so the result is never null.
     */
    public static JSONObject getOsContext() {
        JSONObject osContext = new JSONObject();
        try {
            osContext.put("type", "os");
            osContext.put("name", "Android");
            osContext.put("version", Build.VERSION.RELEASE);
            // The SDK level is stored as a string, e.g. 33 becomes "33".
            osContext.put("build", Integer.toString(Build.VERSION.SDK_INT));
            String osVersion = System.getProperty("os.version");
            if (osVersion != null && osVersion.length() > 0) {
                osContext.put("kernel_version", osVersion);
            }
        } catch (Exception ex) {
            Logger.warn("CrashReporting: Error reading OS context", ex);
        }
        return osContext;
    }

    /**
     * Like getOsContext, a failure is logged and the fields filled before the exception are
     * returned.
     */
    public static JSONObject getDeviceContext(Context context) {
        JSONObject deviceContext = new JSONObject();
        try {
            deviceContext.put("family", Build.BRAND);
            deviceContext.put("model", Build.PRODUCT);
            deviceContext.put("model_id", Build.MODEL);
            String arch = System.getProperty("os.arch");
            if (arch != null && arch.length() > 0) {
                deviceContext.put("arch", arch);
            }
            int orientation = context.getResources().getConfiguration().orientation;
            // 2 is Configuration.ORIENTATION_LANDSCAPE; every other value, including undefined, is
            // reported as portrait.
            deviceContext.put("orientation", orientation == 2 ? "landscape" : "portrait");
            Object windowService = context.getSystemService(Context.WINDOW_SERVICE);
            if (windowService != null && windowService instanceof WindowManager) {
                DisplayMetrics metrics = new DisplayMetrics();
                ((WindowManager) windowService).getDefaultDisplay().getMetrics(metrics);
                // The long side comes first whatever the orientation: a 1080x2340 portrait screen
                // and the same screen rotated both give "2340x1080".
                String resolution = String.format("%sx%s",
                        Math.max(metrics.widthPixels, metrics.heightPixels),
                        Math.min(metrics.widthPixels, metrics.heightPixels));
                deviceContext.put("screen_resolution", resolution);
            }
        } catch (Exception ex) {
            Logger.warn("CrashReporting: Error reading device context", ex);
        }
        return deviceContext;
    }

    /**
     * version_code holds info.projectId as a string; a JSON failure is logged and the object is
     * returned as filled so far.
     */
    public static JSONObject getPackageContext(ReleaseInfo info) {
        JSONObject context = new JSONObject();
        try {
            context.put("type", "package");
            context.put("name", info.packageName);
            context.put("version_name", info.release);
            context.put("version_code", Integer.toString(info.projectId));
            return context;
        } catch (JSONException e) {
            Logger.warn("CrashReporting: Error reading package context", e);
            return context;
        }
    }

    /**
     * A second call reuses the same Globals.clientContext object and overwrites its fields,
     * including the executor, while the handler check below keeps a single CrashReporter
     * installed.
     */
    public static void init(Context context, String apiUrl) {
        CrashReporter2 reporter = Globals.clientContext;
        reporter.context = context.getApplicationContext();
        Uri uri = Uri.parse(apiUrl);
        String portString = uri.getPort() >= 0 ? ":" + uri.getPort() : "";
        reporter.baseUrl = uri.getScheme() + "://" + uri.getHost() + portString;
        reporter.uri = uri;
        Context appContext = reporter.context;
        ReleaseInfo packageInfo;
        try {
            PackageManager packageManager = appContext.getPackageManager();
            PackageInfo pInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
            String packageName = pInfo.packageName;
            String packageVersion = pInfo.versionName;
            int versionCode = pInfo.versionCode;
            packageInfo = new ReleaseInfo(versionCode, packageName, packageVersion);
        } catch (Exception ex) {
            Logger.warn("CrashReporting: Error reading package context", ex);
            packageInfo = ReleaseInfo.EMPTY;
        }
        reporter.packageInfo = packageInfo;
        boolean verifySsl = true;
        try {
            Uri u = Uri.parse(apiUrl);
            String sslVerificationString = u.getQueryParameter("verify_ssl");
            // Only a value that parses to the integer 0 turns verification off; a non-numeric
            // value such as false makes parseInt throw, which is logged and leaves verification
            // on.
            if (sslVerificationString != null && Integer.parseInt(sslVerificationString) == 0) {
                verifySsl = false;
            }
        } catch (Exception ex) {
            Logger.warn("CrashReporting: Could not parse verify_ssl correctly", ex);
        }
        reporter.verifySsl = verifySsl;
        Context c = reporter.context;
        ReleaseInfo pkg = reporter.packageInfo;
        JSONObject deviceContext = new JSONObject();
        try {
            deviceContext.put("os", getOsContext());
            deviceContext.put("device", getDeviceContext(c));
            deviceContext.put("package", getPackageContext(pkg));
        } catch (JSONException ex) {
            Logger.warn("CrashReporting: Failed to build device contexts", ex);
        }
        reporter.contextJson = deviceContext;
        // Allows at most one worker thread, created on demand and ended after 60 s idle. Up to 50
        // tasks wait in the queue, and any task submitted beyond that is dropped without an error
        // by DiscardPolicy.
        reporter.executor = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS,
                new ArrayBlockingQueue<Runnable>(50), new q6_2(1),
                new ThreadPoolExecutor.DiscardPolicy());
        // The instanceof check stops a repeated init from wrapping the reporter's own handler
        // again; the previous handler is passed in together with the shared event store.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        if (!(handler instanceof CrashReporter)) {
            RequestHeaders idGenerator = Throwables.idGenerator;
            Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(handler, idGenerator));
        }
        // Events are copied out under the store's monitor and dispatched from the copy, so
        // dispatch can enqueue into the same store without altering the list being iterated.
        List<SerializedEvent> unprocessedEvents = new ArrayList();
        RequestHeaders idGenerator = Throwables.idGenerator;
        synchronized (idGenerator) {
            unprocessedEvents.addAll(idGenerator.values);
        }
        unprocessedEvents.size();
        for (SerializedEvent serializedEvent : unprocessedEvents) {
            dispatch(serializedEvent);
        }
    }

    /**
     * Requires init first, because reporter.context and reporter.executor are used without null
     * checks.
     */
    public static void dispatch(SerializedEvent event) {
        CrashReporter2 reporter = Globals.clientContext;
        // without the permission the device is treated as offline
        boolean hasNetworkAccess = false;
        if (reporter.context.getPackageManager().checkPermission(
                android.Manifest.permission.ACCESS_NETWORK_STATE, reporter.context.getPackageName())
                == PackageManager.PERMISSION_GRANTED) {
            ConnectivityManager connectivityManager = (ConnectivityManager) reporter.context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no network is active, which counts as offline
            // here.
            hasNetworkAccess = activeNetwork != null && activeNetwork.isConnected();
        }
        // Offline events go back into the shared store that init replays. Online events run on the
        // executor and are discarded when its queue is full.
        if (!hasNetworkAccess) {
            RequestHeaders headers = Throwables.idGenerator;
            headers.enqueue(event);
        } else {
            reporter.executor.execute(new TaskRunnable(12, reporter, event));
        }
    }
}
