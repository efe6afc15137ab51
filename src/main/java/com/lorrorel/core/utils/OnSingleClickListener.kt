/*
 * Passes a click on, then ignores further clicks until intervalMs has passed.
 */
package com.lorrorel.core.utils

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

class OnSingleClickListener(private val clickListener: View.OnClickListener, private val intervalMs: Long = 500) : View.OnClickListener {

    private val canClick = AtomicBoolean(true)

    override fun onClick(v: View?) {
        // getAndSet admits only one click until the delayed reset; a null view closes the gate
        // without scheduling a reset.
        if (canClick.getAndSet(false)) {
            if (v != null) {
                v.postDelayed({ canClick.set(true) }, intervalMs)
                clickListener.onClick(v)
            }
        }
    }
}
