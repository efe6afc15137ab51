/*
 * Bottom sheet that either picks one sort key, sent as soon as it is tapped, or picks category or
 * merchant-type ids from lists held by the activity-scoped EcommerceSearchViewModel, sent with the
 * Apply button. newInstance writes the arguments bundle and stores the callbacks in fields,
 * onCreate reads the sort key and mode back, and onViewCreated sets up one mode or the other. In
 * sort mode the four checkboxes behave as a single choice that can also be cleared, and
 * submitSelect maps the checked one to a key string. In list mode the filter not shown is passed
 * back from the arguments unchanged.
 */
package com.lorrorel.user.components

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.user.R
import com.lorrorel.user.adapter.GenericFilterAdapter
import com.lorrorel.user.databinding.DialogMerchantSearchFilterBinding
import com.lorrorel.user.viewmodel.EcommerceSearchViewModel

class MerchantSearchFilterDialog :
    BaseBottomSheetDialogFragment<DialogMerchantSearchFilterBinding>(DialogMerchantSearchFilterBinding::inflate) {
    /**
     * Sort key, one of "rating", "distance", "preparation_time" or "minimum_order_amount", or null
     * for no sort.
     */
    private var currentFilter: String? = null
    /**
     * Sort-mode callback; the second newInstance sets this to a wrapper that adds the two id lists
     * it was given.
     */
    private var onSubmit: (String?) -> Unit = {}
    private var currentFilterType = FilterType.SORT
    /**
     * Called only by the Apply button in list mode.
     */
    private var onSubmitFilters: (String?, List<String>?, List<String>?) -> Unit = { _, _, _ -> }
    /**
     * Scoped to the activity, so the lists observed here are the ones the host activity loads.
     */
    private val searchViewModel: EcommerceSearchViewModel by activityViewModels()

    /** The filter the dialog opens on: the sort options, the merchant categories or the merchant type. */
    enum class FilterType { SORT, CATEGORIES, TYPE }

    companion object {
        private const val ARG_FILTER = "argFilter"
        private const val ARG_FILTER_TYPE = "argFilterType"
        private const val ARG_CATEGORIES = "argCategories"
        private const val ARG_TYPES = "argTypes"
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
                this.onSubmit = onSubmit
            }
        }

        /**
         * Opens on one filter. onSubmit gets the sort, the category ids and the type ids; the two
         * filters not shown are handed back as given.
         */
        @JvmStatic
        fun newInstance(
            filterType: FilterType,
            currentFilter: String?,
            selectedCategoryIds: List<String>?,
            selectedTypeIds: List<String>?,
            onSubmit: (String?, List<String>?, List<String>?) -> Unit
        ): MerchantSearchFilterDialog =
            newInstance(currentFilter) { sort -> onSubmit(sort, selectedCategoryIds, selectedTypeIds) }.apply {
                // arguments is non-null here because the first overload has just set it.
                arguments?.putString(ARG_FILTER_TYPE, filterType.name)
                // The bundle needs an ArrayList; a null list is stored as null and read back as
                // empty in showListFilter.
                arguments?.putStringArrayList(ARG_CATEGORIES, selectedCategoryIds?.let { ArrayList(it) })
                arguments?.putStringArrayList(ARG_TYPES, selectedTypeIds?.let { ArrayList(it) })
                this.onSubmitFilters = onSubmit
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentFilter = arguments?.getString(ARG_FILTER, null)
        // A missing mode argument, as from the first overload, falls back to SORT.
        currentFilterType = arguments?.getString(ARG_FILTER_TYPE)?.let { FilterType.valueOf(it) } ?: FilterType.SORT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Close button
        binding.ivClose.setOnClickListener { dismiss() }
        // List modes return early, so none of the sort listeners below are attached.
        if (currentFilterType != FilterType.SORT) {
            showListFilter()
            return
        }
        binding.rcvFilter.isVisible = false
        binding.btnApply.isVisible = false

        // Map TextViews to their corresponding CheckBoxes
        val viewPairs = mapOf(
            binding.tvBestRated to binding.cbBestRated,
            binding.tvNearest to binding.cbNearest,
            binding.tvQuickPrep to binding.cbQuickPrep,
            binding.tvCheapest to binding.cbCheapest
        )

        // Set initial state based on currentFilter
        if (!currentFilter.isNullOrEmpty()) {
            // A key outside these four leaves every box unchecked.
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
                // Tapping the label toggles its box, clears the others and submits at once. For
                // example, tapping Nearest while Best Rated is checked sends "distance"; tapping
                // Nearest again while it is checked sends null. Because this isChecked change is
                // made in code, isPressed is false, so the checkbox listener below does nothing.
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
                    // Unchecking needs no clearing because the others are already off, so the
                    // submit sends null.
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
        // The first checked box in this order wins; updateCheckboxes keeps at most one checked.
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
        // Only the chosen box stays checked, and only if it is already checked, so passing an
        // unchecked box clears all four.
        allCheckBoxes.forEach { checkBox ->
            checkBox.isChecked = (checkBox == selectedCheckBox && selectedCheckBox.isChecked)
        }
    }

    /**
     * Categories (several) or the merchant type (one) are picked from the lists the search view
     * model holds, and applied with the button.
     */
    private fun showListFilter() {
        // Hides the sort rows so only the title, list and Apply button show.
        listOf(binding.tvBestRated, binding.tvNearest, binding.tvQuickPrep, binding.tvCheapest,
            binding.cbBestRated, binding.cbNearest, binding.cbQuickPrep, binding.cbCheapest).forEach { it.isVisible = false }
        val isCategories = currentFilterType == FilterType.CATEGORIES
        // Pre-selected ids for the filter being shown, or empty if none were passed.
        val selectedIds = arguments?.getStringArrayList(if (isCategories) ARG_CATEGORIES else ARG_TYPES).orEmpty()
        binding.tvTitle.text = getString(if (isCategories) R.string.ecommerce_txt_categories else R.string.ecommerce_merchant_type)
        val filterAdapter = GenericFilterAdapter(isCategories)
        binding.rcvFilter.layoutManager = LinearLayoutManager(requireContext())
        binding.rcvFilter.adapter = filterAdapter
        if (isCategories) {
            // Each emission rebuilds the list and takes its selection flags from the arguments
            // again.
            searchViewModel.availableMerchantCategories.observe(viewLifecycleOwner) { categories ->
                filterAdapter.submitList(categories.map {
                    // Ids are compared as strings, matching the form in which they were passed in
                    // and are returned.
                    GenericFilterAdapter.FilterItem(it.id.toString(), it.name.toString(), selectedIds.contains(it.id.toString()))
                })
            }
        } else {
            searchViewModel.merchantTypesResponse.observe(viewLifecycleOwner) { result ->
                filterAdapter.submitList(result.getOrNull()?.merchantTypes.orEmpty().map {
                    GenericFilterAdapter.FilterItem(it.value.toString(), it.label.toString(), selectedIds.contains(it.value.toString()))
                })
            }
        }
        binding.btnApply.setOnClickListener {
            val ids = filterAdapter.getSelectedItems().map { it.id }
            // The filter not being edited is returned exactly as it came in the arguments.
            val categories = if (isCategories) ids else arguments?.getStringArrayList(ARG_CATEGORIES)
            val types = if (isCategories) arguments?.getStringArrayList(ARG_TYPES) else ids
            dismiss()
            // The sort key is passed through unchanged.
            onSubmitFilters(currentFilter, categories, types)
        }
    }
}
