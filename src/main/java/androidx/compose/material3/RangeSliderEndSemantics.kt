/*
 * Fills the semantics of the range slider's end thumb. It marks the thumb disabled when needed,
 * describes its current activeRangeEnd value, and handles progress requests with
 * RangeSliderEndProgress, which is bound to the given valueRange.
 */
package androidx.compose.material3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.stateDescription
import kotlin.ranges.ClosedFloatingPointRange

class RangeSliderEndSemantics(
    private val enabled: Boolean,
    private val state: RangeSliderState,
    private val valueRange: ClosedFloatingPointRange<Float>
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        if (!enabled) p1.disabled()
        p1.stateDescription = formatForSemantics(value =    state.activeRangeEnd)
        p1.setProgress(action = RangeSliderEndProgress(range=valueRange,state=state))
    }

}
