/*
 * A bottom sheet that lets the user pick one sort order, or edit one other search filter: price
 * bounds, categories or merchant types. The factories store the starting values in the fragment
 * arguments and keep the callbacks as fields. onCreate reads the tab and sort back, and
 * onViewCreated shows either the three sort rows or the panel for the other filter. A sort choice
 * dismisses the sheet and reports through onSubmit at once, while the other filters wait for the
 * apply button and report through onApply. Category and merchant type lists are observed from the
 * activity-scoped search view model.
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
import com.lorrorel.user.databinding.DialogProductSearchFilterBinding
import com.lorrorel.user.viewmodel.EcommerceSearchViewModel

class ProductSearchFilterDialog :
    BaseBottomSheetDialogFragment<DialogProductSearchFilterBinding>(DialogProductSearchFilterBinding::inflate) {

    companion object {
        const val TAG = "ProductSearchFilterDialog"
        private const val ARG_FILTER = "argFilter"
        private const val ARG_FILTER_TYPE = "argFilterType"
        private const val ARG_CATEGORIES = "argCategories"
        private const val ARG_TYPES = "argTypes"
        private const val ARG_MIN_PRICE = "argMinPrice"
        private const val ARG_MAX_PRICE = "argMaxPrice"
        @JvmStatic
        fun newInstance(
            currentFilter: String? = null,
            onSubmit: ((String?) -> Unit) = { _ -> },
        ) = ProductSearchFilterDialog().apply {
            // The sort key travels in the arguments so onCreate can read it back; the callback is
            // only held as a field.
            arguments = Bundle().apply { putString(ARG_FILTER, currentFilter) }
            this.onSubmit = onSubmit
        }

        /**
         * Opens on one filter tab. onApply gets the sort, category ids, merchant type ids, minimum
         * and maximum price; the filters not shown are handed back as given.
         */
        @JvmStatic
        fun newInstance(
            initialTab: FilterType,
            sortBy: String?,
            selectedCategoryIds: List<String>?,
            selectedMerchantTypes: List<String>?,
            minPrice: String?,
            maxPrice: String?,
            onApply: (String?, List<String>?, List<String>?, String?, String?) -> Unit,
        ) = newInstance(sortBy) { sort -> onApply(sort, selectedCategoryIds, selectedMerchantTypes, minPrice, maxPrice) }.apply {
            // The inner newInstance has just set arguments to a new Bundle, so these writes land
            // in it; a null list is stored as null and read back as null.
            arguments?.putString(ARG_FILTER_TYPE, initialTab.name)
            arguments?.putStringArrayList(ARG_CATEGORIES, selectedCategoryIds?.let { ArrayList(it) })
            arguments?.putStringArrayList(ARG_TYPES, selectedMerchantTypes?.let { ArrayList(it) })
            arguments?.putString(ARG_MIN_PRICE, minPrice)
            arguments?.putString(ARG_MAX_PRICE, maxPrice)
            this.onApply = onApply
        }
    }

    /** The filter the dialog opens on. */
    enum class FilterType { SORT, CATEGORIES, PRICE, MERCHANT_TYPES }

    private var currentFilterType = FilterType.SORT
    /**
     * Stays a no-op for dialogs built by the first factory, whose sort tab never calls it.
     */
    private var onApply: (String?, List<String>?, List<String>?, String?, String?) -> Unit = { _, _, _, _, _ -> }
    private val searchViewModel: EcommerceSearchViewModel by activityViewModels()

    /**
     * The sort key; non-sort tabs hand it back to onApply unchanged.
     */
    private var currentFilter: String? = null

    private var onSubmit: ((String?) -> Unit) = { _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentFilter = arguments?.getString(ARG_FILTER, null)
        // A missing tab name falls back to SORT; "PRICE" gives FilterType.PRICE.
        currentFilterType = arguments?.getString(ARG_FILTER_TYPE)?.let { FilterType.valueOf(it) } ?: FilterType.SORT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        // PRICE shows only the range panel, CATEGORIES and MERCHANT_TYPES only the list, and SORT
        // neither of them and no apply button.
        binding.clPriceRange.isVisible = currentFilterType == FilterType.PRICE
        binding.rcvFilter.isVisible = currentFilterType == FilterType.CATEGORIES || currentFilterType == FilterType.MERCHANT_TYPES
        binding.btnApply.isVisible = currentFilterType != FilterType.SORT
        if (currentFilterType != FilterType.SORT) {
            showOtherFilter()
            return
        }
        // A key other than the three below checks nothing; null or empty clears all three boxes.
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
        // Toggling a box from code leaves isPressed false, so the checkbox listener below skips it
        // and submitSelect runs once, from here.
        textViewsToCheckboxes.forEach { (textView, checkbox) ->
            textView.setOnClickListener {
                checkbox.isChecked = !checkbox.isChecked
                updateCheckboxes(checkbox)
                submitSelect()
            }
        }
        listOf(
            binding.cbBestSeller,
            binding.cbNearest,
            binding.cbCheapes,
        ).forEach { checkbox ->
            checkbox.setOnCheckedChangeListener { checkboxView, isChecked ->
                if (checkboxView.isPressed) {
                    // Unchecking the one checked box leaves all unchecked, so the submit below
                    // reports null.
                    if (isChecked) {
                        updateCheckboxes(checkbox)
                    }

                    submitSelect()
                }
            }
        }
    }

    private fun submitSelect() {
        dismiss()
        // Checked in the order bestseller, distance, price; each path through updateCheckboxes
        // leaves at most one checked, so the first checked one is the choice.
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
        // With Cheapest checked, checking Nearest leaves only Nearest checked; unchecking Nearest
        // leaves none checked.
        listOf(
            binding.cbBestSeller,
            binding.cbNearest,
            binding.cbCheapes,
        ).forEach { checkbox ->
            checkbox.isChecked = checkbox == checked && checked.isChecked
        }
    }

    /**
     * Price bounds, categories (several) or merchant type (one), from the lists the search view
     * model holds, applied with the button.
     */
    private fun showOtherFilter() {
        listOf(binding.tvBestSeller, binding.tvNearest, binding.tvCheapes,
            binding.cbBestSeller, binding.cbNearest, binding.cbCheapes).forEach { it.isVisible = false }
        val args = arguments
        // Kept as vars because apply replaces only the list for the open tab; the other one is
        // handed back as given.
        var categories: List<String>? = args?.getStringArrayList(ARG_CATEGORIES)
        var types: List<String>? = args?.getStringArrayList(ARG_TYPES)
        // Built for the PRICE tab too, though its list stays hidden there.
        val filterAdapter = GenericFilterAdapter(currentFilterType == FilterType.CATEGORIES)
        binding.rcvFilter.layoutManager = LinearLayoutManager(requireContext())
        binding.rcvFilter.adapter = filterAdapter
        when (currentFilterType) {
            FilterType.PRICE -> {
                binding.tvTitle.text = getString(R.string.ecommerce_price)
                binding.etMin.setText(args?.getString(ARG_MIN_PRICE))
                binding.etMax.setText(args?.getString(ARG_MAX_PRICE))
            }
            FilterType.CATEGORIES -> {
                binding.tvTitle.text = getString(R.string.ecommerce_txt_categories)
                // Selected categories come first; the sort is stable, so each group keeps its order.
                searchViewModel.availableProductCategories.observe(viewLifecycleOwner) { list ->
                    filterAdapter.submitList(list.map {
                        // Ids are compared as strings; with A unselected, B selected and C
                        // unselected, the list shows B, A, C.
                        GenericFilterAdapter.FilterItem(it.id.toString(), it.name.toString(), categories.orEmpty().contains(it.id.toString()))
                    }.sortedByDescending { it.isSelected })
                }
            }
            else -> {
                binding.tvTitle.text = getString(R.string.ecommerce_merchant_type)
                // A response with no value gives an empty list rather than an error.
                searchViewModel.merchantTypesResponse.observe(viewLifecycleOwner) { result ->
                    filterAdapter.submitList(result.getOrNull()?.merchantTypes.orEmpty().map {
                        GenericFilterAdapter.FilterItem(it.value.toString(), it.label.toString(), types.orEmpty().contains(it.value.toString()))
                    })
                }
            }
        }
        binding.btnApply.setOnClickListener {
            // Starts from the given bounds so the category and merchant tabs hand them back
            // unchanged.
            var minPrice = args?.getString(ARG_MIN_PRICE)
            var maxPrice = args?.getString(ARG_MAX_PRICE)
            when (currentFilterType) {
                FilterType.PRICE -> {
                    // Blank input becomes null: "  " gives null, " 50 " gives "50".
                    minPrice = binding.etMin.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
                    maxPrice = binding.etMax.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
                }
                // The selected ids replace the given list; selecting nothing gives an empty list,
                // not null.
                FilterType.CATEGORIES -> categories = filterAdapter.getSelectedItems().map { it.id }
                else -> types = filterAdapter.getSelectedItems().map { it.id }
            }
            dismiss()
            // currentFilter is the sort passed to the factory, handed back unchanged.
            onApply(currentFilter, categories, types, minPrice, maxPrice)
        }
    }
}
