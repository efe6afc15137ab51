package com.lorrorel.gowin.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.GowinLevel
import com.lorrorel.core.models.GowinProfile
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.gowin.R
import com.lorrorel.gowin.databinding.GowinStatusViewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * A custom view to display the user's Gowin status, including their current level,
 * experience points (XP), and progress towards the next level.
 *
 * This view adapts its UI based on the user's current level (first, last, or intermediate)
 * to provide relevant information.
 *
 * @property binding The view binding for the inflated layout.
 * @property currencyUtils Helper for formatting XP amounts.
 */
@AndroidEntryPoint(ConstraintLayout::class)
class GowinStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_GowinStatusView(context, attrs, defStyleAttr) {
    private val binding = GowinStatusViewBinding.inflate(LayoutInflater.from(context), this)
    private val currencyUtils = CurrencyUtils.getInstance()

    init {
        // Set up custom background and padding programmatically
        binding.root.apply {
            elevation = 2.dpToPx.toFloat()
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")))
                cornerRadius = 8.dpToPx.toFloat()
            }
        }
        binding.tvEndOfCycle.apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(ColorStateList.valueOf(Color.parseColor("#FFF8EF")))
                // Radii come in pairs from top-left clockwise, so only the bottom corners are
                // rounded to the card's 8dp.
                cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 8.dpToPx.toFloat(), 8.dpToPx.toFloat(), 8.dpToPx.toFloat(), 8.dpToPx.toFloat())
            }
        }
        binding.root.setPadding(
            binding.root.paddingLeft,
            16.dpToPx,
            binding.root.paddingRight,
            binding.root.paddingBottom,
        )

        // Provide dummy data for the layout preview in Android Studio
        if (isInEditMode) {
            // 250 XP sits between Silver and Gold, so the preview shows the intermediate layout.
            val levels = arrayListOf(
                GowinLevel(0, "Basique", startColor = "#10401D", endColor = "#1F7C38", requiredXp = 0),
                GowinLevel(1, "Silver", startColor = "#A59C87", endColor = "#DED7C6", requiredXp = 200),
                GowinLevel(2, "Gold", startColor = "#D9B92D", endColor = "#F5E9B3", requiredXp = 300),
            )
            val profile = GowinProfile(
                xp = 250, gowinLevel = levels[1], message = "Félicitation! Vous avez atteint le status Silver 🎉"
            )
            setGowinStatus(levels, profile)
        }
    }

    /**
     * Updates the view with the current Gowin status data.
     * This method handles UI logic for displaying the correct level status, progress, and messages.
     *
     * @param gowinLevels A list of all possible Gowin levels.
     * @param gowinProfile The user's current Gowin profile data.
     */
    fun setGowinStatus(gowinLevels: List<GowinLevel>, gowinProfile: GowinProfile) {
        binding.apply {
            tvGowinXpValue.text = currencyUtils.getGowinXpAmount(gowinProfile.xp)
            tvMessage.text = gowinProfile.message.toHtml()

            // Ensure we are working with a non-null current level
            val gowinLevel = gowinProfile.gowinLevel ?: GowinLevel(level = 0, requiredXp = 0)

            // Determine if the user is at the first, last, or an intermediate level
            val isFirstLevel = gowinLevels.firstOrNull()?.level?.equals(gowinLevel.level) == true
            // First and last are matched by the level number, not by reference. A one-item list is
            // both, and the first-level branch wins below. An empty list is neither, so it gets
            // the intermediate layout. The next level is the first entry with a higher number, so
            // this assumes the list is in ascending order.
            val isLastLevel = gowinLevels.lastOrNull()?.level?.equals(gowinLevel.level) == true

            // Find the next level in the list
            val nextLevel = gowinLevels.firstOrNull { it.level > gowinLevel.level }
            // The level counts as locked while XP is below the current level's own requirement.
            // This drives both the lock icons and the empty stay-level bar.
            val isLockedState = gowinProfile.xp < gowinLevel.requiredXp

            // --- Update current level progress bar ---
            pvCurrentLevel.max = if (isFirstLevel) nextLevel?.requiredXp ?: 0 else gowinLevel.requiredXp
            // The first level fills toward the next level's requirement. Other levels fill toward
            // their own requirement. For example, Basique with Silver at 200 gives a max of 200.
            pvCurrentLevel.setProgress(gowinProfile.xp)

            // --- Update next level and "end of cycle" info ---
            tvNextLevelXp.text = currencyUtils.getGowinXpAmount(if (isLastLevel) gowinLevel.requiredXp else nextLevel?.requiredXp)
            // A missing expiry date is formatted as an empty string.
            tvEndOfCycle.setText((getContext().getString(R.string.gowin_txt_end_of_cycle_data, gowinProfile.getLevelExpiryDate().orEmpty())).toHtml())
            tvNextLevel.text = if (isLastLevel) {
                getContext().getString(R.string.gowin_text_stay_level, gowinLevel.name.orEmpty())
            } else {
                nextLevel?.name.orEmpty()
            }
            // The check icon appears only on the last level once its requirement is met. Every
            // other case shows the lock.
            ivNextLevel.setImageResource(
                if (isLastLevel && !isLockedState) R.drawable.gowin_ic_check_status else R.drawable.gowin_ic_lock,
            )

            // --- Adjust UI based on level (First, Last, or Intermediate) ---
            when {
                isFirstLevel -> {
                    // No "stay level" information needed for the first level
                    gvStayLevel.isVisible = false
                }

                isLastLevel -> {
                    // Highest level, no "stay level" info needed
                    gvStayLevel.isVisible = false
                }

                else -> {
                    // Intermediate level, show "stay level" info
                    gvStayLevel.isVisible = true
                    tvStayLevel.text = getContext().getString(R.string.gowin_text_stay_level, gowinLevel.name.orEmpty())
                    tvStayLevelXp.text = currencyUtils.getGowinXpAmount(gowinLevel.requiredXp)
                    ivStayLevel.setImageResource(if (isLockedState) R.drawable.gowin_ic_lock else R.drawable.gowin_ic_check_status)
                    // The bar covers only the span between the current and next thresholds. With
                    // the preview data, Silver at 200, Gold at 300 and 250 XP give a max of 100
                    // and progress of 50.
                    pvStayLevel.max = (nextLevel?.requiredXp ?: 0) - gowinLevel.requiredXp
                    pvStayLevel.setProgress(if (isLockedState) 0 else (gowinProfile.xp - gowinLevel.requiredXp))
                }
            }
        }
    }
}
