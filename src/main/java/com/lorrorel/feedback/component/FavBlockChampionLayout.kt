/*
 * Shows a switch row that works in either favourite or block mode, keeping its icon and label in
 * step with the switch. isFavTypeLayout picks the mode and, on a real change, unchecks the switch
 * through isSwitchChecked, which redraws the icon and text. isSwitchEnable swaps the icon for its
 * disabled variant. favType and status report mode and switch state as 0 or 1.
 */
package com.lorrorel.feedback.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrorel.feedback.R
import com.lorrorel.feedback.databinding.ViewFavBlockChampionBinding
import java.util.concurrent.atomic.AtomicBoolean

class FavBlockChampionLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewFavBlockChampionBinding =
        ViewFavBlockChampionBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Starts in favourite mode, so a first isFavTypeLayout(true) changes nothing, while
     * isFavTypeLayout(false) switches to block and unchecks the switch.
     */
    private val isFavType = AtomicBoolean(true)

    // 0 for favourite, 1 for block
    val favType get() = if (isFavType.get()) 0 else 1

    // 0 when the switch is checked, 1 otherwise
    val status get() = if (binding.swFavBlock.isChecked) 0 else 1

    fun isFavTypeLayout(isFav: Boolean) {
        // Resets only when the mode actually flips, so repeated calls with the same mode keep the
        // current checked state.
        if (isFavType.get() != isFav) {
            isFavType.set(isFav)
            isSwitchChecked(false)
        }
    }

    /**
     * When checked, the label offers the undo action: favourite mode shows the remove text, block
     * mode the unblock text.
     */
    fun isSwitchChecked(isEnable: Boolean) {

        binding.swFavBlock.isChecked = isEnable

        if (isFavType.get()) {

            binding.ivIcon.setImageResource(R.drawable.ic_fav_champion)

            if (isEnable)
                binding.tvText.text = context.getString(R.string.remove_this_champion_to_favourite)
            else binding.tvText.text = context.getString(R.string.add_this_champion_to_favourite)

        } else {

            binding.ivIcon.setImageResource(R.drawable.ic_block_champion)

            if (isEnable)
                binding.tvText.text = context.getString(R.string.unblock_this_champion)
            else binding.tvText.text = context.getString(R.string.block_this_champion)
        }
    }

    /**
     * This only changes the icon and enabled flag; the label text is left as isSwitchChecked last
     * set it.
     */
    fun isSwitchEnable(state: Boolean) {

        binding.swFavBlock.isEnabled = state

        if (state) {
            if (isFavType.get())
                binding.ivIcon.setImageResource(R.drawable.ic_fav_champion)
            else binding.ivIcon.setImageResource(R.drawable.ic_block_champion)

        } else {
            if (isFavType.get())
                binding.ivIcon.setImageResource(R.drawable.ic_fav_champion_disable)
            else binding.ivIcon.setImageResource(R.drawable.ic_block_champion_disable)
        }
    }
}
