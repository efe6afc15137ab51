/*
 * Captures every argument of one Slider call, including its value range and step count, and
 * repeats that exact call each time it is invoked as a (Composer, Int) function.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.ranges.ClosedFloatingPointRange

/**
 * The fields mirror Slider's parameters in order, and changed, changed1 and defaults are Int masks
 * handed back to Slider along with them.
 */
public class SliderKtExternalSyntheticLambda0(
    val value: Float,
    val onValueChange: (Float) -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val onValueChangeFinished: () -> Unit,
    val colors: SliderColors,
    val interactionSource: MutableInteractionSource,
    val steps: Int,
    val thumb: @Composable (SliderState) -> Unit,
    val track: @Composable (SliderState) -> Unit,
    val valueRange: ClosedFloatingPointRange<Float>,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    // Restarts Slider with the captured arguments; the first change mask is forced to recompose.
    override fun invoke(composer: Composer, flags: Int) {
        // Only changed gets the extra bit, changed1 goes through updateChangedFlags as captured,
        // and defaults is passed untouched.
        Slider(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            onValueChangeFinished = onValueChangeFinished,
            colors = colors,
            interactionSource = interactionSource,
            steps = steps,
            thumb = thumb,
            track = track,
            valueRange = valueRange,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults,
        )
    }
}
