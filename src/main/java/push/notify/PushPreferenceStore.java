/*
 * Wraps one backing object, held in `target`, and exposes it through many unrelated roles, with
 * `kind` recording which constructor or role built the instance. One group of methods stores and
 * reads typed values in a private SharedPreferences file. Another reads notification fields from a
 * Bundle, accepting both the "gcm.n." and "gcm.notification." key prefixes. Other groups read
 * bytes from an InputStream, pool CacheLock objects in a queue, or look up codecs in a list. Every
 * method casts `target` to the type it needs, so a method works only on an instance whose
 * constructor supplied that type.
 */
package push.notify;

import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.o_2;

import image.cache.SizeLimitedCache;
import image.cache.CacheLock;

import com.google.android.gms.ads.internal.overlay.zzd;
import com.google.android.gms.common.api.internal.zax;
import com.google.android.gms.internal.ads.zzafa;
import com.google.android.gms.internal.ads.zzakb;
import com.google.android.gms.internal.ads.zzalz;
import com.google.android.gms.internal.ads.zzank;
import com.google.android.gms.internal.ads.zzaoi;
import com.google.android.gms.internal.ads.zzaom;
import com.google.android.gms.internal.ads.zzaoo;
import com.google.android.gms.internal.ads.zzasd;
import com.google.android.gms.internal.ads.zzht;
import com.google.android.gms.internal.ads.zzii;
import com.google.android.gms.internal.ads.zzit;
import com.google.android.gms.internal.ads.zzos;
import com.google.android.gms.internal.ads.zzox;
import com.google.android.gms.internal.ads.zzp;
import com.google.android.gms.internal.ads.zzvs;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButtonToggleGroup;

import loader.LoaderFactoryArgs;
import loader.DefaultLoaders;
import loader.Loader;
import loader.PathBuilder;
import loader.ChildPlansBinding;
import loader.ResultCallback;

import view.InsetsListener;
import view.WindowInsetsData;

import reader.ByteReader;
import reader.EndOfStreamException;

import menu.MenuCallback;
import menu.MenuModel;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Queue;

import insets.InsetPadding;

import registry.ClassEntry;

import org.json.JSONArray;
import org.json.JSONException;

import util.HashCombiner;

import scheduling.ContextScheduler;
import scheduling.Scheduler;

import storage.EventStore;

import mappers.CursorMappers;

import fetch.DataFetcher;

import codec.Codec;

import app.ime.content.InputContentInfoImpl;
import compat.LegacyContentInfo;
import async.StyledEntry;
import async.TaskRunnable;
import fragment.FragmentCallbacks;
import fragment.FragmentEntry;
import checks.Preconditions2;
import message.MessageBundle;
import message.MessageFormatException;
import data.ChildesRepository;
import remote.CachingLoader;
import sync.GuardedWork;
import work.Action;
import toolbar.MenuClickForwarder;

/**
 * Calling any method on an instance whose `target` has another runtime type throws
 * ClassCastException, so callers must pair each method with the matching constructor.
 */
public final class PushPreferenceStore implements MenuCallback, DataFetcher, ResultCallback, PathBuilder, ByteReader, FragmentCallbacks, GuardedWork, zzasd, OnCompleteListener, zzht, zzaom, zzank, zzox, zzaoo, Action, InsetsListener {

    /**
     * Created lazily by getInstance; volatile lets the double-checked lock there publish a fully
     * constructed object to other threads.
     */
    public static volatile PushPreferenceStore instance;
    // Selects which of the implemented roles this instance serves.
    public int kind;
    /**
     * Set once by each constructor; its runtime type decides which methods of this instance can be
     * used.
     */
    public final Object target;

    /**
     * Opens a private preferences file under a fixed name; getInstance builds the shared instance
     * through this constructor.
     */
    public PushPreferenceStore(Context context) {
        this.target = context.getSharedPreferences("com.pushpole.sdk.keystore", Context.MODE_PRIVATE);
        this.kind = 0;
    }

    /**
     * apply() writes to disk in the background, but readInt sees the new value at once; the value
     * comes first and the key second here.
     */
    public final void storeInt(int i, String str) {
        ((SharedPreferences) this.target).edit().putInt(str, i).apply();
    }

    /**
     * Synchronized on this, like readLong; the int, string and boolean accessors take no lock.
     */
    public final synchronized void storeLong(long j, String str) {
        ((SharedPreferences) this.target).edit().putLong(str, j).apply();
    }

