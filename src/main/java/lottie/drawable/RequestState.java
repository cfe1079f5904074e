/*
 * Reuses six untyped fields for unrelated jobs, with kind recording which constructor filled them.
 * Kind 0 holds asset defaults built from a drawable callback. Kind 3 holds the Firebase app, app
 * info, store, executor, client info and network status that requestToken reads. Kind 4 describes
 * an HTTP request that toString prints. The int constructor leaves the fields null so a caller can
 * fill them before build turns them into a TransportEvent, and applyTo and the metadata methods
 * read the same fields as yet other types. Each method casts the fields to the types it expects,
 * so it only works on a state whose fields hold those types.
 */
package lottie.drawable;

import engine.ErrorUtil;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.internal.zzal;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.LibraryVersion;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.o7_2;
import com.google.android.gms.internal.ads.zzahe;
import com.google.android.gms.internal.ads.zzke;
import com.google.android.gms.internal.ads.zzkh;
import com.google.android.gms.internal.ads.zzkx;
import com.google.android.gms.internal.ads.zzla;
import com.google.android.gms.internal.ads.zzod;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import async.TaskRunnable;

import logging.Logger;

import pairs.StringQuery;

import metadata.AppInfo;

import app.FirebaseApp;

import logtype.LogTypeMapper;

import tuples.Pair2;

import app.tasks2.ResultHandler;

import transport.EncodedPayload;
import transport.TransportEvent;

import status.NetworkStatus;

import runtime.Intrinsics;

import app.messaging.InstanceIdStore;

import http.Headers;
import http.HttpUrl;
import http.RequestBody;

import useragent.ClientInfo;
import useragent.UserAgentSource;

public final class RequestState {

   /**
    * Set by every constructor. Only toString branches on it, and only the value 4 gets a custom
    * format.
    */
   public int kind;

   /**
    * Each field's real type depends on the use. For example, autoMetadata is the metadata map for
    * build and putMetadata, the AppInfo in kind 3, the tags map in kind 4 and a zzkx in applyTo.
    */
   public Object autoMetadata;
   public Object payload;
   public Object transportName;
   public Object clientInfo;
   public Object firebaseApp;
   public Object extra;

   /**
    * Leaves every other field null, for callers that assign the fields directly before calling
    * build.
    */
   public RequestState(int kind) {
      this.kind = kind;
   }

   /**
    * Collects the name of every unset required field, each with a leading space, then throws once
    * listing all of them; firebaseApp is the only optional field and is passed on as a possibly
    * null Integer. Example: with transportName and payload both null, the message is "Missing
    * required properties: transportName encodedPayload".
    */
   public final TransportEvent build() {
      String missing;
      if((String)this.transportName == null) {
         missing = " transportName";
      } else {
         missing = "";
      }

      if((EncodedPayload)this.payload == null) {
         missing = missing.concat(" encodedPayload");
      }

      if((Long)this.extra == null) {
         missing = ErrorUtil.concat(missing, " eventMillis");
      }

      if((Long)this.clientInfo == null) {
         missing = ErrorUtil.concat(missing, " uptimeMillis");
      }

      if((Map)this.autoMetadata == null) {
         missing = ErrorUtil.concat(missing, " autoMetadata");
      }

      // An empty string means nothing was missing.
      if(!missing.isEmpty()) {
         throw new IllegalStateException("Missing required properties:".concat(missing));
      } else {
         return new TransportEvent((String)this.transportName, (Integer)this.firebaseApp, (EncodedPayload)this.payload, (Long)this.extra, (Long)this.clientInfo, (Map)this.autoMetadata);
      }
   }

