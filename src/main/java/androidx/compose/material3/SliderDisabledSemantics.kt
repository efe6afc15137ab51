/*
 * Builds the semantics for a single-value slider from its state. It marks the slider disabled when
 * needed, reports state.value as the description, and adds a set-progress action that clamps,
 * snaps and applies the requested value.
 */
package androidx.compose.material3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.util.lerp
import kotlin.math.abs

class SliderDisabledSemantics(
    private val state: SliderState,
    private val enabled: Boolean
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        if (!enabled) p1.disabled()
        p1.stateDescription = formatForSemantics(value = state.value)
        // The action returns false when the snapped value equals state.value. Otherwise it calls
        // onValueChange if one is set, or else writes state.value, then calls
        // onValueChangeFinished when present, and returns true.
        p1.setProgress(action = {
            var targetValue = it.coerceIn(state.valueRange.start, state.valueRange.endInclusive)
            // Snap to the nearest step
            if ( state.steps > 0) {
                var closestValue = targetValue
                var minDistance = targetValue
                // There are steps + 2 evenly spaced ticks, ends included. With range 0..100 and
                // steps 4, the ticks are 0, 20, 40, 60, 80 and 100, so a request of 47 is 7 away
                // from 40 and snaps there. Ties go to the later tick because the test uses <=.
                for ( step in 0..state.steps + 1) {
                    val stepValue = lerp(
                        state.valueRange.start,
                        state.valueRange.endInclusive,
                        step.toFloat() / (state.steps + 1)
                    )
                    val distance = abs(stepValue - targetValue)
                    if ( distance <= minDistance) {
                        minDistance =    distance
                        closestValue =    stepValue
                    }
                }
                targetValue = closestValue
            }
            if ( targetValue == state.value) return@setProgress false
            if ( state.onValueChange != null)     state.onValueChange?.invoke( targetValue) else     state.value = targetValue
            if ( state.onValueChangeFinished != null)     state.onValueChangeFinished?.invoke()
            return@setProgress true
        })
    }

}
