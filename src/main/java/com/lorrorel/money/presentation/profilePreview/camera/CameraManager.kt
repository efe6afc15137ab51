/*
 * startCamera waits for the process camera provider, unbinds whatever was bound, and binds the
 * preview, face analysis and still capture for the current lens to the lifecycle owner.
 * switchCamera flips the lens and rebinds through the same path. Frames are analyzed on one
 * background thread, while provider setup and capture callbacks run on the main thread. destroy
 * shuts that thread, stops the analyzer and unbinds every use case, so it belongs at the end of
 * the manager's use.
 */
package com.lorrorel.money.presentation.profilePreview.camera

import android.content.Context
import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.lorrorel.core.utils.AppLog
import com.lorrorel.money.presentation.profilePreview.face_detection.FaceDetectorProcessor
import com.lorrorel.money.presentation.profilePreview.face_detection.FaceStatus
import java.io.File
import java.util.concurrent.Executors

/**
 * Binds the preview, the face analyzer and the still capture to the front camera (or the other
 * lens after switchCamera), tied to the given lifecycle owner.
 */
class CameraManager(
    private val context: Context,
    private val previewView: PreviewView,
    private val lifecycleOwner: LifecycleOwner,
    graphicOverlay: GraphicOverlay,
    onFaceStatus: (FaceStatus) -> Unit,
) {
    /**
     * A single thread means frames are analyzed one at a time.
     */
    private val cameraExecutor = Executors.newSingleThreadExecutor()
    private val analyzer = FaceDetectorProcessor(graphicOverlay, onFaceStatus)
    /**
     * The same capture use case is rebound on each startCamera, so takePicture keeps working after
     * a lens switch.
     */
    private val imageCapture = ImageCapture.Builder().build()
    /**
     * Stays null until the provider future completes; until then switchCamera returns null.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var lensFacing = CameraSelector.LENS_FACING_FRONT

    fun startCamera() {
        val future = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main executor. Any failure while getting the provider or
        // binding is logged rather than thrown.
        future.addListener({
            runCatching {
                cameraProvider = future.get().apply {
                    // Unbinding first lets this run again, as switchCamera does, without binding
                    // the use cases twice.
                    unbindAll()
                    val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
                    // Keeping only the latest frame drops frames that arrive while the detector is
                    // busy, so the face status follows the newest frame.
                    val analysis = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()
                        .also { it.setAnalyzer(cameraExecutor, analyzer) }
                    bindToLifecycle(lifecycleOwner, selector(lensFacing), preview, analysis, imageCapture)
                }
            }.onFailure { AppLog.handleException("CameraManager", it) }
        }, ContextCompat.getMainExecutor(context))
    }

    /** Turns to the other lens; null when the device has none. */
    fun switchCamera(): Int? {
        val other = if (lensFacing == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_BACK
        else CameraSelector.LENS_FACING_FRONT
        // If the camera has not started or there is no camera on the other side, the lens stays
        // unchanged and the method returns null.
        if (cameraProvider?.hasCamera(selector(other)) != true) return null
        lensFacing = other
        startCamera()
        return lensFacing
    }

    /** Saves the current frame to [file] and hands on its uri. */
    fun takePicture(file: File, onSaved: (Uri) -> Unit) {
        imageCapture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                // savedUri can be null, and then the file's own uri is handed on instead.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) = onSaved(output.savedUri ?: Uri.fromFile(file))

                // Failures are only logged, so onSaved is not called when the capture fails.
                override fun onError(exception: ImageCaptureException) = AppLog.handleException("CameraManager", exception)
            },
        )
    }

    fun destroy() {
        cameraExecutor.shutdown()
        analyzer.stop()
        cameraProvider?.unbindAll()
    }

    private fun selector(lens: Int) = CameraSelector.Builder().requireLensFacing(lens).build()
}
