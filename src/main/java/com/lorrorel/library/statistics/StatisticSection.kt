/*
 * Shows a statistics card whose content depends on a ComponentStates value: a retry screen for
 * EMPTY, a shimmering skeleton for LOADING, the figures for LOADED and a retry screen for ERROR.
 * In the loaded case, PeriodicFilter receives the map's keys and writes the tapped position into a
 * remembered index. That index then picks the matching list from the map's values for
 * BigNumberHorizontalList. The empty and error screens pass the caller's retry callback straight
 * to their button. The preview functions render the non-loaded screens with no-op callbacks.
 */
package com.lorrorel.library.statistics

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrorel.library.core.designsystem.TextStyles
import com.lorrorel.library.statistics.components.ActionButton
import com.lorrorel.library.statistics.components.BigNumberHorizontalList
import com.lorrorel.library.statistics.components.PeriodicFilter
import com.lorrorel.library.statistics.models.ComponentStates
import com.lorrorel.library.statistics.models.StatisticsItem
import com.valentinilk.shimmer.shimmer

/**
 * Entry point for the card. The caller's state is used only when the map has entries; otherwise
 * the empty screen is forced. The selected position pairs a key with a value by index, so it
 * relies on data.keys and data.values iterating in the same order.
 */
@Composable
fun StatisticSection(
    data: Map<String, List<StatisticsItem>>, 
    buttonText: String? = null, 
    onButtonClicked: () -> Unit,
    state: ComponentStates,
    retry: () -> Unit
) {
    // Position of the chosen period. It indexes both data.keys and data.values. It survives
    // recomposition and is reset when the set of periods changes.
    val selectedIndex = remember(data.keys) { mutableIntStateOf(0) }
    
    // Use empty state if data is empty
    val displayState = if (
        data.values.isEmpty() or data.isEmpty()
    ) {
        // The two checks are equivalent, and `or` evaluates both. A map such as "Week" mapped to
        // an empty list is not empty, so it falls through to the caller's state and gets the
        // loaded layout with no items.
        ComponentStates.EMPTY 
    } else {
        state
    }

    // LOADING shows StatisticSectionEmptyState, the shimmer skeleton, while EMPTY shows
    // StatisticSectionEmptyList, the retry screen; the names do not follow the states they serve.
    when (displayState) {
        ComponentStates.EMPTY -> {
            StatisticSectionEmptyList(retry = retry)
        }
        ComponentStates.LOADING -> {
            StatisticSectionEmptyState()
        }
        ComponentStates.LOADED -> {
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only the index is kept and the second callback argument is ignored. Writing
                // intValue invalidates this scope, so the list below recomposes with the newly
                // chosen period.
                PeriodicFilter(
                    periodicKeys = data.keys.toList(),
                    onClick = { index, _ ->
                        selectedIndex.intValue = index
                    })
                // The index must be below the number of entries. Resetting it to 0 when the key
                // set changes keeps it in range as long as the filter only reports positions of
                // the keys it was given. With keys Day, Week and Month, tapping position 2 shows
                // the third value list.
                BigNumberHorizontalList(
                    selectedIndex = selectedIndex.intValue,
                    statisticsItems = data.values.toList()[selectedIndex.intValue]
                )
                // The action button appears only when text is supplied; onButtonClicked is still
                // required but goes unused without it.
                if (buttonText != null) {
                    ActionButton(
                        modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                        text = buttonText,
                        onClick = onButtonClicked
                    )
                }
                // Adds a fixed gap at the bottom whether or not the button is shown.
                Spacer(Modifier.height(8.dp))
            }
        }
        ComponentStates.ERROR -> {
            StatisticSectionErrorState(retry = retry)
        }
    }
}

/**
 * Renders a centred icon, a bold title, a grey subtitle and a retry button. The button calls the
 * given callback directly, with no state of its own.
 */
