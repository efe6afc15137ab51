package com.lorrorel.money.presentation.kiosk

import io.reactivex.rxjava3.functions.Predicate

/**
 * Filter: only emit search text when length > 2.
 */
object KioskSearchTextFilter : Predicate<String> {
    /**
     * Three or more characters pass; "ab" is dropped, "abc" is emitted.
     */
    override fun test(s: String): Boolean = s.length > 2
}
