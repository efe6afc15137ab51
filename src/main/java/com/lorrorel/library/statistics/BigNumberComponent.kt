/*
 * Renders one statistic as an elevated, rounded card. A ComponentStates value picks what goes
 * inside: a shimmering placeholder while loading, nothing for error or empty, and for loaded data
 * a title, a large value and an optional trend row. BigNumberComponent hands the loading case to
 * BigNumberComponentEmptyState, whose three placeholder bars stand in for those three loaded rows.
 * The data's isGrid flag changes the title style and the value font size, and its comparator flag
 * decides whether the trend row is drawn. The preview functions only feed fixed sample data into
 * these composables.
 */
package com.lorrorel.library.statistics

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrorel.library.core.designsystem.TextStyles
import com.lorrorel.library.statistics.models.BigNumberData
import com.lorrorel.library.statistics.models.ComponentStates
import com.lorrorel.library.statistics.models.ProgressionEnum
import com.valentinilk.shimmer.shimmer

// BigNumberComponent is composable used to display a central
// indicator within a flexible and adaptable layout.
//
// Features:
// - Elevated, clickable card with shimmer placeholders while loading.
// - Title at the top in small text with optional limit on two lines and ellipsis for overflow.
// - Prominent value displayed below the title to highlight the main statistic.
// - Configurable color for the value, using provided color or default theme color.
// - Circular image displaying an up or down arrow based on the progression of the trend.
// - Percentage value indicating the trend, with color adapted to the trend: green for up, red for down.

@Composable
fun BigNumberComponent(
    data: BigNumberData,
    states: ComponentStates
) {

    // The card is drawn in every state, so ERROR and EMPTY still show its shape and elevation. The
    // click handler has an empty body, so a tap triggers no action.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {

            },
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 6.dp
        ),
    ) {
        // The card's content depends only on states, and data is read only in the LOADED branch,
        // so data may hold anything in the other states.
        when (states) {
            ComponentStates.LOADING -> BigNumberComponentEmptyState()
            // Both ERROR and EMPTY leave the card body blank.
            ComponentStates.ERROR -> {}
            ComponentStates.EMPTY -> {}
            ComponentStates.LOADED -> {

                // title text component
                val title = data.title ?: ""
                // This is a var because the base style is chosen by isGrid and then overridden
                // just below. Only the weight of the chosen style survives, because the copy
                // replaces colour and size.
                var textStyle = if(data.isGrid)TextStyles.medium else TextStyles.regular

                // The copy forces gray text at 14 sp in both the grid and non-grid layouts.
                textStyle = textStyle.copy(
                    color = colorResource(id = R.color.product_gray_text),
                    fontSize = 14.sp,

                    )
                // The column stacks the title, the value and the trend row top-left inside 10 dp
                // of padding. The value is one unwrapped line cut with an ellipsis, 24 sp in the
                // grid and 32 sp otherwise. Its colour is valueColor, or the primary colour when
                // that is null.
                Column(
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is capped at two lines with an ellipsis. A null title becomes an
                    // empty string, so a Text is still placed here.
                    Text(
                        text = title,
                        style = textStyle,
                        lineHeight = 16.sp,
                        overflow = TextOverflow.Ellipsis, softWrap = true, maxLines = 2
                    )

                    // value text component
                    val value = data.value ?: ""

                    (if(data.isGrid)TextStyles.extraBold else  TextStyles.extraBold).copy(
                        color = data.valueColor
                            ?: colorResource(id = R.color.lorrorel_color_primary),
                        fontSize = if(data.isGrid) 24.sp else 32.sp,

                        ).let { textStyleValue ->
                        Text(
                            text = value,
                            style = textStyleValue,
                            overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1
                        )
                    }

                    // Without comparator the whole trend row is skipped, and progression and
                    // progressionValue are ignored.
                    if (data.comparator) {
                        // Every progression other than INCREASING gets the regression icon, a
                        // minus sign and the red colour.
                        val arrowProgression = data.progression == ProgressionEnum.INCREASING
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // The drawable is clipped to a 16 dp circle, so the icon always shows
                            // as round whatever its source shape.
                            Image(
                                painter = painterResource(
                                    id = if (arrowProgression) R.drawable.statistics_icon_progression
                                    else R.drawable.statistics_icon_regression
                                ),

                                contentDescription = "image of the progression",
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .height(16.dp)
                                    .width(16.dp)
                            )
                            // The sign comes from progression, not from progressionValue. For
                            // example, DECREASING with "0.7" gives "-0.7%", and INCREASING with
                            // "9.7" gives "+9.7%".
                            val progressionPercentage =
                                (if (arrowProgression) "+" else "-") + data.progressionValue + "%"
                            // The 8 dp start padding keeps the percentage apart from the icon. The
                            // 12 sp medium style in green or red follows the same INCREASING test
                            // as the icon.
                            Text(
                                text = progressionPercentage,
                                modifier = Modifier.padding(start = 8.dp),
                                style = TextStyles.medium.copy(
                                    color = colorResource(id = if (arrowProgression) R.color.green_progression else R.color.red_regression),
                                    fontSize = 12.sp
                                )
                            )
                        }
                    }

                }
            }

        }

    }
}

