/*
 * Registers the app's font resources as one family and builds a Material Typography whose
 * bodyLarge uses it. TextStyles copies that bodyLarge as the base for every style.
 */
package com.lorrorel.library.core.designsystem

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Binds each resource to one weight, so a style that requests any of these six weights uses its
 * matching file.
 */
val AppFont = FontFamily(
    Font(R.font.regular, FontWeight.Normal),
    Font(R.font.medium, FontWeight.Medium),
    Font(R.font.semi_bold, FontWeight.SemiBold),
    Font(R.font.bold, FontWeight.Bold),
    Font(R.font.extra_bold, FontWeight.ExtraBold),
    Font(R.font.black, FontWeight.Black),
)
// Set of Material typography styles to start with
val AppTypography = Typography(
  bodyLarge = TextStyle(
    fontFamily = AppFont,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
  ),
)
