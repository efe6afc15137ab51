/*
 * Renders a vertical list of text options where tapping a row or its icon marks that row as chosen
 * and reports its label through onSelectionChange. The chosen row is tracked in local remembered
 * state, which drives both the check icon and its tint. A DisposableEffect keyed on selectedIndex
 * resets that state. Rows are separated by a spacer, a divider and another spacer.
 */
package com.lorrorel.library.survey.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrorel.library.survey.R

@Composable
fun RadioGroupCustom(
    selectedIndex: Int,
    items: List<String>,
    onSelectionChange: (String) -> Unit
) {
    // -1 matches no index, so no row starts checked; the selectedIndex argument is never read for
    // display, only used as the effect key.
    val selectedIndexState = remember { mutableStateOf(-1) }

    // Clears the local selection when the key changes or the group leaves composition.
    DisposableEffect(selectedIndex) {
        // Resetting to -1 rather than copying the new key means a changed selectedIndex clears the
        // check mark instead of moving it.
        onDispose {
            selectedIndexState.value = -1
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Spacing example with three items: item 0, spacer, divider, spacer, item 1, spacer,
        // divider, spacer, item 2, so there are two dividers and no trailing one.
        items.forEachIndexed { index, item ->
            if (index != 0) {
                Spacer(modifier = Modifier.height(16.dp))
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp)
                    .clickable {
                        // The callback receives the label text, not the index, so duplicate labels
                        // can't be told apart by the caller.
                        selectedIndexState.value = index
                        onSelectionChange(items[index])
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // weight(1f) gives the text all leftover width, keeping the icon pinned at the
                // row's end while long labels wrap.
                Text(
                    text = item,
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.chip_text_color),
                    textAlign = TextAlign.Start,
                    modifier = Modifier.weight(1f)
                )

                // Drawable and tint test the same state, so they always switch together.
                Icon(
                    painter = painterResource(
                        id = if (index == selectedIndexState.value) {
                            R.drawable.survey_radio_bottom_checked
                        } else {
                            R.drawable.survey_radio_bottom_unchecked
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable {
                            // Repeats the row's click handling so a tap on the icon gives the same
                            // result.
                            selectedIndexState.value = index
                            onSelectionChange(items[index])
                        },
                    tint = Color(
                        if (index == selectedIndexState.value) {
                            0xFF179138
                        } else {
                            0xFF918F8F
                        }
                    )
                )
            }

            // lastIndex check keeps a divider from trailing the final item; an empty list draws
            // nothing.
            if (index != items.lastIndex) {
                Spacer(modifier = Modifier.height(16.dp))
                HorizontalDivider(
                    thickness = 1.dp,
                    color = colorResource(id = R.color.divider_color)
                )
            }
        }
    }
}
