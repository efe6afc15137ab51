/*
 * Lets search text through only when it has at least three characters.
 */
package com.lorrorel.user

import io.reactivex.rxjava3.functions.Predicate

object SearchLengthPredicate : Predicate<String> {
    override fun test(t: String) = t.length > 2
}
