/*
 * Draws a full-width, 48 dp tall Material 3 button with one white semibold label. It is green when
 * enabled and uses a separate survey colour when disabled. The caller supplies the modifier,
 * label, click callback and enabled flag, and the fixed size is appended after the caller's
 * modifier.
 */
package com.lorrorel.library.survey.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorrorel.library.core.designsystem.TextStyles
import com.lorrorel.library.survey.R

@Composable
fun SurveyButton(
    modifier: Modifier,
    label: String,
    onButtonClicked: () -> Unit,
    enabled: Boolean,
) {
    // When enabled is false, Button ignores clicks and shows disabledContainerColor, so
    // onButtonClicked is not called.
    Button(
        onClick = { onButtonClicked() },
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(id = R.color.green_survey),
            disabledContainerColor = colorResource(id = R.color.disable_survey_button)
        ),
        contentPadding = PaddingValues(
            start = 24.dp,
            top = 8.dp,
            end = 24.dp,
            bottom = 8.dp
        )
    ) {
        // The explicit white colour overrides the button's content colour, so the label stays
        // white in both states.
        Text(
            text = label,
            style = TextStyles.semiBold.copy(
                color = Color.White,
                fontSize = 14.sp
            )
        )
    }
}
