// The library roles R8 merged into AppHelper (Lottie gradient parsing, a Room builder copy, Glide's
// GIF encoder, kotlin-reflect lookups, gms-ads task callbacks, FCM topic store). It stays out of the
// build: about 60 of the classes it names are held by no file or served version.
package app.values;

import engine.ObjectHolder;
import engine.FutureValue;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import com.SOLVODOR.tile.data.local.AppDatabase;
import com.SOLVODOR.tile.domain.app.App;
import com.google.android.gms.internal.ads.zzakb;
import com.google.android.gms.internal.ads.zzanl;
import com.google.android.gms.internal.ads.zzaoo;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzwb;
import com.google.android.gms.internal.ads.zzwc;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import loader.FetchRequest;
import loader.RequestContext;
import loader.RequestHandler;
import loader.ResponseData;

import types.TypeWrapper;

import holder.ResourceHolder;

import animation.ProgressListener;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import metadata.Answers;

import startup.Initializer;

import functions.FunctionClass;
import functions.FunctionClassDescriptor;

import protobuf.AnswerType;
import protobuf.TaskConverter;

import collections.CollectionUtils;
import collections.EmptyItems;
import collections.IndexedIterable;
import collections.IterableUtils;

import descriptors.MemberKind;
import descriptors.ReceiverType;
import descriptors.TypeParameter;
import descriptors.Visibility;

import impl.TypeParamImpl;

import app.query.BaseOpenHelper;
import database.QueryCallbackHolder;
import database.RoomConfig;
import database.RoomOpenHelper;

import app.db.OpenHelper;
import sqlite.OpenHelperCallback;
import sqlite.OpenHelperConfig;
import app.db.OpenHelperFactory;

import framework.PlatformOpenHelper;

import encoder.EncodeOptions;
import encoder.ImageEncoder;

import members.MemberReference;

import names.ClassId;

import callbacks.ResultProcessor;
import callbacks.Tracker;

import notify.MessageCallback;
import notify.MessageFactory;

import handlers.Handler;

import json.JsonParser;
import json.JsonReadException;

import keyframe.KeyframeEntry;

import bitmap.BitmapStore;

import drawable.GifImage;

import gif.GifFrameDecoder;

import buffers.BufferFiles;

import storage.KeyValueStore;

import messaging.MessageBundle;

import builtins.AnnotationDefaults;

import header.ClassHeader;
import header.HeaderKind;
import header.HeaderVisitor;

import version.MetadataVersion;

import reflection.KotlinClassInfo;

import executor.TaskExecutor;
import executor.TaskExecutors;

import setup.SetupCallback;

import config.DatabaseSettings;

import local.LocalCallback;
import service.ServiceCallback;
import task.TaskCallback;
import fallback.DefaultCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class implements many unrelated interfaces. Most of its methods ignore instance state, and
 * kind is the one field that changes what B and createCallback do.
 */
public final class AppHelperMerged implements OpenHelperFactory, b9.b_2, ResultProcessor, RequestHandler, ResourceHolder, ImageEncoder, Initializer, Tracker, zzanl, zzaoo, Continuation, MessageFactory, Handler, TaskConverter, ProgressListener {
    /**
     * In B, -1 means the stop count is derived from the input, and any other value is taken as the
     * count. B overwrites it with the derived count, so a second call on the same instance reuses
     * the first call's count. createCallback reads 17, 18 and 19, and createDatabase builds its
     * factory with 1.
     */
    public int kind;

    public AppHelperMerged(int kind) {
        this.kind = kind;
    }

