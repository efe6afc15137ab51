/*
 * Host callbacks for promo navigation and for checking an entered promo code.
 */
package com.lorrorel.user.components

interface PromoSectionInterface {
    fun goToPromoListPage()
    fun goToPromoDetails()
    fun checkPromoCode(promoCode : String)
}
