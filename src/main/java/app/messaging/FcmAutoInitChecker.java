/*
 * Decides whether Firebase Messaging auto-initialization is enabled. ensureInitialized runs once
 * per instance, detecting whether messaging support is present and reading an explicit setting
 * from shared preferences or, failing that, manifest metadata; when no setting exists but support
 * is present it subscribes an AutoInitListener. isAutoInitEnabled calls it first, then prefers the
 * explicit setting, falls back to the app's data-collection default when support is present, and
 * otherwise answers false. Both methods synchronize on the instance, so the cached fields are read
 * and written under one monitor.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import common.FirebaseApp;
import components.EventDispatcher;
import datacollection.DataCollectionSettings;
import events.EventSubscriber;
import listeners.AutoInitListener;

import java.util.regex.Pattern;

public final class FcmAutoInitChecker {
    public final FirebaseInstanceId instanceId;
    public boolean initialized;
    public boolean serviceAvailable;
    /**
     * null means neither preferences nor manifest metadata give a value.
     */
    public Boolean autoInitEnabled;
    public final EventSubscriber executor;

    /**
     * Preferences win over the manifest: a stored auto_init value is returned even when metadata
     * says otherwise. A missing metadata key, a null package manager or an unknown package name
     * all yield null.
     */
    public final Boolean readAutoInitValue() {
        FirebaseApp firebaseApp = instanceId.b;
        firebaseApp.checkNotDeleted();
        Context applicationContext = firebaseApp.applicationContext;
        SharedPreferences sharedPreferences =
                applicationContext.getSharedPreferences("com.google.firebase.messaging", 0);
        if (sharedPreferences.contains("auto_init")) {
            return Boolean.valueOf(sharedPreferences.getBoolean("auto_init", false));
        }
        try {
            PackageManager packageManager = applicationContext.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo =
                        packageManager.getApplicationInfo(
                                applicationContext.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null
                        && applicationInfo.metaData != null
                        && applicationInfo.metaData.containsKey(
                                "firebase_messaging_auto_init_enabled")) {
                    return Boolean.valueOf(
                            applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled"));
                }
            }
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Example: no stored value, no metadata and support present gives the data-collection default;
     * the same without support gives false.
     */
    public final synchronized boolean isAutoInitEnabled() {
        boolean booleanValue;
        ensureInitialized();
        Boolean bool = autoInitEnabled;
        if (bool != null) {
            booleanValue = bool.booleanValue();
        } else if (serviceAvailable) {
            FirebaseApp firebaseApp = instanceId.b;
            firebaseApp.checkNotDeleted();
            booleanValue = ((DataCollectionSettings)firebaseApp.dataCollectionConfigStorage.get()).defaultEnabled.get();
        } else {
            booleanValue = false;
        }
        return booleanValue;
    }

    /**
     * initialized is set only at the end, so if any step before it throws, the next call repeats
     * the whole check; the call from isAutoInitEnabled re-enters the same monitor, which Java
     * allows.
     */
    public final synchronized void ensureInitialized() {
    boolean serviceCheck;
    if (initialized) {
        return;
    }
    try {
        // lets the compiler accept the handler below
        if (false) {
            throw (ClassNotFoundException) null;
        }
        Pattern pattern = FirebaseMessaging.c;
        serviceCheck = true;
    } catch (ClassNotFoundException unused) {
        FirebaseApp firebaseApp = instanceId.b;
        firebaseApp.checkNotDeleted();
        Context context = firebaseApp.applicationContext;
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        intent.setPackage(context.getPackageName());
        ResolveInfo resolveService = context.getPackageManager().resolveService(intent, 0);
        serviceCheck = (resolveService == null || resolveService.serviceInfo == null) ? false : true;
    }
    serviceAvailable = serviceCheck;
    Boolean readAutoInitValue = readAutoInitValue();
    autoInitEnabled = readAutoInitValue;
    // Subscribing happens at most once per instance, since initialized blocks repeat runs, and
    // only when no explicit value exists and support is present.
    if (readAutoInitValue == null && serviceAvailable) {
        ((EventDispatcher)executor).subscribe(new AutoInitListener(this));
    }
    initialized = true;
    }

    public FcmAutoInitChecker(FirebaseInstanceId instanceid, EventSubscriber executor) {
        this.instanceId = instanceid;
        this.executor = executor;
    }
}
