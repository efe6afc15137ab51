/*
 * Shows a bottom sheet with an optional picture, a title, a message, two extra text lines and an
 * optional code section. newIntent packs these values into the fragment arguments, onCreate reads
 * them back into fields, and onViewCreated binds the fields to views, so the arguments must be set
 * before the fragment is created. The onClick callback is kept as a plain property, not in the
 * arguments.
 */
package com.lorrorel.core.components

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.databinding.BsSecurityPinInfoBinding
import com.lorrorel.core.extensions.loadIcon

class SecurityPinInfoDialog :
    BaseBottomSheetDialogFragment<BsSecurityPinInfoBinding>(BsSecurityPinInfoBinding::inflate) {

    /**
     * Drawable id read from the arguments; 0 means no picture, because newIntent stores a null
     * image as 0.
     */
    private var image: Int? = null
    private var title: String? = null
    private var message: String? = null
    private var case1: String? = null
    private var case2: String? = null
    private var showCodeSection = false
    var onClick: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments every field keeps its default. getInt and getBoolean return 0 and
        // false for absent keys.
        arguments?.run {
            image = getInt(ARG_IMAGE)
            title = getString(ARG_TITLE)
            message = getString(ARG_MESSAGE)
            case1 = getString(ARG_CASE1)
            case2 = getString(ARG_CASE2)
            showCodeSection = getBoolean(ARG_SHOW_CODE_SECTION)
            getString(ARG_BUTTON)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvTitle.text = title
        binding.tvMessage.text = message

        binding.clCodeSection.visibility = if (showCodeSection) View.VISIBLE else View.GONE
        binding.tvPickMessage.text = case1
        binding.tvPickMessage2.text = case2

        // A 0 id hides the picture: for example, newIntent(image = null, ...) stores 0, which
        // lands here. Any other id is passed to loadIcon.
        if (image != null && image == 0) {
            binding.ivPicture.visibility = View.GONE
        } else {
            binding.ivPicture.loadIcon(image!!)
        }
    }

    companion object {
        const val TAG = "SecurityPinInfoDialog"
        private const val ARG_TITLE = "argTitle"
        private const val ARG_MESSAGE = "argMessage"
        private const val ARG_CASE1 = "argCase1"
        private const val ARG_CASE2 = "argCase2"
        private const val ARG_BUTTON = "argButton"
        private const val ARG_IMAGE = "argImage"
        private const val ARG_SHOW_CODE_SECTION = "argShowCodeSection"

        /**
         * case1, case2 and showCodeSection may be omitted, and then default to null, null and
         * false.
         */
        fun newIntent(
            @DrawableRes image: Int?,
            title: String?,
            message: String?,
            case1: String? = null,
            case2: String? = null,
            buttonText: String?,
            showCodeSection: Boolean = false,
            onClick: () -> Unit
        ): SecurityPinInfoDialog {
            return SecurityPinInfoDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARG_IMAGE, image ?: 0)
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                    putString(ARG_CASE1, case1)
                    putString(ARG_CASE2, case2)
                    putString(ARG_BUTTON, buttonText)
                    putBoolean(ARG_SHOW_CODE_SECTION, showCodeSection)
                }
                // Set on the instance only, so the callback is not part of the arguments Bundle.
                this.onClick = onClick
            }
        }
    }
}
