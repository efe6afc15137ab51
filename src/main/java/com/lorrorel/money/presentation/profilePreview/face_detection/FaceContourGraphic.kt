/*
 * Reports the face status once, when it is constructed. On each overlay draw it then paints the
 * face's bounding box, scaled from image coordinates to the overlay's size.
 */
package com.lorrorel.money.presentation.profilePreview.face_detection

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.google.mlkit.vision.face.Face
import com.lorrorel.money.presentation.profilePreview.camera.GraphicOverlay

/**
 * One detected face drawn on the overlay as its box; VALID when the face lies wholly in the camera
 * image, NO_FACE otherwise.
 */
class FaceContourGraphic(
    overlay: GraphicOverlay,
    private val face: Face,
    private val imageRect: Rect,
    onSuccessCallback: (FaceStatus) -> Unit,
) : GraphicOverlay.Graphic(overlay) {

    private val paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    init {
        // The whole bounding box must lie inside imageRect; a box that crosses any edge gives
        // NO_FACE.
        onSuccessCallback(if (imageRect.contains(face.boundingBox)) FaceStatus.VALID else FaceStatus.NO_FACE)
    }

    override fun draw(canvas: Canvas) {
        // The scale maps image pixels to overlay pixels. For example, a 480-wide image on a
        // 1080-wide overlay gives 2.25, so a box left edge of 100 is drawn at 225.
        val scaleX = overlay.width.toFloat() / imageRect.width()
        val scaleY = overlay.height.toFloat() / imageRect.height()
        val box = face.boundingBox
        canvas.drawRect(box.left * scaleX, box.top * scaleY, box.right * scaleX, box.bottom * scaleY, paint)
    }
}
