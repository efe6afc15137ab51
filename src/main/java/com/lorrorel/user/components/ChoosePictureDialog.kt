/*
 * Shows a bottom sheet offering camera or gallery as the picture source and forwards each tap to a
 * callback supplied by the caller. newInstance stores the two lambdas on the instance, and
 * onViewCreated wires them to the bound views.
 */
package com.lorrorel.user.components

import android.os.Bundle
import android.view.View

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.user.databinding.DialogChoosePictureBinding

class ChoosePictureDialog : BaseBottomSheetDialogFragment<DialogChoosePictureBinding>(
    DialogChoosePictureBinding::inflate) {
    var onClickCamera: () -> Unit = {}
    var onClickGallery: () -> Unit = {}

    companion object {
        const val TAG = "ChoosePictureDialog"

        @JvmStatic
        fun newInstance(
            onClickCamera: () -> Unit = { },
            onClickGallery: () -> Unit = { }
        ): ChoosePictureDialog {
            return ChoosePictureDialog().apply {
                this.onClickCamera = onClickCamera
                this.onClickGallery = onClickGallery
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Camera and gallery taps only invoke the callbacks and leave the sheet open; here only
        // the close icon dismisses it.
        binding.ivCamera.setOnSingleClickListener { onClickCamera.invoke() }
        binding.ivGallery.setOnSingleClickListener { onClickGallery.invoke() }
    }
}
