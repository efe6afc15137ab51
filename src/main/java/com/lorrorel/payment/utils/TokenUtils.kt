/*
 * Keeps one mutable token list for the life of the process.
 */
package com.lorrorel.payment.utils

import com.lorrorel.payment.topup.token.Token

object TokenUtils {
    val tokenList = ArrayList<Token>()
}
