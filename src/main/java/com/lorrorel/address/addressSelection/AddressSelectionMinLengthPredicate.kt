package com.lorrorel.address.addressSelection

import io.reactivex.rxjava3.functions.Predicate

/**
 * - check minimum length of search query
 */
object AddressSelectionMinLengthPredicate : Predicate<String> {
    override fun test(query: String): Boolean {
        // Three or more characters pass: "ab" is dropped, "abc" is kept.
        return query.length > 2
    }
}
