/*
 * Runs one of two deferred UI steps chosen by classId. One scrolls the home route list to its last
 * item. The other pushes the transaction list's top layout down by the toolbar's height.
 */
package com.lorrorel.intercity.presentation.home

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.lorrorel.user.dvs.transactionHistory.DvsTransactionListActivity

class DeferredRunnable(private val target: Any, private val classId: Int) : Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                // A null adapter gives position 0, while an empty adapter gives itemCount minus 1,
                // which is -1.
                val fragment = target as IntercityHomeFragment
                (fragment.binding.rcvCities.smoothScrollToPosition(
                    (fragment.binding.rcvCities.adapter?.itemCount?.minus(1)) ?: 0
                ))

            }

            else -> {
                (target as DvsTransactionListActivity).apply {
                    val params =
                        binding.clTop.layoutParams as CoordinatorLayout.LayoutParams
                    // The height is read when the runnable runs, and a View reports 0 until it has
                    // been laid out. Only the top margin changes; the other three are copied back.
                    val toolbarHeight = binding.toolbar.height
                    params.setMargins(
                        params.leftMargin, toolbarHeight, params.rightMargin, params.bottomMargin
                    )
                    // Reassigning layoutParams requests a new layout, so the changed margin takes
                    // effect.
                    binding.clTop.layoutParams = params
                }
            }
        }
    }
}
