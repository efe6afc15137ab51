/*
 * Passes only strings longer than two characters: "abc" passes, while "ab" and "" are dropped.
 */
package com.lorrorel.dispatcher.addressSelection

import io.reactivex.rxjava3.functions.Predicate

public class DispatcherTransportAddressSelectionActivitySearchQueryLengthFilter : Predicate<String> {
    override fun test(str: String): Boolean {
        return str.length > 2
    }
}
