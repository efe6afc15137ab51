/*
 * Shows a bottom sheet with an optional picture, title, message, close icon and up to two buttons.
 * newInstance writes the texts and flags into the fragment's arguments Bundle and keeps the two
 * click lambdas as plain fields. onCreate reads the Bundle back into fields and sets
 * cancelability, and onViewCreated then builds the layout from those fields. A null title, message
 * or button label hides its view instead of showing empty text.
 */
package com.lorrorel.money.presentation.component

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.lorrorel.core.R
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.money.databinding.ContactSupportBottomSheetBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ContactSupportBottomSheet : Hilt_ContactSupportBottomSheet<ContactSupportBottomSheetBinding>(
        ContactSupportBottomSheetBinding::inflate
    ) {
    /**
     * Zero means no picture; onViewCreated branches on this to choose the title margin and
     * constraints.
     */
    private var image = 0
    private var title: String? = null
    private var message: String? = null
    private var enable: String? = null
    private var disable: String? = null
    private var isCancellable = false
    /**
     * Only newInstance sets these callbacks; they are not written to the Bundle, and they default
     * to no-ops.
     */
    private var onClickEnable: () -> Unit = {}
    private var onClickDisable: () -> Unit = {}
    private var isShowCancelIcon = false

    companion object {
        const val TAG = "ContactSupportBottomSheet"

        @JvmStatic
        fun newInstance(
            @DrawableRes image: Int = 0,
            title: String? = null,
            message: String? = null,
            enable: String? = null,
            disable: String? = null,
            isCancellable: Boolean = false,
            isShowCancelIcon: Boolean = false,
            hasDisableBorderless: Boolean = false,
            onClickEnable: () -> Unit = {},
            onClickDisable: () -> Unit = {},
        ) = ContactSupportBottomSheet()
            .apply {
                // These keys must match the ones read in onCreate. For example, renaming
                // "argTitle" here alone would leave title null and hide it.
                val arg = Bundle()
                arg.putInt("argImage", image)
                arg.putString("argTitle", title)
                arg.putString("argMessage", message)
                arg.putString("argTextEnable", enable)
                arg.putString("argTextDisable", disable)
                arg.putBoolean("argBoolIsCancellable", isCancellable)
                arg.putBoolean("argIsShowCancelIcon", isShowCancelIcon)
                arg.putBoolean("argHasDisableBorderless", hasDisableBorderless)
                arguments = arg
                this.onClickEnable = onClickEnable
                this.onClickDisable = onClickDisable
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            image = it.getInt("argImage")
            title = it.getString("argTitle")
            message = it.getString("argMessage")
            enable = it.getString("argTextEnable")
            disable = it.getString("argTextDisable")
            isCancellable = it.getBoolean("argBoolIsCancellable")
            isShowCancelIcon = it.getBoolean("argIsShowCancelIcon")
        }
        // isCancelable belongs to DialogFragment; false stops back presses and outside touches
        // from dismissing the sheet.
        isCancelable = isCancellable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only null hides the title. An empty string stays visible but counts as missing in the
        // later isNullOrEmpty checks.
        if (title == null) {
            binding.apply { tvTitle.visibility = View.GONE }
        } else {
            binding.apply { tvTitle.text = title?.toHtml() }
        }

        binding.apply {
            // The close icon's only action is dismiss(); neither button callback runs.
            ivClose.visibility = if (isShowCancelIcon) View.VISIBLE else View.GONE
            ivClose.setOnSingleClickListener { dismiss() }
        }

        if (image == 0) {
            binding.apply {
                ivPicture.visibility = View.GONE
            }
            // set the title's top margin when used without image
            if (isShowCancelIcon) {
                binding.apply {
                    // With the close icon shown, the title gets a 36dp top margin and both texts
                    // align to the start. Without it, the margin is 24dp and alignment is
                    // unchanged.
                    tvTitle.setMarginsExt(top = getDpToPx(36))
                    tvTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    tvMessage.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                }
            } else {
                binding.apply {
                    tvTitle.setMarginsExt(top = getDpToPx(24))
                }
            }
        } else {
            binding.apply { ivPicture.visibility = View.VISIBLE }
            // constrain the title's end to guidelineEnd when shown with a picture
            if (!title.isNullOrEmpty()) {
                // clone copies the root's current constraints, connect changes only the title's
                // end anchor, and applyTo writes the result back. This step is skipped when the
                // title is null or empty.
                ConstraintSet().run {
                    clone(binding.root)
                    connect(
                        binding.tvTitle.id,
                        ConstraintSet.END,
                        binding.guidelineEnd.id,
                        ConstraintSet.END
                    )
                    applyTo(binding.root)
                }
            }
            binding.apply { ivPicture.setImageResource(image) }
        }

        if (message == null) {
            binding.apply { tvMessage.visibility = View.GONE }
        } else {
            binding.apply {
                tvMessage.text = message?.toHtml()
                if (title.isNullOrEmpty()) {
                    // With no title, the message is shown larger (16sp) and in racing_green so it
                    // can stand alone.
                    tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    tvMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.racing_green))
                }
            }
        }

        if (enable == null) {
            binding.apply { btnEnable.visibility = View.GONE }
        } else {
            binding.apply {
                btnEnable.visibility = View.VISIBLE
                btnEnable.text = enable
                // Clicking does not dismiss the sheet, so the callback must do that if it is
                // needed.
                btnEnable.setOnClickListener {
                    onClickEnable.invoke()
                }
            }
        }

        // also passes disable as it, and this follows the same null check as the enable button.
        disable
            .also {
                if (it == null) {
                    binding.apply { btnDisable.visibility = View.GONE }
                } else {
                    binding.apply {
                        btnDisable.visibility = View.VISIBLE
                        btnDisable.text = disable
                        btnDisable.setOnClickListener { onClickDisable.invoke() }
                    }
                }
            }
    }
}
