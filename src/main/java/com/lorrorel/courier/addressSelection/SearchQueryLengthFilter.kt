/*
 * Lets only search queries longer than two characters through, so "abc" passes and "ab" is
 * dropped.
 */
package com.lorrorel.courier.addressSelection

import io.reactivex.rxjava3.functions.Predicate

object SearchQueryLengthFilter : Predicate<String> {
    override fun test(input: String): Boolean {
        return input.length > 2
    }
}
