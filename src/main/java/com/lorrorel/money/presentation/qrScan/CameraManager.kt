/*
 * Binds CameraX preview and image-analysis use cases to the back camera for QR scanning and adds
 * tap-to-focus and pinch-to-zoom on the preview. startCamera unbinds anything bound earlier. It
 * then waits for the provider future on the main executor, builds both use cases sized to the
 * PreviewView, and binds them to the lifecycle owner. Frames are analysed by ScanCodeAnalyzer on a
 * private single-thread executor, and results go to onSuccessCallback. Any exception thrown while
 * setting up is turned into its message and passed to onScanFailed. destroy shuts the executor
 * down.
 */
package com.lorrorel.money.presentation.qrScan

import android.content.Context
import android.util.Size
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.ZoomState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.common.util.concurrent.ListenableFuture
import com.lorrorel.core.components.qrcode.PreviewTouchListener
import com.lorrorel.core.components.qrcode.ScanCodeAnalyzer
import com.lorrorel.core.components.qrcode.ScannerOverlayView
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal class CameraManager(
    private val context: Context,
    private val previewView: PreviewView,
    private val scannerOverlayView: ScannerOverlayView,
    private val lifecycleOwner: LifecycleOwner,
    private val onSuccessCallback: (String) -> Unit,
    private val onScanFailed: (String?) -> Unit = {},
) {
    // This is assigned only when the provider future resolves inside startCamera, so stopCamera
    // and destroy do nothing before the first successful start.
    private var cameraProvider: ProcessCameraProvider? = null
    private var imageAnalyzer: ImageAnalysis? = null
    // The future is requested once at construction. Each startCamera call adds another listener to
    // it, and a listener runs promptly if the future has already completed.
    val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(context)
    // Using a single thread keeps frame analysis off the main thread and processes frames one at a
    // time.
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    fun destroy() {
        cameraExecutor.shutdown()
        imageAnalyzer?.clearAnalyzer()
        cameraProvider?.unbindAll()
    }

    fun startCamera() {
        // The outer runCatching covers registering the listener. The inner one covers the setup
        // that runs later on the main executor, after startCamera has returned.
        runCatching {
            // Unbinding first makes a repeated start replace the previously bound use cases
            // instead of adding to them.
            stopCamera()
            cameraProviderFuture.addListener({
                runCatching {
                    cameraProvider = cameraProviderFuture.get()
                    val previewUseCase = Preview.Builder().build().also {
                        it.setSurfaceProvider(previewView.surfaceProvider)
                    }
                    // The analysis resolution and the ScanCodeAnalyzer share the preview's pixel
                    // size, so the view must already be laid out. If it is not attached, display
                    // is null, and the resulting exception reaches onScanFailed.
                    imageAnalyzer = ImageAnalysis.Builder()
                        .setDefaultResolution(
                            Size(
                                previewView.width,
                                previewView.height,
                            ),
                        )
                        .setTargetRotation(previewView.display.rotation)
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()
                        .also {
                            it.setAnalyzer(
                                cameraExecutor,
                                ScanCodeAnalyzer(
                                    scannerOverlayView.getScannerBoxRect(),
                                    previewView.width.toFloat(),
                                    previewView.height.toFloat(),
                                    onSuccessCallback,
                                ),
                            )
                        }

                    val camera = cameraProvider?.bindToLifecycle(
                        lifecycleOwner,
                        CameraSelector.DEFAULT_BACK_CAMERA,
                        previewUseCase,
                        imageAnalyzer,
                    )
                    // Gestures are wired only after binding, because the zoom state and control
                    // belong to the camera just bound.
                    bindTouchListener(camera?.cameraInfo?.zoomState, camera?.cameraControl)
                }.onFailure { onScanFailed(it.message) }
            }, ContextCompat.getMainExecutor(context))
        }.onFailure { onScanFailed(it.message) }
    }

    fun stopCamera() {
        cameraProvider?.unbindAll()
    }

    // Forwards tap-to-focus and pinch-to-zoom gestures on the preview to the camera
    private fun bindTouchListener(zoomState: LiveData<ZoomState>?, cameraControl: CameraControl?) {
        val touchListener = PreviewTouchListener(context)
        touchListener.setCustomTouchListener(object : PreviewTouchListener.CustomTouchListener {
            override fun focus(pointX: Float, pointY: Float) {
                cameraFocus(cameraControl, pointX, pointY)
            }

            override fun zoom(delta: Float) {
                // The new ratio is the current ratio times the gesture delta; for example, 2.0 ×
                // 1.1 gives 2.2. Nothing happens while the zoom state has no value yet.
                zoomState?.value?.zoomRatio?.apply {
                    cameraControl?.setZoomRatio(this * delta)
                }
            }
        })
        previewView.setOnTouchListener(touchListener)
    }

    private fun cameraFocus(cameraControl: CameraControl?, pointX: Float, pointY: Float) {
        // The factory works in the preview view's pixel space, so a tap at (width/2, height/2)
        // meters the centre of the surface.
        val factory = SurfaceOrientedMeteringPointFactory(
            previewView.width.toFloat(),
            previewView.height.toFloat(),
        )
        val autoFocusPoint = factory.createPoint(pointX, pointY)
        val action = FocusMeteringAction.Builder(
            autoFocusPoint,
            FocusMeteringAction.FLAG_AF,
        ).setAutoCancelDuration(
            4,
            TimeUnit.SECONDS,
        ).build()
        cameraControl?.startFocusAndMetering(action)
    }

    companion object
}
