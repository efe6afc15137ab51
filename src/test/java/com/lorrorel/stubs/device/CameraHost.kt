package com.lorrorel.stubs.device

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.common.InputImage
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import java.lang.reflect.Proxy
import java.util.concurrent.Executor

/**
 * Stand-in for the device's back camera and its on-device barcode reading (CameraX's camera provider, ML Kit's
 * barcode scanner), which the JVM lacks. The project's camera and analyzer code runs as it is: binding an image
 * analysis to the camera keeps its analyzer; [show] holds a code before the camera, which hands the analyzer a
 * frame, and the barcode reader finds that code in the middle of the frame. Robolectric shadows, named in the
 * @Config of a test that scans ([SHADOWS]).
 */
object CameraHost {
    val SHADOWS = arrayOf(ShadowCameraProviderCompanion::class, ShadowCameraProvider::class, ShadowImageAnalysis::class,
        ShadowBarcodeScanning::class, ShadowInputImage::class)

    private const val WIDTH = 480
    private const val HEIGHT = 640

    @Volatile
    private var analysis: ShadowImageAnalysis? = null

    @Volatile
    private var code: String? = null

    /** Whether an analysis is bound to the camera with its analyzer set. */
    val running get() = analysis?.analyzer != null

    /** Forgets the camera bound last (the tests of a class share this object, each with its own activity). */
    fun reset() {
        analysis = null
        code = null
    }

    /** The code is held before the camera: the analysis gets a frame with it. */
    fun show(code: String) {
        val bound = analysis ?: error("the camera is not running")
        this.code = code
        bound.executor!!.execute { bound.analyzer!!.analyze(frame()) }
    }

    private fun frame(): ImageProxy {
        val image = object : Image() {
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = WIDTH
            override fun getHeight() = HEIGHT
            override fun getTimestamp() = System.nanoTime()
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes(): Array<Plane> = emptyArray()
            override fun close() = Unit
        }
        val info = proxy(ImageInfo::class.java) { name -> if (name == "getTimestamp") 0L else if (name == "getRotationDegrees") 0 else null }
        return proxy(ImageProxy::class.java) { name ->
            when (name) {
                "getImage" -> image
                "getImageInfo" -> info
                "getWidth" -> WIDTH
                "getHeight" -> HEIGHT
                "getFormat" -> ImageFormat.YUV_420_888
                "getCropRect" -> Rect(0, 0, WIDTH, HEIGHT)
                else -> null
            }
        }
    }

    /** What the barcode reader finds in a frame: the code shown, in the middle of it. */
    private fun read(): List<Barcode> {
        val value = code ?: return emptyList()
        val box = Rect(WIDTH / 2 - 8, HEIGHT / 2 - 8, WIDTH / 2 + 8, HEIGHT / 2 + 8)
        val source = proxy(BarcodeSource::class.java) { name ->
            when (name) {
                "getFormat" -> Barcode.FORMAT_QR_CODE
                "getValueType" -> if (value.startsWith("http")) Barcode.TYPE_URL else Barcode.TYPE_TEXT
                "getBoundingBox" -> box
                "getRawValue", "getDisplayValue" -> value
                "getRawBytes" -> value.toByteArray()
                "getCornerPoints" -> arrayOf(Point(box.left, box.top), Point(box.right, box.top), Point(box.right, box.bottom), Point(box.left, box.bottom))
                else -> null
            }
        }
        return listOf(Barcode(source))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, m, a ->
            when (m.name) {
                "equals" -> self === a!![0]
                "hashCode" -> System.identityHashCode(self)
                "toString" -> "CameraHost(${type.simpleName})"
                else -> answer(m.name) ?: when (m.returnType) {
                    Int::class.javaPrimitiveType -> 0
                    Long::class.javaPrimitiveType -> 0L
                    Boolean::class.javaPrimitiveType -> false
                    else -> null
                }
            }
        } as T

    @Implements(ProcessCameraProvider.Companion::class)
    class ShadowCameraProviderCompanion {
        @Implementation
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            Class.forName("androidx.camera.lifecycle.LifecycleCameraProviderImpl").let { impl ->
                Futures.immediateFuture(ProcessCameraProvider::class.java.getDeclaredConstructor(impl)
                    .apply { isAccessible = true }.newInstance(impl.getDeclaredConstructor().newInstance()))
            }
    }

    @Implements(ProcessCameraProvider::class)
    class ShadowCameraProvider {
        @Implementation
        fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera? {
            useCases.filterIsInstance<ImageAnalysis>().lastOrNull()?.let { analysis = Shadow.extract(it) }
            return null
        }

        @Implementation
        fun unbindAll() {
            analysis = null
        }
    }

    @Implements(ImageAnalysis::class)
    class ShadowImageAnalysis {
        @Volatile
        var executor: Executor? = null

        @Volatile
        var analyzer: ImageAnalysis.Analyzer? = null

        @Implementation
        fun setAnalyzer(executor: Executor, analyzer: ImageAnalysis.Analyzer) {
            this.executor = executor
            this.analyzer = analyzer
        }

        @Implementation
        fun clearAnalyzer() {
            analyzer = null
        }
    }

    @Implements(BarcodeScanning::class)
    class ShadowBarcodeScanning {
        companion object {
            @JvmStatic
            @Implementation
            fun getClient(options: BarcodeScannerOptions): BarcodeScanner =
                Proxy.newProxyInstance(BarcodeScanner::class.java.classLoader, arrayOf(BarcodeScanner::class.java)) { self, m, a ->
                    when (m.name) {
                        "process" -> Tasks.forResult(read()) as Task<*>
                        "equals" -> self === a!![0]
                        "hashCode" -> System.identityHashCode(self)
                        else -> if (m.returnType == Int::class.javaPrimitiveType) 0 else null
                    }
                } as BarcodeScanner
        }
    }

    @Implements(InputImage::class)
    class ShadowInputImage {
        companion object {
            /** The frame as ML Kit takes it, without the library's usage logging (which needs ML Kit's Play services context). */
            @JvmStatic
            @Implementation
            fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage =
                InputImage::class.java.getDeclaredConstructor(Image::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Matrix::class.java).apply { isAccessible = true }
                    .newInstance(image, image.width, image.height, rotationDegrees, null)
        }
    }
}
