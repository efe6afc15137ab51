/*
 * Five face buttons act as a 1-to-5 rating control. Each tap calls setRating with its number,
 * which clears the old button's selection, stores the value and marks the new button. The listener
 * hears only tapped changes made while the view is enabled. isEnableField locks or unlocks all
 * five buttons and records the flag that setRating later applies to the chosen button.
 */
package com.lorrorel.transport.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageButton
import com.lorrorel.transport.databinding.ViewFaceRatingBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicInteger
import androidx.constraintlayout.widget.ConstraintLayout

@AndroidEntryPoint(ConstraintLayout::class)
class FaceRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_FaceRatingView(context, attrs, defStyleAttr) {
    /**
     * Current rating; 0 means nothing chosen, and values outside 1..5 are stored but show no
     * selected button.
     */
    private val rating: AtomicInteger
    private var ratingChangeListener: RatingChangeListener? = null
    private var isActiveSelection = true

    private val binding: ViewFaceRatingBinding

    init {
        // Injection is skipped in the layout editor preview so the view can still render there.
        if (!isInEditMode) {
            inject()
        }
        // The binding has to be inflated before the click listeners below, which refer to its
        // buttons.
        binding = ViewFaceRatingBinding.inflate(LayoutInflater.from(context), this)
        rating = AtomicInteger(0)

        binding.ivRateOne.setOnClickListener {
            // isPressed takes the view's own enabled state, so taps on a disabled view still move
            // the selection but do not notify the listener.
            setRating(1, isPressed = isEnabled)
        }

        binding.ivRateTwo.setOnClickListener {
            setRating(2, isPressed = isEnabled)
        }

        binding.ivRateThree.setOnClickListener {
            setRating(3, isPressed = isEnabled)
        }

        binding.ivRateFour.setOnClickListener {
            setRating(4, isPressed = isEnabled)
        }

        binding.ivRateFive.setOnClickListener {
            setRating(5, isPressed = isEnabled)
        }
        isEnableField(true)
    }


    /**
     * Returns null for 0 or any value outside 1..5, so callers skip the button update for those
     * ratings.
     */
    private fun getIconViewPosition(position: Int): AppCompatImageButton? {
        return when (position) {
            1 -> {
                binding.ivRateOne
            }
            2 -> {
                binding.ivRateTwo
            }
            3 -> {
                binding.ivRateThree
            }
            4 -> {
                binding.ivRateFour
            }
            5 -> {
                binding.ivRateFive
            }
            else -> null
        }
    }

    fun getRatingCount(): Int = rating.get()

    fun isEnableField(isEnable: Boolean) {
        binding.ivRateOne.isEnabled = isEnable
        binding.ivRateTwo.isEnabled = isEnable
        binding.ivRateThree.isEnabled = isEnable
        binding.ivRateFour.isEnabled = isEnable
        binding.ivRateFive.isEnabled = isEnable
        isActiveSelection = isEnable
    }

    fun setRating(newRating: Int, isPressed: Boolean = false) {
        // Clears the old button first using the stored value, so at most one face is selected;
        // going from 4 to 2 deselects ivRateFour, then selects ivRateTwo.
        getIconViewPosition(rating.get())?.isSelected = false
        rating.set(newRating)
        if (isPressed)
            ratingChangeListener?.onRatingChanged(newRating)
        getIconViewPosition(newRating)?.apply {
            // The chosen button takes the flag last given to isEnableField.
            isEnabled = isActiveSelection
            isSelected = true
        }
    }

    fun setRatingChangeListener(ratingChangeListener: RatingChangeListener) {
        this.ratingChangeListener = ratingChangeListener
    }
}
