/*
 * Shows a bottom sheet that creates a payment tag or, when an existing tag name is passed in the
 * arguments, renames or deletes that tag. Whether that argument is present picks the mode: it sets
 * the title, the button label and whether the delete action is shown, and it picks which view
 * model call the confirm button makes. The view model answers through observed events, and each
 * handler calls back to the caller and dismisses. The two callbacks are plain fields set by
 * newInstance and are not stored in the arguments bundle.
 */
package com.lorrorel.money.presentation.paymentTags

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.FontCache
import com.lorrorel.money.R
import com.lorrorel.money.databinding.DialogCreatePaymentTagsBinding

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class CreatePaymentTagsDialog : Hilt_CreatePaymentTagsDialog<DialogCreatePaymentTagsBinding>(DialogCreatePaymentTagsBinding::inflate) {

    /**
     * Gets the new tag name and true after a create, or an empty string and false after a delete;
     * it defaults to a no-op.
     */
    private var onComplete: (String, Boolean) -> Unit = { _, _ -> }
    /**
     * Runs after a rename and carries no data.
     */
    private var onUpdate: () -> Unit = {}

    /**
     * viewModels() scopes the view model to this dialog, so its events and loading state belong to
     * this sheet alone.
     */
    private val paymentTagsViewModel: PaymentTagsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the confirm button 24dp above the keyboard while it is open, or 24dp above the
        // system bars otherwise. For example, with the keyboard hidden and a 48px bottom bar
        // inset, the margin is 48px plus 24dp in pixels.
        setUpEdgeToEdge(binding.btnConfirm) { v, insets, imeInset ->
            postSafe(v) {
                val layoutParams = v.layoutParams as ConstraintLayout.LayoutParams
                val bottomMargin = if (imeInset > 0) {
                    // IME is visible, use the IME inset
                    imeInset + 24.getDpToPx()
                } else {
                    // IME is hidden, use the system bars inset
                    insets.bottom + 24.getDpToPx()
                }
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    layoutParams.topMargin,
                    layoutParams.rightMargin,
                    bottomMargin
                )
                // Assigning the params back makes the view lay out again, so the new margin takes
                // effect.
                v.layoutParams = layoutParams
            }
        }

        paymentTagsViewModel.isLoading.observe(viewLifecycleOwner, EventObserver { isLoading ->
            if (isLoading) binding.btnConfirm.showLoading() else binding.btnConfirm.hideLoading()
        })

        // A null or empty value means create mode, and the same check is repeated in the confirm
        // click handler.
        val currentPaymentTag = requireArguments().getString(ARG_EXISTING_TAG)
        if (!currentPaymentTag.isNullOrEmpty()) {
            binding.tvTitle.text = getString(R.string.gmoney_text_edit_the_tag)
            binding.btnConfirm.setText(getString(com.lorrorel.core.R.string.text_save))
            binding.tvDeleteTag.isVisible = true
            binding.tvDeleteTag.setOnClickListener {
                // Only the delete request is sent here, and the result comes back through the
                // deletePaymentTag observer.
                paymentTagsViewModel.deletePaymentTag(currentPaymentTag)
            }
        } else {
            binding.tvTitle.text = getString(R.string.gmoney_text_create_a_tag)
            binding.btnConfirm.setText(getString(R.string.gmoney_btn_create))
            binding.tvDeleteTag.isVisible = false
        }

        paymentTagsViewModel.cratedPaymentTag.observe(viewLifecycleOwner, EventObserver { group ->
            this.onComplete.invoke(group, true)
            dismiss()
        })

        paymentTagsViewModel.updatePaymentTag.observe(viewLifecycleOwner, EventObserver { group ->
            this.onUpdate.invoke()
            dismiss()
        })

        // The event's value is ignored, and the caller is told about the delete only through the
        // empty name and the false flag.
        paymentTagsViewModel.deletePaymentTag.observe(viewLifecycleOwner, EventObserver { deleted ->
            this.onComplete.invoke("", false)
            dismiss()
        })

        // White header with rounded top corners
        binding.clHeader.background = GradientDrawable().apply {
            setShape(GradientDrawable.RECTANGLE)
            // The radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the two top corners are rounded.
            setCornerRadii(
                floatArrayOf(
                    16.getDpToPx().toFloat(),
                    16.getDpToPx().toFloat(),
                    16.getDpToPx().toFloat(),
                    16.getDpToPx().toFloat(),
                    0f,
                    0f,
                    0f,
                    0f
                )
            )
            setColor(ColorStateList.valueOf(Color.WHITE))
        }

        binding.btnConfirm.setOnClickListener {
            // The field's text is sent exactly as typed, and here only the emptiness rule in
            // afterTextChanged guards it.
            if (currentPaymentTag.isNullOrEmpty()) {
                paymentTagsViewModel.createPaymentTag(binding.etName.text.toString())
            } else {
                paymentTagsViewModel.updatePaymentTag(
                    currentPaymentTag,
                    binding.etName.text.toString()
                )
            }
        }


        binding.ivClose.setOnSingleClickListener {
            dismiss()
        }

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()

                // A non-empty name uses bold 16sp, and an empty field falls back to regular 14sp.
                if (!text.isNullOrEmpty()) {
                    // A name is entered, set bold font
                    binding.etName.typeface = FontCache.get(
                        com.lorrorel.core.R.font.bold,
                        requireContext()
                    )
                    binding.etName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                } else {
                    // No name entered, set regular font
                    binding.etName.typeface = FontCache.get(
                        com.lorrorel.core.R.font.regular,
                        requireContext()
                    )
                    binding.etName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
                // The button is enabled only when the field holds at least one character.
                binding.btnConfirm.isEnabled = !s.isNullOrEmpty()
            }
        })

        // Setting the text after the watcher is attached runs afterTextChanged once, so a
        // prefilled name starts bold with the button enabled. A null argument leaves the field
        // empty and the button disabled.
        binding.etName.setText(currentPaymentTag)
        requireActivity().showKeyboard(binding.etName)
        binding.clBottomMain.setUpSnackBar(viewLifecycleOwner, paymentTagsViewModel.snackbarMessage)

    }

    companion object {

        const val TAG = "CreatePaymentTagsDialog"
        const val ARG_EXISTING_TAG = "argExistingTag"

        /**
         * The callbacks are assigned to the new instance directly and are not put into its
         * arguments bundle.
         */
        @JvmStatic
        fun newInstance(
            selectedTag: String? = null,
            onComplete: (String, Boolean) -> Unit,
            onUpdate: () -> Unit
        ) =
            CreatePaymentTagsDialog().apply {
                arguments = bundleOf(
                    ARG_EXISTING_TAG to selectedTag
                )
                this.onComplete = onComplete
                this.onUpdate = onUpdate
            }
    }
}
