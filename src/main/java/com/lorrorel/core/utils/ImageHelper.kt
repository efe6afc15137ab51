/*
 * Gets a picture or document from the user and turns the result into something the app can read.
 * Gallery and document picks only fire launchers the caller registered, and a dialog can offer
 * both. A camera capture first creates a file under the app's pictures folder, exposes it through
 * FileProvider and remembers its Uri in the SavedStateHandle, so the Uri can still be read through
 * pictureUri once the camera returns. getFilePathFromUri copies any readable Uri into a cache file
 * and hands back that file's path.
 */
package com.lorrorel.core.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.SavedStateHandle
import com.lorrorel.core.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImageHelper (val context: Context, stateHandle: SavedStateHandle) {

    /**
     * Stored under "photo_uri" in the handle, so it survives recreation of the owner while the
     * camera app is in front.
     */
    private var photoUri: Uri? by SavedStateProperty("photo_uri", stateHandle)

    val pictureUri: Uri?
        get() = photoUri

    fun choosePhotoFromGallery(requestPickImage: ActivityResultLauncher<String>) {
        requestPickImage.launch("image/*")
    }

    @Throws(IOException::class)
    fun createImageFile(): File {
        // Second-resolution stamp; createTempFile adds its own random part, so two calls in the
        // same second still get distinct names.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // Create an image file name
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
    }

    /**
     * Creates the target file, turns it into a content Uri and launches the camera on it; a
     * failure at any step ends in onError instead.
     */
    fun takePictureFromCamera(applicationId: String, requestPicture: ActivityResultLauncher<Uri>, onError: () -> Unit) {
        var photoFile: File? = null
        try {
            photoFile = createImageFile()
        } catch (ex: IOException) {
        }
        // Continue only if the File was successfully created
        var uri: Uri? = null
        if (photoFile != null) {
            try {
                // applicationId serves as the FileProvider authority; a file outside the
                // provider's configured paths throws and leaves uri null.
                val uriForFile = FileProvider.getUriForFile(context, applicationId, photoFile)
                // Set before launching, so pictureUri already points at the capture when the
                // result arrives.
                photoUri = uriForFile
                uri = uriForFile
            } catch (e: Exception) {
            }
        }

        if (uri == null) {
            onError()
        } else {
            requestPicture.launch(uri)
        }
    }


    fun chooseDocument(requestDocument: ActivityResultLauncher<Array<String>>) {
        requestDocument.launch(arrayOf("image/png", "image/jpeg", "application/pdf"))
    }

    /** Lets the user choose where the file comes from: a picture from the gallery or a document (PDF too). */
    fun showPickORGallery(
        galleryLauncher: ActivityResultLauncher<String>,
        pdfLauncher: ActivityResultLauncher<Array<String>>
    ) {
        // Item order matters: index 0 opens the gallery and every other index opens the document
        // picker.
        val choices = arrayOf(context.getString(R.string.text_gallery), context.getString(R.string.btn_document))
        AlertDialog.Builder(context)
            .setItems(choices) { _, which ->
                if (which == 0) choosePhotoFromGallery(galleryLauncher) else chooseDocument(pdfLauncher)
            }
            .show()
    }

    fun getMimeType(context: Context, uri: Uri): String? {
        // Null when the resolver cannot tell the type.
        return context.contentResolver.getType(uri)
    }

    fun isPdf(context: Context, uri: Uri): Boolean {
        val type: String? = getMimeType(context, uri)
        return type == "application/pdf"
    }

    fun getFilePathFromUri(context: Context, uri: Uri, uniqueName: Boolean): String {
        if(uri.path?.contains("file://") == true) {
            return uri.path!!
        }
        // Content Uris take the extension from their MIME type, e.g. "image/jpeg" becomes "jpg";
        // other Uris take it from the path's file suffix.
        val extension: String? = when {
            uri.scheme.equals(ContentResolver.SCHEME_CONTENT) -> {
                val mime: MimeTypeMap = MimeTypeMap.getSingleton()
                mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
            }
            else -> {
                uri.path?.let { MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(it)).toString()) }
            }
        }
        val ext = extension ?: ""
        var timeStamp = ""
        if (uniqueName) {
            timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        }

        // Without uniqueName the name is always "temp_file_.<ext>", so each call overwrites the
        // same cache file; with no known extension it ends in a bare dot.
        val filename = "temp_file_$timeStamp.$ext"
        val file = File(context.cacheDir, filename)
        // An existing file is reused; the stream below truncates it.
        file.createNewFile()
        var fileOutputStream: FileOutputStream? = null
        var inputStream: InputStream? = null
        try {
            fileOutputStream = FileOutputStream(file)
            inputStream = context.contentResolver.openInputStream(uri)
            // If the resolver returns no stream, the cache file stays empty and its path is still
            // returned.
            inputStream?.let { stream ->
                val buffer = ByteArray(8 * 1024)
                var read: Int
                while (stream.read(buffer).also { read = it } > 0) {
                    fileOutputStream.write(buffer, 0, read)
                }
            }
            fileOutputStream.flush()
        } catch(e: Exception) {
            e.printStackTrace()
            // The partial copy is removed and an empty string is returned instead of throwing.
            file.delete()
            return ""
        } finally {
            // Both streams are closed whether the copy succeeds or fails.
            inputStream?.close()
            fileOutputStream?.close()
        }
        return file.path
    }

}
