/*
 * Shows a full-width Material dialog with an optional title, message and button and an image whose
 * background, margin and fallback icon depend on a "new tag" flag. getInstance packs every value
 * except the click callback into the arguments bundle. onCreate reads that bundle back into
 * fields, and onCreateDialog inflates the layout and applies them. The callback is held only in a
 * field, not in the arguments. Tapping the button runs it and then dismisses the dialog.
 */
package com.lorrorel.dispatcher.addressSelection

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.dispatcher.R
import com.lorrorel.dispatcher.databinding.DialogDispatcherTransportServiceInfoBinding

class DispatcherTransportServiceInfoDialog : BaseDialogFragment() {

    private var buttonText: String? = null
    private var image: Int? = null
    private var message: String? = null
    private var title: String? = null
    private var onClickStart: (() -> Unit) = {}
    private var isShowNewTag:Boolean?=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt yields 0 when the key is absent, so image is non-null whenever arguments
            // exist, and the ?: fallbacks below take effect only when there are no arguments.
            image = it.getInt(ARG_IMAGE)
            // A null string stored by getInstance reads back as null here, which later hides the
            // matching view.
            title = it.getString(ARG_TEXT_TITLE)
            message = it.getString(ARG_TEXT_MESSAGE)
            buttonText = it.getString(ARG_TEXT_BUTTON)
            // getBoolean defaults to false, so a missing flag selects the plain white layout.
            isShowNewTag = it.getBoolean(ARG_SHOW_NEW_TAG)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val binding = DialogDispatcherTransportServiceInfoBinding.inflate(layoutInflater)

        // The callback runs before dismiss, so it still sees the dialog attached.
        binding.tvButton.setOnClickListener {
            onClickStart.invoke()
            dismiss()
        }

        // A null title hides the view; any other value, including an empty string, is rendered
        // through toHtml.
        title.let { title ->
            if (title == null) {
                binding.tvTitle.isGone = true
            } else {
                binding.tvTitle.text = requireNotNull(title).toHtml()
            }
        }

        message.let { message ->
            if (message == null) {
                binding.tvMessage.isGone = true
            } else {
                binding.tvMessage.text = requireNotNull(message).toHtml()
            }
        }

        // A null buttonText hides the only view wired to dismiss, so the dialog can then close
        // only through the window's own cancel handling.
        buttonText.let {
            if (it == null) {
                binding.tvButton.isGone = true
            } else {
                binding.tvButton.text = it.toHtml()
            }
        }


              // Only an explicit true selects the green variant with zero margins; false and null
              // both take the white variant with a top margin.
              if(isShowNewTag==true) {
                  binding.ivCourier.loadIcon(image ?: R.drawable.ic_empty_dispatcher_transport)
                  binding.ivCourier.setBackgroundColor(
                      ContextCompat.getColor(
                          requireContext(),
                          com.lorrorel.core.R.color.color_green_light_courier
                      )
                  )
                  // The cast requires the image's parent in the layout to be a ConstraintLayout.
                  // Any other parent throws a ClassCastException.
                  binding.ivCourier.layoutParams.let { params ->
                      (params as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, 0)
                  }
              }
              else{
                  binding.ivCourier.loadIcon(image ?: com.lorrorel.core.R.drawable.ic_genrate_code_info)
                  binding.ivCourier.setBackgroundColor(
                      Color.WHITE
                  )
                  binding.ivCourier.layoutParams.let { params ->
                      (params as ConstraintLayout.LayoutParams).setMargins(0, resources.getDimension(com.lorrorel.core.R.dimen._20sdp).toInt() , 0, 0)
                  }
              }

        // The window size is set after create() so the MATCH_PARENT width overrides the style's
        // default dialog width, while the height follows the content.
        return MaterialAlertDialogBuilder(
            requireContext(),
            com.lorrorel.core.R.style.BaseMaterialAlertDialog_Large
        ).setView(binding.root).create().also {
            it.window?.apply {
                attributes = attributes?.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    companion object {
        /**
         * The tag to pass to the fragment manager when showing this dialog.
         */
        const val TAG = "DispatcherTransportServiceInfoDialog"
        const val ARG_IMAGE = "argImage"
        const val ARG_TEXT_TITLE = "argTextTitle"
        const val ARG_TEXT_MESSAGE = "argTextMessage"
        const val ARG_TEXT_BUTTON = "argTextButton"
        const val ARG_SHOW_NEW_TAG = "argShowNewTag"

        @JvmStatic
        fun getInstance(
            @DrawableRes image: Int? = R.drawable.ic_empty_dispatcher_transport,
            title: String?,
            message: String?,
            buttonText: String?,
            isShowNewTag: Boolean = false,
            onClickStart: () -> Unit = {},
        ): DispatcherTransportServiceInfoDialog {
            return DispatcherTransportServiceInfoDialog().apply {
                arguments = Bundle().apply {
                    // An explicit null image is replaced here, because the parameter default
                    // applies only when the argument is omitted.
                    putInt(ARG_IMAGE, image ?: R.drawable.ic_empty_dispatcher_transport)
                    putString(ARG_TEXT_TITLE, title)
                    putString(ARG_TEXT_MESSAGE, message)
                    putString(ARG_TEXT_BUTTON, buttonText)
                    putBoolean(ARG_SHOW_NEW_TAG, isShowNewTag)
                }
                this.onClickStart = onClickStart
            }
        }
    }
}
