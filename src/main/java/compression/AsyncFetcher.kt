package compression

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.hideprogress.CompressionPatch
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope

/**
 * Compresses an image file into the app's cache (scaled down to the patch's longest side, JPEG at
 * its quality) and gives the new file; the original is left as it is.
 */
class AsyncFetcher(
    private val patch: CompressionPatch,
    private val context: Context,
    private val file: File
) : suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > patch.maxSide) sample *= 2
        val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return file
        val out = File(File(context.cacheDir, "compressor").apply { mkdirs() }, file.name)
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, patch.quality, it) }
        return out
    }
}
