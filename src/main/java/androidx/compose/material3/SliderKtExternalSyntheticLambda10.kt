/*
 * Captures every argument of a VerticalSlider call driven by a SliderState and repeats that call
 * whenever it is invoked with a Composer and an Int.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Unlike SliderKtExternalSyntheticLambda0, no value, callbacks, steps or range are held here,
 * because this VerticalSlider call does not take them, so changed and defaults are the only masks.
 */
public class SliderKtExternalSyntheticLambda10(
    val state: SliderState,
    val modifier: Modifier,
    val enabled: Boolean,
    val reverseDirection: Boolean,
    val colors: SliderColors,
    val interactionSource: MutableInteractionSource,
    val thumb: @Composable (SliderState) -> Unit,
    val track: @Composable (SliderState) -> Unit,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    // Restarts VerticalSlider with the captured arguments; the change mask is forced to recompose.
    public override operator fun invoke(composer: Composer, flags: Int) {
        VerticalSlider(
            state = state,
            modifier = modifier,
            enabled = enabled,
            reverseDirection = reverseDirection,
            colors = colors,
            interactionSource = interactionSource,
            thumb = thumb,
            track = track,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
