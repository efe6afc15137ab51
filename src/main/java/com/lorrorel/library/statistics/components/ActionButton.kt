/*
 * Draws a Material 3 button that shows one white label on the module's primary colour and hands
 * every tap to the caller's callback, keeping no state of its own.
 */
package com.lorrorel.library.statistics.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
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
import com.lorrorel.library.statistics.R

@Composable
fun ActionButton(
    modifier: Modifier,
    label: String,
    onButtonClicked: () -> Unit,
) {
    Button(
        onClick = { onButtonClicked() },
        modifier = modifier
            .defaultMinSize(minWidth = 232.dp)
            .height(42.dp),
        colors =
            ButtonDefaults.buttonColors(
                containerColor = colorResource(id = R.color.lorrorel_color_primary),
            ),
        contentPadding = PaddingValues(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 8.dp),
    ) {
        Text(
            text = label,
            style = TextStyles.medium.copy(color = Color.White, fontSize = 14.sp),
        )
    }
}
