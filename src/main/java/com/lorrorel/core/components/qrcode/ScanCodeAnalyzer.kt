package com.lorrorel.core.components.qrcode

import android.graphics.Rect
import android.graphics.RectF
import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

internal class ScanCodeAnalyzer(
    private val scannerBoxRectF: RectF, // The scanner rectangle on the screen
    private val previewWidth: Float, // Width of the preview view
    private val previewHeight: Float, // Height of the preview view
    private val onSuccessListener: (String) -> Unit, // Listener for successful scans
) : ImageAnalysis.Analyzer {
    val options: BarcodeScannerOptions =
        BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
    private val barcodeScanner: BarcodeScanner = BarcodeScanning.getClient(options)

    // Define allowed value types
    private val allowedValueTypes = listOf(Barcode.TYPE_TEXT, Barcode.TYPE_URL)

    @OptIn(ExperimentalGetImage::class)
    override fun analyze(image: ImageProxy) {

        val mediaImage = image.image ?: return

        val rotationDegrees = image.imageInfo.rotationDegrees
        val imageWidth = mediaImage.width.toFloat()
        val imageHeight = mediaImage.height.toFloat()

        // Map the scanner rect to the actual image dimensions
        val mappedScannerRect =
            mapScannerRectToImageCoordinates(
                scannerRect = scannerBoxRectF,
                imageWidth = imageWidth,
                imageHeight = imageHeight,
                rotationDegrees = rotationDegrees,
            )

        // Prepare the InputImage for ML Kit processing
        val inputImage = InputImage.fromMediaImage(mediaImage, rotationDegrees)

        // Process the image with the barcode scanner
        val task = barcodeScanner.process(inputImage)
        // The frame stays open until the scan task finishes. CameraX sends no further frames to
        // this analyzer until the current one is closed, so closing in the listeners paces
        // scanning to ML Kit's speed.
        task.addOnSuccessListener { barcodes ->
                if (barcodes.isNotEmpty()) {

                    // Filter barcodes by allowed value types
                    val filteredBarcodes =
                        barcodes.filter { it.valueType in allowedValueTypes }

                    filteredBarcodes.forEach { barcode ->
                        if (barcode.valueType in allowedValueTypes) {
                            // Codes without a raw value or a bounding box are skipped.
                            barcode.rawValue?.let { value ->
                                barcode.boundingBox?.let { rect ->
                                    if (mappedScannerRect.contains(rect)) {
                                        // Every matching code in a frame reaches the listener, and
                                        // the same code fires again on later frames.
                                        onSuccessListener(value)
                                        return@forEach
                                    }
                                }
                            }
                        }
                    }
                }
            }
            .addOnFailureListener { image.close() }
            .addOnCompleteListener { image.close() }
    }

    fun mapScannerRectToImageCoordinates(
        scannerRect: RectF,
        imageWidth: Float,
        imageHeight: Float,
        rotationDegrees: Int,
    ): Rect {
        // At 90 or 270 degrees the upright image has its sides swapped. The preview fills the
        // view and crops the overflow evenly, so one scale applies to both axes plus a centred
        // offset. Example: a 640x480 frame at 90 degrees with a 1080x1920 preview gives scale
        // 3.0 and an X offset of 180.
        val uprightWidth =
            if (rotationDegrees == 0 || rotationDegrees == 180) imageWidth else imageHeight
        val uprightHeight =
            if (rotationDegrees == 0 || rotationDegrees == 180) imageHeight else imageWidth
        val scale = maxOf(previewWidth / uprightWidth, previewHeight / uprightHeight)
        val offsetX = (uprightWidth * scale - previewWidth) / 2f
        val offsetY = (uprightHeight * scale - previewHeight) / 2f

        val left = ((scannerRect.left + offsetX) / scale).toInt()
        val top = ((scannerRect.top + offsetY) / scale).toInt()
        val right = ((scannerRect.right + offsetX) / scale).toInt()
        val bottom = ((scannerRect.bottom + offsetY) / scale).toInt()

        return Rect(left, top, right, bottom)
    }
}
