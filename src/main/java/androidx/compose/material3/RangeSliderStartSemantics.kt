/*
 * Mirrors the end-thumb semantics for the start thumb. It reports activeRangeStart as the state
 * description and passes valueRange and state, by position, to RangeSliderStartProgress for
 * progress requests.
 */
package androidx.compose.material3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.stateDescription
import kotlin.ranges.ClosedFloatingPointRange

class RangeSliderStartSemantics(
    private val enabled: Boolean,
    private val state: RangeSliderState,
    private val valueRange: ClosedFloatingPointRange<Float>
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        if (!enabled) p1.disabled()
        p1.stateDescription = formatForSemantics(value =    state.activeRangeStart)
        p1.setProgress(action = RangeSliderStartProgress(valueRange, state))
    }

}
