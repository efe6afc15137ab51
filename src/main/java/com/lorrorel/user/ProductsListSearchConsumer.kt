/*
 * Gates search queries before they reach the activity. A query is sent only when the search field
 * is empty or the trimmed query has at least three characters.
 */
package com.lorrorel.user

import android.widget.EditText

import io.reactivex.rxjava3.functions.Consumer

class ProductsListSearchConsumer(
    val etSearch: EditText,
    val activity: ProductsListActivity,
) : Consumer<String> {

    override fun accept(t: String) {
        // The emptiness check reads the EditText, not t. For example, "ab " trims to length 2 and
        // is skipped while the field holds text.
        if (etSearch.text.toString().length == 0 || t.trim().toString().length >= 3) {
            activity.handleSearch(t, false)
        }
    }
}
