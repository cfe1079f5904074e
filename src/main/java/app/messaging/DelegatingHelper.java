/*
 * Bundles many small callback and adapter roles in one class: each constructor stores a delegate
 * in target, and each interface method casts target to the one type it works on, so an instance
 * serves only the methods that match how it was built. The roles cover a typed field writer over a
 * zzbav output, font selection and Typeface loading through temporary files, Glide loader and
 * fetcher factories, a pooled-key queue, cascading-menu hover timing, window-inset handling for a
 * navigation drawer, latch release on task callbacks, a push-message router, and a SafeBrowsing
 * metadata handler. Static helpers pick the closest font style and decode base64 image data URLs.
 */
package app.messaging;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.t_2;
import androidx.appcompat.widget.v1_2;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.ads.i5_2;
import com.google.android.gms.internal.ads.k0_2;
import com.google.android.gms.internal.ads.m0_2;
import com.google.android.gms.internal.ads.zzaii;
import com.google.android.gms.internal.ads.zzais;
import com.google.android.gms.internal.ads.zzaji;
import com.google.android.gms.internal.ads.zzakb;
import com.google.android.gms.internal.ads.zzamu;
import com.google.android.gms.internal.ads.zzamy;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzaom;
import com.google.android.gms.internal.ads.zzaoo;
import com.google.android.gms.internal.ads.zzbah;
import com.google.android.gms.internal.ads.zzbav;
import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzbcu;
import com.google.android.gms.internal.ads.zzbfu;
import com.google.android.gms.internal.ads.zzff;
import com.google.android.gms.internal.ads.zzht;
import com.google.android.gms.internal.ads.zzii;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zznk;
import com.google.android.gms.internal.ads.zzur;
import com.google.android.gms.internal.ads.zzuu;
import com.google.android.gms.internal.ads.zzvs;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.pushpole.sdk.Constants;

