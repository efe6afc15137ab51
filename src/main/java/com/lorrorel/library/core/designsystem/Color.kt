/*
 * Defines fixed ARGB colour constants; ColorPrimaryContent and ColorSecondaryContent supply the
 * text colours used by TextStyles.
 */
package com.lorrorel.library.core.designsystem

import androidx.compose.ui.graphics.Color

val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

val Purple40 = Color(0xFF6650a4)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)

val ColorPrimaryContent = Color(0xFF1A1A1A)
val ColorSecondaryContent = Color(0xFF616161)
