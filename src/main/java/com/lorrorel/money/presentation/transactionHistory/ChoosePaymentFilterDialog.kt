/*
 * Shows a bottom-sheet dialog that lists the items of a Filter and lets the user pick one or
 * several of them, then returns the Filter with its choices written back. The dialog reads the
 * Filter, title and merchant-category flag from its arguments, and edits copies of the items. Row
 * clicks flip or set the selected flag on those copies, and onClickConfirm writes the selection
 * and dates back onto the matching items of the held Filter before calling the callback. The
 * nested FilterAdapter shows the rows, narrows them by search text through its Filterable, and
 * sends single-choice taps back to the dialog.
 */
package com.lorrorel.money.presentation.transactionHistory

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.Filterable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.components.DialogDateFilter
import com.lorrorel.core.components.LetterImageView
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.toDOBString
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.utils.FontCache
import com.lorrorel.money.R
import com.lorrorel.money.data.models.Filter
import com.lorrorel.money.data.models.Filter.FilterItem
import com.lorrorel.money.data.models.FilterType
import com.lorrorel.money.databinding.DialogChoosePaymentFilterBinding
import com.lorrorel.money.databinding.GmoneyItemFilterCategoryBinding
import com.lorrorel.money.databinding.GmoneyItemFilterMultipleChoiceBinding
import com.lorrorel.money.databinding.GmoneyItemFilterSingleChoiceBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ChoosePaymentFilterDialog :
    Hilt_ChoosePaymentFilterDialog<DialogChoosePaymentFilterBinding>(DialogChoosePaymentFilterBinding::inflate) {

    /**
     * Read from the arguments in onCreate and changed in place only by onClickConfirm, which also
     * hands it to onClick.
     */
    private var filter: Filter? = null
    private var title: String? = null
    private var isMerchantCategoriesFilter: Boolean = false

    /**
     * Held only in this field and not in the Bundle, so a dialog that the system recreates has the
     * empty default.
     */
    private var onClick: (Filter) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filter = BundleCompat.getParcelable(requireArguments(), ARG_FILTER, Filter::class.java)
        // An explicit title argument takes precedence, and filter.title is used only when the
        // argument is null.
        title = requireArguments().getString(ARG_TITLE) ?: filter?.title
        isMerchantCategoriesFilter = requireArguments().getBoolean(ARG_IS_MERCHANT_CATEGORIES_FILTER, false)
        isCancelable = true
    }

    @Inject lateinit var appImageLoader: AppImageLoader

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val type = filter?.filterType
        // Rows edit these copies, so the held Filter is unchanged unless onClickConfirm runs; a
        // null filter or null item list gives an empty list.
        val originalFilterItems = ArrayList(filter?.filterItems?.map {
            it.copy()
        } ?: arrayListOf())
        val showSearch = type in listOf(
            FilterType.COUNTERPART,
            FilterType.CATEGORY
        )
        // Item count at which the list counts as long. With search shown, 7 or more items trigger
        // the extra bottom margin for the confirm button; without search, 9 or more.
        val trashHeightForList = if (showSearch) 7 else 9
        val isSingleChoice = filter?.singleChoice == true

        binding.cvSearch.isVisible = showSearch
        setUpEdgeToEdge(binding.clBottomMain) { bottomView, insets, imeBottom ->
            val systemBottom = if (imeBottom > 0) imeBottom else insets.bottom
            bottomView.setPadding(
                bottomView.paddingLeft,
                bottomView.paddingTop,
                bottomView.paddingRight,
                systemBottom
            )

            fun updateLayout() {
                if (imeBottom > 0) {
                    // The confirm button is hidden while the keyboard is up, whatever the choice
                    // mode is.
                    binding.btnConfirm.isVisible = false
                } else {
                    binding.btnConfirm.isVisible = !isSingleChoice
                    val params = binding.btnConfirm.layoutParams as ConstraintLayout.LayoutParams
                    // Once the adapter is set, its count reflects the current search matches.
                    // Before that, the copy count is used. For example, 10 items with search shown
                    // and 3 matches gives extra 0, so the margin is just 24dp.
                    val extra = if ((binding.rcvFilter.adapter?.itemCount
                            ?: originalFilterItems.size) >= trashHeightForList
                    ) {
                        binding.ivClose.height
                    } else {
                        0
                    }
                    params.setMargins(
                        params.leftMargin,
                        params.topMargin,
                        params.rightMargin,
                        24.dpToPx + extra
                    )
                    binding.btnConfirm.layoutParams = params
                }
            }

            // updateLayout is handed to postSafe with bottomView instead of being run inline
            // inside the insets callback.
            postSafe(bottomView) {
                updateLayout()
            }
        }
        // Initial margin for a long list; it is replaced by 24dp plus extra whenever the insets
        // callback runs updateLayout with the keyboard closed.
        if (originalFilterItems.size >= trashHeightForList) {
            val params = binding.btnConfirm.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 64.dpToPx)
            binding.btnConfirm.layoutParams = params
        }
        binding.tvTitle.text = title.toHtml()
        binding.clHeader.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // Eight radii form four x/y pairs starting top-left and going clockwise, so only the
            // two top corners are rounded by 16dp.
            cornerRadii = floatArrayOf(16.dpToPx.toFloat(),
                16.dpToPx.toFloat(), 16.dpToPx.toFloat(), 16.dpToPx.toFloat(), 0f, 0f, 0f, 0f)
            color = ColorStateList.valueOf(Color.WHITE)
        }

        //check for single choice list, do not show confirm button
        binding.btnConfirm.setOnClickListener {
            // The same copies are captured here and by the adapter callback, so the confirm action
            // sees every toggle made in the rows.
            onClickConfirm(originalFilterItems)
        }
        binding.btnConfirm.isVisible = !isSingleChoice
        // With no confirm button, the list gets its own 16dp bottom padding instead.
        if (isSingleChoice) {
            binding.rcvFilter.setPadding(
                binding.rcvFilter.paddingLeft,
                binding.rcvFilter.paddingTop,
                binding.rcvFilter.paddingRight,
                16.dpToPx
            )
        }

        binding.ivClose.setOnSingleClickListener {
            dismiss()
        }
        // Multiple-choice types always show an icon, falling back to a letter drawable.
        val isMultipleChoice =
            listOf(FilterType.COUNTERPART, FilterType.ACCOUNT).contains(type)

        val showSeparator = type == FilterType.TRANSACTION_TYPE
        val showCategory = type == FilterType.CATEGORY

        // sortedBy places false before true, so selected items come first. It is stable, so each
        // group keeps its order; for example, [A, B*, C, D*] becomes [B*, D*, A, C]. This only
        // reorders references, so rows still point at the copies.
        val filterItemsSorted = if (showSearch || showSeparator || type == FilterType.DATE_RANGE) {
            // map selected to Top List
            originalFilterItems.sortedBy { !it.selected }
        } else {
            originalFilterItems
        }
        val adapter = FilterAdapter(
            appImageLoader = appImageLoader,
            itemList = filterItemsSorted, 
            showIconAlways = isMultipleChoice,
            singleChoice = isSingleChoice,
            isCategory = showCategory && !isMerchantCategoriesFilter,
            onSingleChoiceClick = {
                if (it.value == "custom" && type == FilterType.DATE_RANGE) {
                    // Every copy is cleared, including the date range, before the picker opens. If
                    // the picker is dismissed without a result, nothing is confirmed and the held
                    // Filter stays as it was.
                    originalFilterItems.forEach { item ->
                        item.selected = false
                        item.startDate = null
                        item.endDate = null
                    }
                    DialogDateFilter.newInstance(
                        title = getString(R.string.gmoney_date_title),
                        enable = getString(com.lorrorel.core.R.string.btn_validate),
                        startDate = it.startDate,
                        endDate = it.endDate
                    ) { fromDate, toDate ->
                        it.selected = true
                        it.startDate = fromDate
                        it.endDate = toDate
                        onClickConfirm(originalFilterItems)
                    }.show(childFragmentManager, "DialogDateFilter")
                } else {
                    // After the loop, the tapped item is false, so the toggle always sets it to
                    // true, leaving exactly one item selected before the immediate confirm.
                    originalFilterItems.forEach { item -> item.selected = false }
                    it.selected = !it.selected
                    //Confirm for Single Selection Adapter
                    onClickConfirm(originalFilterItems)
                }
            }
        )
        if (showSearch) {
            binding.cvSearch.getEditTextView().apply {
                hint = if (type == FilterType.COUNTERPART) getString(R.string.gmoney_filter_search_for_counterparty) else getString(
                    R.string.gmoney_filter_search_for_category
                )
                doAfterTextChanged {
                    // The search runs through the adapter's ItemFilter on each edit, and an empty
                    // text restores the full list.
                    adapter.filter.filter(it)
                }
                imeOptions = EditorInfo.IME_ACTION_DONE
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // performClick runs the confirm listener even while the button is hidden
                        // for the keyboard, so Done confirms the current selection.
                        binding.btnConfirm.performClick()
                        true
                    } else {
                        false
                    }
                }
            }
        }

        // Create and configure the divider
        val divider = MaterialDividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL).apply {
            dividerColor = Color.parseColor("#E8E8E8")
            dividerThickness = 1.dpToPx
            dividerInsetStart = 16.dpToPx
            dividerInsetEnd = 16.dpToPx
            // No divider is drawn below the final row.
            isLastItemDecorated = false
        }
        binding.rcvFilter.addItemDecoration(divider)
        binding.rcvFilter.adapter = adapter
    }
    /**
     * Looks up the first item in filter.filterItems that equals each copy, and copies its selected
     * flag and dates onto it. An item with no equal match is left unchanged. The same Filter
     * object is then passed to onClick, and the dialog closes.
     */
    private fun onClickConfirm(originalFilterItems: ArrayList<FilterItem>) {
        if (filter == null) return
        originalFilterItems.forEach { item ->
            filter?.filterItems?.firstOrNull { it == item }?.apply {
                this.selected = item.selected
                this.startDate = item.startDate
                this.endDate = item.endDate
            }
        }
        onClick.invoke(filter!!)
        dismiss()
    }

    /**
     * Adapter over one shared list of FilterItem references. filterResult holds the rows currently
     * shown and starts with all of itemList. Toggles mutate those same objects, so the dialog sees
     * them without any callback, except for single-choice taps, which go to onSingleChoiceClick.
     */
    class FilterAdapter(
        val appImageLoader: AppImageLoader,
        private val itemList: List<FilterItem>,
        private val showIconAlways: Boolean = false,
        private val singleChoice: Boolean = false,
        private val isCategory: Boolean = false,
        private val onSingleChoiceClick: (FilterItem) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
        private val itemFilter = ItemFilter()
        private val singleChoiceType = 1
        private val categoryType = 2

        /**
         * Returns the one ItemFilter instance, so every search goes through the same filter
         * object.
         */
        override fun getFilter(): android.widget.Filter = itemFilter

        /**
         * The items of [itemList] that match the current search text
         */
        val filterResult: ArrayList<FilterItem> = ArrayList(itemList)

        /**
         * Positions index filterResult, the visible search matches, and not itemList.
         */
        fun getItem(position: Int) = filterResult[position]

        override fun getItemCount() = filterResult.size

        /**
         * Every row in one adapter gets the same type: single choice wins over category, and type
         * 0 selects the multiple-choice layout.
         */
        override fun getItemViewType(position: Int): Int {
            return if (singleChoice) singleChoiceType else if (isCategory) categoryType else 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                // Row layouts correspond to the view types: type 1 gets the single-choice layout,
                // type 2 the category layout, and any other value the multiple-choice layout.
                singleChoiceType -> SingleChoiceViewHolder(
                    GmoneyItemFilterSingleChoiceBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )

                categoryType -> CategoryViewHolder(
                    GmoneyItemFilterCategoryBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )

                else -> MultiChoiceViewHolder(
                    GmoneyItemFilterMultipleChoiceBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            // Each holder type binds itself, and no other holder types are created by this
            // adapter.
            when (holder) {
                is SingleChoiceViewHolder -> {
                    holder.bind(item)
                }

                is CategoryViewHolder -> {
                    holder.bind(item)

                }

                is MultiChoiceViewHolder -> {
                    holder.bind(item)
                }
            }
        }

        /**
         * android.widget.Filter runs performFiltering on a worker thread and publishResults on the
         * main thread, so filterResult is only changed on the main thread.
         */
        inner class ItemFilter : android.widget.Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Matches are collected here; publishResults copies them into filterResult.
                val matches = ArrayList<FilterItem>()
                val filterResults = FilterResults()

                // For null or empty text the full list is returned without setting count;
                // publishResults reads only values, so this case restores all rows.
                if (constraint == null || constraint.isEmpty()) {
                    filterResults.values = ArrayList(itemList)
                    return filterResults
                }

                // An item matches when its title or subtitle contains the text, ignoring case; for
                // example, "cof" matches "Coffee". A null title or subtitle counts as no match for
                // that field.
                for (item in itemList) {
                    if (
                        item.title?.contains(constraint, ignoreCase = true) == true ||
                        item.subtitle?.contains(
                            constraint,
                            ignoreCase = true
                        ) == true
                    ) {
                        matches.add(item)
                    }
                }

                filterResults.apply {
                    count = matches.size
                    values = matches
                }
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                (results?.values as? List<FilterItem>)?.let {
                    filterResult.clear()
                    filterResult.addAll(it)
                }
                notifyDataSetChanged()
            }
        }

        inner class MultiChoiceViewHolder(val binding: GmoneyItemFilterMultipleChoiceBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                binding.viewMultiChoice.setOnClickListener {
                    // NO_POSITION means the row has no adapter position yet, as during a pending layout.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        // Flips the flag on the shared item object, so the change reaches the
                        // dialog's copies without any callback, and only this row is rebound.
                        getItem(absoluteAdapterPosition).selected =
                            !getItem(absoluteAdapterPosition).selected
                        notifyItemChanged(absoluteAdapterPosition)
                    }
                }
            }

            fun bind(item: FilterItem) {
                binding.apply {
                    updateIcon(ivIcon, item)
                    updateUiState(tvTitle, tvSubTitle, cbChecked, item)
                }
            }
        }

        inner class SingleChoiceViewHolder(val binding: GmoneyItemFilterSingleChoiceBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                binding.viewSingleChoice.setOnClickListener {
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        // Passes the shared item to the dialog, which handles selection and
                        // confirmation itself.
                        onSingleChoiceClick.invoke(getItem(absoluteAdapterPosition))
                    }
                }
            }

            fun bind(item: FilterItem) {
                binding.apply {
                    updateIcon(ivIcon, item)
                    updateUiState(tvTitle, tvSubTitle, cbChecked, item)
                }
            }
        }

        /**
         * With showIconAlways, the icon or a letter drawable is always shown. Otherwise a non-null
         * icon goes through the image loader with a circle crop; when icon is null, defaultIcon is
         * tried, and when both are null the view is hidden.
         */
        private fun updateIcon(ivIcon: LetterImageView, item: FilterItem) {
            if (showIconAlways) {
                ivIcon.isVisible = true
                ivIcon.setImageOrLetterDrawable(item.icon, item.title, "#C5EBCF")
            } else {
                item.icon?.let {
                    ivIcon.isVisible = true
                    appImageLoader.load(ivIcon, it, com.lorrorel.core.R.drawable.ic_lorrorel_default, CircleCrop())
                } ?: item.defaultIcon?.let {
                    ivIcon.isVisible = true
                    ivIcon.setImageResource(it)
                } ?: run {
                    ivIcon.isVisible = false
                }
            }
        }

        private fun updateUiState(
            tvTitle: TextView,
            tvSubTitle: TextView,
            cbChecked: CompoundButton,
            item: FilterItem
        ) {
            tvTitle.text = item.title
            // A selected "custom" item with a start date shows its date range in place of the
            // subtitle; otherwise the subtitle is shown only when it is non-empty.
            val applyDate = item.value == "custom"
            if (applyDate && item.startDate != null && item.selected) {
                tvSubTitle.isVisible = true

                tvSubTitle.text =
                    item.startDate?.toDOBString() + " - " + item.endDate?.toDOBString()
            } else {
                tvSubTitle.text = item.subtitle
                tvSubTitle.isVisible =
                    !item.subtitle.isNullOrEmpty()
            }

            cbChecked.isChecked = item.selected

            // Selected rows use the bold font and all others use the medium font, which helps make
            // the current choice stand out alongside the check box.
            tvTitle.typeface = FontCache.get(
                if (item.selected) {
                    com.lorrorel.core.R.font.bold
                } else {
                    com.lorrorel.core.R.font.medium
                },
                tvTitle.context
            )
        }

        inner class CategoryViewHolder(val binding: GmoneyItemFilterCategoryBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                binding.viewMultiChoice.setOnClickListener {
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        getItem(absoluteAdapterPosition).selected =
                            !getItem(absoluteAdapterPosition).selected
                        notifyItemChanged(absoluteAdapterPosition)
                    }
                }
            }

            fun bind(item: FilterItem) {
                binding.apply {
                    // The category icon is loaded with a general-category drawable as the
                    // fallback.
                    appImageLoader.load(ivCategory, item.icon, R.drawable.gmoney_ic_general_category)

                    bgCategory.background = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        // A null color uses the default grey; a string that Color.parseColor
                        // cannot parse makes it throw.
                        color = ColorStateList.valueOf(
                            Color.parseColor(item.color ?: "#E8E8E8")
                        )
                    }
                    updateUiState(tvTitle, tvSubTitle, cbChecked, item)
                }
            }
        }

    }

    companion object {
        const val TAG = "ChoosePaymentFilterDialog"
        private const val ARG_FILTER = "argFilter"
        private const val ARG_TITLE = "argTitle"

        // a flag mean filter categories chosen by merchant
        private const val ARG_IS_MERCHANT_CATEGORIES_FILTER = "argIsMerchantCategoriesFilter"

        /**
         * Everything except onClick goes into the arguments Bundle, which onCreate reads back;
         * onClick is set directly on the new instance.
         */
        @JvmStatic
        fun newInstance(
            title: String? = null,
            filter: Filter? = null,
            isMerchantCategoriesFilter: Boolean = false,
            onClick: (Filter) -> Unit = {},
        ): ChoosePaymentFilterDialog {
            return ChoosePaymentFilterDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putParcelable(ARG_FILTER, filter)
                    putBoolean(ARG_IS_MERCHANT_CATEGORIES_FILTER, isMerchantCategoriesFilter)
                }
                this.onClick = onClick
            }
        }
    }
}
