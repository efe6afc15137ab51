/*
 * Calls SliderImpl again with the stored modifier, state, enabled flag, interaction source, thumb
 * and track. The Composer comes from the caller, and the Int argument is ignored.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class SliderImplContent(
    private val modifier: Modifier,
    private val state: SliderState,
    private val enabled: Boolean,
    private val source: MutableInteractionSource,
    private val thumb: @Composable (SliderState) -> Unit,
    private val track: @Composable (SliderState) -> Unit,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The stored changed word gets bit 0 set and is passed through updateChangedFlags, while
        // the other arguments keep SliderImpl's positional order.
        SliderImpl(
            modifier,
            state,
            enabled,
            source,
            thumb,
            track,
            p1,
            updateChangedFlags(changed or 1)
        )
    }

}
