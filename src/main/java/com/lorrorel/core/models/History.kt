/*
 * Grouped-list rows: a keyed header with a mutable count, or an item batch.
 */
package com.lorrorel.core.models

sealed class History<out T> {
    data class Header<T>(val key: String?, var count: Int) : History<T>()
    data class Items<T>(val items: List<T>) : History<T>()
}
