package com.lorrorel.library.core.designsystem

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Each style copies bodyLarge and overrides its 16sp size. All are 14sp except ExtraBold at 20sp.
 */
object TextStyles {
 val Black = AppTypography.bodyLarge.copy(
    color = ColorPrimaryContent,
    fontSize = 14.sp,
    fontWeight =  FontWeight.Black,
    fontFamily = AppFont,
    )

  val ExtraBold = AppTypography.bodyLarge.copy(
    color = ColorPrimaryContent,
    fontSize = 20.sp,
    fontWeight = FontWeight.ExtraBold,
    fontFamily = AppFont,
    )

  val Bold = AppTypography.bodyLarge.copy(
    color = ColorPrimaryContent,
    fontSize = 14.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = AppFont,
    )

  val SemiBold = AppTypography.bodyLarge.copy(
    color = ColorPrimaryContent,
    fontSize = 14.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = AppFont,
    )

  val Medium = AppTypography.bodyLarge.copy(
    color = ColorPrimaryContent,
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = AppFont,
    )

  /**
   * Regular alone pairs the secondary content colour with the Normal weight.
   */
  val Regular = AppTypography.bodyLarge.copy(
    color = ColorSecondaryContent,
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = AppFont,
    )
}
