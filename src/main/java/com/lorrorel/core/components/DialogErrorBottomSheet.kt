/*
 * Shows a bottom-sheet error dialog whose title, image, message and two buttons each appear only
 * when a value for them was supplied. newInstance stores the texts, image and cancel flag in the
 * arguments Bundle and puts the two click callbacks straight onto the instance. onCreate copies
 * the arguments into fields, and onViewCreated turns those fields into view visibility and
 * content. The view binding inflater is passed to the Hilt-generated base class, which extends
 * BaseBottomSheetDialogFragment.
 */
package com.lorrorel.core.components

import com.lorrorel.core.base.BaseBottomSheetDialogFragment

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.databinding.DialogErrorGenericBinding
import com.lorrorel.core.extensions.toHtml
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class DialogErrorBottomSheet :
    Hilt_DialogErrorBottomSheet<DialogErrorGenericBinding>(DialogErrorGenericBinding::inflate) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * Drawable resource id, where 0 means none; it is checked before imageUrl.
     */
    private var image = 0
    private var title: String? = null
    private var message: String? = null
    private var enable: String? = null
    private var disable: String? = null
    private var imageUrl: String? = null
    /**
     * Read from the arguments and applied to the dialog's own isCancelable in onCreate.
     */
    private var isCancellable = false

    /**
     * Callbacks are held only on this instance and are never put in the arguments Bundle; they
     * default to doing nothing.
     */
    private var onClickEnable = {}
    private var onClickDisable = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            image = it.getInt(argImage)
            title = it.getString(argTitle)
            message = it.getString(argMessage)
            enable = it.getString(argTextEnable)
            disable = it.getString(argTextDisable)
            imageUrl = it.getString(argImageUrl)
            isCancellable = it.getBoolean(argBoolIsCancellable)
        }
        // With the default false, the sheet cannot be dismissed by back press or an outside tap,
        // only by a button.
        isCancelable = isCancellable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only null hides the title; an empty string keeps the view shown with no text.
        if (title == null) binding.tvTitle.visibility = View.GONE
        else binding.tvTitle.text = title.toHtml()

        // The image and the divider are hidden together only when there is no resource id and the
        // URL is null or empty. If both are given, the resource wins: image = some id with any URL
        // shows the resource and never loads the URL.
        if (image == 0 && (imageUrl == null || imageUrl!!.isEmpty())) {
            binding.ivPicture.visibility = View.GONE
            binding.divider.visibility = View.GONE
        } else {
            binding.ivPicture.visibility = View.VISIBLE
            if (image != 0) binding.ivPicture.setImageResource(image)
            else appImageLoader.load(binding.ivPicture, imageUrl, R.drawable.ic_lorrorel_default)
        }

        if (message == null) binding.tvMessage.visibility = View.GONE
        else binding.tvMessage.text = message.toHtml()

        if (enable == null) {
            binding.btnEnable.visibility = View.GONE
        } else {
            binding.btnEnable.text = enable
            // The sheet is dismissed before the callback runs, so the callback always runs after
            // dismiss has been requested.
            binding.btnEnable.setOnClickListener {
                dismiss()
                onClickEnable.invoke()
            }
        }
        if (disable == null) {
            binding.btnDisable.visibility = View.GONE
        } else {
            binding.btnDisable.text = disable
            binding.btnDisable.setOnClickListener {
                dismiss()
                onClickDisable.invoke()
            }
        }
    }

    companion object {
        const val argImage = "argImage"
        const val argTitle = "argTitle"
        const val argMessage = "argMessage"
        const val argTextEnable = "argTextEnable"
        const val argTextDisable = "argTextDisable"
        const val argImageUrl = "argImageUrl"
        const val argBoolIsCancellable = "argBoolIsCancellable"

        /**
         * The defaults yield a sheet with nothing shown but the layout's fixed parts; a button
         * appears only if its text is passed.
         */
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
        ): DialogErrorBottomSheet {

            val args = Bundle()
            args.putInt(argImage, image)
            args.putString(argTitle, title)
            args.putString(argMessage, message)
            args.putString(argImageUrl, imageUrl)
            args.putString(argTextEnable, enable)
            args.putString(argTextDisable, disable)
            args.putBoolean(argBoolIsCancellable, isCancellable)
            val fragment = DialogErrorBottomSheet()
            fragment.arguments = args
            fragment.onClickEnable = onClickEnable
            fragment.onClickDisable = onClickDisable
            return fragment
        }
    }
}
