// Library internals (Lottie, a media player, play-services-ads, firebase-messaging's image
// download) that the shrinker merged into ImageFetchCallable beside the cart clear; kinds 1 and up.
// It stays out of the build: it needs ads and firebase-messaging internals (zzbp, zzch, zzajm,
// zzj, zzm) and app.lottie, app.playback and app.io classes that no library version here has.
package app.cart;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.android.gms.ads.internal.zzbp;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.ads.zzajm;
import com.google.android.gms.internal.ads.zzch;
import com.google.android.gms.internal.ads.zzci;
import com.google.android.gms.internal.firebase_messaging.zzj;
import com.google.android.gms.internal.firebase_messaging.zzm;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.io.StreamReader;
import app.playback.Playback;
import app.lottie.LottieComposition;
import app.lottie.LottieResult;
import app.messaging.ImageDownload;

/**
 * Each kind casts op_uri to a different type: 1 is LottieComposition, 2 is Playback, 3 is zzbp,
 * 4 is zzajm, and any other value is ImageDownload.
 */
public final class LibraryFetchCallable implements Callable {
    /**
     * Picks the branch of call(): 1, 2, 3 and 4 each have their own branch, and every other value,
     * including 0 and negatives, falls through to the image download.
     */
    public final int kind;
    /**
     * The object call() works on, cast to whatever type the kind expects; a kind paired with the
     * wrong object fails with ClassCastException when call() runs, not when the callable is built.
     */
    public final Object op_uri;

    public LibraryFetchCallable(int i, Object obj) {
        this.kind = i;
        this.op_uri = obj;
    }

