/*
 * Passes only strings of three or more characters, so "ab" fails and "abc" passes.
 */
package com.lorrorel.transport.selectAddress

import io.reactivex.rxjava3.functions.Predicate

internal object MinLengthPredicate : Predicate<String> {
    override fun test(input: String): Boolean {
        return input.length > 2
    }
}
