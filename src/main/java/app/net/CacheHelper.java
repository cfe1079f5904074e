/*
 * CacheHelper is a single class whose methods serve many unrelated callback interfaces. Each
 * constructor stores a kind code and a target object, and each method casts the target to the one
 * type it expects, so a method only works on an instance built with a matching target. Several
 * methods switch on kind: kind 14 forwards to an AbstractAdViewAdapter, and any other kind
 * forwards to a zzal. Among the rest, one group writes downloaded streams into a cache directory
 * under names built from a key and a PayloadType. Other methods copy streams to files with a
 * pooled buffer, detect image types without consuming the stream, route network responses to an
 * executor, and turn received input content into a ClipData request.
 */
package app.net;

import action.ActionListener;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.drawerlayout.widget.DrawerLayout;

import cache.CacheOwner;

import callback.ResultCallback;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.data.g_2;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.internal.zzal;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.internal.ads.i7_2;
import com.google.android.gms.internal.ads.zzadk;
import com.google.android.gms.internal.ads.zzae;
import com.google.android.gms.internal.ads.zzagf;
import com.google.android.gms.internal.ads.zzahh;
import com.google.android.gms.internal.ads.zzahu;
import com.google.android.gms.internal.ads.zzaig;
import com.google.android.gms.internal.ads.zzank;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzaom;
import com.google.android.gms.internal.ads.zzaoo;
import com.google.android.gms.internal.ads.zzff;
import com.google.android.gms.internal.ads.zzht;
import com.google.android.gms.internal.ads.zzii;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zzna;
import com.google.android.gms.internal.ads.zznh;
import com.google.android.gms.internal.ads.zznk;
import com.google.android.gms.internal.ads.zzvs;
import com.google.android.gms.internal.ads.zzwb;
import com.google.android.gms.internal.ads.zzy;
import com.google.android.gms.internal.location.zzao;
import com.google.android.gms.internal.location.zzbj;
import com.google.android.gms.internal.location.zzk;

import config.ConfigFlags;

import f0.x_2;

import fragment.FragmentCallbacks;
import fragment.FragmentWrapper;

import image.DataEncoder;
import image.EncodeOptions;
import image.ImageTypeParser;
import image.ImageTypeReader;

import input.ContentPayload;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.TreeSet;
import java.util.concurrent.Executor;

import network.HandlerDelivery;
import network.NetworkRequest;
import network.NetworkResponse;

import observe.Observer;

import org.json.JSONObject;

import pool.BufferPool;

import async.TaskRunnable;

import view.ContentReceiver;

import y.k_2;