    @Override
    public final Object call() throws IOException {
        int i = this.kind;
        if (i == 1) {
            // Kind 1 only wraps the given composition in a LottieResult; nothing is loaded or
            // parsed here.
            return new LottieResult((LottieComposition) this.op_uri);
        } else {
            if (i == 2) {
                // The Playback's own monitor is held for the whole release-and-restart step, so
                // code synchronized on the same object cannot run in between; with a null player
                // nothing is done, and this kind always returns null.
                synchronized ((Playback) this.op_uri) {
                    Playback playback = (Playback) this.op_uri;
                    if (playback.player != null) {
                        playback.release();
                        // After release, a playback that still reports playing is restarted
                        // through onPlay, and its retry count starts again from 0.
                        if (((Playback) this.op_uri).isPlaying()) {
                            Playback playback2 = (Playback) this.op_uri;
                            playback2.onPlay();
                            playback2.retries = 0;
                        }
                    }
                }
                return null;
            } else if (i == 3) {
                String str = ((zzbp) this.op_uri).o.o;
                return new zzci(zzch.p(((zzbp) this.op_uri).r, str, false));
            } else if (i != 4) {
                // Any other kind downloads the image at imageDownload.url and returns it as a
                // Bitmap; every failure, whether size, read or decode, ends in an IOException.
                ImageDownload imageDownload = (ImageDownload) this.op_uri;
                String valueOf = String.valueOf(imageDownload.url);
                Log.i("FirebaseMessaging", valueOf.length() != 0 ? "Starting download of: ".concat(valueOf) : new String("Starting download of: "));
                URLConnection openConnection = imageDownload.url.openConnection();
                // 1048576 bytes is the 1 MiB cap. An unknown length is reported as -1, which
                // passes this check, so the size is checked again while reading.
                if (openConnection.getContentLength() <= 1048576) {
                    InputStream inputStream = openConnection.getInputStream();
                    byte[] bytes;
                    readStream:
                    try {
                        imageDownload.stream = inputStream;
                        int unused = zzj.a;
                        StreamReader reader = new StreamReader(inputStream);
                        // reads the whole stream in chunks that double in size
                        ArrayDeque chunks = new ArrayDeque<>(20);
                        // Chunks start at 8192 bytes and double each time one fills (8192, 16384,
                        // 32768, ...), so seven chunks hold 1,040,384 bytes and an eighth is
                        // needed just past the 1048576 cap.
                        int bufferSize = 8192;
                        int total = 0;
                        while (total < 2147483639) {
                            // The last chunk is trimmed so that the running total can never pass
                            // 2147483639.
                            int chunkSize = Math.min(bufferSize, 2147483639 - total);
                            byte[] chunk = new byte[chunkSize];
                            chunks.add(chunk);
                            int offset = 0;
                            while (true) {
                                if (offset >= chunkSize) {
                                    // The doubling is done in long so that it cannot wrap around
                                    // in int; a result over Integer.MAX_VALUE is clamped, and each
                                    // break here starts the next, larger chunk.
                                    long doubled = (long) bufferSize << 1;
                                    if (doubled > 2147483647L) {
                                        bufferSize = Integer.MAX_VALUE;
                                        break;
                                    }
                                    if (doubled < -2147483648L) {
                                        bufferSize = Integer.MIN_VALUE;
                                        break;
                                    }
                                    bufferSize = (int) doubled;
                                    break;
                                }
                                // A read may return fewer bytes than asked, so the inner loop
                                // keeps filling the same chunk until it is full or the stream
                                // ends.
                                int read = reader.read(chunk, offset, chunkSize - offset);
                                if (read == -1) {
                                    // At end of stream the chunks are joined in order into one
                                    // array of exactly total bytes; the last chunk is usually
                                    // part-filled, so for 10000 bytes the first copy takes 8192
                                    // and the second takes 1808.
                                    bytes = new byte[total];
                                    int copied;
                                    for (int remaining = total; remaining > 0; remaining -= copied) {
                                        byte[] next = (byte[]) chunks.removeFirst();
                                        copied = Math.min(remaining, next.length);
                                        System.arraycopy(next, 0, bytes, total - remaining, copied);
                                    }
                                    // Leaves the try with bytes set, skipping the rest of the
                                    // block.
                                    break readStream;
                                }
                                offset += read;
                                total += read;
                                // The total is checked after every read, so a body with no or a
                                // false Content-Length still fails soon after passing 1048576
                                // bytes instead of being read in full.
                                if (total > 1048576) {
                                    throw new IOException("Image exceeds max size of 1048576");
                                }
                            }
                        }
                        if (reader.read() != -1) {
                            throw new OutOfMemoryError("input is too large to fit in a byte array");
                        }
                        bytes = new byte[2147483639];
                        int copied;
                        for (int remaining = 2147483639; remaining > 0; remaining -= copied) {
                            byte[] next = (byte[]) chunks.removeFirst();
                            copied = Math.min(remaining, next.length);
                            System.arraycopy(next, 0, bytes, 2147483639 - remaining, copied);
                        }
                    } catch (Throwable th) {
                        // On any failure the stream is closed before rethrowing; if close itself
                        // throws, th is still the throwable that propagates.
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable th2) {
                                zzm.a.A(th, th2);
                            }
                        }
                        throw th;
                    }
                    // The catch only covers the failure path, so on success the stream is closed
                    // here.
                    inputStream.close();
                    // Level 2 is Log.VERBOSE, so the size message is built only when verbose
                    // logging is on for this tag.
                    if (Log.isLoggable("FirebaseMessaging", 2)) {
                        int length2 = bytes.length;
                        String valueOf2 = String.valueOf(imageDownload.url);
                        StringBuilder sb = new StringBuilder(valueOf2.length() + 34);
                        sb.append("Downloaded ");
                        sb.append(length2);
                        sb.append(" bytes from ");
                        sb.append(valueOf2);
                        Log.v("FirebaseMessaging", sb.toString());
                    }
                    // The read loop already stops bodies that exceed the cap after passing the
                    // Content-Length check, such as one with an unknown length; this repeats it.
                    if (bytes.length > 1048576) {
                        StringBuilder sb2 = new StringBuilder(31);
                        sb2.append("Image exceeds max size of ");
                        sb2.append(1048576);
                        throw new IOException(sb2.toString());
                    }
                    // decodeByteArray returns null for bytes it cannot decode, which is turned
                    // into an IOException naming the URL.
                    Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (decodeByteArray != null) {
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            String valueOf3 = String.valueOf(imageDownload.url);
                            Log.d("FirebaseMessaging", valueOf3.length() != 0 ? "Successfully downloaded image: ".concat(valueOf3) : new String("Successfully downloaded image: "));
                        }
                        return decodeByteArray;
                    }
                    String valueOf4 = String.valueOf(imageDownload.url);
                    throw new IOException(valueOf4.length() != 0 ? "Failed to decode image: ".concat(valueOf4) : new String("Failed to decode image: "));
                } else {
                    StringBuilder sb3 = new StringBuilder(47);
                    sb3.append("Content-Length exceeds max size of ");
                    sb3.append(1048576);
                    throw new IOException(sb3.toString());
                }
            } else {
                // Kind 4 returns the names of the permissions this app requested that are
                // currently granted, or an empty list if its own package cannot be found.
                Context context = ((zzajm) this.op_uri).f;
                ArrayList arrayList = new ArrayList();
                PackageInfo packageInfo;
                try {
                    // 4096 is PackageManager.GET_PERMISSIONS; without it requestedPermissions
                    // would not be filled in.
                    packageInfo = Wrappers.a(context).a(4096, context.getApplicationInfo().packageName);
                } catch (PackageManager.NameNotFoundException e) {
                    return arrayList;
                }
                // Both arrays must be present; they are parallel, so flag i2 belongs to name i2,
                // and flag bit 2 is PackageInfo.REQUESTED_PERMISSION_GRANTED.
                if (!(packageInfo.requestedPermissions == null || packageInfo.requestedPermissionsFlags == null)) {
                    for (int i2 = 0; i2 < packageInfo.requestedPermissions.length; i2++) {
                        if ((packageInfo.requestedPermissionsFlags[i2] & 2) != 0) {
                            arrayList.add(packageInfo.requestedPermissions[i2]);
                        }
                    }
                }
                return arrayList;
            }
        }
    }
}
