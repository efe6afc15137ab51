/*
 * Custom header view that inflates its layout into itself and shows or hides a title, subtitle,
 * icon, sponsored label and show-all button according to the values passed to updateHeader.
 * Callers set content through updateHeader, attach the show-all click through onClickShowAll, and
 * can retint that button with invertShowAllIconBackground.
 */
package com.lorrorel.user.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.user.R
import com.lorrorel.user.databinding.LayoutHeaderTitleSubtitleIconBinding
import com.lorrorel.user.utils.loadUrl

class HeaderTitleSubtitleIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as parent attaches the layout's views under this ConstraintLayout,
     * so no separate addView is needed.
     */
    val binding = LayoutHeaderTitleSubtitleIconBinding.inflate(LayoutInflater.from(context), this)

    fun invertShowAllIconBackground() {
        // Applies one fixed colour for every state of the show-all button's background; nothing
        // here restores the earlier tint.
        binding.ivShowAll.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#E8F4EB"))
    }

    fun onClickShowAll(onClickListener: OnClickListener) {
        binding.ivShowAll.setOnClickListener(onClickListener)
    }

    fun updateHeader(
        title: CharSequence? = null,
        @ColorInt titleColor: Int,
        subTitle: CharSequence? = null,
        @ColorInt subtitleColor: Int,
        icon: Uri? = null,
        sponsored: Boolean = false,
        showAll: Boolean = false
    ) {
        with(binding) {
            tvTitle.text = title
            // A null or empty title is set to GONE so it takes no space in the layout; the
            // subtitle follows the same rule.
            tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvDesc.visibility = if (subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvDesc.text = subTitle
            ivShowAll.visibility = if (showAll) View.VISIBLE else View.GONE
            // Colours are applied even when a text view is hidden.
            tvTitle.setTextColor(titleColor)
            tvDesc.setTextColor(subtitleColor)
            tvSponsored.isVisible = sponsored
            // With no icon the image is hidden; otherwise it is shown and loaded with a
            // placeholder drawable and CenterInside scaling.
            if (icon != null) {
                ivImage.visibility = View.VISIBLE
                ivImage.loadUrl(icon, R.drawable.ic_placeholder, CenterInside())
            } else {
                ivImage.visibility = View.GONE
            }
        }
    }
}
