/*
 * Shows logged practices as rows, each with an image loaded from the server, and handles the
 * result of choosing a new image for upload. Binding loads each row's image by the practice's
 * encId and gives its label an UploadButtonClickListener with a fresh UploadIntentAction.
 * handleImageResult reads the returned Intent and works a file path out of it into a
 * ChildSearchAdapterHolder. It then hands that holder and this adapter to UploadFileCoroutine,
 * which is passed to m1_2.p0 with a scope from the background dispatcher. The request code decides
 * whether the Intent carries a Bitmap in its extras or a chosen Uri.
 */
package app.obdetia

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.flows.Dispatchers as AppDispatchers
import app.net3.VolleyHolder
import app.ui.binding.LoadingCardBinding
import cache.ImageCache
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.sportFinish.SportFinishLoggedPractices
import com.android.volley.RequestQueue
import com.google.android.gms.internal.ads.m1_2
import com.android.volley.toolbox.ImageLoader
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import recycler.BaseHolder
import refs.ChildSearchAdapterHolder
import app.channels.Channels2 as ScopeFactory
import util.LiveDataUtils

class PracticeUploadAdapter(
    val activity: Activity,
    val context: Context,
    val list: ArrayList<SportFinishLoggedPractices>,
    val encPlanId: String,
    val engineId: String,
    @JvmField val fragment: BaseFragment
) :
    RecyclerView.Adapter<BaseHolder>() {

    @JvmField
    var selectedPath: String = ""
    @JvmField
    var selectedName: String = ""

    @JvmField
    var picker: UploadIntentAction? = null

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        val uploadHolder = holder as UploadBinding
        val item = list[position]
        val item2 = uploadHolder.binding

        // Lazily create the shared request queue and image loader.
        if (VolleyHolder.requestQueue == null) {
            VolleyHolder.requestQueue = m1_2.v0(App.appContext)
        }
        val requestQueue = VolleyHolder.requestQueue as RequestQueue
        if (VolleyHolder.imageLoader == null) {
            if (VolleyHolder.imageCache == null) {
                VolleyHolder.imageCache = ImageCache()
            }
            VolleyHolder.imageLoader = ImageLoader(requestQueue, VolleyHolder.imageCache)
        }
        // The image address is built from the practice's encId, so rows differ only by that id.
        item2.imageView.setImageUrl(
            "https://www.app-host.example/Other/ImageLoader/4?file=${item.encId}",
            VolleyHolder.imageLoader
        )
        // A new UploadIntentAction is made on every bind and tied to this holder, so it always
        // targets the row being bound now.
        val intentAction = UploadIntentAction(activity, uploadHolder)
        item2.label.setOnClickListener(
            UploadButtonClickListener(
                uploadHolder,
                this@PracticeUploadAdapter,
                intentAction,
                item, activity, context
            )
        )
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val item = LayoutInflater.from(parent.context).inflate(R.layout.item_sport_upload_images, parent, false)

        return UploadBinding(LoadingCardBinding.bind(item))
    }


    @Suppress("DEPRECATION")
    @Throws(FileNotFoundException::class)
    fun handleImageResult(requestCode: Int, data: Intent?) {
        // The path starts empty and stays empty if no branch below finds one, for example when the
        // media store cursor is null.
        val textHolder = ChildSearchAdapterHolder()
        textHolder.value = ""
        // Request code 104 expects a Bitmap under the "data" extra. Every other code is treated as
        // a chosen Uri in data.data.
        if (requestCode == 104) {
            var bm: Bitmap
            // The nullable chain is cast to a non-null Bitmap, so a missing Intent or extra throws
            // here instead of passing null on.
            bm = data?.extras?.get("data") as Bitmap
            val bytes = ByteArrayOutputStream()
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            // The bitmap is saved to the media store. The returned Uri is then queried for its
            // _data column to get a file path.
            val path = MediaStore.Images.Media.insertImage(
                context.applicationContext.contentResolver,
                bm,
                "Title",
                null
            )
            val uri = Uri.parse(path)
            if (context.contentResolver != null) {
                val cursor = context.contentResolver.query(uri, null, null, null, null)
                if (cursor != null) {
                    cursor.moveToFirst()
                    textHolder.value = cursor.getString(cursor.getColumnIndex("_data"))
                    cursor.close()
                }
            }

            bm = data!!.extras?.get("data") as Bitmap
        } else {
            val fileUri = data?.data
            val pickedUri = data?.data
            // Document Uris are resolved by their provider authority. Other Uris fall through to
            // the content and file scheme checks below.
            if (DocumentsContract.isDocumentUri(activity, pickedUri)) {
                if (pickedUri!!.authority == "com.android.externalstorage.documents") {
                    val docId = DocumentsContract.getDocumentId(pickedUri)
                    // A document id such as primary:DCIM/a.jpg splits into primary and DCIM/a.jpg,
                    // which gives the external storage root plus /DCIM/a.jpg.
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (split[0].equals("primary", ignoreCase = true)) {
                        textHolder.value =
                            Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    } else {
                        textHolder.value = "Select Video Only"
                    }
                } else if (pickedUri.authority == "com.android.providers.downloads.documents") {
                    val uri = Uri.parse("content://downloads/public_downloads")
                    val downloadId = DocumentsContract.getDocumentId(pickedUri)
                    val numericId = downloadId.toLongOrNull()
                    // Download ids take three forms. With raw: followed by a path, the path is
                    // used as is after dropping the four-character prefix. A plain number such as
                    // 42 is appended to the public downloads Uri. Anything else is looked up on
                    // the chosen Uri itself.
                    textHolder.value = if (downloadId.startsWith("raw:")) {
                        downloadId.substring(4)
                    } else if (numericId != null) {
                        val downloadUri = ContentUris.withAppendedId(uri, numericId)
                        LiveDataUtils.getDataColumn(activity, downloadUri, null, null)
                    } else {
                        LiveDataUtils.getDataColumn(activity, pickedUri, null, null)
                    }
                } else if (pickedUri.authority == "com.android.providers.media.documents") {
                    val docId = DocumentsContract.getDocumentId(pickedUri)
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // An id like image:17 gives type image and row id 17, which selects the images
                    // table and the _id=? row. An unknown type leaves contentUri null.
                    val type = split[0]
                    var contentUri: Uri? = null
                    if ("image" == type) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else if ("video" == type) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    } else if ("audio" == type) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    val selection = "_id=?"
                    val selectionArgs = arrayOf(split[1])
                    textHolder.value = LiveDataUtils.getDataColumn(activity, contentUri, selection, selectionArgs)
                } else {
                    textHolder.value = "Select Video Only"
                }
            } else if ("content".equals(pickedUri!!.scheme, ignoreCase = true)) {
                // For this authority the last path segment becomes the value, without querying the
                // _data column.
                if (pickedUri.authority == "com.google.android.apps.photos.content") {
                    textHolder.value = pickedUri.lastPathSegment
                } else {
                    textHolder.value = LiveDataUtils.getDataColumn(
                        activity,
                        pickedUri,
                        null,
                        null
                    )
                }
            } else if ("file".equals(pickedUri.scheme, ignoreCase = true)) {
                // A file Uri already carries the path, so it is used directly.
                textHolder.value = pickedUri.path
            } else textHolder.value = "Select Video Only"
            val contentResolver = activity.contentResolver
            contentResolver.openInputStream(fileUri!!)?.use { BitmapFactory.decodeStream(it) }
        }
        // Both branches end here. The adapter and the holder with the found path, or the empty
        // string, go to UploadFileCoroutine, and that is passed to m1_2.p0 with a scope from the
        // background dispatcher.
        m1_2.p0(
            ScopeFactory.createScope(AppDispatchers.background),
            null,
            UploadFileCoroutine(this, textHolder, null),
            3
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position has its own view type, so holders are never shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


}