    /**
     * Fills extras with registration parameters, queues a TaskRunnable on the executor in extra
     * and returns at once with the completion source's result, so the queued work finishes later.
     * It needs a kind 3 state, because it casts firebaseApp, autoMetadata, transportName,
     * clientInfo and extra to the types that constructor stores. The bundle must be non-null, and
     * it is modified in place.
     */
    public final ResultHandler requestToken(String appId, String senderId, String scope, Bundle extras) {

        extras.putString("scope", scope);
        // senderId is written under both sender and subtype.
        extras.putString("sender", senderId);
        extras.putString("subtype", senderId);
        extras.putString("appid", appId);
        FirebaseApp app = (FirebaseApp)this.firebaseApp;
        app.checkNotDeleted();
        extras.putString("gmp_app_id", app.options.applicationId);
        extras.putString("gmsv", Integer.toString(((AppInfo)this.autoMetadata).getGmsVersionCode()));
        extras.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        extras.putString("app_ver", ((AppInfo)this.autoMetadata).getAppVersionCode());
        AppInfo appInfo = (AppInfo)this.autoMetadata;
        String appVersionName;
        // The version name is filled in on first use. Locking appInfo keeps two callers from
        // populating it at once, and the value is read inside the same lock.
        synchronized (appInfo) {
            if (appInfo.appVersionName == null) {
                appInfo.populateAppVersionInfo();
            }
            appVersionName = appInfo.appVersionName;
        }
        extras.putString("app_ver_name", appVersionName);
        String libraryName = "firebase-iid";
        LibraryVersion libraryVersion = LibraryVersion.c;
        GmsLogger logger = LibraryVersion.b;
        Preconditions.f("Please provide a valid libraryName", libraryName);
        // Versions are cached per library name, so once a value, including UNKNOWN, is stored,
        // later calls skip the resource lookup.
        ConcurrentHashMap versions = libraryVersion.a;
        String version;
        if (versions.containsKey(libraryName)) {
            version = (String)versions.get(libraryName);
        } else {
            Properties properties = new Properties();
            version = null;
            // Try-with-resources closes the stream on every path. A missing resource gives a null
            // stream, which is logged as an error rather than thrown.
            try (InputStream resourceAsStream = LibraryVersion.class
                        .getResourceAsStream(String.format("/%s.properties", libraryName))) {
                if (resourceAsStream != null) {
                    properties.load(resourceAsStream);
                    // A file without a version property leaves version null, which falls through
                    // to UNKNOWN below.
                    version = properties.getProperty("version", null);
                    String message = new StringBuilder(String.valueOf(version).length() + 24).append("firebase-iid version is ").append(version).toString();
                    // Each log message is emitted only if the logger's tag is loggable at the
                    // matching level.
                    if (Log.isLoggable(logger.a, 2)) {
                        String prefix = logger.b;
                        Log.v("LibraryVersion", prefix != null ? prefix.concat(message) : message);
                    }
                } else {
                    String message = "Failed to get app version for libraryName: ".concat(libraryName);
                    if (Log.isLoggable(logger.a, 6)) {
                        String prefix = logger.b;
                        Log.e("LibraryVersion", prefix != null ? prefix.concat(message) : message);
                    }
                }
            } catch (IOException exception) {
                String message = "Failed to get app version for libraryName: ".concat(libraryName);
                if (Log.isLoggable(logger.a, 6)) {
                    String prefix = logger.b;
                    Log.e("LibraryVersion", prefix != null ? prefix.concat(message) : message, exception);
                }
            }
            // A missing file, a missing property and an IOException all end here and store
            // UNKNOWN, so the lookup is not repeated.
            if (version == null) {
                if (Log.isLoggable(logger.a, 3)) {
                    String prefix = logger.b;
                    Log.d("LibraryVersion",
                            prefix != null
                            ? prefix.concat(".properties file is dropped during release process. Failure to read app version isexpected druing Google internal testing where locally-built libraries are used")
                            : ".properties file is dropped during release process. Failure to read app version isexpected druing Google internal testing where locally-built libraries are used");
                }
                version = "UNKNOWN";
            }
            versions.put(libraryName, version);
        }
        // The capacity is only a sizing hint and repeats the same choice as the append below.
        StringBuilder clientVersion = new StringBuilder((new String("fiid-")).length() + String.valueOf("UNKNOWN".equals(version) ? ErrorUtil.concatNumber(19, "unknown_", GoogleApiAvailabilityLight.a) : version).length());
        clientVersion.append(new String("fiid-"));
        // A known version is appended as read. UNKNOWN is replaced by ErrorUtil.concatNumber
        // applied to the prefix unknown_ and GoogleApiAvailabilityLight.a, so the UNKNOWN marker
        // itself is not appended after fiid-.
        clientVersion.append("UNKNOWN".equals(version) ? ErrorUtil.concatNumber(19, "unknown_", GoogleApiAvailabilityLight.a) : version);
        extras.putString("cliv", clientVersion.toString());
        int statusCode = (((NetworkStatus)this.transportName)).getCode();
        // A status code of 1 skips both client entries. Any other code adds the mapped log type
        // and the Firebase-Client value.
        if(statusCode != 1) {
            extras.putString("Firebase-Client-Log-Type", Integer.toString(LogTypeMapper.toLogType(statusCode)));
            ClientInfo info = (ClientInfo)this.clientInfo;
            UserAgentSource source = info.source;
            String prefix = info.prefix;
            // With no user-agent entries the value is just the prefix; otherwise it is the prefix,
            // a space and the formatted entries.
            extras.putString("Firebase-Client", source.getEntries().isEmpty()?prefix:prefix + " " + ClientInfo.format(source.getEntries()));
        }

        // The same completion source goes to the runnable and supplies the returned result, which
        // ties the caller to the queued work.
        final TaskCompletionSource completion = new TaskCompletionSource();
        ((Executor)this.extra).execute(new TaskRunnable(this, extras, completion, 21, 0));

        return completion.a;
    }