    /**
     * Returns `i` when the key is absent.
     */
    public final int readInt(int i, String str) {
        return ((SharedPreferences) this.target).getInt(str, i);
    }

    public final synchronized long readLong(long j, String str) {
        return ((SharedPreferences) this.target).getLong(str, j);
    }

    public final void removeValue(String str) {
        ((SharedPreferences) this.target).edit().remove(str).apply();
    }

    /**
     * The key comes first and the value second, the reverse of storeInt and storeLong.
     */
    public final void storeString(String str, String str2) {
        ((SharedPreferences) this.target).edit().putString(str, str2).apply();
    }

    /**
     * Returns `str2` when the key is absent.
     */
    public final String readString(String str, String str2) {
        return ((SharedPreferences) this.target).getString(str, str2);
    }

    public final void storeBoolean(String str, boolean z) {
        ((SharedPreferences) this.target).edit().putBoolean(str, z).apply();
    }

    public final boolean readBoolean(String str, boolean z) {
        return ((SharedPreferences) this.target).getBoolean(str, z);
    }

    /**
     * Only the context passed on the first successful call is used; later calls get the same
     * instance and ignore their argument.
     */
    public static PushPreferenceStore getInstance(Context context) {
        if (instance == null) {
            synchronized (PushPreferenceStore.class) {
                if (instance == null) {
                    instance = new PushPreferenceStore(context);
                }
            }
        }
        return instance;
    }

    @Override
    public final void onComplete(Task task) {
        ((zax) this.target).getClass();
        throw null;
    }

