/*
 * Shows a configurable bottom-sheet dialog with an optional title, picture, message and up to two
 * buttons. newInstance packs the display options into the fragment arguments and stores the click
 * lambdas directly on the new instance. onCreate copies the arguments into fields, and
 * onViewCreated uses those fields to hide, style or wire each view. The fields must be filled in
 * onCreate before onViewCreated reads them.
 */
package com.lorrorel.core.components

import com.lorrorel.core.base.BaseBottomSheetDialogFragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.databinding.DialogBottomSheetBinding
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.extensions.toHtml
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class DialogBottomSheet : Hilt_DialogBottomSheet<DialogBottomSheetBinding>(DialogBottomSheetBinding::inflate) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * Zero means no drawable resource was given; the picture then falls back to imageUrl or is
     * hidden.
     */
    private var image = 0
    private var title: String? = null
    private var message: String? = null
    private var enable: String? = null
    private var disable: String? = null
    private var imageUrl: String? = null
    private var isCancellable: Boolean = false
    private var isDeleteAccount: Boolean = false
    private var isShowCancelIcon: Boolean = false
    private var hasDisableBorderless: Boolean = false
    private var onClickEnable: () -> Unit = {}
    private var onClickDisable: () -> Unit = {}

    companion object {
        @JvmStatic
        fun newInstance(
            @DrawableRes image: Int = 0,
            imageSize: Int = 0,
            title: String? = null,
            message: String? = null,
            imageUrl: String? = null,
            enable: String? = null,
            disable: String? = null,
            isCancellable: Boolean = false,
            isDeleteAccount: Boolean = false,
            isShowCancelIcon: Boolean = false,
            hasDisableBorderless: Boolean = false,
            onClickEnable: () -> Unit = {},
            onClickDisable: () -> Unit = {},
            onClickClose: () -> Unit = {},
        ) =
            DialogBottomSheet().apply {
                // Only plain values go into the Bundle; the three lambdas are assigned to the
                // instance itself and are not part of the arguments.
                arguments =
                    Bundle().apply {
                        putInt(ARG_IMAGE, image)
                        // The size is never copied into a field; onViewCreated reads it straight
                        // from the arguments.
                        putInt(ARG_IMAGE_SIZE, imageSize)
                        putString(ARG_TITLE, title)
                        putString(ARG_MESSAGE, message)
                        putString(ARG_IMAGE_URL, imageUrl)
                        putString(ARG_TEXT_ENABLE, enable)
                        putString(ARG_TEXT_DISABLE, disable)
                        putBoolean(ARG_BOOL_IS_CANCELLABLE, isCancellable)
                        putBoolean(ARG_IS_DELETE_ACCOUNT, isDeleteAccount)
                        putBoolean(ARG_IS_SHOW_CANCEL_ICON, isShowCancelIcon)
                        putBoolean(ARG_HAS_DISABLE_BORDERLESS, hasDisableBorderless)
                    }
                this.onClickEnable = onClickEnable
                this.onClickDisable = onClickDisable
                this.onClickClose = onClickClose
            }

        const val ARG_IMAGE = "argImage"
        const val ARG_IMAGE_SIZE = "argImageSize"
        const val ARG_TITLE = "argTitle"
        const val ARG_MESSAGE = "argMessage"
        const val ARG_IMAGE_URL = "argImageUrl"
        const val ARG_TEXT_ENABLE = "argTextEnable"
        const val ARG_TEXT_DISABLE = "argTextDisable"
        const val ARG_BOOL_IS_CANCELLABLE = "argBoolIsCancellable"
        const val ARG_IS_DELETE_ACCOUNT = "argIsDeleteAccount"
        const val ARG_IS_SHOW_CANCEL_ICON = "argIsShowCancelIcon"
        const val ARG_HAS_DISABLE_BORDERLESS = "argHasDisableBorderless"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any missing key reads back as null, 0 or false, which matches the newInstance defaults.
        arguments?.apply {
            image = getInt(ARG_IMAGE)
            title = getString(ARG_TITLE)
            message = getString(ARG_MESSAGE)
            enable = getString(ARG_TEXT_ENABLE)
            disable = getString(ARG_TEXT_DISABLE)
            imageUrl = getString(ARG_IMAGE_URL)
            isCancellable = getBoolean(ARG_BOOL_IS_CANCELLABLE)
            isDeleteAccount = getBoolean(ARG_IS_DELETE_ACCOUNT)
            isShowCancelIcon = getBoolean(ARG_IS_SHOW_CANCEL_ICON)
            hasDisableBorderless = getBoolean(ARG_HAS_DISABLE_BORDERLESS)
        }
        // Sets the fragment's own cancelable flag from the stored option, so back press and
        // outside taps are blocked unless isCancellable was true.
        isCancelable = isCancellable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only null hides the title; an empty string keeps the view visible with empty text.
        if (title == null) binding.tvTitle.visibility = View.GONE
        else binding.tvTitle.text = title?.toHtml()

        binding.ivClose.isVisible = isShowCancelIcon
        binding.ivClose.setOnClickListener { onClickClose.invoke() }

        // The picture is hidden only when there is neither a resource nor a non-empty URL; the
        // title then gets a 24 dp top margin instead.
        if (image == 0 && imageUrl.isNullOrEmpty()) {
            binding.ivPicture.visibility = View.GONE
            binding.tvTitle.setMarginsExt(top = 24.getDpToPx())
        } else {
            binding.ivPicture.visibility = View.VISIBLE

            // Keep the title clear of the picture by ending it at the guideline
            if (!title.isNullOrEmpty()) {
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.root)
                constraintSet.connect(
                    binding.tvTitle.id,
                    ConstraintSet.END,
                    binding.guidelineEnd.id,
                    ConstraintSet.END,
                )
                constraintSet.applyTo(binding.root)
            }

            // A resource id wins over a URL, so with image = R.drawable.x and a URL set, only the
            // drawable is shown.
            if (image != 0) {
                val size = requireArguments().getInt(ARG_IMAGE_SIZE)
                // The size is applied as a raw height with no dp conversion, and only when it is
                // greater than zero.
                if (size > 0) {
                    binding.ivPicture.layoutParams.height = size
                    // Assigning the same params object back makes the view take the new height.
                    binding.ivPicture.layoutParams = binding.ivPicture.layoutParams
                }
                binding.ivPicture.setImageResource(image)
            } else {
                // Loads from imageUrl with ic_lorrorel_default as the third argument.
                appImageLoader.load(
                    binding.ivPicture,
                    imageUrl,
                    com.lorrorel.core.R.drawable.ic_lorrorel_default,
                )
            }
        }

        if (message == null) binding.tvMessage.visibility = View.GONE
        else {
            binding.tvMessage.text = message?.toHtml()

            // Without a title the message becomes the main text, so it is set to 16 sp and the
            // racing_green color.
            if (title.isNullOrEmpty()) {
                binding.tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.tvMessage.setTextColor(
                    ContextCompat.getColor(requireContext(), com.lorrorel.core.R.color.racing_green)
                )
            }
        }

        if (enable == null) binding.btnEnable.visibility = View.GONE
        else {
            binding.btnEnable.text = enable
            // This listener only invokes the callback; it does not dismiss the sheet.
            binding.btnEnable.setOnClickListener { onClickEnable.invoke() }
            // For account deletion the confirm button gets a fixed background tint.
            if (isDeleteAccount)
                binding.btnEnable.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#CC333E"))
        }

        if (disable == null) binding.btnDisable.visibility = View.GONE
        else {
            // The borderless option sets the stroke color to white.
            if (hasDisableBorderless) binding.btnDisable.strokeColor = ColorStateList.valueOf(Color.WHITE)
            binding.btnDisable.text = disable
            // Unlike the enable button, this one dismisses the sheet first and then runs its
            // callback.
            binding.btnDisable.setOnClickListener {
                dismiss()
                onClickDisable.invoke()
            }
        }

        // With no buttons shown, the message gets a 36 dp bottom margin.
        if (enable == null && disable == null) {
            binding.tvMessage.setMarginsExt(bottom = 36.getDpToPx())
        }
    }
}
