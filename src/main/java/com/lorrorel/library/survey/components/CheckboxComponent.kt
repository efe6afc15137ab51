/*
 * Renders one row per option, each with a label and a checkbox, backed by a caller-owned map from
 * option text to checked flag. On every composition each row's state is reset from the map, so the
 * map decides what is shown. A tap flips the state, writes it into the map and passes that same
 * map to the listener.
 */
package com.lorrorel.library.survey.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorrorel.library.core.designsystem.TextStyles
import com.lorrorel.library.survey.R

@Composable
internal fun CheckboxComponent(
    onOptionSChangeListener: (MutableMap<String, Boolean>) -> Unit,
    options: List<String>,
    values: MutableMap<String, Boolean>,
) {
    options.forEachIndexed { index, item ->
        val checkedState = remember { mutableStateOf(false) }
        // Options without a stored value are recorded as unchecked.
        if (values[item] == true) {
            // Because this runs on every composition, a flag the caller changes in the map shows
            // up the next time this recomposes.
            checkedState.value = true
        } else {
            checkedState.value = false
            values[item] = false
        }
        // Together with the spacer after the row, two neighbouring options are separated by 16 dp,
        // a divider, then 16 dp; the first option has no top gap.
        if (index != 0) {
            Spacer(Modifier.height(16.dp))
        }
        Row(
            modifier = Modifier.fillMaxWidth().clickable {
                checkedState.value = !checkedState.value
                values[item] = checkedState.value
                // The listener receives the map passed in as values, already updated for this
                // option.
                onOptionSChangeListener.invoke(values)
            },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                item,
                modifier = Modifier.weight(1f),
                style =
                    TextStyles.medium.copy(
                        color = colorResource(id = R.color.chip_text_color),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start,
                    ),
            )
            // The new value passed to onCheckedChange is ignored, and the state is flipped
            // instead, so this matches the row click.
            Checkbox(
                checked = checkedState.value,
                onCheckedChange = {
                    checkedState.value = !checkedState.value
                    values[item] = checkedState.value
                    onOptionSChangeListener.invoke(values)
                },
                modifier = Modifier.height(24.dp),
                colors =
                    CheckboxDefaults.colors(
                        checkedColor = Color(0xFF179138),
                        uncheckedColor = Color(0xFF918F8F),
                    ),
            )
        }
        // With three options, only the first two get a divider, so none follows the last one.
        if (index != options.lastIndex) {
            Spacer(Modifier.height(16.dp))
            VerticalDividerComponent()
        }
    }
}
