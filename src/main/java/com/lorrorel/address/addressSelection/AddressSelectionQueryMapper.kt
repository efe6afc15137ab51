package com.lorrorel.address.addressSelection

import io.reactivex.rxjava3.functions.Function

/**
 * search query mapper
 * - returns the typed text as a string
 */
object AddressSelectionQueryMapper : Function<CharSequence, String> {
    /**
     * Hands later operators a String instead of a CharSequence.
     */
    override fun apply(query: CharSequence): String {
        return query.toString()
    }
}
