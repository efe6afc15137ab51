package com.lorrorel.user.components

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.user.databinding.DialogProductSearchFilterBinding

class ProductSearchFilterDialog :
    BaseBottomSheetDialogFragment<DialogProductSearchFilterBinding>(DialogProductSearchFilterBinding::inflate) {

    companion object {
        const val TAG = "ProductSearchFilterDialog"
        private const val ARG_FILTER = "argFilter"
        @JvmStatic
        fun newInstance(
            currentFilter: String? = null,
            onSubmit: ((String?) -> Unit) = { _ -> },
        ) = ProductSearchFilterDialog().apply {
            arguments = Bundle().apply { putString(ARG_FILTER, currentFilter) }
            // The callback is not put in the arguments, so a dialog recreated by the system falls
            // back to the no-op default.
            this.onSubmit = onSubmit
        }
    }

    private var currentFilter: String? = null

    private var onSubmit: ((String?) -> Unit) = { _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentFilter = arguments?.getString(ARG_FILTER, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        // A non-empty filter that matches none of the three values leaves every box unchecked.
        if (!currentFilter.isNullOrEmpty()) {
            when (currentFilter) {
                "price" -> binding.cbCheapes.isChecked = true
                "distance" -> binding.cbNearest.isChecked = true
                "bestseller" -> binding.cbBestSeller.isChecked = true
            }
        } else {
            binding.cbBestSeller.isChecked = false
            binding.cbNearest.isChecked = false
            binding.cbCheapes.isChecked = false
        }
        val textViewsToCheckboxes = mapOf(
            binding.tvBestSeller to binding.cbBestSeller,
            binding.tvNearest to binding.cbNearest,
            binding.tvCheapes to binding.cbCheapes,
        )
        textViewsToCheckboxes.forEach { (textView, checkbox) ->
            textView.setOnClickListener {
                checkbox.isChecked = !checkbox.isChecked
                updateCheckboxes(checkbox)
                submitSelect()
            }
        }
        // Only taps on a box itself submit. The isChecked changes made in code, by
        // updateCheckboxes or the label handler, leave isPressed false, so they never submit a
        // second time.
        listOf(
            binding.cbBestSeller,
            binding.cbNearest,
            binding.cbCheapes,
        ).forEach { checkbox ->
            checkbox.setOnCheckedChangeListener { checkboxView, isChecked ->
                if (checkboxView.isPressed) {
                    if (isChecked) {
                        updateCheckboxes(checkbox)
                    }

                    // Unchecking the only checked box submits null.
                    submitSelect()
                }
            }
        }
    }

    private fun submitSelect() {
        dismiss()
        val selectedFilter = when {
            binding.cbBestSeller.isChecked -> "bestseller"
            binding.cbNearest.isChecked -> "distance"
            binding.cbCheapes.isChecked -> "price"
            else -> null
        }
        onSubmit.invoke(selectedFilter)
    }

    // Keeps at most one filter checked: only the given checkbox, and only if it is checked.
    private fun updateCheckboxes(checked: AppCompatCheckBox) {
        listOf(
            binding.cbBestSeller,
            binding.cbNearest,
            binding.cbCheapes,
        ).forEach { checkbox ->
            checkbox.isChecked = checkbox == checked && checked.isChecked
        }
    }
}
