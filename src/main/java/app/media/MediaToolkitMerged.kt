/*
 * Gathers many small library hooks into one class whose mode field picks the variant some hooks
 * return. Its file roles form a chain on ParcelFileDescriptor: open makes the descriptor,
 * initialize feeds it to a MediaMetadataRetriever and close releases it. Initialize and close cast
 * their opaque data to that type, so they only accept what open produced. The companion's
 * downloadBitmap stands apart and fetches an image over HTTP.
 */
package app.media

// The library roles R8 merged into MediaToolkit, moved here from MediaToolkit.kt: they need
// obfuscated PushPole, Glide, gms and protobuf internals that no registry serves, so this file
// stays out of the build (see build-tools/not-built.txt).

import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.os.ParcelFileDescriptor
import androidx.lifecycle.e0_2
import app.bytestring.ValueCodes
import app.collect.BreadcrumbBuffer
import app.core.Logger
import app.viewmodel2.ResettableViewModel
import bytes.ByteRangeCopier
import com.google.android.gms.gcm.Task
import com.google.android.gms.internal.ads.v3_2
import com.google.android.gms.internal.base.zal
import common.Component
import containers.ContainerFactory
import events.Observer
import factory.DefaultCallbackFactory
import fallback.FallbackCallback
import loader.FileOpener
import loader.LoaderFactory
import loader.ModelLoader
import loader.MultiLoaderFactory
import loader.StreamUrlLoader
import loader.UrlModel
import lookup.LookupValue
import lookup.ValueLookup
import messaging.CallbackSource
import messaging.FactorySource
import messaging.MessageCallback
import messaging.MessageCallbackFactory
import primary.PrimaryCallback
import secondary.SecondaryCallback
import service.ServiceHook
import video.RetrieverInitializer
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayDeque
import java.util.Arrays
import java.util.TreeMap

class MediaToolkitMerged(@JvmField var mode: Int) : e0_2, FileOpener, LoaderFactory,
    RetrieverInitializer, ByteRangeCopier, ContainerFactory, Component, v3_2, zal,
    CallbackSource, FactorySource, ServiceHook, ValueLookup, Observer {
    override fun initialize(retriever: MediaMetadataRetriever, data: Any?) {
        retriever.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
    }

    override fun createCallback(context: Context): MessageCallback {
        // Mode 17 gives a PrimaryCallback, 18 a SecondaryCallback, and every other mode, including
        // 0, a FallbackCallback.
        return when (mode) {
            17 -> PrimaryCallback(context, 1)
            18 -> SecondaryCallback(context, 3)
            else -> FallbackCallback(context, 4)
        }
    }

    @Throws(IOException::class)
    override fun close(data: Any?) {
        (data as ParcelFileDescriptor).close()
    }

    /**
     * Only mode 0 yields a TreeMap; any other mode yields an ArrayDeque, so one instance's mode
     * decides both this container and the callback above.
     */
    override fun create(): Any {
        return when (mode) {
            0 -> TreeMap<Any, Any>()
            else -> ArrayDeque<Any>()
        }
    }

    override fun findByNumber(number: Int): LookupValue? = ValueCodes.forNumber(number)

    override fun getDataClass(): Class<*> {
        return ParcelFileDescriptor::class.java
    }

    override fun onChanged(value: Any?) {}

    override fun d(c: Class<*>): androidx.lifecycle.d0_2 {
        return ResettableViewModel()
    }

    /**
     * The third argument is a length, not an end index: offset 2 and length 3 copy bytes[2],
     * bytes[3] and bytes[4].
     */
    override fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        return Arrays.copyOfRange(bytes, offset, length + offset)
    }

    override fun createFactory(context: Context): MessageCallbackFactory {
        return DefaultCallbackFactory(context, 2)
    }

    override fun teardown() {}

    @Throws(FileNotFoundException::class)
    override fun open(file: File): Any {
        return ParcelFileDescriptor.open(file, 268435456)
    }

    /**
     * Delegates to the loader the factory builds from UrlModel to InputStream.
     */
    override fun build(factory: MultiLoaderFactory): ModelLoader {
        return StreamUrlLoader(factory.build(UrlModel::class.java, InputStream::class.java))
    }

    /**
     * Both checks answer false for every input.
     */
    override fun o(name: ComponentName, value: String): Boolean = false

    override fun p(task: Task): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun downloadBitmap(url: String?): Bitmap? {
            // Any IOException from connecting or reading is logged with the URL and turns into a
            // null result; the finally disconnects in every case, after use has closed the stream.
            try {
                val url1 = URL(url)
                val connection = url1.openConnection() as HttpURLConnection
                try {
                    connection.doInput = true
                    connection.connect()
                    val responseStream = connection.inputStream
                    // BitmapFactory gives null when the bytes don't decode, so null also covers a
                    // reply that is not an image.
                    return responseStream.use { BitmapFactory.decodeStream(it) }
                } finally {
                    connection.disconnect()
                }
            } catch (e: IOException) {
                Logger.warn("Downloading image failed", BreadcrumbBuffer(arrayOf("Url", url)))
            }
            return null
        }
    }
}
