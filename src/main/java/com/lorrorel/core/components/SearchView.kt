/*
 * Builds a card-shaped search field that inflates a search layout into itself, styles the card,
 * text, hint and icons from XML attributes, and reacts to typing. Each text change switches the
 * font between regular, for blank text, and semi-bold. Unless isShowProgress is set, each change
 * also toggles the clear icon and the filter group. The progress, hideActions and filter methods
 * set the same views from outside, so the last call or text change wins.
 */
package com.lorrorel.core.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.lorrorel.core.R
import com.lorrorel.core.databinding.LayoutSearchBinding
import com.lorrorel.core.utils.FontCache

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    val binding = LayoutSearchBinding.inflate(LayoutInflater.from(context), this)
    /**
     * When this is true, the text watcher leaves the clear icon and filter alone, and callers
     * drive them through showProgress and hideProgress.
     */
    val isShowProgress: Boolean
    val showFilter: Boolean

    init {
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.SearchView, 0, 0
        )
        // The default of 8 is taken as pixels, not dp.
        this.radius = array.getDimension(R.styleable.SearchView_cardCornerRadius, 8f)

        setCardBackgroundColor(
            array.getColor(
                R.styleable.SearchView_cardBackgroundColor,
                Color.parseColor("#ECECEC")
            )
        )

        binding.etSearch.hint = array.getText(R.styleable.SearchView_android_hint)
        binding.etSearch.setHintTextColor(
            array.getColor(
                R.styleable.SearchView_android_textColorHint,
                Color.parseColor("#666666")
            )
        )
        val searchIconTint = array.getColor(R.styleable.SearchView_android_tint, Color.parseColor("#5e665f"))
        // A drawable given in XML is used as is; only the fallback icon gets searchIconTint.
        val searchIcon: Drawable? = array.getDrawable(R.styleable.SearchView_android_searchIcon)
            ?: ContextCompat.getDrawable(context, R.drawable.ic_search_location).also { drawable ->
                drawable?.setTint(searchIconTint)
            }

        binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(
            searchIcon,
            null,
            null,
            null
        )

        binding.etSearch.setTextColor(
            array.getColor(
                R.styleable.SearchView_android_textColor,
                Color.parseColor("#112113")
            )
        )
        isShowProgress = array.getBoolean(R.styleable.SearchView_isShowProgress, false)
        cardElevation = array.getDimension(R.styleable.SearchView_cardElevation, 0f)
        strokeColor = array.getColor(R.styleable.SearchView_strokeColor, Color.WHITE)
        strokeWidth = array.getDimensionPixelSize(R.styleable.SearchView_strokeWidth, 0)

        this.showFilter = array.getBoolean(R.styleable.SearchView_showFilter, false)
        binding.ivFilter.setImageDrawable(array.getDrawable(R.styleable.SearchView_filterIcon))
        binding.ivClear.setImageDrawable(
            array.getDrawable(R.styleable.SearchView_clearIcon)
                ?: ContextCompat.getDrawable(context, R.drawable.ic_clear)
        )
        array.recycle()

        // The watcher is skipped in the layout editor preview.
        if (!isInEditMode) {
            binding.etSearch.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(text: Editable?) {
                    // Text is trimmed, so "  " counts as empty: the font becomes regular, the
                    // clear icon is hidden and the filter is hidden.
                    val search = (text?.toString() ?: "").trim()
                    val isEmpty = search.isEmpty()
                    if (isEmpty) {
                        binding.etSearch.typeface = FontCache.get(R.font.regular, context)
                    } else {
                        binding.etSearch.typeface = FontCache.get(R.font.semi_bold, context)
                    }
                    if (!isShowProgress) {
                        binding.ivClear.isVisible = !isEmpty
                        // Emptying the field always hides the filter and its badge. Typing shows
                        // the filter group only when showFilter is true.
                        if (isEmpty) {
                            hideFilter()
                        } else if (showFilter) {
                            showFilter()
                        }
                    }
                }
            })
        }

        // This default listener only empties the field; onClickClearListener replaces it.
        binding.ivClear.setOnClickListener { binding.etSearch.setText(null) }
    }

    fun showProgress() {
        binding.pvAddress.isVisible = true
        binding.ivClear.isVisible = false
    }

    fun hideProgress() {
        binding.pvAddress.isVisible = false
        // This check does not trim, so for "  " the clear icon is shown here although the watcher
        // would hide it.
        binding.ivClear.isVisible = !binding.etSearch.text?.toString().isNullOrEmpty()
    }

    fun hideActions() {
        binding.pvAddress.isVisible = false
        binding.ivClear.isVisible = false
    }

    fun onClickClearListener(callback: () -> Unit) {
        binding.ivClear.setOnClickListener {
            // Clearing the text triggers the watcher before callback runs, so the callback sees
            // the empty state already applied.
            binding.etSearch.setText(null)
            callback()
        }
    }

    fun onClickFilterListener(callback: () -> Unit) {
        binding.ivFilter.setOnClickListener { callback() }
    }

    fun getEditTextView(): EditText {
        return binding.etSearch
    }

    /**
     * The JVM name keeps this getter from clashing with getEditTextView(), which has the same JVM
     * signature.
     */
    @get:JvmName("editTextView")
    val editTextView: EditText get() = binding.etSearch

    fun setFilterVisibility(visible: Boolean) {
        binding.gvFilter.isVisible = visible
        // The badge is always reset to hidden, even when the group is made visible.
        binding.badgeFilter.isVisible = false
    }

    fun showFilter() {
        binding.gvFilter.isVisible = true
    }

    fun hideFilter() {
        binding.gvFilter.isVisible = false
        binding.badgeFilter.isVisible = false
    }

    fun showFilterBadge(show: Boolean) {
        // The badge appears only if the filter group is already visible. A later showFilter call
        // does not bring it back, so call this after showing the group.
        binding.badgeFilter.isVisible = show && binding.gvFilter.isVisible
    }
}
