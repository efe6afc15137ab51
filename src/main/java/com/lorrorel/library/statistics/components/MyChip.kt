/*
 * Draws a rounded, clickable chip with a text label and an optional trailing icon, styled by a
 * three-state ChipBackgroundEnum. Two when expressions choose a border colour and a fill colour
 * from that state. The fill is then drawn at 30% alpha, so SELECTED and NOTSELECTED show a faint
 * tint of their own border colour. The label colour and the icon tint are fixed resources and do
 * not change with the state.
 */
package com.lorrorel.library.statistics.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorrorel.library.core.designsystem.TextStyles
import com.lorrorel.library.statistics.R
import com.lorrorel.library.statistics.models.ChipBackgroundEnum

@Composable
fun MyChip(@DrawableRes icon: Int?, isSelected: ChipBackgroundEnum, text: String, onClick: () -> Unit) {
    val roundedCornerShape = RoundedCornerShape(16.dp)
    // This when is exhaustive over the enum, so a new enum constant needs a branch here and in
    // finalColor. NONE and SELECTED share the primary border, while NOTSELECTED uses the accent
    // colour.
    val borderColor = when (isSelected) {
        ChipBackgroundEnum.NONE -> colorResource(id = R.color.lorrorel_color_primary)
        ChipBackgroundEnum.NOTSELECTED -> colorResource(id = R.color.lorrorel_color_accent)
        ChipBackgroundEnum.SELECTED -> colorResource(id = R.color.lorrorel_color_primary)
    }
    val finalColor = when (isSelected) {
        // NONE uses a fixed literal colour instead of a colour resource, so it does not change
        // when resources change.
        ChipBackgroundEnum.NONE -> Color(0xFFFFFFFF)
        ChipBackgroundEnum.NOTSELECTED -> colorResource(id = R.color.lorrorel_color_accent)
        ChipBackgroundEnum.SELECTED -> colorResource(id = R.color.lorrorel_color_primary)
    }

    // The border and the background are given the same RoundedCornerShape, so the outline and the
    // fill follow the same 16dp corners. The chip height is fixed at 32dp.
    val modifier: Modifier = Modifier
        .clickable(onClick = onClick)
        .border(
            width = 1.5.dp,
            color = borderColor,
            shape = roundedCornerShape
        )
        .background(
            color = finalColor.copy(alpha = 0.3f),
            shape = roundedCornerShape
        )
        .clip(roundedCornerShape)
        .height(32.dp)

    // The Row centres the label and the icon both horizontally and vertically, with 4dp of inner
    // padding.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The 14dp horizontal padding on the label keeps its space on both sides, even when no
        // icon follows it.
        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = 14.dp),
            style = TextStyles.medium.copy(
                color = colorResource(R.color.chip_text_color),
                fontSize = 12.sp
            )
        )
        // icon is nullable, and when it is null only the label is drawn. contentDescription is
        // null, so accessibility services skip the icon.
        icon?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier.padding(end = 14.dp),
               tint = colorResource(id = R.color.lorrorel_color_primary)
            )
        }
    }
}
