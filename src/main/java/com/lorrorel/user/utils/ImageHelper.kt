/*
 * Starts gallery or camera image picks through launchers the caller registers. For the camera it
 * first creates an empty JPEG in the app's external pictures directory and turns it into a content
 * URI with FileProvider. It keeps that URI so the caller can read it back through getPhotoUri once
 * the capture result arrives. Failures in file creation or URI building reach the caller only
 * through onError.
 */
package com.lorrorel.user.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImageHelper(private val context: Context) {


    /**
     * Set only by takePictureFromCamera, before the capture is launched; it keeps the last URI
     * after later failures.
     */
    private var photoURI: Uri? = null

    fun getPhotoUri(): Uri? = photoURI

    // --- Pour choisir une image depuis la galerie ---
    fun choosePhotoFromGallery(
        requestPickImage: ActivityResultLauncher<String>
    ) {
        requestPickImage.launch("image/*")
    }

    // --- Crée un fichier temporaire pour la caméra ---
    @Throws(IOException::class)
    fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File? =
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds a random part between prefix and suffix, so calls within the same
        // second still get distinct files; a null storageDir falls back to the default temp
        // directory.
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }

    // --- Prend une photo avec la caméra ---
    fun takePictureFromCamera(
        requestPicture: ActivityResultLauncher<Uri>,
        onError: () -> Unit
    ) {
        var photoFile: File? = null
        try {
            photoFile = createImageFile()
        } catch (ex: IOException) {
            // Ignore, handled below
        }

        if (photoFile == null) {
            onError.invoke()
            return
        }

        try {
            // The package name is used as the authority, and FileProvider throws
            // IllegalArgumentException when the file lies outside the provider's configured roots;
            // that case ends in onError below.
            photoURI = FileProvider.getUriForFile(
                context, context.packageName, photoFile
            )
            if (photoURI == null) {
                onError.invoke()
                return
            }
            requestPicture.launch(photoURI!!)
        } catch (e: IllegalArgumentException) {
            onError.invoke()
        }
    }

}
