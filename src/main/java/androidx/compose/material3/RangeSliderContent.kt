/*
 * Calls RangeSlider again with the same stored arguments, so the call fits the Compose runtime's
 * (Composer?, Int) -> Unit function shape. The only new input is the Composer, and the Int
 * argument is never read.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.ranges.ClosedFloatingPointRange

/**
 * RangeSlider is called with positional arguments, so these properties must keep the same order as
 * its parameters. The last three hold the caller's changed and default bit masks for that call.
 */
class RangeSliderContent(
    private val value: ClosedFloatingPointRange<Float>,
    private val onValueChange: Function1<ClosedFloatingPointRange<Float>, Unit>,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val onValueChangeFinished: Function0<Unit>?,
    private val colors: SliderColors,
    private val startInteractionSource: MutableInteractionSource,
    private val endInteractionSource: MutableInteractionSource,
    private val startThumb: @Composable (RangeSliderState) -> Unit,
    private val endThumb: @Composable (RangeSliderState) -> Unit,
    private val track: @Composable (RangeSliderState) -> Unit,
    private val steps: Int,
    private val changed: Int,
    private val changed1: Int,
    private val defaultMask: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Only the first changed word gets bit 0 set before updateChangedFlags. The second word
        // goes through updateChangedFlags unchanged, and defaultMask is passed as it is.
        RangeSlider(
            value,
            onValueChange,
            modifier,
            enabled,
            valueRange,
            onValueChangeFinished,
            colors,
            startInteractionSource,
            endInteractionSource,
            startThumb,
            endThumb,
            track,
            steps,
            p1,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaultMask
        )
    }

}
