/*
 * Builds a compound view that inflates a picker item layout into itself and styles it once, at
 * construction, from XML attributes. The init block reads padding, a corner radius, a background
 * color, a title and an icon, then pads this layout and gives the inflated root a rounded
 * rectangle background.
 */
package com.lorrorel.core.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ItemPicturePickerBinding

class PicturePickerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Passing this as the parent attaches the inflated views to this layout.
        val binding = ItemPicturePickerBinding.inflate(LayoutInflater.from(context), this)
        // obtain xml attrs
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.PicturePickerLayout, 0, 0
        )
        // A single padding value is applied to all four sides; it defaults to 0.
        val padding = array.getDimensionPixelSize(R.styleable.PicturePickerLayout_android_padding, 0)

        this.setPadding(padding, padding, padding, padding)

        // background shape drawable
        val shape = GradientDrawable().apply { shape = GradientDrawable.RECTANGLE }
        // The default of 12 is taken as pixels, not dp, because defaults are returned unconverted.
        val cornerRadius = array.getDimensionPixelSize(R.styleable.PicturePickerLayout_cornerRadius, 12).toFloat()
        shape.setCornerRadius(cornerRadius)
        // With no background attribute the shape is transparent, so only the rounded outline is
        // set up.
        val background = array.getColor(R.styleable.PicturePickerLayout_android_background, Color.TRANSPARENT)
        shape.setColor(ColorStateList.valueOf(background))

        binding.root.background = shape

        binding.tvTitle.text = array.getString(R.styleable.PicturePickerLayout_android_title)
        binding.ivIcon.setImageResource(array.getResourceId(R.styleable.PicturePickerLayout_android_icon, 0))
        // Recycling must come after every read above, because the array can't be read once it is
        // recycled.
        array.recycle()
    }
}