    /**
     * Passes each non-null field to the target through its own call, so an unset field causes no
     * call. The types cast here are assigned through the public fields, not by any constructor in
     * this class.
     */
    public final void applyTo(zzal doOnNext) {
        if(this.firebaseApp != null) {
            doOnNext.u2(new o7_2((zzkh)(this.firebaseApp)));
        }

        if((zzkx)this.autoMetadata != null) {
            // autoMetadata is assigned straight into a nested field of the target rather than
            // passed through a method.
            doOnNext.t.D = (zzkx)(this.autoMetadata);
        }

        if((zzla)this.payload != null) {
            doOnNext.g5((zzla)(this.payload));
        }

        if((zzod)this.extra != null) {
            doOnNext.V2((zzod)(this.extra));
        }

        if((zzke)this.clientInfo != null) {
            doOnNext.Y1((zzke)(this.clientInfo));
        }

        if((zzahe)this.transportName != null) {
            doOnNext.a0((zzahe)(this.transportName));
        }

    }

    /**
     * Writes into the stored map itself, so anything else holding that map sees the change. When
     * no map is set, getAutoMetadata throws before anything is written.
     */
    public final void putMetadata(String key, String value) {
        Map metadata = this.getAutoMetadata();
        metadata.put(key, value);
    }

    /**
     * Throws IllegalStateException instead of returning null, so callers never receive a missing
     * map.
     */
    public final java.util.Map getAutoMetadata() {
        Map metadata;
        if((metadata = (Map)this.autoMetadata) == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        } else {
            return metadata;
        }
    }

