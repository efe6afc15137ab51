/*
 * Renders a statistics tile: a one-line title, a large one-line value and, when progression is
 * true, a row with an arrow icon, a signed percentage and a comparison text. The isActive flag
 * switches the whole tile between coloured styling (gray text, black value, green or red
 * percentage) and a LightGray look with grey icon variants. progressionStatus picks both the arrow
 * direction and the sign shown. The preview builds a StatisticsItem with random progression data
 * and renders it inactive.
 */
package com.lorrorel.library.statistics.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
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
import com.lorrorel.library.statistics.R
import com.lorrorel.library.statistics.models.StatisticsItem

import kotlin.math.roundToInt
import kotlin.random.Random

@Composable
fun BigNumber(
    title: String,
    value: String,
    progression: Boolean,
    progressionStatus: Boolean,
    progressionValue: Any,
    progressComparator: String,
    isActive: Boolean,
) {
    Column(
        modifier =
        Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is kept to one line and cut with an ellipsis rather than wrapping, so long
        // titles never change the tile height.
        Text(
            text = title,
            style = TextStyles.regular.copy(
                color = if (isActive) colorResource(id = R.color.gray_text) else Color.LightGray,
                fontSize = 14.sp
            ),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )

        // At 32 sp a long value will hit the width quickly; it is also truncated with an ellipsis
        // instead of wrapping.
        Text(
            text = value,
            style = TextStyles.extraBold.copy(color = if (isActive) Color.Black else Color.LightGray, fontSize = 32.sp),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )

        // With progression false only the title and value are drawn, and progressionStatus,
        // progressionValue and progressComparator are ignored.
        if (progression) {

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {

                // Both branches build the same icon-plus-percentage pair; only the drawables and
                // text colour differ between the active and inactive states.
                if (isActive) {
                    Image(
                        painter = painterResource(id = if (progressionStatus) {
                            R.drawable.statistics_icon_progression
                        } else {
                            R.drawable.statistics_icon_regression
                        }),
                        contentDescription = "image of the progression",
                        modifier = Modifier
                            .clip(CircleShape)
                            .height(16.dp)
                            .width(16.dp)
                    )
                    // The sign comes from progressionStatus, not from the value, and
                    // progressionValue is interpolated through its string form: status true with
                    // 12.5 gives "+12.5%", status false with 3 gives "-3%".
                    Text(
                        text = "${if (progressionStatus) "+" else "-"}${progressionValue}%",
                        modifier = Modifier.padding(start = 8.dp),
                        style = TextStyles.medium.copy(
                            color = colorResource(id = if (progressionStatus) {
                                R.color.green_progression
                            } else {
                                R.color.red_regression
                            }),
                            fontSize = 12.sp
                        )
                    )
                } else {
                    // Even when greyed out, the arrow still follows progressionStatus: up variant
                    // for progression, down variant for regression.
                    Image(
                        painter = painterResource(id = if (progressionStatus) {
                            R.drawable.statistics_icon_regression_up_gray
                        } else {
                            R.drawable.statistics_icon_regression_down_gray
                        }),
                        contentDescription = "image of the progression",
                        modifier = Modifier
                            .clip(CircleShape)
                            .height(16.dp)
                            .width(16.dp)
                    )
                    // Same text as the active branch, but always LightGray so it matches the
                    // greyed icon.
                    Text(
                        text = "${if (progressionStatus) "+" else "-"}${progressionValue}%",
                        modifier = Modifier.padding(start = 8.dp),
                        style = TextStyles.medium.copy(
                            color = Color.LightGray,
                            fontSize = 12.sp
                        )
                    )
                }

                // The comparison text sits 4 dp after the percentage in the same row and is
                // truncated to one line, so it is the part cut off first when space runs out.
                Text(
                    text = progressComparator,
                    modifier = Modifier.padding(start = 4.dp),
                    style = TextStyles.regular.copy(
                        color = if (isActive) colorResource(id = R.color.gray_text) else Color.LightGray,
                        fontSize = 12.sp
                    ),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun BigNumberPreview() {
    // Arguments are positional, in StatisticsItem's order. Random.nextDouble() is in [0, 1), so
    // roundToInt gives 0 or 1 and the percentage shows "0.0%" or "1.0%"; the random status means
    // each preview render may show a different sign and arrow.
    val item = StatisticsItem(
        "vente journaliere 1",
        "28000.0",
        "F",
        true,
        Random.nextBoolean(),
        Random.nextDouble().roundToInt().toDouble(),
        "par rapport sa hier avant hier et aujourd'hui")

    // The last argument is isActive, set to false here, so the preview only shows the greyed-out
    // variant.
    BigNumber(
        item.title,
        item.value,
        item.progression,
        item.progressionStatus,
        item.progressionValue,
        item.progressComparator,
        false)
}
