/*
 * Distinct integer constants 0 through 4, one per kind of section on the promo code detail screen.
 */
package com.lorrorel.promotion

object PromoCodeDetailSectionsType {
    const val TITLE_SECTION = 0
    const val LIST_WITH_DOTTED_LINE_SECTION = 1
    const val LIST_WITH_CONTINUE_LINE_SECTION = 2
    const val GRID_SECTION = 3
    const val FULL_WIDTH_LIST_SECTION = 4
}
