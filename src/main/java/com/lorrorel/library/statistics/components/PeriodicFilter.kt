/*
 * Draws a horizontally scrolling row of chips, one per label, padded by 16dp at each end, and
 * remembers which chip is selected. Tapping a chip stores its index, which recomposes the row so
 * that chip gets the selected background, then passes the index and label to onItemSelected.
 */
package com.lorrorel.library.statistics.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorrorel.library.statistics.models.ChipBackgroundEnum

@Composable
fun PeriodicFilter(
    labels: List<String>,
    onItemSelected: (Int, String) -> Unit
) {

    // Starts at 0, so the first chip shows as selected before any tap, without onItemSelected
    // being called.
    val selectedIndex = remember { mutableStateOf(0) }
    // Keyed by position, so repeated labels still get their own chip, in list order.
    val dataPairs = labels.mapIndexed { index, value ->
        index to value
    }.toMap()

    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Spacer(modifier = Modifier.width(16.dp))

        dataPairs.forEach { item ->
            val isSelected = item.key == selectedIndex.value
            MyChip(
                null,
                isSelected = if (isSelected) ChipBackgroundEnum.SELECTED else ChipBackgroundEnum.NOTSELECTED,
                text = item.value,
                onClick = {
                    selectedIndex.value = item.key
                    onItemSelected(selectedIndex.value, item.value)
                }
            )
        }
        Spacer(modifier = Modifier.width(16.dp))

    }
}
