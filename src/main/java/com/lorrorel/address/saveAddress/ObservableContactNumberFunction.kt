/*
 * Maps the phone field text to a trimmed String, so "  123 " becomes "123".
 */
package com.lorrorel.address.saveAddress

import io.reactivex.rxjava3.functions.Function

internal object ObservableContactNumberFunction : Function<CharSequence, String> {
    override fun apply(charSequence: CharSequence): String {
        return charSequence.toString().trim()
    }
}
