/*
 * A card that shows a single icon. The icon comes from android:icon in XML, with the back arrow
 * drawable as the default, and setIcon can replace it at any time.
 */
package com.lorrorel.core.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView

import com.lorrorel.core.R
import com.lorrorel.core.databinding.ViewBackButtonBinding

class BackButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {
    val binding: ViewBackButtonBinding =
        ViewBackButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Passes 0 for both style arguments instead of the constructor's defStyleAttr, so no
        // default style can supply the icon.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.BackButtonView, 0, 0)
        val icon = attributes.getResourceId(
            R.styleable.BackButtonView_android_icon,
            R.drawable.ic_back_arrow,
        )
        binding.ivIcon.setImageResource(icon)
        attributes.recycle()
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        binding.ivIcon.setImageResource(iconRes)
    }
}
