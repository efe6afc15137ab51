/*
 * Shows a camera preview that scans codes and reports each read to the parent fragment through the
 * "offline_scan_result" fragment result. On every resume the camera permission is checked: if
 * granted the camera starts, otherwise the permission is requested once per visible period. A
 * denied request leaves the camera off. Stopping the fragment stops the camera and clears the
 * request flag, and destroying the view releases the camera manager. A failed scan opens a
 * bottom-sheet error dialog whose buttons both restart the camera.
 */
package com.lorrorel.money.presentation.offline

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.R
import com.lorrorel.core.SessionManager
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.money.databinding.FragmentOfflineScanBinding
import com.lorrorel.money.presentation.qrScan.CameraManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class OfflineScanFragment : Hilt_OfflineScanFragment<FragmentOfflineScanBinding>(FragmentOfflineScanBinding::inflate) {

    private lateinit var cameraManager: CameraManager

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    companion object {

        @JvmStatic
        fun newInstance() = OfflineScanFragment()
    }

    /**
     * Keeps onResume from asking again while the system permission dialog is showing or has just
     * been answered.
     */
    private var permissionRequested = false

    private val requestPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                startCamera()
            }
        }

    /**
     * On an OK return from this launch, the permission is checked again and the camera starts, or
     * the permission is requested if it is still missing.
     */
    private val activityResultForSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Permission already granted, start camera
                    startCamera()
                } else {
                    // Permission not granted, request it
                    requestPermission.launch(Manifest.permission.CAMERA)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cameraManager = CameraManager(
            context = requireContext(),
            previewView = binding.cameraPreview,
            scannerOverlayView = binding.baseScanView,
            lifecycleOwner = viewLifecycleOwner,
            // The code read is handed to the parent under the same result key as a close.
            onSuccessCallback = { code ->
                parentFragmentManager.setFragmentResult("offline_scan_result", bundleOf("scan_result" to code))
            },
            onScanFailed = {
                showErrorDialog(it)
            }
        )

        // Pads the toolbar by the top inset so it sits below the status bar while the layout draws
        // edge to edge.
        setUpEdgeToEdge(binding.toolbarScan) { v, insets, _ ->
            v.setPadding(v.paddingLeft, insets.top, v.paddingRight, v.paddingBottom)
        }
        binding.toolbarScan.setNavigationOnClickListener {
            // An empty bundle marks a close with no code, so the parent can tell it apart by the
            // missing "scan_result" key.
            parentFragmentManager.setFragmentResult("offline_scan_result", bundleOf())
        }

        binding.toolbarScan.setNavigationOnClickListener {
            parentFragmentManager.setFragmentResult("offline_scan_result", bundleOf())
        }
    }

    /**
     * Retry and close both call startCamera, so closing the dialog either way returns to scanning.
     */
    fun showErrorDialog(errorMessage: String?) {
        DialogBottomSheet.newInstance(
            image = R.drawable.ic_error_try_again,
            title = getString(com.lorrorel.money.R.string.gmoney_error_while_reading_qr_code),
            message = errorMessage,
            isCancellable = true,
            enable = getString(com.lorrorel.core.R.string.btn_retry),
            onClickEnable = { startCamera() },
            onClickClose = { startCamera() },
        ).show(childFragmentManager, "scan_error")
    }

    override fun onResume() {
        super.onResume()
        // Applied on each resume so the transparent status bar comes back after another screen has
        // changed it.
        lorrorelNavigation.setStatusBarColor(android.R.color.transparent)
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        } else if (!permissionRequested) {
            // The flag is set before launch because the resume that follows the system dialog runs
            // this check again.
            permissionRequested = true
            requestPermission.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing the flag lets a later return to this screen ask for the permission once more.
        permissionRequested = false
        cameraManager.stopCamera()
    }

    fun startCamera() {
        cameraManager.startCamera()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // cameraManager is only assigned in onViewCreated, and this guard skips the release if
        // that assignment never ran.
        if (::cameraManager.isInitialized) {
            cameraManager.destroy()
        }
    }
}