    /**
     * True when the "e" flag equals "1" or an icon entry is present, under either prefix; for
     * example, a bundle holding only "gcm.notification.icon" gives true.
     */
    public static boolean hasNotificationKeys(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))) || bundle.getString("gcm.n.icon") != null || bundle.getString("gcm.n.icon".replace("gcm.n.", "gcm.notification.")) != null;
    }

    /**
     * Uses the key as given when present; only an absent key that starts with "gcm.n." is retried
     * in its "gcm.notification." form. For example, with only "gcm.notification.title" stored,
     * "gcm.n.title" returns that value. When neither form exists, the result is null.
     */
    public final String getStringValue(String str) {
        String str2;
        Bundle bundle = (Bundle) this.target;
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            if (!str.startsWith("gcm.n.")) {
                str2 = str;
            } else {
                str2 = str.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(str2)) {
                str = str2;
            }
        }
        return bundle.getString(str);
    }

    /**
     * Resolves text in three steps: the plain value of `str2`; failing that, a string resource
     * named by `str2`+"_loc_key" in package `str`; and format arguments from `str2`+"_loc_args".
     * For example, body empty, body_loc_key="greet" and body_loc_args=["Ann"] give
     * getString(greet, "Ann"). A null result means the caller should use its own default.
     */
    public final String getLocalizedText(Resources resources, String str, String str2) {
        String[] strArr;
        String stringValue = getStringValue(str2);
        if (!TextUtils.isEmpty(stringValue)) {
            return stringValue;
        }
        String stringValue2 = getStringValue(str2.concat("_loc_key"));
        if (TextUtils.isEmpty(stringValue2)) {
            return null;
        }
        // getIdentifier returns 0 when no string resource has that name in the package.
        int identifier = resources.getIdentifier(stringValue2, "string", str);
        if (identifier == 0) {
            String stripNotificationPrefix = stripNotificationPrefix(str2.concat("_loc_key"));
            int length = Preconditions2.lengthPlus(stripNotificationPrefix, 49);
            int length2 = str2.length();
            // The capacity is only a sizing hint; the logged text does not depend on it.
            StringBuilder sb = new StringBuilder(length2 + length);
            sb.append(stripNotificationPrefix);
            sb.append(" resource not found: ");
            sb.append(str2);
            sb.append(" Default value will be used.");
            Log.w("NotificationParams", sb.toString());
            return null;
        }
        // A missing or malformed args array yields null, which leads to the no-argument lookup
        // below.
        JSONArray jsonArray = getJsonArray(str2.concat("_loc_args"));
        if (jsonArray == null) {
            strArr = null;
        } else {
            int length3 = jsonArray.length();
            String[] strArr2 = new String[length3];
            // optString turns each element, including numbers, into its string form, so any JSON
            // array can fill the format arguments.
            for (int i = 0; i < length3; i++) {
                strArr2[i] = jsonArray.optString(i);
            }
            strArr = strArr2;
        }
        if (strArr == null) {
            return resources.getString(identifier);
        }
        // Thrown when the resource has more placeholders than supplied arguments; the warning is
        // logged and null is returned instead of propagating.
        try {
            return resources.getString(identifier, strArr);
        } catch (MissingFormatArgumentException e) {
            String stripNotificationPrefix2 = stripNotificationPrefix(str2);
            String arrays = Arrays.toString(strArr);
            int length4 = Preconditions2.lengthPlus(arrays, Preconditions2.lengthPlus(stripNotificationPrefix2, 58));
            StringBuilder sb2 = new StringBuilder(length4);
            sb2.append("Missing format argument for ");
            sb2.append(stripNotificationPrefix2);
            sb2.append(": ");
            sb2.append(arrays);
            sb2.append(" Default value will be used.");
            Log.w("NotificationParams", sb2.toString(), e);
            return null;
        }
    }

    /**
     * Removes the six characters of "gcm.n." only; "gcm.n.title" becomes "title", and any other
     * key, including one with the long prefix, is returned unchanged.
     */
    public static String stripNotificationPrefix(String str) {
        if (str.startsWith("gcm.n.")) {
            str = str.substring(6);
        }
        return str;
    }

    /**
     * Null for a missing, empty or non-integer value; "12" gives 12, while "1.5" logs a warning
     * and gives null.
     */
    public final Integer getIntegerValue(String str) {
        String stringValue = getStringValue(str);
        if (TextUtils.isEmpty(stringValue)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(stringValue));
        } catch (NumberFormatException unused) {
            String stripNotificationPrefix = stripNotificationPrefix(str);
            int length = Preconditions2.lengthPlus(stringValue, Preconditions2.lengthPlus(stripNotificationPrefix, 38));
            StringBuilder sb = new StringBuilder(length);
            sb.append("Couldn't parse value of ");
            sb.append(stripNotificationPrefix);
            sb.append("(");
            sb.append(stringValue);
            sb.append(") into an int");
            Log.w("NotificationParams", sb.toString());
            return null;
        }
    }

    /**
     * True for "1" or any case of "true"; a missing key gives false because
     * Boolean.parseBoolean(null) is false.
     */
    public final boolean getBooleanValue(String str) {
        String stringValue = getStringValue(str);
        return "1".equals(stringValue) || Boolean.parseBoolean(stringValue);
    }

    // Keeps only the "google.c.a." keys and "from".
    public final Bundle filterReservedKeys() {
        Object obj = this.target;
        // Removals go to the copy while iterating the original's key set, so the set being
        // iterated is never modified and `target` keeps all its keys.
        Bundle bundle = new Bundle((Bundle) obj);
        for (String str : ((Bundle) obj).keySet()) {
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle.remove(str);
            }
        }
        return bundle;
    }

    /**
     * Null for an empty value or text that isn't a JSON array, so callers treat both cases as
     * absent.
     */
    public final JSONArray getJsonArray(String str) {
        String stringValue = getStringValue(str);
        if (TextUtils.isEmpty(stringValue)) {
            return null;
        }
        try {
            return new JSONArray(stringValue);
        } catch (JSONException unused) {
            String stripNotificationPrefix = stripNotificationPrefix(str);
            int length = Preconditions2.lengthPlus(stringValue, Preconditions2.lengthPlus(stripNotificationPrefix, 50));
            StringBuilder sb = new StringBuilder(length);
            sb.append("Malformed JSON for key ");
            sb.append(stripNotificationPrefix);
            sb.append(": ");
            sb.append(stringValue);
            sb.append(", falling back to default");
            Log.w("NotificationParams", sb.toString());
            return null;
        }
    }

    /**
     * Kind 12 wraps a nested instance from the HashCombiner constructor, kind 15 an ArrayList for
     * findForClass, and any other kind an ArrayDeque for the obtainEntry/recycleEntry pool.
     */
    public PushPreferenceStore(int i) {
        this.kind = i;
        switch (i) {
            case 12:
                this.target = new PushPreferenceStore((HashCombiner) null);
                return;
            case 15:
                this.target = new ArrayList();
                return;
            default:
                this.target = new ArrayDeque();
                return;
        }
    }

    /**
     * Scans in list order and returns the first entry whose type equals or is a supertype of
     * `type`. With entries [Object→A, String→B], a lookup for String returns A, so entry order
     * decides between overlapping matches. Returns null when nothing matches.
     */
    public final synchronized Codec findForClass(Class type) {
        int size = ((List) this.target).size();
        for (int i = 0; i < size; i++) {
            ClassEntry entry = (ClassEntry) ((List) this.target).get(i);
            if (entry.type.isAssignableFrom(type)) {
                return entry.value;
            }
        }
        return null;
    }

    /**
     * Matches wrap, which turns raw bytes into a ByteBuffer.
     */
    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    /**
     * The argument is ignored; only the target's state is used.
     */
    @Override
    public final void e(Object obj) {
        zzakb.k("Releasing engine reference.");
        ((zzvs) this.target).f.e();
    }

    /**
     * ByteBuffer.wrap shares the array, so later writes to `bArr` show through the returned
     * buffer.
     */
    @Override
    public final Object wrap(byte[] bArr) {
        return ByteBuffer.wrap(bArr);
    }

    /**
     * Reads, inside a transaction, each distinct transport context that has at least one event,
     * then schedules every one of them. endTransaction sits in finally so a failed query still
     * closes the transaction. Scheduling runs only after the transaction has ended, using the list
     * already read.
     */
    @Override
    public final Object execute() {
        ContextScheduler owner = (ContextScheduler) this.target;
        SQLiteDatabase database = ((EventStore) owner.store).getDatabase();
        database.beginTransaction();
        List list;
        try {
            list = (List) EventStore.mapCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), CursorMappers.CONTEXTS);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        for (ChildesRepository childesRepository : (List<ChildesRepository>) list) {
            ((Scheduler) owner.scheduler).schedule(childesRepository, 1);
        }
        return null;
    }

    /**
     * The third argument is not stored.
     */
    public PushPreferenceStore(int i, Object obj, int i2) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 11 builds a ChildPlansBinding from the Resources target; any other kind requires the
     * target to be another PushPreferenceStore, which it wraps in a CachingLoader.
     */
    @Override
    public final Loader create(LoaderFactoryArgs args) {
        switch (this.kind) {
            case 11:
                return new ChildPlansBinding((Resources) this.target, DefaultLoaders.DEFAULT);
            default:
                return new CachingLoader((PushPreferenceStore) this.target);
        }
    }

    @Override
    public final Object c(Object obj) {
        zzp response = (zzp) obj;
        // The response's bytes are handed to the target as a stream.
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(response.b);
        return ((zzalz) this.target).a(byteArrayInputStream);
    }

    /**
     * Delegates with kind 26.
     */
    public PushPreferenceStore(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(26, materialButtonToggleGroup);
    }

    @Override
    public final void f() {
        ((zzos) this.target).x5("_videoMediaView");
    }

    /**
     * The flag argument is ignored; kind 17 expects a zzd target and any other kind a zzaoi.
     */
    @Override
    public final void h(boolean z) {
        switch (this.kind) {
            case 17:
                ((zzd) this.target).r.S1();
                return;
            default:
                zzaoi adapter = (zzaoi) this.target;
                adapter.b(adapter.u);
                return;
        }
    }

    @Override
    public final void onMenuModeChanged(MenuModel pVar) {
        // Forwards the change to the menu view's callback when one is set; otherwise it does
        // nothing.
        MenuCallback callback = ((ActionMenuView) this.target).J;
        if (callback != null) {
            callback.onMenuModeChanged(pVar);
        }
    }

    /**
     * Returns false in every case.
     */
    @Override
    public final boolean onMenuItemSelected(MenuModel pVar, MenuItem menuItem) {
        Object obj = this.target;
        if (((ActionMenuView) obj).O != null) {
            ((Toolbar) ((MenuClickForwarder) ((ActionMenuView) obj).O).owner).getClass();
        }
        return false;
    }

    /**
     * The argument must be a StyledEntry; the level is read straight from it.
     */
    @Override
    public final int getLevel(Object obj) {
        return ((StyledEntry) obj).level;
    }

    @Override
    public final boolean isFlagged(Object obj) {
        return ((StyledEntry) obj).flag;
    }

    @Override
    public final void l(MotionEvent motionEvent) {
    }

    @Override
    public final void s(zzii holder) {
        zzit config = (zzit) this.target;
        holder.i.f = config;
    }

    /**
     * Copies the left, top and right insets into the padding before apply(), and returns the
     * insets unchanged so they pass on to the next handler.
     */
    @Override
    public final WindowInsetsData onApplyInsets(View view, WindowInsetsData insets) {
        InsetPadding padding = (InsetPadding) this.target;
        padding.left = insets.leftInset();
        padding.top = insets.topInset();
        padding.right = insets.rightInset();
        padding.apply();
        return insets;
    }

    /**
     * Only kind 14 adds the fragment to the text; every other kind uses Object's default form.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 14:
                StringBuilder sb = new StringBuilder();
                sb.append(super.toString());
                sb.append("{fragment=");
                sb.append((FragmentEntry) this.target);
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void run() {
        zzafa.C.a((String) ((TaskRunnable) this.target).extra);
    }

    /**
     * Reads two bytes, the first as the high byte; bytes 0x01 then 0x02 give 0x0102 = 258. A
     * missing byte throws EndOfStreamException.
     */
    @Override
    public final int readUnsignedShort() throws IOException {
        return (readShort() << 8) | readShort();
    }

    /**
     * Builds the platform content-info type on API 25 and later and the compat type on earlier
     * versions.
     */
    public PushPreferenceStore(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 3;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new InputContentInfoImpl(uri, clipDescription, uri2);
        } else {
            this.target = new LegacyContentInfo(uri, clipDescription, uri2, 6, 0);
        }
    }

    /**
     * Keeps reading until `i` bytes have arrived or the stream ends, and returns the count; with
     * i=10 and four bytes left, it returns 4. It throws only when the stream is already at its end
     * and nothing was read; i=0 returns 0 without reading.
     */
    public final int readFully(int i, byte[] bArr) throws IOException {
        int i2 = 0;
        int i3 = 0;
        while (i2 < i) {
            i3 = ((InputStream) this.target).read(bArr, i2, i - i2);
            if (i3 == -1) {
                break;
            }
            i2 += i3;
        }
        if (i2 != 0 || i3 != -1) {
            return i2;
        }
        throw new EndOfStreamException();
    }

    /**
     * Returns how many bytes were actually skipped; a negative request skips nothing. When
     * InputStream.skip makes no progress, a single read tells end of stream from a stalled skip,
     * so j=100 with 30 bytes left returns 30.
     */
    @Override
    public final long skip(long j) throws IOException {
        if (j < 0) {
            return 0;
        }
        long j2 = j;
        while (j2 > 0) {
            Object obj = this.target;
            long skip = ((InputStream) obj).skip(j2);
            if (skip <= 0) {
                if (((InputStream) obj).read() == -1) {
                    break;
                }
                j2--;
            } else {
                j2 -= skip;
            }
        }
        return j - j2;
    }

    /**
     * Null when the key is absent or its text fails to parse.
     */
    public final MessageBundle readParsedValue(String str) {
        String readString = readString(str, null);
        if (readString == null) {
            return null;
        }
        try {
            return MessageBundle.parse(readString);
        } catch (MessageFormatException unused) {
            return null;
        }
    }

    /**
     * Stores the serialized text, which readParsedValue parses back.
     */
    public final void storeParsedValue(MessageBundle messageBundle, String str) {
        ((SharedPreferences) this.target).edit().putString(str, messageBundle.serialize().toString()).apply();
    }

    /**
     * The copy keeps later puts or removals on the caller's bundle from reaching this instance.
     */
    public PushPreferenceStore(Bundle bundle) {
        this.kind = 29;
        this.target = new Bundle(bundle);
    }

    /**
     * Takes a pooled lock under the queue's monitor and creates a new one when the pool is empty,
     * so it never returns null.
     */
    public final CacheLock obtainEntry() {
        CacheLock cacheLock;
        synchronized (((Queue) this.target)) {
            cacheLock = (CacheLock) ((Queue) this.target).poll();
        }
        return cacheLock == null ? new CacheLock() : cacheLock;
    }

    /**
     * Keeps at most ten locks; once the pool is full, further ones are dropped and left to garbage
     * collection.
     */
    public final void recycleEntry(CacheLock cacheLock) {
        synchronized (((Queue) this.target)) {
            if (((Queue) this.target).size() < 10) {
                ((Queue) this.target).offer(cacheLock);
            }
        }
    }

    /**
     * A snapshot: later changes to the source map are not seen, and the result rejects
     * modification.
     */
    public PushPreferenceStore(o_2 source) {
        this.kind = 7;
        this.target = Collections.unmodifiableMap(new HashMap((Map) source.p));
    }

    /**
     * The cache is handed this instance; the argument is not stored.
     */
    public PushPreferenceStore(HashCombiner hashCombiner) {
        this.kind = 10;
        this.target = new SizeLimitedCache(this);
    }

    /**
     * Returns one byte as a value from 0 to 255 and throws EndOfStreamException at end of stream.
     */
    @Override
    public final short readShort() throws IOException {
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfStreamException();
    }

    /**
     * Stores the given kind and target unchanged; used by the toggle-group constructor.
     */
    public PushPreferenceStore(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
