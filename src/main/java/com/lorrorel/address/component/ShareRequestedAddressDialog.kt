/*
 * A bottom-sheet dialog that shows an optional picture, title, message, copyable link and up to
 * two buttons, and hides each part whose value is missing. Callers build it through newInstance,
 * which puts the texts, image and cancel flag into the argument Bundle and sets the three click
 * callbacks straight on the instance. onCreate reads the Bundle back into the fields and applies
 * the cancel flag, then onViewCreated binds each field to its view. The callbacks live only on the
 * instance and never pass through the Bundle.
 */
package com.lorrorel.address.component

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import android.os.Bundle
import android.view.View

import androidx.annotation.DrawableRes

import com.lorrorel.address.databinding.DialogShareRequestedAddressBinding
import com.lorrorel.core.extensions.toHtml

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ShareRequestedAddressDialog :
    Hilt_ShareRequestedAddressDialog<DialogShareRequestedAddressBinding>(
        DialogShareRequestedAddressBinding::inflate,
    ) {

    /**
     * A drawable resource id, where 0 means no picture, so onViewCreated hides ivPicture.
     */
    var image: Int = 0
    var title: String? = null
    var message: String? = null
    var enable: String? = null
    var disable: String? = null
    var link: String? = null
    /**
     * Copied into the DialogFragment's isCancelable in onCreate, so with the default false a back
     * press or an outside tap does not close the dialog.
     */
    var isCancellable: Boolean = false
    /**
     * These default to no-ops and are filled only by newInstance or by a caller, never from the
     * arguments.
     */
    var onClickEnable: () -> Unit = {}
    var onClickDisable: () -> Unit = {}
    var onClickCopyLink: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, for example when the class is constructed directly, the fields keep
        // any values a caller assigned before showing the dialog.
        if (arguments != null) {
            image = requireArguments().getInt("argImage")
            title = requireArguments().getString("argTitle")
            message = requireArguments().getString("argMessage")
            enable = requireArguments().getString("argTextEnable")
            disable = requireArguments().getString("argTextDisable")
            link = requireArguments().getString("argTextLink")
            isCancellable = requireArguments().getBoolean("argBoolIsCancellable")
        }
        // Placed outside the if so the flag is applied whether or not arguments exist.
        isCancelable = isCancellable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (title == null) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.text = title.toHtml()
        }
        if (image == 0) {
            binding.ivPicture.visibility = View.GONE
        } else {
            binding.ivPicture.visibility = View.VISIBLE
            if (image != 0) binding.ivPicture.setImageResource(image)
        }
        if (message == null) {
            binding.tvMessage.visibility = View.GONE
        } else {
            binding.tvMessage.text = message.toHtml()
        }
        if (enable == null) {
            binding.btnEnable.visibility = View.GONE
        } else {
            binding.btnEnable.text = enable
            binding.btnEnable.setOnClickListener { onClickEnable.invoke() }
        }

        // The link row is hidden for an empty string as well as null, while the buttons are hidden
        // only for null, so an empty enable text still shows a blank button.
        if (link.isNullOrEmpty()) {
            binding.llShare.visibility = View.GONE
        } else {
            binding.llShare.visibility = View.VISIBLE
            binding.tvCode.text = link
            // Only the share icon fires the copy callback, and tvCode just shows the link text.
            binding.ivShare.setOnClickListener { onClickCopyLink.invoke() }
        }

        if (disable == null) {
            binding.btnDisable.visibility = View.GONE
        } else {
            binding.btnDisable.text = disable
            binding.btnDisable.setOnClickListener { onClickDisable.invoke() }
        }
    }

    companion object {
        const val TAG = "ShareRequestedAddressDialog"

        @JvmStatic
        fun newInstance(
            @DrawableRes image: Int = 0,
            title: String? = null,
            message: String? = null,
            link: String? = null,
            enable: String? = null,
            disable: String? = null,
            isCancellable: Boolean = false,
            onClickEnable: () -> Unit = {},
            onClickDisable: () -> Unit = {},
            onClickCopyLink: () -> Unit = {},
        ): ShareRequestedAddressDialog {
            val fragment = ShareRequestedAddressDialog()
            val args = Bundle()
            // These keys must match the ones read in onCreate, or that field silently falls back
            // to its Bundle default.
            args.putInt("argImage", image)
            args.putString("argTitle", title)
            args.putString("argMessage", message)
            args.putString("argTextEnable", enable)
            args.putString("argTextDisable", disable)
            args.putString("argTextLink", link)
            args.putBoolean("argBoolIsCancellable", isCancellable)
            fragment.arguments = args
            fragment.onClickEnable = onClickEnable
            fragment.onClickDisable = onClickDisable
            fragment.onClickCopyLink = onClickCopyLink
            return fragment
        }
    }
}