/**
 * The loading placeholder uses the same 10 dp padding and top-start alignment as the loaded
 * column. Shimmer is applied to the column as a whole, so all three bars animate together.
 */
@Composable
fun BigNumberComponentEmptyState() {
    Column(
        modifier = Modifier
            .padding(10.dp)
            .shimmer()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar widths are fixed in dp, so the placeholder does not stretch with the card. This
        // first bar is 14 dp tall, the same as the title's font size.
        Spacer(
            modifier = Modifier
                .width(116.dp)
                .height(14.dp)
                .clip((RoundedCornerShape(13.dp)))
                .background(colorResource(id = R.color.product_placeholder))
        )

        // Padding comes before width and height, so the 12 dp gap sits above the painted bar and
        // the gray area stays 134 by 24 dp.
        Spacer(
            modifier = Modifier
                .padding(top = 12.dp)
                .width(134.dp)
                .height(24.dp)
                .clip((RoundedCornerShape(13.dp)))
                .background(colorResource(id = R.color.product_placeholder))
        )

        // The third bar stands in for the trend row, with a 9 dp gap above a 64 by 17 dp shape.
        Spacer(
            modifier = Modifier
                .padding(top = 9.dp)
                .width(64.dp)
                .height(17.dp)
                .clip((RoundedCornerShape(13.dp)))
                .background(colorResource(id = R.color.product_placeholder))
        )

    }
}


/**
 * This preview shows the shimmering placeholder on its own, outside any card.
 */
@Composable
@Preview(showBackground = true)
fun BigNumberComponentEmptyStatePreview() {
    // It is called without the Card wrapper, so no elevation or rounded corners appear here.
    BigNumberComponentEmptyState()
}

@Composable
@Preview(showBackground = true)
fun BigNumberComponentPreview() {
    // The long title and value test the two-line and one-line ellipsis. DECREASING with "0.7"
    // shows the red "-0.7%" row.
    BigNumberComponent(
        data = BigNumberData(
            title = "vente totales   des arachides du village ",
            value = "35 000 0000 00F",
            valueColor=Color.Black,
            comparator = true,
            progression = ProgressionEnum.DECREASING,
            progressionValue = "0.7",
            true

        ), states = ComponentStates.LOADED
    )
}


@Composable
@Preview
fun BigNumberScreenPreview() {
    // Three loaded samples: the third has a null valueColor to show the fallback to the primary
    // colour.
    val listOfData = mutableListOf(
        BigNumberData(
            title = "vente totales",
            value = "35 000F",
            valueColor = Color.Black,
            comparator = true,
            progression = ProgressionEnum.DECREASING,
            progressionValue = "0.7",
            false
        ),
        BigNumberData(
            title = "vente totales",
            value = "36 000F",
            valueColor = Color.Black,
            comparator = true,
            progression = ProgressionEnum.INCREASING,
            progressionValue = "9.7",
            false
        ),
        BigNumberData(
            title = "vente totales",
            value = "36 000F",
            valueColor = null,
            comparator = true,
            progression = ProgressionEnum.INCREASING,
            progressionValue = "9.7",
            false
        )
    )



    // Items sit side by side with 10 dp between cards.
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(
            10.dp
        )
    ) {

        // The index-based items overload looks up each sample by position and draws it in the
        // LOADED state.
        items(listOfData.size) { itemCount ->
            BigNumberComponent(
                listOfData[itemCount], ComponentStates.LOADED

            )
        }


    }

}
