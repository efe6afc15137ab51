package com.lorrorel.feedback.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.feedback.R
import com.lorrorel.feedback.databinding.ViewStarRatingBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicInteger

/**
 * Five tappable stars, indexed 1 to 5; the current value is read back through ratingCount.
 */
@AndroidEntryPoint(ConstraintLayout::class)
class FaceRatingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_FaceRatingView(context, attrs, defStyleAttr) {

    val binding = ViewStarRatingBinding.inflate(LayoutInflater.from(context), this)

    private val rating = AtomicInteger(0)
    private var ratingChangeListener: RatingChangeListener? = null
    private var isActiveSelection: Boolean = true

    val ratingCount get() = rating.get()

    init {
        binding.ivRateOne.setOnClickListener {
            setRating(1, true)
        }

        binding.ivRateTwo.setOnClickListener {
            setRating(2, true)
        }

        binding.ivRateThree.setOnClickListener {
            setRating(3, true)
        }

        binding.ivRateFour.setOnClickListener {
            setRating(4, true)
        }

        binding.ivRateFive.setOnClickListener {
            setRating(5, true)
        }

        isActiveSelection(true)

    }

    /**
     * Stars are 1-based; any position outside 1..5 gives null, so loops over a wider range skip
     * the extra indexes.
     */
    fun getIconViewPosition(position: Int): AppCompatImageButton? {
        return when (position) {
            1 -> binding.ivRateOne
            2 -> binding.ivRateTwo
            3 -> binding.ivRateThree
            4 -> binding.ivRateFour
            5 -> binding.ivRateFive
            else -> null
        }

    }

    /**
     * This method would manage field's activation status
     * to prevent user from changing star selection, in case of feedback
     * already given
     *
     * @param active
     */
    fun isActiveSelection(active: Boolean) {
        // Disables or enables every star. The stored flag then decides, in setRating, which colour
        // selected stars get.
        isEnableField(active)
        isActiveSelection = active
    }

    fun isEnableField(state: Boolean) {
        binding.ivRateOne.isEnabled = state
        binding.ivRateTwo.isEnabled = state
        binding.ivRateThree.isEnabled = state
        binding.ivRateFour.isEnabled = state
        binding.ivRateFive.isEnabled = state
    }

    /**
     * This method selects the stars up to the given rate and colors them,
     * notifying the listener when the change comes from the user
     *
     * @param rate
     * @param userSelected
     */
    fun setRating(rate: Int, userSelected: Boolean = false) {

        // Unselect every star first so that lowering the rating, say from 4 to 2, leaves stars 3
        // and 4 unselected.
        for (i in 1..5) { // reset star selection
            getIconViewPosition(i)?.isSelected = false
        }

        // Stored as given, without clamping: 0 selects no star, and 7 is kept but only five stars
        // are drawn.
        rating.set(rate)

        // Only taps notify. The listener is called before the stars are recoloured, so it sees the
        // new value while the old stars are still drawn.
        if (userSelected)
            ratingChangeListener?.onRatingChanged(rate)

        for (i in 1..rate) {
            getIconViewPosition(i)?.also {
                // Applies the enabled state to each selected star without re-enabling a disabled
                // one, so a read-only or display-only view stays untappable after a rating is set.
                it.isEnabled = it.isEnabled && isActiveSelection
                it.isSelected = true

                if (isActiveSelection) { // only color stars if it is active
                    // All selected stars share one colour, picked from the whole rating: 2 makes
                    // stars 1 and 2 red, 3 makes stars 1 to 3 yellow, 4 or 5 makes them green.
                    when (rate) {
                        1, 2 -> {
                            it.background =
                                ContextCompat.getDrawable(context, R.drawable.rating_star_red)
                        }
                        3 -> {
                            it.background =
                                ContextCompat.getDrawable(context, R.drawable.rating_star_yellow)
                        }
                        4, 5 -> {
                            it.background =
                                ContextCompat.getDrawable(context, R.drawable.rating_star_green)
                        }
                    }
                } else {
                    it.background =
                        ContextCompat.getDrawable(context, R.drawable.rating_star_disable)

                }

            }
        }
    }

    fun setRatingChangeListener(ratingChangeListener: RatingChangeListener) {
        this.ratingChangeListener = ratingChangeListener
    }

    /**
     * This method sets the star image to size of 20dp
     */
    fun setStarSizeToSmall() {
        binding.ivRateOne.layoutParams.width = getDpToPx(20)
        binding.ivRateOne.layoutParams.height = getDpToPx(20)
        binding.ivRateOne.setMargins(0, 0, getDpToPx(4), 0)

        binding.ivRateTwo.layoutParams.width = getDpToPx(20)
        binding.ivRateTwo.layoutParams.height = getDpToPx(20)
        binding.ivRateTwo.setMargins(0, 0, getDpToPx(4), 0)

        binding.ivRateThree.layoutParams.width = getDpToPx(20)
        binding.ivRateThree.layoutParams.height = getDpToPx(20)
        binding.ivRateThree.setMargins(0, 0, getDpToPx(4), 0)

        binding.ivRateFour.layoutParams.width = getDpToPx(20)
        binding.ivRateFour.layoutParams.height = getDpToPx(20)
        binding.ivRateFour.setMargins(0, 0, getDpToPx(4), 0)

        binding.ivRateFive.layoutParams.width = getDpToPx(20)
        binding.ivRateFive.layoutParams.height = getDpToPx(20)
        binding.ivRateFive.setMargins(0, 0, getDpToPx(4), 0)

        // The small size is for display only, so all five stars are disabled.
        isEnableField(false) // Make star not clickable when size is 20dp
    }

}
