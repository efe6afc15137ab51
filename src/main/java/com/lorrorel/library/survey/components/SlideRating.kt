/*
 * Shows a stepped slider for a survey answer and reports the chosen whole number through rateNote.
 * The slider position lives in local remembered state: dragging updates it, and the callback fires
 * only when the drag ends. A keyed effect returns the slider to its minimum whenever
 * selectedPosition changes. The thumb is a custom box that shows the current rounded value.
 */
package com.lorrorel.library.survey.components

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrorel.library.survey.R
import com.lorrorel.library.survey.models.OptionType
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SlideRatings(selectedPosition: Int, rateNote: (Int) -> Unit, option: OptionType.Slide) {

    // remember has no key, so the value survives recomposition; it starts at option.min, or 0 when
    // min is null.
    var sliderPosition by remember { mutableStateOf(option.min ?: 0f) }

    // Reset the slider to its minimum when the selected position changes
    DisposableEffect(selectedPosition) {
        // onDispose runs when the selectedPosition key changes, before the effect restarts, and
        // also when the slider leaves composition.
        onDispose {
            sliderPosition = option.min ?: 0f
        }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Built once and passed to both the Slider and the custom track so that their colors
        // match.
        val sliderColors = SliderDefaults.colors(
            activeTrackColor = colorResource(id = R.color.green_survey),
            activeTickColor = Color(0xFF0E421C),
            inactiveTrackColor = Color(0xFFEFEFEF),
            inactiveTickColor = Color(0xFF7CBB8D),
        )
        // onValueChange only moves local state, so the parent gets one rounded integer per
        // gesture. For min 1 and max 5, steps is 5 - 1 - 1 = 3, which gives the stops 1, 2, 3, 4
        // and 5. With a null min and max 10, steps is 9, which gives 0 to 10.
        Slider(
            value = sliderPosition,
            onValueChange = {
                sliderPosition = it
            },
            modifier = Modifier
                .height(48.dp)
                .padding(horizontal = 0.dp, vertical = 8.dp),
            onValueChangeFinished = {
                rateNote(sliderPosition.roundToInt())
            },
            valueRange = (option.min ?: 0f)..option.max,
            steps = option.max.roundToInt() - (option.min?.roundToInt() ?: 0) - 1,
            colors = sliderColors,
            track = {
                SliderDefaults.Track(
                    sliderState = it,
                    modifier = Modifier.height(16.dp),
                    colors = sliderColors
                )
            },
            thumb = {
                Box(
                    modifier = Modifier
                        .size(35.dp)
                        .border(
                            1.dp,
                            Color(AndroidColor.parseColor("#E2E2E2")),
                            RoundedCornerShape(8.dp)
                        )
                        .padding(0.dp)
                        .background(Color.White, RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center,
                ) {
                    // Reads sliderPosition, so the label updates live while dragging.
                    Text(
                        text = "${sliderPosition.roundToInt()}",
                        color = Color.Black,
                        style = TextStyle(fontSize = 15.sp),
                    )
                }
            }
        )
    }
}
