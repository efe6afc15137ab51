package com.lorrorel.user.components

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.user.databinding.DialogMerchantSearchFilterBinding

class MerchantSearchFilterDialog :
    BaseBottomSheetDialogFragment<DialogMerchantSearchFilterBinding>(DialogMerchantSearchFilterBinding::inflate) {
    private var currentFilter: String? = null
    private var onSubmit: (String?) -> Unit = {}

    companion object {
        private const val ARG_FILTER = "argFilter"
        const val TAG = "MerchantSearchFilterDialog"

        @JvmStatic
        fun newInstance(
            currentFilter: String? = null,
            onSubmit: (String?) -> Unit = {}
        ): MerchantSearchFilterDialog {
            return MerchantSearchFilterDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_FILTER, currentFilter)
                }
                // The callback is held in a field rather than in arguments, so a fragment
                // recreated by the system keeps the no-op default.
                this.onSubmit = onSubmit
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentFilter = arguments?.getString(ARG_FILTER, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Close button
        binding.ivClose.setOnClickListener { dismiss() }

        // Map TextViews to their corresponding CheckBoxes
        val viewPairs = mapOf(
            binding.tvBestRated to binding.cbBestRated,
            binding.tvNearest to binding.cbNearest,
            binding.tvQuickPrep to binding.cbQuickPrep,
            binding.tvCheapest to binding.cbCheapest
        )

        // Set initial state based on currentFilter
        if (!currentFilter.isNullOrEmpty()) {
            // An unrecognised filter value leaves every box unchecked.
            when (currentFilter) {
                "rating" -> binding.cbBestRated.isChecked = true
                "distance" -> binding.cbNearest.isChecked = true
                "preparation_time" -> binding.cbQuickPrep.isChecked = true
                "minimum_order_amount" -> binding.cbCheapest.isChecked = true
            }
        } else {
            // Ensure all checkboxes are unchecked
            binding.cbBestRated.isChecked = false
            binding.cbNearest.isChecked = false
            binding.cbQuickPrep.isChecked = false
            binding.cbCheapest.isChecked = false
        }

        // Handle TextView clicks
        viewPairs.forEach { (textView, checkBox) ->
            textView.setOnClickListener {
                // Toggling programmatically does not set isPressed, so the checkbox listener stays
                // silent and the selection is submitted only once, from here.
                checkBox.isChecked = !checkBox.isChecked
                updateCheckboxes(checkBox)
                submitSelect()
            }
        }

        // Handle CheckBox changes directly
        val allCheckBoxes = listOf(
            binding.cbBestRated,
            binding.cbNearest,
            binding.cbQuickPrep,
            binding.cbCheapest
        )
        allCheckBoxes.forEach { checkBox ->
            checkBox.setOnCheckedChangeListener { view, isChecked ->
                if (view.isPressed) { // Prevent programmatic triggers
                    // Unchecking needs no exclusivity pass, but it still submits, which yields
                    // null when nothing remains checked.
                    if (isChecked) {
                        updateCheckboxes(checkBox)
                    }
                    submitSelect()
                }
            }
        }
    }

    fun submitSelect() {
        dismiss()
        // The order decides the result only if several boxes are checked; updateCheckboxes keeps
        // at most one.
        val selectedFilter = when {
            binding.cbBestRated.isChecked -> "rating"
            binding.cbNearest.isChecked -> "distance"
            binding.cbQuickPrep.isChecked -> "preparation_time"
            binding.cbCheapest.isChecked -> "minimum_order_amount"
            else -> null
        }
        onSubmit(selectedFilter)
    }

    fun updateCheckboxes(selectedCheckBox: AppCompatCheckBox) {
        val allCheckBoxes = listOf(
            binding.cbBestRated,
            binding.cbNearest,
            binding.cbQuickPrep,
            binding.cbCheapest
        )
        allCheckBoxes.forEach { checkBox ->
            checkBox.isChecked = (checkBox == selectedCheckBox && selectedCheckBox.isChecked)
        }
    }

}
