/*
 * Combines two roles: static helpers that persist an app instance identity, and one object
 * implementing many small callback interfaces whose behaviour, where it varies, is chosen by the
 * kind field. An identity is looked up first in a properties file in the no-backup directory, then
 * in the com.google.android.gms.appid shared preferences. Only when both are empty is a fresh one
 * derived from a new RSA key's fingerprint, and whichever store answers is copied into the other.
 * File reads take a shared FileChannel lock and writes an exclusive one, so readers and writers of
 * the file are serialized. Further helpers keep preference counters, build member signature
 * strings and adapt media, loader and buffer types.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Path;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.fragment.app.q_2;

import buffers.ArrayQueue;
import buffers.BufferPool;

import cache.CacheOwner;

import callbacks.Callback;

import com.google.android.gms.internal.ads.zzalz;
import com.google.android.gms.internal.ads.zzwh;
import com.google.android.gms.internal.ads.zzwi;

import compat.ContextLock;

import components.ContextComponent;

import converters.Converter;

import core.Result;

import decoder.FrameDecoder;

import delivery.QosLevel;

import drawable.FrameDrawable;

import factory.Component;
import factory.ComponentFactory;
import factory.Service;
import factory.ServiceFactory;

import identity.IdentityException;
import identity.PrefKeys;
import identity.StoredIdentity;

import info.AppInfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReference;

import levels.Level;
import levels.LevelMapper;

import loader.DataLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.WrappingLoader;

import media.RetrieverInitializer;

import members.FieldDescriptor;
import members.MemberDescriptor;
import members.MethodDescriptor;

import names.NameTable;

import app.net.CacheHelper;
import app.net.ErrorReader;

import options.EncodeOptions;

import org.json.JSONObject;

import push.notify.PushPreferenceStore;

import proto.MemberRef;

import app.push.message.SendManager;
import kotlin.jvm.internal.Intrinsics;

import resource.ResourceHolder;

import shared.SharedComponent;

import signatures.SignatureKey;

import storage.NoBackupFiles;

import transcode.ChildPlansBinding;
import transcode.Transcoder;

public final class InstanceIdManager
        implements
        LoaderFactory,
        Transcoder,
        RetrieverInitializer,
        zzalz,
        zzwh,
        zzwi,
        ComponentFactory,
        ServiceFactory,
        Callback,
        Converter,
        LevelMapper {

  // selects which of the shared behaviours this instance provides
  public  int kind;
    /**
     * Created lazily with kind 0 by the counter methods through double-checked locking; volatile
     * makes the fully built object visible to other threads.
     */
    public static volatile InstanceIdManager instance;

    /**
     * Kind 1 is not listed in createFactory or createDecoder, so it takes their default branches.
     */
    public InstanceIdManager() {
        kind = 1;
    }

    public InstanceIdManager(int kind) {
        this.kind = kind;
    }

    /**
     * The argument is not used; the result has kind 10.
     */
    public InstanceIdManager(Object ignored) {
        this(10);
    }

    /**
     * Makes a 2048-bit RSA pair and keeps only its public-key fingerprint plus the current time;
     * the private key is not stored. The new identity goes to writeKeyFile with keepPrevious true,
     * so if the file already holds a readable identity, that one is returned instead.
     */
    public static StoredIdentity generateOrLoadKey(Context context) {
        KeyPairGenerator generator;
        KeyPair pair;
        try {
            generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            pair = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException ex) {
            // Every Java platform must provide an RSA KeyPairGenerator, so its absence is treated
            // as impossible.
            throw new AssertionError(ex);
        }
        String fingerprint = AppInfo.getFingerprint(pair.getPublic());
        StoredIdentity key = new StoredIdentity(System.currentTimeMillis(), fingerprint);
        StoredIdentity loadedKey = writeKeyFile(context, key, true);
        // null means the file write failed and equal means the new key was written; in both cases
        // the new key is used and mirrored into preferences.
        if (loadedKey == null || loadedKey.equals(key)) {
            if (Log.isLoggable("FirebaseInstanceId", 3)) {
                Log.d("FirebaseInstanceId", "Generated new key");
            }
            writeKeyToPrefs(context, key);
            return key;
        }
        if (Log.isLoggable("FirebaseInstanceId", 3)) {
            Log.d("FirebaseInstanceId", "Loaded key after generating new one, using loaded one");
        }
        return loadedKey;
    }

    /**
     * With the selection string empty the name is com.google.InstanceId.properties. The directory
     * is the no-backup one when it exists, otherwise getFilesDir().
     */
    public static File getKeyFile(Context context) {
        String fileSelectionMode = "";
        String keyFileName;
        if (TextUtils.isEmpty(fileSelectionMode)) {
            keyFileName = "com.google.InstanceId.properties";
        } else {
            try {
                String encoded = Base64.encodeToString(fileSelectionMode.getBytes("UTF-8"), 11);
                keyFileName = new StringBuilder(String.valueOf(encoded).length() + 33)
                        .append("com.google.InstanceId_").append(encoded).append(".properties").toString();
            } catch (UnsupportedEncodingException ex) {
                throw new AssertionError(ex);
            }
        }
        Object obj = ContextLock.lock;
        File noBackupFilesDir = NoBackupFiles.getDir(context);
        if (noBackupFilesDir == null || !noBackupFilesDir.isDirectory()) {
            Log.w("FirebaseInstanceId", "noBackupFilesDir doesn't exist, using regular files directory instead");
            noBackupFilesDir = context.getFilesDir();
        }
        return new File(noBackupFilesDir, keyFileName);
    }

    /**
     * Adds one to the integer preference under preferenceName, starting from 0 when it is absent,
     * e.g. 4 becomes 5.
     */
    public static void incrementCounter(Context context, String preferenceName) {
        if (instance == null) {
            synchronized (InstanceIdManager.class) {
                if (instance == null) {
                    instance = new InstanceIdManager(0);
                }
            }
        }
        PushPreferenceStore pref = PushPreferenceStore.getInstance(context);
        int counter = PushPreferenceStore.getInstance(context).readInt(0, preferenceName);
        pref.storeInt(counter + 1, preferenceName);
    }

    /**
     * Returns 0 for a preference that was never stored.
     */
    public static int getCounter(Context context, String preferenceName) {
        if (instance == null) {
            synchronized (InstanceIdManager.class) {
                if (instance == null) {
                    instance = new InstanceIdManager(0);
                }
            }
        }
        return PushPreferenceStore.getInstance(context).readInt(0, preferenceName);
    }


    /**
     * connect() runs here, so failures to reach the host surface as IOException from this call.
     */
    public static ErrorReader openGetConnection(String url) throws IOException {
        URL connectionUrl = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) connectionUrl.openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new ErrorReader(connection);
    }

    /**
     * Resolves the member's name and descriptor through their table indices and always builds the
     * field form of the key.
     */
    public static SignatureKey readMemberSignature(NameTable nameResolver, MemberRef member) {
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        return fieldSignature(nameResolver.getString(member.nameIndex), nameResolver.getString(member.descIndex));
    }

    public static SignatureKey methodSignature(String name, String desc) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(desc, "desc");
        return new SignatureKey(name + "#" + desc);
    }

    /**
     * Fields and methods get their own key forms; any other descriptor subtype throws.
     */
    public static SignatureKey signatureOf(MemberDescriptor jvmMemberSignature) {
        if (jvmMemberSignature instanceof FieldDescriptor) {
            return fieldSignature(jvmMemberSignature.getName(), jvmMemberSignature.getDesc());
        } else if (jvmMemberSignature instanceof MethodDescriptor) {
            return methodSignature(jvmMemberSignature.getName(), jvmMemberSignature.getDesc());
        } else {
            throw new q_2((Object) null);
        }
    }

    /**
     * The key text comes from v9.a_2.A, with the descriptor passed first and the name second.
     */
    public static SignatureKey fieldSignature(String name, String desc) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(desc, "desc");
        return new SignatureKey(v9.a_2.A(desc, name));
    }

    public static SignatureKey appendIndex(SignatureKey signature, int index) {
        Intrinsics.checkNotNullParameter(signature, "signature");
        return new SignatureKey(signature.value + "@" + index);
    }

    public static Path buildLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * data must be an AssetFileDescriptor or the cast throws. Passing its start offset and length
     * limits the retriever to that asset's range within the underlying file.
     */
    @Override
    public final void setDataSource(MediaMetadataRetriever retriever, Object data) {
        AssetFileDescriptor descriptor = (AssetFileDescriptor) data;
        retriever.setDataSource(
                descriptor.getFileDescriptor(),
                descriptor.getStartOffset(),
                descriptor.getLength());
    }

    /**
     * Kinds 17, 18 and 19 pick their own component; every other kind, including the default 1,
     * gets a SendManager.
     */
    @Override
    public final Component createFactory(Context context) {
       switch (kind){
           case 17:
               return new ContextComponent(context,1);
           case 18:
               return new CacheOwner(context,5);
           case 19:
               return new SharedComponent(context,4);

       }
        return new SendManager(context, 6);
    }

    /**
     * Flag 8 is Base64.URL_SAFE, so the stored text uses - and _ in place of + and /. A bad Base64
     * string or a key that is not an X.509 RSA public key both end as IdentityException.
     */
    public static PublicKey parsePublicKey(String encodedKey) throws IdentityException {
        byte[] decodedKey;
        try {
            decodedKey = Base64.decode(encodedKey, 8);
        } catch (IllegalArgumentException ex) {
            throw new IdentityException(ex);
        }
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (InvalidKeySpecException | NoSuchAlgorithmException ex) {
            String errorMessage = String.valueOf(ex);
            Log.w("FirebaseInstanceId", new StringBuilder(errorMessage.length() + 19)
                    .append("Invalid key stored ").append(errorMessage)
                    .toString());
            throw new IdentityException(ex);
        }
    }

    /**
     * Kind 8 returns a DataLoader backed by a CacheHelper that refers back to this object; all
     * other kinds wrap the registry's Uri-to-AssetFileDescriptor loader.
     */
    @Override
    public final Loader createDecoder(LoaderRegistry registry) {
        switch (kind){
            case 8 :
                return new DataLoader(0,new CacheHelper(10,this));
        }

        return new WrappingLoader(registry.getLoader(Uri.class, AssetFileDescriptor.class), 0);
    }


    /**
     * Only 0, 1 and 2 map to a level; any other value yields null, which callers must handle.
     */
    @Override
    public final Level toQos(int qosValue) {
        switch (qosValue) {
            case 0:
                return QosLevel.AT_MOST_ONCE;
            case 1:
                return QosLevel.AT_LEAST_ONCE;
            case 2:
                return QosLevel.EXACTLY_ONCE;
            default:
                return null;
        }
    }

    @Override
    public final ResourceHolder transform(ResourceHolder input, EncodeOptions options) {
        // The chain of casts requires the holder to contain a FrameDrawable whose loader's decoder
        // is a FrameDecoder; otherwise a ClassCastException is thrown.
        ByteBuffer readOnlyBuffer =
                ((FrameDecoder) ((FrameDrawable) input.get()).state.loader.decoder).data.asReadOnlyBuffer();
        AtomicReference bufferRef = BufferPool.bufferRef;
        ArrayQueue arrayQueue;
        if (!readOnlyBuffer.isReadOnly() && readOnlyBuffer.hasArray()) {
            arrayQueue = new ArrayQueue(readOnlyBuffer.array(), readOnlyBuffer.arrayOffset(), readOnlyBuffer.limit());
        } else {
            arrayQueue = null;
        }
        byte[] bytes;
        if (arrayQueue != null
                && arrayQueue.offset == 0
                && arrayQueue.limit == ((byte[]) arrayQueue.data).length) {
            bytes = readOnlyBuffer.array();
        } else {
            // Uses a separate view, so setting its position to 0 does not move the decoder's
            // buffer. All bytes up to the limit are copied, e.g. a limit of 4096 gives a 4096-byte
            // array.
            ByteBuffer copy = readOnlyBuffer.asReadOnlyBuffer();
            bytes = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bytes);
        }
        return new ChildPlansBinding(bytes);
    }


    /**
     * A read error is remembered rather than thrown at once, so the other store still gets a
     * chance. If the file fails but preferences hold an identity, that identity is returned and
     * rewritten to the file. If neither store yields one and either read failed, the last error is
     * thrown instead of generating a replacement. A new identity is made only when both stores are
     * simply empty.
     */
    public static StoredIdentity getIdentity(Context context) throws IdentityException {
        IdentityException error = null;
        try {
            StoredIdentity identity = readKeyFromFile(context);
            if (identity != null) {
                writeKeyToPrefs(context, identity);
                return identity;
            }
        } catch (IdentityException ex) {
            error = ex;
        }
        try {
            StoredIdentity identity = readKeyFromPrefs(context.getSharedPreferences("com.google.android.gms.appid", 0));
            if (identity != null) {
                // keepPrevious false overwrites the file with the preferences copy even if the
                // file has content.
                writeKeyFile(context, identity, false);
                return identity;
            }
        } catch (IdentityException ex) {
            error = ex;
        }
        if (error != null) {
            throw error;
        }
        return generateOrLoadKey(context);
    }

    /**
     * Returns the identity now in the file, or null on an IOException. With keepPrevious true and
     * a non-empty file, a readable stored identity is returned unchanged and nothing is written;
     * if that read fails, the file is overwritten with key.
     */
    public static StoredIdentity writeKeyFile(Context context, StoredIdentity key, boolean keepPrevious) {
        if (Log.isLoggable("FirebaseInstanceId", 3)) {
            Log.d("FirebaseInstanceId", "Writing ID to properties file");
        }
        Properties props = new Properties();
        props.setProperty("id", key.id);
        props.setProperty("cre", String.valueOf(key.creationTime));
        File file = getKeyFile(context);
        try {
            file.createNewFile();
            try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
                 FileChannel fileChannel = randomAccessFile.getChannel()) {
                // Blocks until an exclusive lock on the whole file is held; it is released when
                // the channel closes at the end of the try block, after the write.
                fileChannel.lock();
                if (keepPrevious && fileChannel.size() > 0L) {
                    try {
                        fileChannel.position(0L);
                        return readKeyFromChannel(fileChannel);
                    } catch (IOException | IdentityException ex) {
                        if (Log.isLoggable("FirebaseInstanceId", 3)) {
                            String message = String.valueOf(ex);
                            Log.d("FirebaseInstanceId", new StringBuilder(message.length() + 58)
                                    .append("Tried reading ID before writing new one, but failed with: ")
                                    .append(message)
                                    .toString());
                        }
                    }
                }
                // Truncating first keeps a shorter new record from leaving old bytes after it.
                fileChannel.truncate(0L);
                props.store(Channels.newOutputStream(fileChannel), null);
                return key;
            }
        } catch (IOException ex) {
            String message = String.valueOf(ex);
            Log.w("FirebaseInstanceId", new StringBuilder(message.length() + 21)
                    .append("Failed to write key: ").append(message)
                    .toString());
            return null;
        }
    }

    /**
     * Both entries are named through PrefKeys.key, and a missing or non-numeric cre becomes 0.
     * Without id, a stored |P| public key is parsed and its fingerprint used. With neither entry,
     * null is returned, meaning no identity, while a bad |P| value throws IdentityException.
     */
    public static StoredIdentity readKeyFromPrefs(SharedPreferences prefs) throws IdentityException {
        String timestampString = prefs.getString(PrefKeys.key("cre"), null);
        long creationTime = 0L;
        if (timestampString != null) {
            try {
                creationTime = Long.parseLong(timestampString);
            } catch (NumberFormatException ex) {
                // an unreadable timestamp counts as 0
            }
        }
        String id = prefs.getString(PrefKeys.key("id"), null);
        if (id == null) {
            String encodedKey = prefs.getString(PrefKeys.key("|P|"), null);
            if (encodedKey == null) {
                return null;
            }
            PublicKey publicKey = parsePublicKey(encodedKey);
            id = AppInfo.getFingerprint(publicKey);
        }
        return new StoredIdentity(creationTime, id);
    }

    /**
     * Takes a shared lock over the whole file, so several readers can proceed together but wait
     * for any writer's exclusive lock.
     */
    public static StoredIdentity readKeyFile(File file) throws IOException, IdentityException {
        try (FileInputStream inputStream = new FileInputStream(file);
             FileChannel fileChannel = inputStream.getChannel()) {
            fileChannel.lock(0L, Long.MAX_VALUE, true);
            return readKeyFromChannel(fileChannel);
        }
    }

    /**
     * A missing file returns null. A failed read is tried once more: a second IdentityException
     * propagates as is, and a second IOException is logged and wrapped in IdentityException.
     */
    public static StoredIdentity readKeyFromFile(Context context) throws IdentityException {
        File keyFile = getKeyFile(context);
        if (!keyFile.exists()) {
            return null;
        }
        try {
            return readKeyFile(keyFile);
        } catch (IdentityException | IOException primaryEx) {
            if (Log.isLoggable("FirebaseInstanceId", 3)) {
                String message = String.valueOf(primaryEx);
                Log.d("FirebaseInstanceId", new StringBuilder(message.length() + 39)
                        .append("Failed to read ID from file, retrying: ")
                        .append(message)
                        .toString());
            }
            try {
                return readKeyFile(keyFile);
            } catch (IOException ex) {
                String message = String.valueOf(ex);
                Log.w("FirebaseInstanceId", new StringBuilder(message.length() + 45)
                        .append("IID file exists, but failed to read from it: ")
                        .append(message)
                        .toString());
                throw new IdentityException(ex);
            }
        }
    }

    /**
     * Unlike the preference reader, this format requires cre: when it is absent, parseLong(null)
     * throws NumberFormatException, reported as IdentityException. id falls back to the
     * fingerprint of a pub key, and a record with neither throws.
     */
    public static StoredIdentity readKeyFromChannel(FileChannel channel) throws IOException, IdentityException {
        Properties props = new Properties();
        InputStream inputStream = Channels.newInputStream(channel);
        props.load(inputStream);
        long timestamp;
        try {
            timestamp = Long.parseLong(props.getProperty("cre"));
        } catch (NumberFormatException ex) {
            throw new IdentityException(ex);
        }
        String id = props.getProperty("id");
        if (id == null) {
            String encodedKey = props.getProperty("pub");
            if (encodedKey == null) {
                throw new IdentityException();
            }
            PublicKey publicKey = parsePublicKey(encodedKey);
            id = AppInfo.getFingerprint(publicKey);
        }
        return new StoredIdentity(timestamp, id);
    }

    /**
     * Skips the write when preferences already hold an equal identity. commit() writes
     * synchronously, so the entries are persisted when this returns.
     */
    public static void writeKeyToPrefs(Context context, StoredIdentity key) {
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        try {
            StoredIdentity existingKey = readKeyFromPrefs(prefs);
            if (key.equals(existingKey)) {
                return;
            }
        } catch (IdentityException ex) {
            // an unreadable stored key gets overwritten
        }
        if (Log.isLoggable("FirebaseInstanceId", 3)) {
            Log.d("FirebaseInstanceId", "Writing key to shared preferences");
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.key("id"), key.id);
        editor.putString(PrefKeys.key("cre"), String.valueOf(key.creationTime));
        editor.commit();
    }

    /**
     * Returns null for any stream without reading it.
     */
    @Override
    public final Object a(ByteArrayInputStream input) {
        return null;
    }

    @Override
    public final void b() {
    }

    @Override
    public final JSONObject d(Object obj) {
        // Throws ClassCastException when obj is not a JSONObject.
        return (JSONObject) obj;
    }

    @Override
    public final Object e(JSONObject json) {
        return json;
    }

    /**
     * Ignores kind and always returns a SharedComponent built with 4.
     */
    @Override
    public final Service createService(Context context) {
        return new SharedComponent(context, 4);
    }

    @Override
    public final Result createUnsupported() {
        throw new IllegalStateException("This method should not be called");
    }

}
