/*
 * Calls RangeSliderImpl again with the stored arguments and the Composer it is given, in the
 * (Composer?, Int) -> Unit shape the Compose runtime calls. The Int argument is ignored.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class RangeSliderImplContent(
    private val modifier: Modifier,
    private val state: RangeSliderState,
    private val enabled: Boolean,
    private val startInteractionSource: MutableInteractionSource,
    private val endInteractionSource: MutableInteractionSource,
    private val startThumb: @Composable (RangeSliderState) -> Unit,
    private val endThumb: @Composable (RangeSliderState) -> Unit,
    private val track: @Composable (RangeSliderState) -> Unit,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The arguments are positional and must follow RangeSliderImpl's parameter order. The
        // stored changed word gets bit 0 set and then goes through updateChangedFlags.
        RangeSliderImpl(
            modifier,
            state,
            enabled,
            startInteractionSource,
            endInteractionSource,
            startThumb,
            endThumb,
            track,
            p1,
            updateChangedFlags(changed or 1)
        )
    }

}
