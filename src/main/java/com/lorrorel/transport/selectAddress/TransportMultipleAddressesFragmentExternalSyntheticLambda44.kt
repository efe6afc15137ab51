/*
 * Runs one of two tasks, chosen by classId: a fragment update passed through useSafeBinding, or
 * one step of a side sheet settling toward its target state.
 */
package com.lorrorel.transport.selectAddress

import androidx.compose.material3.`ProgressIndicatorKt$$ExternalSyntheticLambda12`
import androidx.customview.widget.ViewDragHelper
import com.google.android.material.sidesheet.SideSheetBehavior

// classId selects which of the merged lambda bodies this instance runs.
public final class TransportMultipleAddressesFragmentExternalSyntheticLambda44(
    private val target: Any,
    private val classId: Int,
) : Runnable {
    public override fun run() {
        when (classId) {
            0 -> {
                val fragment = target as TransportMultipleAddressesFragment
                fragment.useSafeBinding(`ProgressIndicatorKt$$ExternalSyntheticLambda12`(fragment, 3))
            }
            else -> {
                val tracker = target as SideSheetBehavior.StateSettlingTracker
                // The posted flag is reset before any other work, so the tracker no longer counts
                // this runnable as pending.
                tracker.isContinueSettlingRunnablePosted = false
                val behavior = tracker.`this$0`
                val viewDragHelper: ViewDragHelper? = behavior.viewDragHelper
                // Settling continues while the drag helper reports more movement; once it stops,
                // the target state is committed only if the behavior's state still equals 2.
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    tracker.continueSettlingToState(tracker.targetState)
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(tracker.targetState)
                }
            }
        }
    }
}
