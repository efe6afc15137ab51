/*
 * Draws an icon inside a circle with a small round count badge over it. The init block reads text,
 * icon, colours, stroke, padding, badge margin and badge size from the BadgeView styleable. It
 * then sizes and places the badge, builds oval backgrounds for both circles and sets the first
 * count through updateBadge. Callers use updateBadge afterwards to change the count, and the
 * layout editor shows a sample count of 10.
 */
package com.lorrorel.core.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isGone

import com.lorrorel.core.R
import com.lorrorel.core.databinding.ViewBadgeBinding
import com.lorrorel.core.extensions.getDpToPx

class BadgeView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : FrameLayout(context, attrs) {
        val binding: ViewBadgeBinding = ViewBadgeBinding.inflate(LayoutInflater.from(context), this)

        init {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.BadgeView, 0, 0)

            val text = attributes.getString(R.styleable.BadgeView_android_text)
            val icon = attributes.getResourceId(R.styleable.BadgeView_android_icon, 0)
            // android:background is read as a colour, not a drawable, and fills the oval built
            // below, with white as the default.
            val bgColor = attributes.getColor(R.styleable.BadgeView_android_background, Color.WHITE)
            val badgeBgColor = attributes.getColor(R.styleable.BadgeView_badgeBackgroundColor, Color.parseColor("#E94345"))
            val strokeColor = attributes.getColor(R.styleable.BadgeView_strokeColor, Color.WHITE)
            val strokeWidth = attributes.getDimensionPixelSize(R.styleable.BadgeView_strokeWidth, 0)

            binding.ivIcon.setImageResource(icon)

            val iconPadding = attributes.getDimensionPixelSize(
                R.styleable.BadgeView_android_padding,
                0,
            )
            val badgeMargin = attributes.getDimensionPixelSize(
                R.styleable.BadgeView_badgeMargin,
                0,
            )

            // When badgeSize is not set, the badge is 20 dp converted to pixels by getDpToPx.
            val badgeSize = attributes.getDimensionPixelSize(
                R.styleable.BadgeView_badgeSize,
                20.getDpToPx(),
            )

            binding.ivIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
            // Inside this FrameLayout subclass, LayoutParams means FrameLayout.LayoutParams. The
            // badge gets equal width and height so its oval background draws as a circle, with the
            // same margin on every side.
            binding.tvBadge.layoutParams = (binding.tvBadge.layoutParams as LayoutParams).apply {
                height = badgeSize
                width = badgeSize
                setMargins(badgeMargin, badgeMargin, badgeMargin, badgeMargin)
            }

            // A missing android:text becomes an empty string, which hides the badge from the
            // start.
            updateBadge(text.orEmpty())
            binding.root.background = GradientDrawable().apply {
                setShape(GradientDrawable.OVAL)
                setColor(ColorStateList.valueOf(bgColor))
                // The stroke is drawn only for a positive width, so the default of 0 leaves the
                // circle without a border.
                if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
            }
            binding.tvBadge.background = GradientDrawable().apply {
                setShape(GradientDrawable.OVAL)
                setColor(ColorStateList.valueOf(badgeBgColor))
            }

            attributes.recycle()

            // Runs after the styled text was applied, so in the editor the sample count replaces
            // it.
            if (isInEditMode) {
                updateBadge("10")
            }
        }

        fun updateBadge(
            count: String,
        ) {
            binding.tvBadge.apply {
                // Only an empty string and the exact text "0" hide the badge. For example, "00" or
                // " " stays visible, and GONE frees the badge's space in the layout.
                isGone = count.isEmpty() || count == "0"
            }
            binding.tvBadge.text = count
        }
    }
