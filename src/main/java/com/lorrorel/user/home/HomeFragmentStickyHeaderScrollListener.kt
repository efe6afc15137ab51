/*
 * Keeps a sticky copy of the suggestion header in step with scrolling. The shared isSticky flag
 * records the current state, and each change of state also switches the toolbar background between
 * two colors.
 */
package com.lorrorel.user.home

import android.graphics.Color
import android.view.View
import androidx.core.widget.NestedScrollView
import kotlin.jvm.internal.Ref

class HomeFragmentStickyHeaderScrollListener(
    private val isSticky: Ref.BooleanRef,
    private val fragment: HomeFragment
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        nestedScrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val dy = scrollY - oldScrollY
        val ref = this.isSticky
        // Skips the check when scrolling down while already sticky or up while not sticky. For
        // example, dy = 30 with isSticky false is checked, but dy = 30 with isSticky true is not.
        if ((dy <= 0 || !ref.element) && (dy >= 0 || ref.element)) {
            val location = IntArray(2)
            this.fragment.binding.includeSuggestion.root.getLocationOnScreen(location)
            // Sticky once the suggestion section has scrolled to the top of the screen
            val shouldStick = location[1] <= 0
            // Views are updated only when the state actually flips.
            if (shouldStick != ref.element) {
                val root = this.fragment.binding.includeSticky.root
                // includeSticky is shown while sticky and hidden otherwise.
                root.visibility = if (shouldStick) View.VISIBLE else View.GONE
                ref.element = shouldStick
                this.fragment.binding.toolbarView
                    .setBackgroundColor(if (ref.element) -1 else Color.parseColor("#E6FFFFFF"))
            }
        }
    }
}
