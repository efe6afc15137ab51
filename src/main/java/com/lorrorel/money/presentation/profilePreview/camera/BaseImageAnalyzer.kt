package com.lorrorel.money.presentation.profilePreview.camera

import android.graphics.Rect
import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

/** Runs a detector on each camera frame and hands its results, with the frame's crop, to the subclass. */
abstract class BaseImageAnalyzer<T> : ImageAnalysis.Analyzer {
    abstract val graphicOverlay: GraphicOverlay

    @OptIn(ExperimentalGetImage::class)
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image ?: return imageProxy.close()
        val rotation = imageProxy.imageInfo.rotationDegrees
        // The detector's boxes are in the upright frame, so a quarter-turned frame's crop is turned too.
        val rect = mediaImage.cropRect.let { if (rotation % 180 == 0) it else Rect(it.top, it.left, it.bottom, it.right) }
        detectInImage(InputImage.fromMediaImage(mediaImage, rotation))
            .addOnSuccessListener { onSuccess(it, graphicOverlay, rect) }
            .addOnFailureListener { onFailure(it) }
            .addOnCompleteListener { imageProxy.close() }
    }

    abstract fun stop()

    protected abstract fun detectInImage(image: InputImage): Task<T>

    protected abstract fun onSuccess(results: T, graphicOverlay: GraphicOverlay, rect: Rect)

    protected abstract fun onFailure(e: Exception)
}
