/*
 * Runs ML Kit face detection on camera frames and turns each result into overlay graphics plus a
 * FaceStatus callback. The class overrides hooks of BaseImageAnalyzer: detectInImage starts
 * detection, and onSuccess and onFailure handle the outcome. An empty result or a failed detection
 * reports NO_FACE directly. When faces are found, status reporting is handed to each
 * FaceContourGraphic, which receives the same callback.
 */
package com.lorrorel.money.presentation.profilePreview.face_detection

import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.lorrorel.core.utils.AppLog
import com.lorrorel.money.presentation.profilePreview.camera.BaseImageAnalyzer
import com.lorrorel.money.presentation.profilePreview.camera.GraphicOverlay
import java.io.IOException

class FaceDetectorProcessor(
    private val view: GraphicOverlay,
    private val onSuccessCallback: (FaceStatus) -> Unit,
) : BaseImageAnalyzer<List<Face>>() {

    /**
     * Fast mode trades accuracy for frame rate, and all contours are requested because the contour
     * graphics draw them.
     */
    private val realTimeOpts = FaceDetectorOptions.Builder()
        .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
        .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
        .build()

    private val detector = FaceDetection.getClient(realTimeOpts)
    override fun detectInImage(image: InputImage): Task<List<Face>> {
        return detector.process(image)
    }

    override fun stop() {
        try {
            // close() can throw IOException; it is logged so that stopping never propagates an
            // error.
            detector.close()
        } catch (e: IOException) {
            AppLog.handleException("FaceDetectionProcessor", e)
        }
    }

    override fun onSuccess(
        results: List<Face>,
        graphicOverlay: GraphicOverlay,
        rect: Rect,
    ) {
        // Clearing first removes the previous frame's graphics, so faces that have left the frame
        // stop being drawn.
        graphicOverlay.clear()
        if (results.isNullOrEmpty()) {
            onSuccessCallback(FaceStatus.NO_FACE)
        } else {
            results.forEach {
                // No status is sent here for non-empty results; each graphic gets the callback and
                // the face bounds rect to decide on one.
                val graphic = FaceContourGraphic(graphicOverlay, it, rect, onSuccessCallback)
                graphicOverlay.add(graphic)
            }
            graphicOverlay.postInvalidate()
        }
    }

    /**
     * A failed detection is reported the same as an empty frame, so the UI never waits on an
     * error.
     */
    override fun onFailure(e: Exception) {
        onSuccessCallback(FaceStatus.NO_FACE)
    }

    override val graphicOverlay: GraphicOverlay
        get() = view

    companion object
}
