/*
 * Inflates a toolbar layout with a center icon, a profile image, a notification badge and a gowin
 * level area. Icons and offline mode are set from XML attributes at construction. Afterwards,
 * callers update the view through setters and click hooks that forward to the bound child views.
 * Images given as strings and gowin level icons are loaded through an injected image loader, while
 * resource icons are set directly.
 */
package com.lorrorel.core.components

import android.widget.LinearLayout

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ViewToolbarBinding
import com.lorrorel.core.models.GowinProfile
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(LinearLayout::class)
class ToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : Hilt_ToolbarView(context, attrs, defStyle) {
    private val binding: ViewToolbarBinding

    @Inject
    lateinit var appImageLoader: AppImageLoader

    init {
        // Injection is skipped in the layout preview, so appImageLoader stays uninitialized there.
        // updateGowinProfile and setNavigationIcon(String) would then throw when they reach it.
        if (!isInEditMode) {
            inject()
        }

        // The two-argument inflate adds the layout's views directly into this LinearLayout.
        binding = ViewToolbarBinding.inflate(
            LayoutInflater.from(context), this
        )

        // Load attributes
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.ToolbarView, 0, 0
        )

        // A missing attribute yields resource id 0.
        binding.ivCenterIcon.setImageResource(
            a.getResourceId(R.styleable.ToolbarView_android_icon, 0)
        )

        binding.ivProfile.setImageResource(
            a.getResourceId(R.styleable.ToolbarView_android_navigationIcon, 0)
        )

        // When offline_mode is true, the badge view is hidden.
        binding.nbView.isGone = a.getBoolean(R.styleable.ToolbarView_offline_mode, false)

        a.recycle()
    }

    /** Size, in sp, of the notification count on the badge. */
    var textSize: Int = 12
        set(value) {
            field = value
            // A Kotlin initializer does not run the setter, so the default 12 reaches the badge
            // only once a value is assigned.
            binding.nbView.binding.tvBadge.textSize = value.toFloat()
        }

    fun onClickBadgeView(clickListener: OnClickListener) {
        this.binding.nbView.setOnClickListener(clickListener)
    }

    fun onClickNavigationIcon(clickListener: OnClickListener) {
        this.binding.ivProfile.setOnClickListener(clickListener)
    }

    fun setNavigationIcon(@DrawableRes navigationIcon: Int) {
        binding.ivProfile.setImageResource(navigationIcon)
    }

    fun updateBadge(count: String) {
        binding.nbView.updateBadge(count)
    }

    fun updateGowinProfile(gowinProfile: GowinProfile) {
        with(binding) {
            // The gowin group is made visible here and nothing in this class hides it again. A
            // null gowinLevel passes null colors and a null icon on to the drawable and the
            // loader.
            gvGowin.isVisible = true
            val gowinLevel = gowinProfile.gowinLevel
            viewBgProfile.background = GradientDrawable(
                GradientDrawable.Orientation.TR_BL,
                gowinLevel?.gradientColors
            ).apply {
                shape = GradientDrawable.OVAL
            }

            appImageLoader.load(
                ivProfileGowinLevel,
                gowinLevel?.icon,
                R.drawable.ic_default_gowin_level
            )
        }
    }

    /**
     * Unlike the resource overload, this one loads the image through appImageLoader. It crops the
     * image to a circle and uses the user placeholder.
     */
    fun setNavigationIcon(image: String) {
        appImageLoader.load(binding.ivProfile, image, R.drawable.ic_user_placeholder, CircleCrop())
    }
}