   @Override
   public final String toString() {
      switch (this.kind) {
         case 4: {
            StringBuilder builder = new StringBuilder("Request{method=");
            builder.append((String)this.transportName);
            builder.append(", url=");
            builder.append((HttpUrl)this.payload);
            // namesAndValues holds names and values in alternating slots, so half its length
            // counts the headers; with none, the whole headers part is left out.
            if(((Headers)this.extra).namesAndValues.length / 2 != 0) {
               builder.append(", headers=[");
               Iterator iterator = ((Headers)this.extra).iterator();
               int index = 0;

               while(iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextIndex = index + 1;
                  // index can only go negative after wrapping past Integer.MAX_VALUE, and this
                  // guard throws rather than continue with that index.
                  if(index < 0) {
                     Intrinsics.throwIndexOverflow();
                     throw null;
                  }

                  Pair2 header = (Pair2)next;
                  String name = (String)header.first;
                  String value = (String)header.second;
                  // A separator goes before every header but the first, giving A:1, B:2.
                  if(index > 0) {
                     builder.append(", ");
                  }

                  builder.append(name);
                  builder.append(':');
                  builder.append(value);
                  index = nextIndex;
               }

               builder.append(']');
            }

            // The tags map must be non-null here, and empty tags are left out.
            if(!((Map)this.autoMetadata).isEmpty()) {
               builder.append(", tags=");
               builder.append((Map)this.autoMetadata);
            }

            String result = builder.append('}').toString();
            Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
            return result;
         }
         default:
            // Every kind other than 4 uses Object's default string.
            return super.toString();
      }
   }

   /**
    * Sets up kind 0 with two empty maps, a StringQuery(9) in firebaseApp and the string .ttf in
    * transportName. extra gets the view's AssetManager, or stays null with a warning when the
    * callback is not a View, so code reading extra must handle null.
    */
   public RequestState(Drawable.Callback callback) {
      this.kind = 0;
      this.firebaseApp = new StringQuery(9);
      this.autoMetadata = new HashMap();
      this.payload = new HashMap();
      this.transportName = ".ttf";
      AssetManager manager = null;
      this.clientInfo = null;
      if(!(callback instanceof View)) {
         Logger.warning("LottieDrawable must be inside of a view for images to work.");
      } else {
         manager = ((View)callback).getContext().getAssets();
      }

      this.extra = manager;
   }

    /**
     * Builds the InstanceIdStore from the app's context and delegates to the six-argument
     * constructor.
     */
    public RequestState(FirebaseApp firebaseApp, AppInfo appInfo, ThreadPoolExecutor threadPoolExecutor, ClientInfo clientInfo, NetworkStatus networkStatus) {
        // The context comes from a static helper because nothing may run before this(...) except
        // expressions in its arguments.
        this(firebaseApp, appInfo, threadPoolExecutor, new InstanceIdStore(prepareContext(firebaseApp), appInfo), clientInfo, networkStatus);
    }

    /**
     * Calls checkNotDeleted before reading the application context, as requestToken does before
     * reading the options.
     */
    private static Context prepareContext(FirebaseApp firebaseApp) {
        firebaseApp.checkNotDeleted();
        return firebaseApp.applicationContext;
    }


    /**
     * Puts each argument in the field requestToken reads it from: app info in autoMetadata, the
     * store in payload, the executor in extra, the client info in clientInfo and the network
     * status in transportName.
     */
    public RequestState(FirebaseApp firebaseApp, AppInfo appInfo, ThreadPoolExecutor executor, InstanceIdStore instanceIdStore, ClientInfo clientInfo, NetworkStatus networkStatus) {
        super();
        this.kind = 3;
        this.firebaseApp = firebaseApp;
        this.autoMetadata = appInfo;
        this.payload = instanceIdStore;
        this.extra = executor;
        this.clientInfo = clientInfo;
        this.transportName = networkStatus;
    }

    /**
     * Kind 4, printed by toString: the method goes in transportName, the url in payload, the
     * headers in extra, the body in clientInfo and the tags in autoMetadata. toString needs
     * headers and tags to be non-null.
     */
    public RequestState(HttpUrl url, String method, Headers headers, RequestBody body, Map tags) {
        super();
        this.kind = 4;
        Intrinsics.checkNotNullParameter(method, "method");
        this.payload = url;
        this.transportName = method;
        this.extra = headers;
        this.clientInfo = body;
        this.autoMetadata = tags;
    }




}
