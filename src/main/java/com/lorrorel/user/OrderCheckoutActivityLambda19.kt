/*
 * Dispatches a click to one of three receivers, picked by classId: the checkout activity's support
 * contact, a camera capture in the profile preview fragment, or a reload of the contacts page.
 * Each branch casts receiver to the type it expects, so a receiver of another type with that
 * classId throws ClassCastException. Only the capture branch spans several steps: it disables the
 * capture button, stops the camera, writes the frame under the fragment's lock, publishes a
 * "picture" result and navigates up.
 */
package com.lorrorel.user

import android.graphics.Bitmap
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.lorrorel.money.presentation.profilePreview.ProfilePreviewFragment
import com.lorrorel.user.dvs.contacts.DvsContactsPageActivity
import java.io.FileOutputStream

// Several click listeners merged into one class; classId selects which one runs.
class OrderCheckoutActivityLambda19(val receiver: Any, val classId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // classId is fixed at construction; every value other than 0 and 1 falls to the last
        // branch, so classId 2 or -1 both reload contacts.
        when (this.classId) {
            0 -> {
                val activity = receiver as OrderCheckoutActivity
                activity.lorrorelNavigation.contactSupportForGMoneyAccountSuspend()
            }

            1 -> {
                val fragment = receiver as ProfilePreviewFragment
                // Disabled before the bitmap is read so a second tap cannot enter this branch
                // again; it stays disabled on success because the screen is left via navigateUp.
                fragment.binding.ivCapture.isEnabled = false
                val bitmap = fragment.binding.cameraPreview.bitmap
                if (bitmap != null) {
                    // The camera is stopped only once a frame was actually obtained.
                    fragment.cameraManager.stopCamera()
                    // Writes the captured frame to a new image file
                    val file = synchronized(fragment) {
                        // Holding the fragment's lock while assigning fragment.file and writing to
                        // it keeps other code synchronized on the same fragment from swapping the
                        // file mid-write; the block yields the file as read at its end.
                        fragment.file = fragment.createImageFile()
                        val stream = FileOutputStream(fragment.file)
                        // Quality 100 is the top of the 0–100 JPEG scale.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        stream.flush()
                        stream.close()
                        fragment.file
                    }
                    // The result is published only when the block yielded a file, but navigateUp
                    // below runs either way.
                    if (file != null) {
                        // The URI comes from FileProvider, with the navigation's applicationId as
                        // authority, and is sent as a string under key "picture" for the request
                        // key "picture".
                        fragment.setFragmentResult(
                            "picture",
                            bundleOf(
                                "picture" to FileProvider.getUriForFile(
                                    fragment.requireContext(),
                                    fragment.lorrorelNavigation.applicationId,
                                    file
                                ).toString()
                            )
                        )
                    }
                    fragment.findNavController().navigateUp()
                } else {
                    // No frame was available, so the button is re-enabled for another try; the
                    // camera keeps running and no navigation happens.
                    fragment.binding.ivCapture.isEnabled = true
                }
            }

            else -> {
                val activity = receiver as DvsContactsPageActivity
                // The loading state is shown before the page request starts.
                activity.dvsContactsViewModel.showDataLoading()
                activity.dvsContactsViewModel.getDvsContactsPage()
            }
        }
    }
}
