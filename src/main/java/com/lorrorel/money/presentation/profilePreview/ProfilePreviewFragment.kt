/*
 * Shows a live camera preview and enables the capture button only while face detection reports a
 * valid face. The fragment is itself the ObservableOnSubscribe: CameraManager pushes each
 * FaceStatus through processPicture into the stored emitter. That stream is de-duplicated and
 * debounced before it updates the button on the main thread. Capturing writes a temporary JPEG,
 * returns its URI as the "profile_picture" fragment result and navigates back. The view
 * subscription is cleared and the camera destroyed in onDestroyView; the disposable is disposed
 * for good in onDestroy.
 */
package com.lorrorel.money.presentation.profilePreview

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.utils.AppLog
import com.lorrorel.money.R
import com.lorrorel.money.databinding.FragmentProfilePreviewBinding
import com.lorrorel.money.presentation.profilePreview.camera.CameraManager
import com.lorrorel.money.presentation.profilePreview.face_detection.FaceStatus

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.jvm.JvmStatic

@AndroidEntryPoint(BaseFragment::class)
class ProfilePreviewFragment :
    Hilt_ProfilePreviewFragment<FragmentProfilePreviewBinding>(FragmentProfilePreviewBinding::inflate),
    ObservableOnSubscribe<FaceStatus> {

    @Inject lateinit var lorrorelNavigation: LorrorelNavigation

    /**
     * Created in onViewCreated, which is why onDestroyView checks isInitialized before using it.
     */
    lateinit var cameraManager: CameraManager
    /**
     * Stays null until the Observable is subscribed. Until then processPicture drops statuses.
     */
    private var emitter: ObservableEmitter<FaceStatus>? = null
    /**
     * Re-runs the permission check on grant so the camera starts. A denial leaves the camera off
     * with no further action.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean
            ->
            if (isGranted) {
                checkForPermission()
            }
        }
    private val compositeDisposable = CompositeDisposable()
    private val activityResultForSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            // The settings page sets no result, so the permission itself is checked.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                checkForPermission()
            }
        }

    /**
     * Keeps the last file created for a capture.
     */
    private var file: File? = null

    /**
     * If permission is granted, starts the camera. Otherwise it requests permission, and the grant
     * callback calls back into this method.
     */
    private fun checkForPermission() {

        when {
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                cameraManager.startCamera()
            }

            else -> {
                requestPermission.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * Names the file with a per-second timestamp. createTempFile appends its own unique part, so
     * two captures in the same second do not collide. If getExternalFilesDir returns null,
     * createTempFile falls back to the system temp directory.
     */
    @Throws(IOException::class)
    fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File? =
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses clear rather than dispose because the fragment can outlive its view. A recreated
        // view adds a new subscription to this same composite.
        compositeDisposable.clear()
        // Guards against the view being destroyed before onViewCreated assigned the manager.
        if (this::cameraManager.isInitialized) cameraManager.destroy()
    }

    private fun processPicture(status: FaceStatus) {
        // Forwards detector output into the reactive stream. It is a no-op until subscribe has
        // stored the emitter.
        emitter?.onNext(status)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applies the top inset to the toolbar and the bottom inset to the main layout.
        setUpEdgeToEdge(binding.toolbar) { insetView, insets ->
            insetView.setPadding(insetView.paddingLeft, insets.top, insetView.paddingRight, insetView.paddingBottom)
            binding.clMain.setPadding(
                binding.clMain.paddingLeft,
                binding.clMain.paddingTop,
                binding.clMain.paddingRight,
                insets.bottom
            )
        }

        // For example, VALID then INVALID within 200 ms yields only INVALID, once 200 ms pass
        // without a new status. Repeated identical statuses are dropped by distinctUntilChanged
        // before the debounce.
        compositeDisposable.add(
            Observable.create(this)
                .distinctUntilChanged()
                .debounce(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        val isFaceValid = it == FaceStatus.VALID
                        val drawable =
                            if (isFaceValid) R.drawable.auth_ic_capture_photo
                            else R.drawable.auth_ic_capture_disabled_photo
                        binding.ivCapture.isEnabled = isFaceValid
                        binding.ivCapture.setImageResource(drawable)
                    },
                    { AppLog.handleException(TAG, it) }
                )
        )

        // Built after the stream is set up so that detection callbacks have a subscriber to feed.
        // processPicture is passed as the status callback.
        cameraManager =
            CameraManager(
                requireContext(),
                binding.cameraPreview,
                viewLifecycleOwner,
                binding.graphicOverlay,
                ::processPicture
            )
        checkForPermission()

        binding.toolbar.apply { setNavigationOnClickListener { findNavController().navigateUp() } }

        binding.ivToggleCamera.apply {
            setOnClickListener {
                // A null result means no other camera was found, so only a debug log is written.
                if (cameraManager.switchCamera() == null) {
                    Log.d("ProfilePreview", "cameraProcessFuture: can't find another camera")
                }
            }
        }

        binding.ivCapture.apply {
            setOnSingleClickListener {
                // The file is stored in the field before capture. The callback's URI is returned
                // as a string under "picture", then the screen closes.
                cameraManager.takePicture(createImageFile().also { file = it }) { uri ->
                    setFragmentResult("profile_picture", bundleOf("picture" to uri.toString()))
                    findNavController().navigateUp()
                }
            }
        }
    }

    /**
     * Called by Observable.create when the stream is subscribed. Because of subscribeOn, this runs
     * on an io thread, so the emitter is set asynchronously.
     */
    override fun subscribe(emitter: ObservableEmitter<FaceStatus>) {
        this.emitter = emitter
    }

    companion object {
        @JvmStatic
        fun newInstance() = ProfilePreviewFragment()
    }
}