    /**
     * Reads a flat list of numbers: kind groups of four (position, red, green, blue, each channel
     * from 0 to 1), optionally followed by (position, alpha) pairs. For example, [0, 1, 0, 0, 1,
     * 0, 0, 1] with kind -1 gives two stops, opaque red at 0 and opaque blue at 1.
     */
    @Override
    public Object B(JsonParser reader, float scale) throws JsonReadException {

        List<Float> values = new ArrayList<>();
        // When peek returns 1, the numbers are enclosed in an array, which is opened here and
        // closed after the read; otherwise they are read at the current level.
        boolean isArray = reader.peek() == 1;
        if (isArray) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            values.add((float) reader.nextDouble());
        }
        if (isArray) {
            reader.endArray();
        }
        if (kind == -1) {
            // Integer division drops a partial group, so 10 values give 2 stops and the 2 leftover
            // values are read as one alpha pair below.
            kind = values.size() / 4;
        }

        float[] positions = new float[kind];
        int[] colors = new int[kind];


        int r = 0;
        int g = 0;

        // Each i walks one number of the colour part: i / 4 is the stop and i % 4 the slot. r and
        // g hold red and green until the blue slot completes the colour with full alpha.
        for (int i = 0; i < kind * 4; i++) {
            int positionIndex = i / 4;
            double value = values.get(i);
            switch (i % 4) {
                case 0:
                    if (positionIndex > 0) {
                        // Prevent 2 stops at the same position.
                        // This is a weird situation since it looks like there is a jump in
                        // color.
                        if (positions[positionIndex - 1] >= (float) value) {
                            // A position not greater than the previous stop's is moved to value +
                            // 0.01, so stops at 0.5 and 0.5 become 0.5 and 0.51.
                            positions[positionIndex] = (float) value + .01f;
                            break;
                        }
                    }
                    positions[positionIndex] = (float) value;
                    break;
                case 1:
                    // Channels are scaled by 255 and truncated, so 0.5 becomes 127 and 1.0 becomes
                    // 255.
                    r = (int) (value * 255);
                    break;
                case 2:
                    g = (int) (value * 255);
                    break;
                case 3:
                    int b = (int) (value * 255);
                    colors[positionIndex] = Color.argb(255, r, g, b);
                    break;
            }
        }

        f9.c_2 gradientColor = new f9.c_2(positions, colors);

