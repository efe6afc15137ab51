/*
 * Builds a bottom-sheet dialog that shows a picture, title, message, two buttons and a close icon,
 * all filled from an arguments bundle that newInstance writes. onCreate reads that bundle back
 * into the fields and applies the cancellable flag. onViewCreated then binds each field to its
 * view and hides any view whose value is null. newInstance sets the click callbacks straight on
 * the instance rather than putting them in the bundle.
 */
package com.lorrorel.core.components

import com.lorrorel.core.base.BaseBottomSheetDialogFragment

import android.os.Bundle
import android.view.View

import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.CircleCrop

import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.databinding.DialogErrorGenericReversedBinding
import com.lorrorel.core.extensions.toHtml

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class DialogBottomSheetReverse :
    Hilt_DialogBottomSheetReverse<DialogErrorGenericReversedBinding>(
        DialogErrorGenericReversedBinding::inflate
    ) {

    /**
     * Used only when no drawable resource is given and imageUrl is non-empty.
     */
    @Inject lateinit var appImageLoader: AppImageLoader

    /**
     * Zero means no drawable resource; any non-zero value takes priority over imageUrl.
     */
    var image = 0
    var title: String? = null
    var message: String? = null
    var enable: String? = null
    var disable: String? = null
    var imageUrl: String? = null
    /**
     * One flag drives two things: the fragment's own cancelable state and the visibility of the
     * close icon.
     */
    var isCancellable: Boolean = false
    var onClickEnable: () -> Unit = {}
    var onClickDisable: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments the fields keep their defaults, so the picture, title, message and
        // both buttons all end up hidden.
        arguments?.let {
            image = it.getInt(ARG_IMAGE)
            title = it.getString(ARG_TITLE)
            message = it.getString(ARG_MESSAGE)
            enable = it.getString(ARG_TEXT_ENABLE)
            disable = it.getString(ARG_TEXT_DISABLE)
            imageUrl = it.getString(ARG_IMAGE_URL)
            isCancellable = it.getBoolean(ARG_BOOL_IS_CANCELLABLE)
        }

        // Copies the flag to the fragment's own cancelable state, which controls whether back
        // press or an outside touch dismisses the sheet.
        isCancelable = isCancellable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null title hides the view; a non-null one goes through toHtml, so markup in it is
        // rendered.
        title ?: kotlin.run { binding.tvTitle.isVisible = false }
        title?.let { binding.tvTitle.text = it.toHtml() }

        // Show the drawable resource or the remote image; hide the picture area when neither is set
        if (image != 0 || imageUrl?.isNotEmpty() == true) {
            binding.ivPicture.isVisible = true
            // With image = R.drawable.ic_x and a URL both given, only the resource is shown and
            // the URL is ignored.
            if (image != 0) binding.ivPicture.setImageResource(image)
            else appImageLoader.load(binding.ivPicture, imageUrl, R.drawable.ic_merchant_default, CircleCrop())
        } else {
            // The divider is hidden only in this branch, so it keeps its layout visibility
            // whenever a picture is shown.
            binding.ivPicture.isVisible = false
            binding.divider.isVisible = false
        }

        message ?: kotlin.run { binding.tvMessage.isVisible = false }
        message?.let { binding.tvMessage.text = it.toHtml() }

        enable ?: kotlin.run { binding.btnEnable.isVisible = false }
        enable?.let {
            binding.btnEnable.text = it
            // Dismisses first and then runs the callback.
            binding.btnEnable.setOnClickListener {
                dismiss()
                onClickEnable.invoke()
            }
        }

        disable ?: kotlin.run { binding.btnDisable.isVisible = false }
        disable?.let {
            binding.btnDisable.text = it
            // Unlike the enable button, this does not dismiss, so the callback has to close the
            // sheet if that is wanted.
            binding.btnDisable.setOnClickListener {
                onClickDisable.invoke()
            }
        }

        // The listener below is attached either way, but the icon can only be tapped when the
        // sheet is cancellable.
        binding.ivClose.isVisible = isCancellable
        binding.ivClose.setOnClickListener {
            onClickClose()
        }
    }

    companion object {
        private const val ARG_IMAGE = "argImage"
        private const val ARG_TITLE = "argTitle"
        private const val ARG_MESSAGE = "argMessage"
        private const val ARG_IMAGE_URL = "argImageUrl"
        private const val ARG_TEXT_ENABLE = "argTextEnable"
        private const val ARG_TEXT_DISABLE = "argTextDisable"
        private const val ARG_BOOL_IS_CANCELLABLE = "argBoolIsCancellable"

        @JvmStatic
        fun newInstance(
            @DrawableRes image: Int = 0,
            title: String? = null,
            message: String? = null,
            imageUrl: String? = null,
            enable: String? = null,
            disable: String? = null,
            isCancellable: Boolean = false,
            onClickEnable: () -> Unit = {},
            onClickDisable: () -> Unit = {},
            onClickClose: () -> Unit = {}
        ) = DialogBottomSheetReverse().apply {
            // Only these values are in the bundle, so only they are read back when onCreate runs.
            arguments = Bundle().apply {
                putInt(ARG_IMAGE, image)
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putString(ARG_IMAGE_URL, imageUrl)
                putString(ARG_TEXT_ENABLE, enable)
                putString(ARG_TEXT_DISABLE, disable)
                putString(ARG_TEXT_DISABLE, disable)
                putBoolean(ARG_BOOL_IS_CANCELLABLE, isCancellable)
            }

            // The callbacks are plain fields outside the bundle, so they depend on this instance
            // alone.
            this.onClickEnable = onClickEnable
            this.onClickDisable = onClickDisable
            this.onClickClose = onClickClose
        }
    }
}
