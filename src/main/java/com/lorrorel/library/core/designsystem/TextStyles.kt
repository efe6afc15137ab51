/*
 * Builds six ready-made text styles by copying AppTypography.bodyLarge and overriding colour,
 * size, weight and font family. Each weight used here has a matching face registered in AppFont.
 */
package com.lorrorel.library.core.designsystem

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object TextStyles {
 val black = AppTypography.bodyLarge.copy(
    color = ColorPrimaryContent,
    fontSize = 14.sp,
    fontWeight =  FontWeight.Black,
    fontFamily = AppFont,
    )

  /**
   * This is the only style at 20 sp; the other five stay at 14 sp.
   */
  val extraBold = AppTypography.bodyLarge.copy(
    color = ColorPrimaryContent,
    fontSize = 20.sp,
    fontWeight = FontWeight.ExtraBold,
    fontFamily = AppFont,
    )

  val bold = AppTypography.bodyLarge.copy(
    color = ColorPrimaryContent,
    fontSize = 14.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = AppFont,
    )

  val semiBold = AppTypography.bodyLarge.copy(
    color = ColorPrimaryContent,
    fontSize = 14.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = AppFont,
    )

  val medium = AppTypography.bodyLarge.copy(
    color = ColorPrimaryContent,
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = AppFont,
    )

  /**
   * This is the only style that uses ColorSecondaryContent instead of ColorPrimaryContent.
   */
  val regular = AppTypography.bodyLarge.copy(
    color = ColorSecondaryContent,
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = AppFont,
    )
}