        if (values.size() > kind * 4) {
            // Another optional set of floats which provide the alpha.

            int count = (values.size() - kind * 4) / 2;
            double[] alphaPositions = new double[count];
            double[] alphas = new double[count];

            // kind * 4 is even, so even indices in the tail are alpha positions and odd ones are
            // alpha values; j advances after each completed pair.
            for (int i = kind * 4, j = 0; i < values.size(); i++) {
                if (i % 2 == 0) {
                    alphaPositions[j] = values.get(i);
                } else {
                    alphas[j] = values.get(i);
                    j++;
                }
            }
            // For each entry of gradientColor.b, the entry of gradientColor.a at the same index is
            // its offset.
            for (int i = 0; i < gradientColor.b.length; i++) {
                int color = gradientColor.b[i];
                double offset = gradientColor.a[i];
                int alpha;
                // The scan starts at the second alpha stop and pairs it with the one before. Once
                // the offset lies past the last alpha stop, the last alpha is used, and a single
                // alpha stop gives its alpha to every colour.
                int alphaIndex = 1;
                while (true) {
                    if (alphaIndex >= count) {
                        alpha = (int) (alphas[count - 1] * 255);
                        break;
                    }
                    double alphaPosition = alphaPositions[alphaIndex - 1];
                    double nextAlphaPosition = alphaPositions[alphaIndex];
                    // The first pair whose upper position reaches the offset is used. The fraction
                    // is clamped to 0..1, so an offset before the first alpha stop takes the first
                    // alpha.
                    if (nextAlphaPosition >= offset) {
                        // interpolate between the two surrounding alpha stops
                        double fraction = Math.max(0.0, Math.min(1.0, (offset - alphaPosition) / (nextAlphaPosition - alphaPosition)));
                        double previousAlpha = alphas[alphaIndex - 1];
                        // Alpha stops (0, 1) and (1, 0) with a colour at 0.25 give fraction 0.25
                        // and alpha (0 - 1) * 0.25 + 1 = 0.75, which becomes 191 after scaling and
                        // truncation.
                        alpha = (int) (((alphas[alphaIndex] - previousAlpha) * fraction + previousAlpha) * 255);
                        break;
                    }
                    alphaIndex++;
                }

                // Only the alpha of each colour is replaced; red, green and blue are kept.
                gradientColor.b[i] = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
            }
        }
        return gradientColor;
    }



    /**
     * Empties the given list in place; the argument must be a List or the cast throws.
     */
    @Override
    public void reset(Object albumEncodings) {
        ((List) albumEncodings).clear();
    }

    /**
     * Progress covers the whole 0 to 1 range, with a start delay of 0 and an end of 1.
     */
    @Override
    public float getEndProgress() {
        return 1.0f;
    }

    @Override
    public boolean isCachedValueEnabled(float width) {
        throw new IllegalStateException("not implemented");
    }

    /**
     * The session must be a zzwc, because it is cast to one before u is called.
     */
    @Override
    public void e(Object session) {
        zzwb javascriptSession = (zzwb) session;
        zzakb.k("Ending javascript session.");
        ((zzwc) javascriptSession).u();
    }

    @Override
    public KeyframeEntry getCurrentKeyframe() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public void onDecodeComplete(Bitmap bitmap, BitmapStore bitmapResource) {
    }

    @Override
    public void onObtainBounds() {
    }

    @Override
    public float getStartDelayProgress() {
        return 0.0f;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public TypeWrapper getType() {
        throw new IllegalStateException("This method should not be called");
    }

    /**
     * Each call returns a new ObjectHolder.
     */
    @Override
    public Object create() {
        return new ObjectHolder();
    }

    @Override
    public boolean isValueChanged(float width) {
        return false;
    }

    @Override
    public int getEncodeStrategy(EncodeOptions options) {
        return 1;
    }

    @Override
    public void onFailure(Throwable th) {
    }

    @Override
    public void n(Object view) {
        ((zzaqw) view).destroy();
    }

    @Override
    public Object then(Task task) {
        return null;
    }

    @Override
    public void teardown() {
    }

    /**
     * Ignores the request and returns a new FetchRequest whose store is given this instance.
     */
    @Override
    public ResponseData build(RequestContext request) {
        return new FetchRequest(0, new KeyValueStore(9, this));
    }

    /**
     * createDatabase hands an instance of this class to RoomConfig as the factory. This method
     * copies the configuration's name, callback, no-backup flag and context into a
     * PlatformOpenHelper.
     */
    @Override
    public OpenHelper createOpenHelper(OpenHelperConfig configuration) {
        String name = configuration.name;
        OpenHelperCallback callback = configuration.callback;
        boolean noBackupDirectory = configuration.noBackupDirectory;
        Context context = configuration.context;
        return new PlatformOpenHelper(context, name, callback, noBackupDirectory);
    }

    /**
     * Writes the GIF's raw bytes to the file unchanged rather than re-encoding the frames; data
     * must be a FutureValue holding a GifImage.
     */
    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        boolean success;
        GifImage drawable = (GifImage) ((FutureValue) data).get();
        // asReadOnlyBuffer gives a view with its own position, so writing it out neither moves the
        // decoder's buffer position nor lets the write change the data.
        ByteBuffer byteBuffer = ((GifFrameDecoder) drawable.state.frameLoader.decoder).rawData.asReadOnlyBuffer();
        try {
            BufferFiles.writeToFile(byteBuffer, file);
            success = true;
        } catch (IOException e) {
            success = false;
            // On an IOException the method returns false, and it logs only when the GifEncoder tag
            // is loggable at level 5.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
        }

        return success;
    }

    /**
     * kind 17, 18 and 19 each map to their own callback class; every other kind, including the 1
     * used for the database factory, gets a DefaultCallback.
     */
    @Override
    public MessageCallback createCallback(Context context) {
        switch (this.kind) {
            case 17:
                return new LocalCallback(context, 0);
            case 18:
                return new ServiceCallback(context, 2);
            case 19:
                return new TaskCallback(context, 6);
            default:
                return new DefaultCallback(context, 5);
        }
    }

    /**
     * str2 is the member name and also begins the signature. With str "Foo", str2 "bar", str3 "I"
     * and str4 "V", the reference gets identifier bar and the text Foo.bar(I)V.
     */
    public static final MemberReference createMemberRef(AppHelperMerged appHelper, String str, String str2, String str3, String str4) {
        ClassId name = ClassId.identifier(str2);
        String descriptor = str2 + "(" + str3 + ")" + str4;
        return new MemberReference(name, str + "." + descriptor);
    }

    /**
     * Builds the app's AppDatabase by hand. It sets up settings, a setup callback, the IO executor
     * and a journal mode based on the device's RAM class, then loads the generated implementation
     * by name, configures it and checks its type converters against the ones it requires.
     */
    public static AppDatabase createDatabase() {
        Context context = App.Companion.getAppContext();
        DatabaseSettings settings = new DatabaseSettings(5, 0);
        SetupCallback callback = new SetupCallback();
        ArrayList arrayList = new ArrayList();
        arrayList.add(callback);
        TaskExecutor executor = TaskExecutors.ioExecutor;
        AppHelperMerged factory = new AppHelperMerged(1);
        // When no ActivityManager is returned, the device is treated like a low-RAM one.
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        // write-ahead logging unless the device reports low RAM
        int journalMode = activityManager != null && !activityManager.isLowRamDevice() ? 3 : 2;
        // The database file is named app.db, and the same executor fills both executor slots.
        RoomConfig configuration = new RoomConfig(context, "app.db", factory, settings, arrayList, journalMode, executor, executor);
        String name = AppDatabase.class.getPackage().getName();
        // The implementation's name is the class path below the package, with dots turned into
        // underscores, plus _Impl. A class p.AppDatabase becomes p.AppDatabase_Impl, and a nested
        // p.Outer.Inner would become p.Outer_Inner_Impl; the isEmpty checks cover the default
        // package.
        String str = (!name.isEmpty() ? AppDatabase.class.getCanonicalName().substring(name.length() + 1) : AppDatabase.class.getCanonicalName()).replace('.', '_') + "_Impl";
        String className = name.isEmpty() ? str : name + "." + str;
        Object newInstance;
        try {
            // Class.forName with initialize set to true runs the class's static initialisers, and
            // newInstance needs an accessible no-argument constructor. Each of the three failures
            // becomes a RuntimeException that names AppDatabase.
            Class cls = Class.forName(className, true, AppDatabase.class.getClassLoader());
            newInstance = cls.newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for " + AppDatabase.class.getCanonicalName() + ". " + str + " does not exist");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot access the constructor" + AppDatabase.class.getCanonicalName());
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to create an instance of " + AppDatabase.class.getCanonicalName());
        }
        u0.g0_2 database = (u0.g0_2) newInstance;
        database.d = database.d(configuration);
        RoomOpenHelper supportSQLiteOpenHelper = (RoomOpenHelper) u0.g0_2.j(RoomOpenHelper.class, database.d);
        if (supportSQLiteOpenHelper != null) {
            RoomOpenHelper supportSQLiteOpenHelper2 = supportSQLiteOpenHelper;
            supportSQLiteOpenHelper2.configuration = configuration;
        }
        BaseOpenHelper k = (BaseOpenHelper) u0.g0_2.j(BaseOpenHelper.class, database.d);
        if (k != null) {
            // always ends in a NullPointerException
            database.e.getClass();
            throw null;
        }
        boolean z = false;
        if (journalMode == 3) {
            z = true;
        }
        // Write-ahead logging is turned on exactly when journalMode is 3, the value chosen for
        // devices that are not low on RAM; the same flag is stored on the database below.
        database.d.setWriteAheadLoggingEnabled(z);
        database.h = arrayList;
        database.b = executor;
        database.c = new QueryCallbackHolder(executor);
        database.f = false;
        database.g = z;
        // Each entry is read as a class together with the list of converter classes it needs, and
        // each needed class must be matched by an instance in configuration.typeConverters.
        Map requiredTypeConverters = database.e();
        BitSet set = new BitSet();
        Iterator iterator = requiredTypeConverters.entrySet().iterator();
        List typeConverters = configuration.typeConverters;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Class key = (Class) entry.getKey();
            for (Class converter : (List<Class>) entry.getValue()) {
                // last provided converter that matches the required type
                int index = typeConverters.size() - 1;
                while (true) {
                    if (index < 0) {
                        index = -1;
                        break;
                    }
                    if (converter.isAssignableFrom(typeConverters.get(index).getClass())) {
                        // Matched indices are marked in set, so the check after the loop can find
                        // provided converters that nothing asked for.
                        set.set(index);
                        break;
                    }
                    index--;
                }
                if (index < 0) {
                    // A needed converter with no assignable instance stops the build with this
                    // exception.
                    throw new IllegalArgumentException("A required type converter (" + converter + ") for" + ' ' + key.getCanonicalName() + " is missing in the database configuration.");
                }
                database.l.put(converter, typeConverters.get(index));
            }
        }
        // Any provided converter whose index was never marked is rejected. For example, with
        // provided [A, B] where both fit one needed class, the backward search picks B, A stays
        // unmarked, and this loop throws for A.
        for (int index = typeConverters.size() - 1; index >= 0; index--) {
            if (!set.get(index)) {
                Object unusedConverter = typeConverters.get(index);
                throw new IllegalArgumentException("Unexpected type converter " + unusedConverter + ". " + "Annotate TypeConverter class with @ProvidedTypeConverter annotation " + "or remove this converter from the builder.");
            }
        }
        return (AppDatabase) database;
    }

    /**
     * Builds a synthesized, abstract, public descriptor for a function class. Leading type
     * parameters with in-variance become value parameters, and the last declared type parameter
     * gives the return type. For type parameters (P1 in, P2 in, R), the result has value
     * parameters p1 at index 0 and p2 at index 1 and returns R's default type.
     */
    public static FunctionClassDescriptor createFunctionDescriptor(FunctionClass functionClass, boolean suspendFunction) {
        FunctionClassDescriptor functionDescriptor = new FunctionClassDescriptor(functionClass, null, MemberKind.DECLARATION, suspendFunction);
        ReceiverType receiverType = functionClass.receiverParameter();
        EmptyItems typeParameters = EmptyItems.INSTANCE;
        List declaredParameters = functionClass.typeParameters;
        // leading parameters with "in" variance are the value parameters
        ArrayList inParameters = new ArrayList();
        // The scan stops at the first parameter without IN_VARIANCE, so an in-parameter that comes
        // after it is not included.
        for (Object parameter : (Iterable) declaredParameters) {
            if (((TypeParameter) parameter).variance() != fi.f1_2.IN_VARIANCE) {
                break;
            }
            inParameters.add(parameter);
        }
        IndexedIterable indexedParameters = CollectionUtils.withIndex(inParameters);
        ArrayList destination = new ArrayList(IterableUtils.sizeOrDefault(indexedParameters, 10));
        for (qf.t_2 indexedValue : (Iterable<qf.t_2>) indexedParameters) {
            int index = indexedValue.a;
            TypeParameter typeParameter = (TypeParameter) indexedValue.b;
            String name = typeParameter.name().asString();
            String lowerCase;
            if (Intrinsics.areEqual(name, "")) {
                lowerCase = "instance";
            } else if (Intrinsics.areEqual(name, "")) {
                lowerCase = "receiver";
            } else {
                // Other names are lower-cased with the default locale, so a parameter named P1
                // becomes p1.
                lowerCase = name.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase()");
            }
            destination.add(new TypeParamImpl(functionDescriptor, null, index, AnnotationDefaults.EMPTY, ClassId.identifier(lowerCase), typeParameter.defaultType(), false, false, false, null, qg.s0_2.a));
        }
        // The return type comes from the last declared type parameter, and the descriptor is
        // marked abstract and public.
        functionDescriptor.initialize(null, receiverType, typeParameters, destination, ((TypeParameter) CollectionUtils.last(declaredParameters)).defaultType(), qg.y_2.ABSTRACT, Visibility.PUBLIC);
        functionDescriptor.synthesized = true;
        return functionDescriptor;
    }

    /**
     * Returns null when the header lacks a kind or a version, or when a compatible CLASS,
     * FILE_FACADE or MULTIFILE_CLASS_PART header carries no data. Otherwise a KotlinClassInfo
     * pairs the class with a header built from the visitor's fields.
     */
    public static KotlinClassInfo loadClassInfo(Class klass) {
        HeaderVisitor visitor = new HeaderVisitor();
        com.bumptech.glide.c_2.w(klass, visitor);
        ClassHeader header;
        if (visitor.kind != null && visitor.version != null) {
            MetadataVersion version = new MetadataVersion(visitor.version, (visitor.flags & 8) != 0);
            if (!version.isCompatible()) {
                // metadata of an unsupported version is kept aside instead of being read
                visitor.incompatibleData = visitor.data;
                visitor.data = null;
            } else {
                HeaderKind kind = visitor.kind;
                boolean needsData = kind == HeaderKind.CLASS || kind == HeaderKind.FILE_FACADE || kind == HeaderKind.MULTIFILE_CLASS_PART;
                if (needsData && visitor.data == null) {
                    return null;
                }
            }
            // An incompatible header is still returned, carrying its data only as
            // incompatibleData.
            header = new ClassHeader(visitor.kind, version, visitor.data, visitor.incompatibleData, visitor.strings, visitor.extraString, visitor.flags);
        } else {
            header = null;
        }
        if (header == null) {
            return null;
        }
        return new KotlinClassInfo(klass, header);
    }

    /**
     * Double-checked creation: the read outside the lock serves the common case once
     * AppDatabase.instance is set, and the second read inside the lock stops two threads that both
     * saw null from each building a database. The lock is this helper instance.
     */
    public AppDatabase getDatabase() {
        AppDatabase db = AppDatabase.instance;
        if (db == null) {
            synchronized (this) {
                db = AppDatabase.instance;
                if (db == null) {
                    db = createDatabase();
                    AppDatabase.instance = db;
                }
            }
        }
        return db;
    }



    /**
     * Action 0 adds the topic with the value "1" only when it is absent, action 1 removes it, and
     * any other action changes nothing. In every case the bundle is saved back under "$#topics",
     * which also creates the entry when none was stored.
     */
    public static void updateTopicSubscription(int action, Context context, String topic) {
        MessageBundle topics = KeyValueStore.from(context).load("$#topics");
        if (topics == null) {
            topics = new MessageBundle();
        }
        if (action == 0 && topics.lookup(topic, null) == null) {
            topics.put(topic, "1");
        } else if (action == 1) {
            topics.remove(topic);
        }
        KeyValueStore.from(context).save(topics, "$#topics");
    }

    /**
     * 0 gives RETURNS_CONSTANT, 1 gives CALLS, 2 gives RETURNS_NOT_NULL, and any other number
     * gives null.
     */
    @Override
    public AnswerType forNumber(int i) {
        return i != 0 ? i != 1 ? i != 2 ? null : Answers.RETURNS_NOT_NULL : Answers.CALLS : Answers.RETURNS_CONSTANT;
    }
}
