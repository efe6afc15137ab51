/*
 * A card that inflates a title, subtitle, icon, edit and clear layout into itself and reads its
 * look and starting mode once, from styled attributes, in init. Cards marked as addresses keep
 * their title and show the subtitle. Other cards start in a placeholder state that shows the hint
 * as the title. setTitleAndSubTitle moves the card to a filled state, and removeUpdates returns it
 * to the placeholder state. The canDelete flag, fixed at construction, decides whether the filled
 * card offers the clear icon or the edit icon.
 */
package com.lorrorel.courier.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.lorrorel.courier.R
import com.lorrorel.courier.databinding.ViewCourierFormCardBinding

class CourierFormCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.style.CourierFormCardView) :
    MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout's views straight to the card, so every
     * binding view is a child of this card.
     */
    val binding: ViewCourierFormCardBinding = ViewCourierFormCardBinding.inflate(LayoutInflater.from(context), this)

    val iconView: AppCompatImageView get() = binding.ivIcon
    /**
     * Reads the subtitle back from the view, so it returns whatever the last setter or
     * removeUpdates left there, or null once removeUpdates has cleared it.
     */
    val subTitle get() = binding.tvSubTitle.text?.toString()
    val canDelete: Boolean
    /**
     * Kept so removeUpdates can put the hint back as the title after a filled state.
     */
    val hint: String?

    init {
        // Attributes missing from the XML fall back to the CourierFormCardView style first, then
        // to the literal default in each getter below.
        val attr = context.obtainStyledAttributes(attrs, R.styleable.CourierFormCardView, 0, R.style.CourierFormCardView)
        binding.tvTitle.text = attr.getText(R.styleable.CourierFormCardView_android_title)
        hint = attr.getString(R.styleable.CourierFormCardView_android_hint)
        binding.tvSubTitle.text = attr.getText(R.styleable.CourierFormCardView_android_subtitle)
        radius = attr.getDimension(R.styleable.CourierFormCardView_cardCornerRadius, 0f)
        binding.ivIcon.setImageDrawable(attr.getDrawable(R.styleable.CourierFormCardView_icon))

        val contentPaddingTop = attr.getDimensionPixelSize(R.styleable.CourierFormCardView_contentPaddingTop, 0)
        val contentPaddingBottom = attr.getDimensionPixelSize(R.styleable.CourierFormCardView_contentPaddingBottom, 0)
        setContentPadding(
            attr.getDimensionPixelSize(R.styleable.CourierFormCardView_contentPaddingLeft, 0),
            contentPaddingTop,
            attr.getDimensionPixelSize(R.styleable.CourierFormCardView_contentPaddingRight, 0),
            contentPaddingBottom,
        )
        // With no XML or style value, the stroke uses this fixed colour and a width of 1 pixel.
        strokeColor = attr.getColor(R.styleable.CourierFormCardView_strokeColor, Color.parseColor("#D6D6D6"))
        strokeWidth = attr.getDimensionPixelSize(R.styleable.CourierFormCardView_strokeWidth, 1)
        minimumHeight = attr.getDimensionPixelSize(R.styleable.CourierFormCardView_android_minHeight, 0)
        cardElevation = attr.getDimension(R.styleable.CourierFormCardView_cardElevation, 0f)
        setCardBackgroundColor(attr.getColor(R.styleable.CourierFormCardView_cardBackgroundColor, Color.parseColor("#F3F5F4")))
        val isAddress = attr.getBoolean(R.styleable.CourierFormCardView_isAddress, false)
        canDelete = attr.getBoolean(R.styleable.CourierFormCardView_canDelete, false)
        // The chosen mode only sets the starting look; later calls to setTitleAndSubTitle or
        // removeUpdates restyle the card the same way whatever isAddress was.
        if (isAddress) {
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            binding.tvTitle.setTextColor(ContextCompat.getColor(context, com.lorrorel.core.R.color.racing_green))
            binding.tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            binding.tvSubTitle.setTextColor(Color.parseColor("#3D3D3D"))
            binding.ivEdit.setImageResource(com.lorrorel.core.R.drawable.ic_address_edit)
        } else {
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding.tvTitle.setTextColor(Color.parseColor("#3D3D3D"))
            // This overwrites the android:title set above, so a non-address card starts by showing
            // its hint rather than its title.
            binding.tvTitle.text = attr.getText(R.styleable.CourierFormCardView_android_hint)
            binding.tvSubTitle.isVisible = false
            binding.ivEdit.setImageResource(com.lorrorel.core.R.drawable.ic_add_choice_countable)
        }
        // Every read from attr has to come before this call, because the TypedArray must not be
        // used once it is recycled.
        attr.recycle()
    }

    /**
     * The clear icon only becomes visible through setTitleAndSubTitle on a card with canDelete
     * true, so the listener can only fire after that call.
     */
    fun setDeleteClickListener(onClickListener: View.OnClickListener) {
        binding.ivClear.setOnClickListener(onClickListener)
    }

    fun setIcon(drawable: Drawable) {
        binding.ivIcon.setImageDrawable(drawable)
    }

    /**
     * Switches to the filled state. The edit and clear icons are exclusive: with canDelete true
     * the clear icon shows and edit hides, and with false the reverse, whatever mode the card
     * started in.
     */
    fun setTitleAndSubTitle(title: String?, subTitle: String?) {
        binding.tvTitle.text = title
        binding.tvSubTitle.text = subTitle
        binding.tvSubTitle.isVisible = true
        binding.ivEdit.setImageResource(com.lorrorel.core.R.drawable.ic_address_edit)
        binding.ivClear.isVisible = canDelete
        binding.ivEdit.isVisible = !canDelete
    }

    /**
     * Restores the non-address placeholder look for any card, address cards included. The title
     * becomes the stored hint, the subtitle is emptied and hidden, and the clear icon is hidden.
     * The icon set through setIcon is left as it is.
     */
    fun removeUpdates() {
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.tvTitle.setTextColor(Color.parseColor("#3D3D3D"))
        binding.tvTitle.text = hint
        binding.tvSubTitle.isVisible = false
        binding.tvSubTitle.text = null
        binding.ivEdit.isVisible = true
        binding.ivClear.isVisible = false
        binding.ivEdit.setImageResource(com.lorrorel.core.R.drawable.ic_add_choice_countable)
    }
}