@Composable
fun StatisticSectionEmptyList(
    retry: () -> Unit
){
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifiers apply in order: padding first, then the circular clip on the 86 by 86 dp
        // image.
        Image(
            painter = painterResource(id = R.drawable.statistics_exclamtion_icon),
            contentDescription = "image of the progression",
            modifier = Modifier
                .padding(top = 16.dp)
                .clip(CircleShape)
                .height(86.dp)
                .width(86.dp)
        )
        Text(
            text = stringResource(id = R.string.statistics_impossible_de_charger_empty),
            modifier = Modifier.padding(top = 10.dp),
            style = TextStyles.bold.copy(
                color = Color.Black,
                fontSize = 17.sp
            )
        )
        Text(
            text = stringResource(id = R.string.statistics_impossible_de_charger),
            modifier = Modifier.padding(top = 4.dp),
            style = TextStyles.regular.copy(
                color = colorResource(id = R.color.gray_text),
                fontSize = 12.sp
            )
        )
        ActionButton(
            modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
            text = stringResource(id = R.string.statistics_btn_retry),
            onClick = retry
        )
    }
}

/**
 * Preview with a no-op callback, so tapping retry does nothing.
 */
@Preview(showBackground = true)
@Composable
fun StatisticSectionEmptyListPreview(){
    StatisticSectionEmptyList(retry = {})
}

/**
 * Mimics the loaded layout with grey blocks: a row of filter pills, a number block, a description
 * line and a button bar. Because shimmer() comes first in the chain, it animates the whole column.
 * Because background follows padding, the white fill stops above the 24 dp bottom padding.
 */
@Composable
fun StatisticSectionEmptyState() {
    Column(
        modifier = Modifier
            .shimmer()
            .padding(
                bottom = 24.dp
            )
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Draw period filter
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each pill takes 93 dp plus 4 dp on each side, so 101 dp. Five pills need 505 dp,
            // which is why the row scrolls horizontally on narrower screens.
            repeat(5) {
                // Padding comes before clip and background, so the gaps stay transparent and only
                // the 93 by 28 dp area is grey with rounded corners.
                Spacer(
                    Modifier
                        .padding(
                            start = 4.dp,
                            end = 4.dp
                        )
                        .height(28.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .width(93.dp)
                        .background(Color.LightGray)
                )
            }
        }

        // Draw data
        Spacer(
            Modifier
                .padding(
                    top = 24.dp,
                    bottom = 8.dp
                )
                .height(64.dp)
                .clip(RoundedCornerShape(14.dp))
                .width(180.dp)
                .background(Color.LightGray)
        )

        // Draw Description
        Spacer(
            Modifier
                .height(16.dp)
                .clip(RoundedCornerShape(14.dp))
                .width(180.dp)
                .background(Color.LightGray)
        )

        // Draw button
        Spacer(
            Modifier
                .padding(
                    top = 24.dp
                )
                .height(38.dp)
                .clip(RoundedCornerShape(14.dp))
                .width(232.dp)
                .background(Color.LightGray)
        )

    }
}

/**
 * Previews the skeleton; the shimmer animation runs only when the preview is animated.
 */
@Preview(showBackground = true)
@Composable
fun StatisticSectionEmptyStatePreview() {
    StatisticSectionEmptyState()
}

/**
 * Uses the same layout as StatisticSectionEmptyList but with a different drawable and an 8 dp
 * title gap instead of 10 dp. Both texts read the same string resource.
 */
@Composable
fun StatisticSectionErrorState(retry : () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.statistics_no_order),
            contentDescription = "image of the progression",
            modifier = Modifier
                .padding(top = 16.dp)
                .clip(CircleShape)
                .height(86.dp)
                .width(86.dp)
        )
        Text(
            text = stringResource(id = R.string.statistics_impossible_de_charger),
            modifier = Modifier.padding(top = 8.dp),
            style = TextStyles.bold.copy(
                color = Color.Black,
                fontSize = 17.sp
            )
        )
        Text(
            text = stringResource(id = R.string.statistics_impossible_de_charger),
            modifier = Modifier.padding(top = 4.dp),
            style = TextStyles.regular.copy(
                color = colorResource(id = R.color.gray_text),
                fontSize = 12.sp
            )
        )
        // Retry goes straight to the caller, who decides how to reload and which state to pass
        // next.
        ActionButton(
            modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
            text = stringResource(id = R.string.statistics_btn_retry),
            onClick = retry
        )
    }

}

/**
 * Preview with a no-op retry callback.
 */
@Preview(showBackground = true)
@Composable
fun StatisticSectionErrorStatePreview(){
    StatisticSectionErrorState(retry = {})
}