import actions.ActionListener;
import app.net.CacheHelper;
import callbacks.Callback;
import collection.CompactMap;
import common.TempFileUtils;
import conversion.MapConverter;
import data.DataPack;
import fontprovider.FontFileInfo;
import fontres.ConfigFlags;
import fontres.FontFamilyEntry;
import graphics.InsetValues;
import graphics.StyleExtractor;
import graphics.TypefaceLoader;
import image.cache.DigestHasher;
import helpers.GsonHelper;
import imageheader.HeaderParser;
import imageheader.ImageTypeReader;
import keys.PooledKey;
import logdata.KeyValuePairs;
import menu.CascadingMenu;
import menu.DelayedHoverAction;
import menu.MenuEntry;
import menu.MenuModel;
import menu.ShownMenuInfo;
import model.PushMessage;
import modelloading.FetcherFactory;
import modelloading.Loader;
import modelloading.LoaderFactory;
import modelloading.LoaderRegistry;
import modelloading.LocalUriLoader;
import modelloading.ResourceUriLoader;
import navigation.InsetsFrameLayout;
import navigation.NavigationMenuController;
import parsing.MessageParser;
import persistence.EventStore;
import persistence.TransactionProducer;
import pooling.ObjectFactory;
import pushcore.PushComponents;
import pushlog.PushEnvironment;
import pushlog.PushLog;
import pushlog.Stats;
import pushmessages.MessageDispatcher;
import pushmessages.MessageStore;
import push.notify.PushPreferenceStore;
import runnables.QueuedAction;
import scheduling.TaskScheduler;
import storage.StoreSchema;
import tasks.PeriodicSendTask;
import util.HexTable;
import viewcompat.InsetsCompat;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewInsetsHelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DelegatingHelper implements v1_2, t_2, ImageTypeReader, ObjectFactory, LoaderFactory, FetcherFactory, TransactionProducer,
        zzht, zzanj, k0_2, zzaom, zzaoo, OnCanceledListener,
        OnFailureListener, OnSuccessListener,
        InsetsListener, ActionListener, OnCompleteListener, Callback
{
    /**
     * Delegate whose runtime type is fixed by the constructor: ArrayDeque for code 12,
     * CountDownLatch for 23, ConcurrentHashMap for other int codes, PushComponents for the Context
     * constructor, or the object passed in; a method called on an instance holding another type
     * fails with ClassCastException at its cast.
     */
    public final Object target;
    /**
     * Role code; after construction only build() reads it, where 10 selects the resource-URI
     * loader.
     */
    public int type;

    /**
     * Delegates to the int constructor with 23, so the result wraps a fresh CountDownLatch of
     * count 1.
     */
    public DelegatingHelper(Object target)
    {
        this(23);
    }

    public DelegatingHelper(int i, Object target)
    {
        type = i;
        this.target = target;
    }

    public DelegatingHelper(int i, Object target, int j)
    {
        type = i;
        this.target = target;
    }

    public DelegatingHelper(GsonHelper helper)
    {
        type = 6;
        this.target = helper;
    }

    public DelegatingHelper(zzbav ocdc)
    {
        type = 19;
        Charset charset = zzbbq.a;
        // Rejects a null output before the back-link below is assigned.
        if (ocdc == null)
            throw new NullPointerException("output");

        target = ocdc;
        // Points the output back at this helper, so the two reference each other; writeGroupField
        // depends on this link, since the schema writes through the output's a field.
        ocdc.a = this;
    }

    public DelegatingHelper(zzur zzur)
    {
        this(21, zzur);
    }

    public DelegatingHelper(Context context)
    {
        type = 28;
        target = new PushComponents(context);
    }

    /**
     * Code 12 gives an empty queue for releaseKey, 23 a count-1 latch for d, i and n, and any
     * other code a concurrent map, which createFontFamily fills.
     */
    public DelegatingHelper(int i)
    {
        type = i;
        if (i == 12) {
            char[] digits = HexTable.DIGITS;
            target = new ArrayDeque(0);
        } else if (i == 23) {
            target = new CountDownLatch(1);
        } else {
            target = new ConcurrentHashMap();
        }
    }

    /**
     * Scores each candidate as twice the gap between its weight and the wanted weight, plus 1 when
     * its italic flag differs, and returns the lowest score, keeping the earlier candidate on
     * ties; an empty array returns null. Doubling makes weight dominate: a 100-unit gap costs 200
     * while an italic mismatch costs 1. Example: style 3 wants weight 700 italic; (400, italic)
     * scores 600 and (700, upright) scores 1, so the upright 700 entry wins.
     */
    public static Object findClosestMatch(Object array[], int i, StyleExtractor k)
    {
        int j;
        boolean flag;
        int i1;
        Object obj;
        // Bit 0 of the style chooses the target weight and bit 1 the italic wish; other bits are
        // ignored.
        if ((i & 1) == 0)
            j = 400;
        else
            j = 700;
        if ((i & 2) != 0)
            flag = true;
        else
        flag = false;

        obj = null;
        // Starts at the largest int so the first candidate always replaces it, which obj == null
        // also forces.
        i1 = 0x7fffffff;
        for(int j1 = 0; j1 < array.length; j1++) {

            int l = k.getWeight(array[j1]) - j;
            int k1 = 2 * Math.abs(l) + (k.isItalic(array[j1]) == flag ? 0 : 1);
            if (obj == null || i1 > k1)
            {
                obj = array[j1];
                i1 = k1;
            }
        }
        return obj;
    }

    /**
     * Accepts only strings starting with data:image whose part before the first comma ends in
     * ;base64, and decodes everything after that comma with Android's Base64 in default mode; for
     * data:image/png;base64,XYZ the header is data:image/png;base64 and XYZ is decoded. Each
     * failed check throws IllegalArgumentException with its own message, malformed base64 also
     * throws IllegalArgumentException from the decoder, and a null argument throws
     * NullPointerException at the prefix test.
     */
    public static ByteArrayInputStream openDataUrlStream(String inputStream)
    {
        if(!inputStream.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }

        int i = inputStream.indexOf(',');
        if(i != -1) {
            String s = inputStream.substring(0, i);
            if(!s.endsWith(";base64")) {
                throw new IllegalArgumentException("Not a base64 image data URL.");
            } else {
                byte[] imgBytes = Base64.decode(inputStream.substring(i + 1), Base64.DEFAULT);
                ByteArrayInputStream inputBuffer = new ByteArrayInputStream(imgBytes);
                return inputBuffer;
            }
        } else {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
    }

    /**
     * Sends the exact IEEE 754 bit pattern, so NaN payloads and negative zero pass through
     * unchanged.
     */
    public final void writeDoubleField(int i, double value)
    {
        ((zzbav)target).o(i, Double.doubleToRawLongBits(value));
    }

    public final void writeFloatField(int i, float value)
    {
        ((zzbav)target).J(i, Float.floatToRawIntBits(value));
    }

    /**
     * Zigzag-maps the signed value before writing: (v >> 63) ^ (v << 1) turns 0, -1, 1, -2 into 0,
     * 1, 2, 3, so small negatives stay small instead of taking the full width; the arithmetic
     * shift makes the mask all ones for negatives.
     */
    public final void writeSInt64Field(int i, long value)
    {
        ((zzbav)target).d(i, value >> 63 ^ value << 1);
    }

    /**
     * Same zigzag mapping on 32 bits: -3 becomes 5 and 3 becomes 6.
     */
    public final void writeSInt32Field(int i, int value)
    {
        ((zzbav)target).H(i, value >> 31 ^ value << 1);
    }

    public final void writeInt64Field(int i, long value)
    {
        ((zzbav)target).d(i, value);
    }

    public final void writeBytesField(int i, zzbah value)
    {
        ((zzbav)target).e(i, value);
    }

    public final void writeMessageField(int i, i5_2 schema, Object value)
    {
        ((zzbav)target).g(i, (zzbcu)value, schema);
    }

    /**
     * A value already of type zzbah goes through j; anything else is cast to zzbcu and goes
     * through f, so a value of neither type throws ClassCastException.
     */
    public final void writeMessageSetItem(int i, Object value)
    {
        zzbav output = (zzbav)target;
        if (value instanceof zzbah) {
            output.j(i, (zzbah)value);
            return;
        }
        output.f(i, (zzbcu)value);
    }

    /**
     * Brackets the schema's write with the same calls writeStartGroup and writeEndGroup make, 3
     * before and 4 after; the schema writes into the output's a field, which the zzbav constructor
     * set to this helper, so nested fields come back through these methods.
     */
    public final void writeGroupField(int i, i5_2 schema, Object value)
    {
        zzbav output = (zzbav)target;
        zzbcu message = (zzbcu)value;
        output.E(i, 3);
        schema.c(message, output.a);
        output.E(i, 4);
    }

    public final void writeFixed64Field(int i, long value)
    {
        ((zzbav)target).o(i, value);
    }

    public final void writeStartGroup(int i)
    {
        ((zzbav)target).E(i, 3);
    }

    public final void writeEndGroup(int i)
    {
        ((zzbav)target).E(i, 4);
    }

    public final void writeBoolField(int i, boolean value)
    {
        ((zzbav)target).z(i, value);
    }

    /**
     * Signed and unsigned 64-bit fields share one call because both are sent as the same long
     * bits; only the sint forms zigzag first.
     */
    public final void writeUInt64Field(int i, long value)
    {
        ((zzbav)target).d(i, value);
    }

    /**
     * Fixed and sfixed 64-bit fields share one call for the same reason.
     */
    public final void writeSFixed64Field(int i, long value)
    {
        ((zzbav)target).o(i, value);
    }

    public final void writeInt32Field(int i, int value)
    {
        ((zzbav)target).F(i, value);
    }

    public final void writeUInt32Field(int i, int value)
    {
        ((zzbav)target).H(i, value);
    }

    public final void writeFixed32Field(int i, int value)
    {
        ((zzbav)target).J(i, value);
    }

    /**
     * Fixed and sfixed 32-bit fields share one call, as the bits are identical.
     */
    public final void writeSFixed32Field(int i, int value)
    {
        ((zzbav)target).J(i, value);
    }

    /**
     * Enums go through the same call as int32 fields.
     */
    public final void writeEnumField(int i, int value)
    {
        ((zzbav)target).F(i, value);
    }

    /**
     * Writes a params object whose content depends on the raw byte length: under 10000 bytes the
     * Base64 text goes out as body, otherwise only the value zzamu.i returns for that text goes
     * out as bodydigest, and nothing at all if it returns null; bodylength is written in every
     * case. Example: a 12000-byte body takes the second branch and is not embedded. target must be
     * a byte array.
     */
    @Override
    public final void c(JsonWriter jsonwriter)
            throws IOException
    {
        byte[] postParams = (byte[])this.target;
        int i = 10000;
        Object ignored = zzamy.b;
        jsonwriter.name("params").beginObject();
        int paramSize = postParams.length;
        // Encoding runs before the size test because the large branch also needs the encoded text;
        // flag 0 is Base64.DEFAULT, which wraps lines.
        String base64EncodedParams = Base64.encodeToString(postParams, 0);
        if(paramSize < i) {
            jsonwriter.name("body").value(base64EncodedParams);
        } else {
            base64EncodedParams = zzamu.i(base64EncodedParams);
            if(base64EncodedParams != null) {
                jsonwriter.name("bodydigest").value(base64EncodedParams);
            }
        }
        jsonwriter.name("bodylength").value(paramSize);
        jsonwriter.endObject();
    }

    /**
     * Picks the family entry closest to style i, loads it from its resource file, caches the
     * Typeface under its resource key, and records the family in the target map keyed by the
     * Typeface's native pointer. Requires target to be the ConcurrentHashMap from the int
     * constructor. Returns null when no entry is found; a failed load returns null without caching
     * or recording.
     */
    public Typeface createFontFamily(Context context, FontFamilyEntry family, Resources resources, int i)
    {
        StyleExtractor fetcherForFile = new CacheHelper(3, this);
        ConfigFlags cfg = (ConfigFlags) findClosestMatch(family.entries, i, fetcherForFile);
        if(cfg == null)
            return null;
        Typeface typeface = TypefaceLoader.impl.createFromResourcesFile(context, resources, cfg.resourceId, cfg.fileName, i);

        if(typeface != null) {
            String fontFilename = TypefaceLoader.resourceKey(resources, cfg.resourceId, i);
            TypefaceLoader.cache.put(fontFilename, typeface);
        }
        // The pointer is read by reflection from the private native_instance field; if the field
        // is missing or inaccessible the error is logged, the pointer stays 0, and the family is
        // not recorded while the Typeface is still returned.
        long typefaceNativePtr = 0L;
        if(typeface != null) {
            try {
                Field e = Typeface.class.getDeclaredField("native_instance");
                e.setAccessible(true);
                long ptr = ((Number)e.get(typeface)).longValue();
                typefaceNativePtr = ptr;
            } catch (NoSuchFieldException | IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                typefaceNativePtr = 0L;
            }
        }
        if(typefaceNativePtr != 0L) {
            ((ConcurrentHashMap) target).put(Long.valueOf(typefaceNativePtr), family);
        }
        return typeface;
    }

    /**
     * Chooses the best file for style i, opens its content URI and builds the Typeface through a
     * temporary file; an empty array or an IOException while opening yields null. The stream is
     * closed in finally on every path, after createFromInputStream has already copied it to disk.
     */
    public Typeface createFromFontFamilyFiles(Context context, FontFileInfo[] fonts, int i) {
        if(fonts.length < 1) {
            return null;
        } else {
            FontFileInfo font = findBestFont(i, fonts);

            InputStream is = null;

            try {
                is = context.getContentResolver().openInputStream(font.uri);
                Typeface e = createFromInputStream(context, is);
                return e;
            } catch (IOException e) {
                return null;
            } finally {
                TempFileUtils.closeQuietly(is);
            }

        }
    }

    /**
     * Logs, then passes the value from the argument's H call to the c method of the zzvs target.
     */
    @Override
    public final void e(Object obj)
    {
        zzuu zzuu1 = (zzuu)obj;
        zzakb.k("Getting a new session for JS Engine.");
        zzvs jsEngine = (zzvs)target;
        jsEngine.c(zzuu1.H());
    }

    /**
     * Each call returns a new fetcher over the target ContentResolver and the given URI.
     */
    @Override
    public final com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri)
    {
        return new com.bumptech.glide.load.data.a_2((ContentResolver)target, uri, 0);
    }

    /**
     * Copies the resource with id i into a fresh temp file and builds the Typeface from that path;
     * failure to create or fill the file, or a RuntimeException from Typeface.createFromFile on
     * bad font data, returns null. Once created, the temp file is deleted on every path.
     */
    public Typeface createFromResourcesFile(Context context, Resources resources, int i, String s, int k)
    {
        File tempFile = TempFileUtils.createTempFile(context);
        if(tempFile == null)
            return null;

        try
        {
            if(!TempFileUtils.copyResourceToFile(tempFile, resources, i))
                return null;

            Typeface normalTf = Typeface.createFromFile(tempFile.getPath());
            return normalTf;
        }
        catch(RuntimeException e)
        {
            return null;
        }
        finally
        {
            tempFile.delete();
        }
    }

    /**
     * Same scoring as findClosestMatch, with a PushPreferenceStore acting as the StyleExtractor
     * for each file.
     */
    public FontFileInfo findBestFont(int i, FontFileInfo[] af)
    {
        return (FontFileInfo) findClosestMatch(af, i, new PushPreferenceStore(2, this));
    }

    /**
     * Hover handling for cascading menus: cancels every pending callback on the menu handler,
     * then, if the hovered menu is among the shown menus, posts a DelayedHoverAction 200 ms later
     * carrying the next shown menu, or null when the hovered one is last. The post uses the menu
     * as its token, so g can cancel just that menu's action; hovering a menu that is not shown
     * only clears pending callbacks.
     */
    @Override
    public final void a(MenuModel menu, MenuEntry itemImpl)
    {
        CascadingMenu menuhelper = (CascadingMenu) target;
        Handler menupopuphelper1 = menuhelper.handler;
        // A null token removes all callbacks and messages, so only the latest hover can fire.
        menupopuphelper1.removeCallbacksAndMessages(null);
        int k = -1;
        int l = menuhelper.shownMenus.size();
        int i1 = 0;
        do
        {
            if(i1 >= l)
                break;
            if(menu == ((ShownMenuInfo)menuhelper.shownMenus.get(i1)).menu)
            {
                k = i1;
                break;
            }
            i1++;
        } while(true);
        if(k == -1)
            return;

        int j1 = k + 1;
        ShownMenuInfo menupopup = null;
        if(j1 < menuhelper.shownMenus.size())
            menupopup = (ShownMenuInfo)menuhelper.shownMenus.get(j1);
        DelayedHoverAction runnable = new DelayedHoverAction(this, menupopup, itemImpl, menu, 0);
        menuhelper.handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * target must implement TaskCompletionReceiver; the task argument is not read.
     */
    @Override
    public final void b(Task task)
    {
        ((TaskCompletionReceiver)target).onTaskCompleted();
    }

    /**
     * d, i and n each count down the same latch, so a waiter on the count-1 latch is released by
     * whichever of the three callbacks runs first; later countdowns do nothing once the count is
     * zero.
     */
    @Override
    public final void d()
    {
        CountDownLatch countdownlatch = (CountDownLatch)target;
        countdownlatch.countDown();
    }

    /**
     * Removes only the callbacks that a posted with this menu as token, leaving other menus'
     * pending hovers in place.
     */
    @Override
    public final void g(MenuModel item, MenuItem menuitem)
    {
        CascadingMenu menuhelper = (CascadingMenu)target;
        menuhelper.handler.removeCallbacksAndMessages(item);
    }

    @Override
    public final void i(Object obj)
    {
        CountDownLatch countdownlatch = (CountDownLatch)target;
        countdownlatch.countDown();
    }

    /**
     * target must be the ByteBuffer holding the header bytes.
     */
    @Override
    public final ImageHeaderParser.ImageType getType(HeaderParser parser)
            throws IOException
    {
        return parser.parseType((ByteBuffer)target);
    }

    /**
     * Begins a transaction on the target database and returns null; the transaction stays open
     * after return, and SQLiteDatabase requires a matching endTransaction on the same thread.
     */
    @Override
    public final Object produce()
    {
        SQLiteDatabase sqlitedatabase = (SQLiteDatabase)target;
        StoreSchema schema = EventStore.SCHEMA;
        sqlitedatabase.beginTransaction();
        return null;
    }

    /**
     * Each call builds a new DigestHasher around its own MessageDigest, since a digest instance
     * keeps state; SHA-256 is required on every Java platform, so the catch only rewraps a checked
     * exception.
     */
    @Override
    public final Object create()
    {
        try
        {
            return new DigestHasher(MessageDigest.getInstance("SHA-256"));
        }
        catch(NoSuchAlgorithmException nosuchalgorithmexception)
        {
            throw new RuntimeException(nosuchalgorithmexception);
        }
    }

    @Override
    public final void n(Exception exception)
    {
        CountDownLatch countdownlatch = (CountDownLatch)target;
        countdownlatch.countDown();
    }

    /**
     * Code 10 needs target to be Resources and chains to the registry's Uri to AssetFileDescriptor
     * loader; every other code returns a LocalUriLoader built with this helper.
     */
    @Override
    public final Loader build(LoaderRegistry registry)
    {
        switch (type) {
            case 10:
                return new ResourceUriLoader((Resources)target, registry.buildLoader(Uri.class, AssetFileDescriptor.class));
            default:
                return new LocalUriLoader(this);
        }
    }

    @Override
    public final void s(zzii zzii1)
    {
        zzaji zzaji1 = (zzaji)target;
        zzii1.d = zzaji1.a.J;
    }

    @Override
    public void run()
    {
        zzff zzff1 = (zzff)target;
        zzff1.a.i(zzff1);
    }

    /**
     * Stores the insets as a Rect on the layout, then adjusts the navigation menu padding: top
     * padding follows the top inset only when the header has no children and applyTopInset is set,
     * while bottom padding always equals the bottom inset. target must be an InsetsFrameLayout
     * that is also a NavigationView.
     */
    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets)
    {
        InsetsFrameLayout layout = (InsetsFrameLayout)target;
        if(layout.insets == null)
            layout.insets = new Rect();
        layout.insets.set(insets.getLeftInset(), insets.getTopInset(), insets.getRightInset(), insets.getBottomInset());
        NavigationMenuController controller = ((NavigationView)layout).u;
        int top = insets.getTopInset();
        // Top padding is rewritten only when the top inset changes, so repeated dispatches with
        // the same top value leave it alone.
        if(controller.topPadding != top) {
            controller.topPadding = top;
            int padding = controller.headerLayout.getChildCount() == 0 && controller.applyTopInset ? controller.topPadding : 0;
            View menuView = controller.menuView;
            menuView.setPadding(0, padding, 0, menuView.getPaddingBottom());
        }
        View menuView = controller.menuView;
        menuView.setPadding(0, menuView.getPaddingTop(), 0, insets.getBottomInset());
        // The header receives the full insets too.
        ViewInsetsHelper.dispatchApplyInsets(controller.headerLayout, insets);
        InsetsImpl impl = insets.impl;
        // Drawing is switched off when there are no system insets or no foreground drawable, so
        // the view skips onDraw in those cases.
        layout.setWillNotDraw(impl.getSystemInsets().equals(InsetValues.NONE) || layout.insetForeground == null);
        layout.postInvalidateOnAnimation();
        // Returns the consumed form produced by impl.
        return impl.consumeInsets();
    }

    /**
     * Routes a RemoteMessage: only data whose courier value equals one of two accepted names is
     * handled, and the return value reports just that check. An accepted message becomes a
     * DataPack, may carry a schedule command, then each part named in MESSAGE_KEYS is stamped and
     * dispatched on its own before the remaining pack is dispatched as a whole. Any exception is
     * printed and swallowed, so a failure midway still returns true with earlier parts already
     * dispatched.
     */
    public final boolean handleRemoteMessage(RemoteMessage message)
    {
        PushComponents components = (PushComponents)target;
        boolean handled = false;
        try
        {
            // Both inits run on every call, even for messages that end up unhandled.
            PushEnvironment.init((Context)components.context);
            PushLog.init((Context)components.context);
            Map map = message.e();
            if(map != null && ("pushpole".equals(((CompactMap)map).getOrDefault("courier", null))
                    || "pushe".equals(((CompactMap)map).getOrDefault("courier", null))))
                handled = true;
            else
                handled = false;
            if(handled)
            {
                MessageDispatcher dispatcher = (MessageDispatcher)components.messageHandler;
                message.o.getString("from");
                DataPack pack = MapConverter.toPack(message.e());
                PushLog.info("Message Received from GCM.", new KeyValuePairs(new String[]{"Message", pack.toJsonObject().toString()}));
                DataPack schedule = pack.getPack(null, Constants.a(""));
                // The schedule pack either asks for an immediate flush of the message store or
                // supplies an interval in milliseconds.
                if(schedule != null)
                {
                    PushLog.debug("Send schedule command received dict:".concat(String.valueOf(schedule)));
                    if(schedule.getBoolean(Constants.a(""), false))
                    {
                        Context context = dispatcher.context;
                        PushLog.debug("FlushDB task is running...");
                        MessageStore.getInstance(context).flush(true);
                    }
                    else
                    {
                        long interval;
                        // A value requireLong rejects falls back to getLong with default 0, which
                        // the minimum check below ignores.
                        try
                        {
                            interval = schedule.requireLong(Constants.a(""));
                        }
                        catch(Exception e)
                        {
                            interval = schedule.getLong(0, Constants.a(""));
                        }
                        // Intervals under one minute are ignored: 30000 schedules nothing, while
                        // 60000 schedules PeriodicSendTask with that interval.
                        if(interval >= 60000L)
                        {
                            TaskScheduler scheduler = TaskScheduler.getInstance(dispatcher.context);
                            android.support.v4.media.b_2 options = new android.support.v4.media.b_2(0);
                            options.c = interval;
                            scheduler.schedule(PeriodicSendTask.class, null, options);
                        }
                    }
                }
                String messageId = pack.getString(Constants.a(""), null);
                int index = 0;
                boolean handleWholePack = true;
                String[] keys;
                // The do-while reads keys[0] before testing the length, so MESSAGE_KEYS must hold
                // at least one key.
                do
                {
                    keys = MessageDispatcher.MESSAGE_KEYS;
                    DataPack part = pack.getPack(null, keys[index]);
                    // Each key must be one character followed by an integer: a key like x12 yields
                    // 12, and a non-numeric tail throws NumberFormatException, which ends the loop
                    // through the outer catch.
                    int parseInt = Integer.parseInt(keys[index].substring(1));
                    if(part != null)
                    {
                        // One particular key, when its part is non-empty, stops the leftover pack
                        // from being dispatched afterwards; all other keys leave handleWholePack
                        // true.
                        if(keys[index].equals(Constants.a("")) && !part.isEmpty())
                            handleWholePack = false;
                        // The part is removed first, so the final whole-pack dispatch sees only
                        // what no key claimed.
                        pack.remove(keys[index]);
                        part.put(Constants.a(""), messageId);
                        part.put(Constants.a(""), String.valueOf(parseInt));
                        boolean isResponse;
                        // A part carrying the checked field is parsed as a response, queued on the
                        // scheduler when parsing succeeds, and counted as received either way; a
                        // part without it goes straight to the dispatcher with its key.
                        if(part.getString(Constants.a(""), null) == null)
                        {
                            isResponse = false;
                        }
                        else
                        {
                            PushMessage parsed = MessageParser.parse(part);
                            if(parsed != null)
                            {
                                TaskScheduler.getInstance(dispatcher.context).submit(new QueuedAction(7, dispatcher, parsed));
                                PushLog.verbose("Message Response Received",
                                        new KeyValuePairs(new String[]{"Data", part.toString(), "Message Type", parsed.type.toString()}));
                            }
                            isResponse = true;
                        }
                        if(isResponse)
                            Stats.increment(dispatcher.context, "$stats_recv_response");
                        else
                            dispatcher.handleMessage(messageId, part, keys[index]);
                    }
                    index++;
                } while(index < keys.length);
                // The leftover pack needs a type string; without one it is only counted as a bad
                // message.
                if(handleWholePack)
                {
                    String messageType = pack.getString(Constants.a(""), null);
                    if(messageType == null)
                        Stats.increment(dispatcher.context, "$stats_bad_recv_messages");
                    else
                        dispatcher.handleMessage(messageId, pack, messageType);
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return handled;
    }

    /**
     * Clears both references so a pooled key holds no objects, then returns it to the queue; the
     * method is synchronized because the ArrayDeque from code 12 has no locking of its own.
     */
    public final synchronized void releaseKey(PooledKey key)
    {
        key.first = null;
        key.second = null;
        ((Queue)target).offer(key);
    }

    /**
     * Same temp-file route as createFromResourcesFile, but filled from the stream instead of a
     * resource.
     */
    public Typeface createFromInputStream(Context context, InputStream is)
    {
        File tempFile = TempFileUtils.createTempFile(context);
        if(tempFile == null)
            return null;

        try
        {
            if(!TempFileUtils.copyStreamToFile(tempFile, is))
                return null;

            Typeface normalTf = Typeface.createFromFile(tempFile.getPath());
            return normalTf;
        }
        catch(RuntimeException e)
        {
            return null;
        }
        finally
        {
            tempFile.delete();
        }
    }

    /**
     * Takes a map from resource key to JSON text: for each entry with a matches array it stores
     * every match's threat_type on the resource object for that key, and ORs length > 0 into g.
     * When g is true, a.c becomes 9 under the j lock. Returns zzaii1.k() on success; a
     * JSONException, including a match without threat_type, returns an m0_2 wrapping a
     * transmission-failure exception. A null map skips straight to the g check.
     */
    @Override
    public final zzanz z(Object obj)
    {
        zzaii zzaii1 = (zzaii)target;
        Map map = (Map)obj;
        zzanz result;
        try
        {
            if(map != null)
            {
                for(String key : (Set<String>)map.keySet())
                {
                    String json = (String)map.get(key);
                    JSONArray matches = new JSONObject(json).optJSONArray("matches");
                    if(matches != null)
                    {
                        // Lookup and array replacement run under the lock on zzaii1.j, the same
                        // lock taken before the c update below.
                        synchronized(zzaii1.j)
                        {
                            int length = matches.length();
                            zzbfu zzbfu1 = zzaii1.j(key);
                            if(zzbfu1 == null)
                            {
                                String s = String.valueOf(key);
                                zzais.a(s.length() != 0
                                        ? "Cannot find the corresponding resource object for ".concat(s)
                                        : new String("Cannot find the corresponding resource object for "));
                            }
                            else
                            {
                                // The array is replaced, not appended, so a later call for the
                                // same key discards earlier threat types.
                                zzbfu1.k = new String[length];
                                for(int j = 0; j < length; j++)
                                    zzbfu1.k[j] = matches.getJSONObject(j).getString("threat_type");
                                // g only gains true here; an empty matches array leaves it
                                // unchanged.
                                zzaii1.g = zzaii1.g | (length > 0);
                            }
                        }
                    }
                }
            }
            if(zzaii1.g)
            {
                synchronized(zzaii1.j)
                {
                    zzaii1.a.c = 9;
                }
            }
            result = zzaii1.k();
        }
        catch(JSONException e)
        {
            // Logging depends on a runtime flag read through zzkb; the failure result is returned
            // either way.
            if((Boolean)zzkb.d().a(zznk.z2))
                zzane.c("Failed to get SafeBrowsing metadata", e);
            result = new m0_2(new Exception("Safebrowsing report transmission failed."));
        }
        return result;
    }
}
