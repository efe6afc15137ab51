/*
 * Shows a bottom sheet with camera, gallery and an optional document choice. Each choice dismisses
 * the sheet and then runs a callback passed to newInstance. Only the document flag is stored in
 * the arguments bundle; the callbacks live in plain fields, so a sheet the system recreates falls
 * back to the empty defaults.
 */
package com.lorrorel.core.components

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.databinding.DialogChoosePictureBinding
import com.lorrorel.core.extensions.setOnSingleClickListener

class ChoosePictureDialog :
  BaseBottomSheetDialogFragment<DialogChoosePictureBinding>(DialogChoosePictureBinding::inflate) {

  /**
   * Empty lambdas make a tap a no-op when the caller passes no handler.
   */
  private var onClickCamera: (() -> Unit) = {}
  private var onClickGallery: (() -> Unit) = {}
  private var onClickDocument: (() -> Unit) = {}

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.ivClose.setOnClickListener { dismiss() }

    binding.clCamera.setOnSingleClickListener {
      dismiss()
      onClickCamera.invoke()
    }

    binding.clGallery.setOnSingleClickListener {
      dismiss()
      onClickGallery.invoke()
    }
    // requireArguments throws if the dialog was built without newInstance; there, allowDocument
    // defaults to false, which hides the document row.
    binding.clDocument.isVisible = requireArguments().getBoolean(ARG_ALLOW_DOCUMENT)
    binding.clDocument.setOnSingleClickListener {
      dismiss()
      onClickDocument.invoke()
    }
  }

  companion object {
    const val TAG = "ChoosePictureDialog"
    const val ARG_ALLOW_DOCUMENT = "argAllowDocument"

    @JvmStatic
    fun newInstance(
      allowDocument: Boolean = false,
      onClickCamera: (() -> Unit) = {},
      onClickGallery: (() -> Unit) = {},
      onClickDocument: (() -> Unit) = {},
    ): ChoosePictureDialog =
      ChoosePictureDialog().apply {
        // Only the Boolean goes into the bundle, since lambdas are assigned straight to the
        // fields.
        arguments = bundleOf(ARG_ALLOW_DOCUMENT to allowDocument)
        this.onClickCamera = onClickCamera
        this.onClickGallery = onClickGallery
        this.onClickDocument = onClickDocument
      }
  }
}
