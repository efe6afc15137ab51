/*
 * Custom layout that shows a user's level icon, level name and points in a rounded card. The init
 * block injects the image loader, inflates the binding into this view and paints a default grey
 * card. setGowinProfile relies on the injected loader to fill the views. When a level is present,
 * it also recolours the name and the card from the level's gradient colours.
 */
package com.lorrorel.gowin.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.models.GowinProfile
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.gowin.databinding.ViewGowinPointsBinding
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Gowin levels and points views.
 */
@AndroidEntryPoint(ConstraintLayout::class)
class GowinPointsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_GowinPointsView(context, attrs, defStyleAttr) {
    @Inject
    lateinit var appImageLoader: AppImageLoader

    private val binding: ViewGowinPointsBinding

    init {
        // In the layout editor injection is skipped, so appImageLoader stays unset there and
        // setGowinProfile must not be called.
        if (!isInEditMode) {
            inject()
        }

        // Passing this as the parent attaches the inflated layout directly to this view.
        binding = ViewGowinPointsBinding.inflate(LayoutInflater.from(context), this)
        context.obtainStyledAttributes(
            attrs,
            com.lorrorel.gowin.R.styleable.GowinPointsView,
            0,
            0
        ).recycle()
        // Default look is a light grey fill with a 1 dp darker border and 8 dp corners; it stays
        // as is when the profile has no level.
        binding.root.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(ColorStateList.valueOf(Color.parseColor("#F3F5F4")))
            setStroke(1.dpToPx, Color.parseColor("#ECECEC"))
            cornerRadius = 8.dpToPx.toFloat()
        }
    }

    /**
     * Configure view from [GowinProfile]
     */
    fun setGowinProfile(
        gowinProfile: GowinProfile,
        onClickListener: OnClickListener,
    ) {
        val gowinLevel = gowinProfile.gowinLevel
        appImageLoader.load(
            binding.ivGowinLevel,
            gowinLevel?.icon,
            R.drawable.ic_default_gowin_level
        )
        // A null level leaves the name text empty, and the icon falls back to the default
        // drawable.
        binding.tvGowinLevel.text = gowinLevel?.name
        binding.tvGowinPoints.text = CurrencyUtils.getInstance().getGowinAmount(gowinProfile.getPoints())
        binding.root.setOnClickListener { onClickListener.onClick(it) }

        // For example, colours [A, B] give A for the level name and a card filled with B, and a
        // single colour is used for both. This background has no stroke, and an empty colour list
        // makes first() throw.
        if (gowinLevel != null) {
            binding.tvGowinLevel.setTextColor(gowinLevel.gradientColors.first())
            binding.root.background = GradientDrawable().apply {
                setColor(ColorStateList.valueOf(gowinLevel.gradientColors.last()))
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 8.dpToPx.toFloat()
            }
        }
    }
}
