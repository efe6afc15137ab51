/*
 * Handles an accessibility set-progress request for the end thumb of a range slider. It clamps the
 * requested value, snaps it to a tick when the state has steps, and then either reports the new
 * range or writes it into the state. It returns false only when the final value equals the current
 * end.
 */
package androidx.compose.material3

import androidx.compose.ui.util.lerp
import kotlin.math.abs
import kotlin.ranges.ClosedFloatingPointRange

class RangeSliderEndProgress(
    private val range: ClosedFloatingPointRange<Float>,
    private val state: RangeSliderState
):Function1<Float,Boolean>{
    override fun invoke(p1: Float): Boolean {
        val progress = p1
        // The clamp uses the range given to the constructor, not any range held in the state.
        var target = progress.coerceIn(range.start, range.endInclusive);
        // Snap to the nearest step
        if ( state.endSteps > 0) {
            var target2 =  target
            var minDistance = target
            // There are endSteps + 2 ticks, ends included. With range 0..1 and endSteps 3, the
            // ticks are 0, .25, .5, .75 and 1, so a target of 0.6 snaps to 0.5. Because the test
            // is <=, a tie goes to the later tick.
            for (step in 0..state.endSteps + 1) {
                val tickFraction = lerp(range.start, range.endInclusive, step.toFloat() / (state.endSteps + 1));
                val distance = abs( tickFraction - target);
                if ( distance <=    minDistance) {
                    minDistance = distance;
                    target2 = tickFraction;
                }
            }
            target = target2;
        };
       // Only the end changes. The start is copied from activeRangeStart.
       if (  target ==    state.activeRangeEnd) return false
       val targetRange = SliderRange(    state.activeRangeStart, target);
       if ( targetRange != SliderRange(    state.activeRangeStart,     state.activeRangeEnd)) {
            // A registered onValueChange callback takes the place of writing the state directly,
            // so the caller decides whether the change is applied.
            if ( state.onValueChange != null) {
              state.onValueChange?.invoke( targetRange);
            } else {
                  state.activeRangeStart =  targetRange.start;
                  state.activeRangeEnd =  targetRange.endInclusive;
            };
       }
       // This runs on every accepted request, even when the range comparison above found no
       // change.
       state.onValueChangeFinished?.invoke();
       return true
    }

}
