package com.lorrorel.library.survey.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.lorrorel.library.survey.R

/**
 * Draws totalSteps bars, counted from 1. A totalSteps below 1 draws nothing. With currentStep 3 of
 * 5, bars 1 and 2 are completed, 3 is current, and 4 and 5 are upcoming.
 */
@Composable
fun StepBar(currentStep: Int, totalSteps: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        for (i in 1..totalSteps) {
            // Determine color based on the step compared to the current step
            val color = when {
                currentStep > i -> colorResource(id = R.color.green_survey)  // Filled step (completed steps)
                currentStep == i -> colorResource(id = R.color.bar_ligth_green)  // Highlighted current step
                else -> colorResource(id = R.color.bar_gray)  // Upcoming steps
            }

            // Apply padding: no padding for the first one, 6dp for the rest
            val padding = if (i == 1) 0.dp else 6.dp
            // weight(1f) gives each bar an equal share of the row. The start padding comes out of
            // that share, so the gap sits inside bars 2 to n.
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = padding.takeIf { i > 1 } ?: 0.dp) // Apply padding only to non-start steps
                    .clip(shape = RoundedCornerShape(2.dp)) // Rounded corners with 2dp radius
                    .height(4.dp)
                    .background(color)
            )
        }
    }
}