public final class CacheHelper implements k_2, ContentReceiver, ImageTypeReader, ResultCallback, DataEncoder, g_2,
        FragmentCallbacks, RewardedVideoAdListener, zzahu, OnDelegateCreatedListener, zzht, zzank, zzy, zzaoo,
        zzaom, zzbj, ActionListener, Observer {
    /**
     * This holds a different type for each kind; a method that casts it to the wrong type throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * This selects the branch in D, H, I, u, w and toString; only 14 and 13 are tested there.
     */
    public final int kind;
    public CacheHelper(int kind, Object target){
        this.kind=kind;
        this.target=target;
    }

    /**
     * For any kind, including 22, the target becomes a new empty ArrayList.
     */
    public CacheHelper(int kind){
        this.kind=kind;
        if (kind != 22) {
            target=new ArrayList<>();
            return;
        }
        target=new ArrayList<>();
    }

    public static String buildCacheFileName(String str, PayloadType payloadType, boolean isTemp) {
        return "lottie_cache_" + str.replaceAll("\\W+", "") + (isTemp ? ".temp" + payloadType.toString() : payloadType.toString());
    }

    /**
     * The handler is wrapped in a HandlerDelivery and tagged as kind 7.
     */
    public CacheHelper(Handler handler) {
        kind = 7;
        target = new HandlerDelivery(handler);
    }

    /**
     * The field is stored as the target and tagged as kind 28.
     */
    public CacheHelper(Field field) {
        kind = 28;
        target = field;
    }

    @Override
    public final void D() {
        switch (this.kind) {
            case 14:
                // The forwarding call reads zza(adapter) before zza is called with null on the
                // next line, so swapping the two lines would make the forwarding call see the
                // null.
                AbstractAdViewAdapter adapter = (AbstractAdViewAdapter) this.target;
                AbstractAdViewAdapter.zza(adapter).x(adapter);
                AbstractAdViewAdapter.zza(adapter, null);
                return;
            // Every kind except 14 lands here and needs a zzal target.
            default:
                ((zzal) this.target).L2();
                return;
        }
    }

    @Override
    public final void H() {
        switch (this.kind) {
            case 14:
                AbstractAdViewAdapter adapter = (AbstractAdViewAdapter) this.target;
                AbstractAdViewAdapter.zza(adapter).r(adapter);
                return;
            default:
                ((zzal) this.target).G5();
                return;
        }
    }

     
    @Override
    public final void I() {
        switch (this.kind) {
            case 14:
                AbstractAdViewAdapter adapter = (AbstractAdViewAdapter) this.target;
                AbstractAdViewAdapter.zza(adapter).s(adapter);
                return;
            default:
                ((zzal) this.target).N3();
                return;
        }
    }


    /**
     * The target is a zzagf and the input is a JSONObject. The method returns null after both
     * preference writes.
     */
    @Override
    public final Object c(Object input) {
        zzagf owner = (zzagf) this.target;
        JSONObject json = (JSONObject) input;

        i7_2 flag = zznk.a;
        zznh listener = zzkb.a().e;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences.Editor editor = owner.b.getSharedPreferences("google_ads_flags", 0).edit();
        // Only entries whose a equals 1 write a value, and each one reads its value from the JSON
        // with i before storing it with h.
        for (zzna next : (ArrayList<zzna>) zzkb.c().a) {
            if (next.a == 1) {
                next.h(editor, next.i(json));
            }
        }

        zznh listener2 = zzkb.a().e;
        // commit writes synchronously, so the flag values are stored before the timestamp below is
        // applied.
        editor.commit();

        SharedPreferences.Editor edit = owner.c.edit();
        zzbv.g().getClass();
        // The time of this update is recorded with apply, which writes asynchronously.
        edit.putLong("js_last_update", System.currentTimeMillis()).apply();
        return null;
    }

    /**
     * The flag e on the target is set first. The three view-tracking paths are then registered on
     * the input host, each with its own handler taken from the target.
     */
    @Override
    public final void e(Object input) {
        zzwb messageHost = (zzwb) input;
        zzff activeView=(zzff)this.target;
        activeView.e = true;
        messageHost.C("/updateActiveView", activeView.f);
        messageHost.C("/untrackActiveViewUnit", activeView.g);
        messageHost.C("/visibilityChanged", activeView.h);
        // The fourth path is registered only when zzbv.o().k accepts the target's b.
        if (zzbv.o().k(activeView.b)) {
            messageHost.C("/logScionEvent", activeView.i);
        }
    }


    /**
     * The method returns true only when n accepts the child and h does not report 2, and in that
     * case b is called on the child first.
     */
    @Override
    public final boolean g(View child) {
        DrawerLayout drawerLayout=(DrawerLayout)this.target;
        if (drawerLayout.n(child) && drawerLayout.h(child) != 2) {
            drawerLayout.b(child);
            return true;
        }
        return false;
    }


    /**
     * This is a precondition check that throws when the target zzk reports a() as false.
     */
    @Override
    public final void h() {
        if (!((zzk)this.target).a()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    /**
     * The method copies the input stream into the file and returns true, or returns false on any
     * IOException, including failure to open the file. It does not close the input stream.
     */
    @Override
    public final boolean k(Object data, File file, EncodeOptions opt) {
        InputStream inputStream=(InputStream)data;

        // Get the byte array pool
        BufferPool bufferPool=(BufferPool)this.target;
        // A 64 KiB (65536-byte) array is borrowed from the pool and must go back through put on
        // every path, which the finally block does.
        byte[] buffer=(byte[]) bufferPool.get(65536, byte[].class);

        boolean success;
        OutputStream outputStream=null;
        try {
            outputStream = new FileOutputStream(file);
            int read;
            // read returns -1 at end of stream, and only the bytes read on each pass are written.
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            success = true;
        }catch (IOException e){
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
            success = false;
        }finally {
            // On success the stream is already closed, and closing a FileOutputStream twice has no
            // effect. This second close covers the failure path.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    // Ignore
                }
            }

            // Release the buffer back to the buffer pool
            bufferPool.put(buffer);
        }
        return success;
    }

    @Override
    public final int n(Object input) {
        return ((ConfigFlags) input).value;
    }

    @Override
    public final boolean o(Object input) {
        return ((ConfigFlags) input).enabled;
    }


    /**
     * The method returns false only when the permission request fails. Otherwise it returns
     * whether x_2.k returned null for the built request.
     */
    public final boolean receiveContent(ContentPayload payload, int flags, Bundle additionalExtras) {
        // The permission step runs only on API 25 or newer and only when the lowest bit of flags
        // is set.
        if (Build.VERSION.SDK_INT >= 25 && (flags &  1) != 0) {
            try {
                ((h0.d_2) payload.impl).j();
            } catch (Exception e) {
                android.util.Log.w("ReceiveContent", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // The content info is stored under a fixed key in a copy of the extras, so the
            // caller's Bundle is never modified.
            InputContentInfo inputContentInfoFramework =
                    (InputContentInfo) ((h0.d_2) payload.impl).d();
            if (additionalExtras == null) {
                additionalExtras = new Bundle();
            }else {
                additionalExtras = new Bundle(additionalExtras);
            }

            additionalExtras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoFramework);
        }
        // The clip holds the payload's description and one item holding its content Uri.
        ClipDescription description = ((h0.d_2) payload.impl).b();
        Uri contentUri = ((h0.d_2) payload.impl).g();
        ClipData clip =
                new ClipData(
                        description,
                        new ClipData.Item(contentUri));
        // The builder is created with the value 2, gets its e and f fields set, and is then passed
        // to the constructor that builds the final request.
        f0.c_2 builder = new f0.c_2(clip, 2);
        builder.e = ((h0.d_2) payload.impl).l();
        builder.f = additionalExtras;
        f0.c_2 request = new f0.c_2(builder);
        return x_2.k((View) target, request) == null;
    }

    @Override
    public final void run() {
        ((zzvs)target).f.e();
    }

    /**
     * The package name of the source's s.f is copied into info.i.c.
     */
    @Override
    public final void s(zzii info) {
        zzadk source=(zzadk)this.target;
        info.i.c = source.s.f.packageName;
    }

    /**
     * The directory lottie_network_cache lives under the app's cache directory.
     */
    public final File getNetworkCacheDir() {
        CacheOwner cacheOwner=(CacheOwner)this.target;
        File cacheDir = new File(cacheOwner.context.getCacheDir(), "lottie_network_cache");
        // A plain file occupying the directory's name is deleted so that mkdirs can create the
        // directory in its place.
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        return cacheDir;
    }

    /**
     * Only kind 13 appends the target, which is cast to FragmentWrapper, to the default text.
     */
    @Override
    public final String toString(){
        switch (kind){
            case 13:
                String val=super.toString();
                val+="{fragment=" + (FragmentWrapper)target + "}";
                return val;
        }

        return super.toString();
    }

    @Override
    public final void u() {
        switch (kind){
            case 14:
                AbstractAdViewAdapter adapter = (AbstractAdViewAdapter) target;
                AbstractAdViewAdapter.zza(adapter).z(adapter);
                return;

            default:
                ((zzal) target).o5();

        }

    }


    @Override
    public final void w() {
        switch (kind){
            case 14:
                AbstractAdViewAdapter adapter = (AbstractAdViewAdapter) target;
                AbstractAdViewAdapter.zza(adapter).u(adapter);
                return;
            default:
                ((zzal) this.target).Z1();

        }

    }



    /**
     * The target must be an Executor. The delivered flag is set under the request's own lock so
     * that other code synchronizing on that lock sees it. The response is then handed to the
     * executor as a TaskRunnable, which runs on whatever thread that executor uses.
     */
    public final void deliverResponse(NetworkRequest request, NetworkResponse response, androidx.appcompat.widget.k_2 completion) {
        synchronized (request.lock) {
            request.delivered = true;
        }
        request.addMarker("post-response");
        ((Executor) target).execute(new TaskRunnable(request, response, completion, 3, 0));
    }

    @Override
    public final Class a() {
        return InputStream.class;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void d(zzae event) {
        ((zzaoj) target).d(event);
    }

    /**
     * The buffer is rewound to position 0 and returned as the same object, not a copy. The cast to
     * Buffer binds the call to Buffer.position(int), which exists on every runtime, unlike the
     * ByteBuffer override on newer JDKs.
     */
    @Override
    public final Object f() {
        ByteBuffer byteBuffer = (ByteBuffer)target;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    @Override

    public final void g0(int code) {
        AbstractAdViewAdapter adapter = (AbstractAdViewAdapter) target;
        AbstractAdViewAdapter.zza(adapter).t(adapter, code);
    }

    @Override
    public final zzao i() throws DeadObjectException {
        return (zzao) ((zzk) target).s();
    }

    /**
     * The parser may read from the stream. The reset in the finally block returns the stream to
     * its mark even if getType throws, so the caller can read the data again from that point,
     * provided the stream was marked beforehand.
     */
    @Override
    public final ImageHeaderParser$ImageType j(ImageTypeParser parser) throws IOException {
        InputStream inputStream=(InputStream)target;
        Object ret;
        try {
            ret = parser.getType(inputStream);
        }finally {
            inputStream.reset();
        }
        return (ImageHeaderParser$ImageType) ret;
    }

    /**
     * Each call returns a new, empty TreeSet.
     */
    @Override
    public final Object l() {
        return new TreeSet();
    }

    @Override

    public final void p3() {
        ((zzal) target).c();
    }

    /**
     * ByteArrayInputStream reads directly from the given array, so later changes to bytes show
     * through the stream.
     */
    @Override
    public final Object q(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public final void r4(zzaig item) {
        ((zzal) target).i1(item);
    }


    @Override
    public final void s0() {
        AbstractAdViewAdapter abstractAdViewAdapter = (AbstractAdViewAdapter) target;
        AbstractAdViewAdapter.zza(abstractAdViewAdapter).y(abstractAdViewAdapter);
    }


    @Override
    public final void t0(zzahh item) {
        AbstractAdViewAdapter abstractAdViewAdapter = (AbstractAdViewAdapter) target;
        AbstractAdViewAdapter.zza(abstractAdViewAdapter).v(abstractAdViewAdapter, item);
    }

    /**
     * The method writes to the temporary name (isTemp is true) inside the network cache directory.
     * It overwrites any existing file with that name and returns that File. Both streams are
     * closed, and the input stream is closed even when opening the file fails.
     */
    public final File writeToCache(String key, InputStream stream, PayloadType extension) throws IOException {
        String fileName = buildCacheFileName(key, extension, true); // Build the cache file name
        File cacheFile = new File(getNetworkCacheDir(), fileName); // Create a File object in the network cache directory

        try {
            OutputStream fileOutputStream = new FileOutputStream(cacheFile); // Open an output stream to write to the cache file
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, read); // Write the content of the input stream to the file
                }

                fileOutputStream.flush();
            } finally {
                fileOutputStream.close(); // Close the output stream
            }
        } finally {
            stream.close(); // Close the input stream
        }

        return cacheFile;
    }

}
