/*
 * Carries the saved card's last four digits and card type, both optional.
 */
package com.lorrorel.payment.addCard

import com.lorrorel.core.models.BaseResponse

data class AddCardResponse(val lastFour: String? = null, val cardType: String? = null) : BaseResponse()
