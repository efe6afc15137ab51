/*
 * Handles the keyboard search action on a product search field by searching when the query is long
 * enough and hiding the keyboard either way.
 */
package com.lorrorel.user

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.lorrorel.core.extensions.hideKeyboard

class ProductsListActivityExternalSyntheticLambda5(
    private val editText: EditText,
    private val activity: ProductsListActivity
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val query = editText.text.toString()
            // Only search for queries with at least three non-blank-edged characters
            if (query.trim().length > 0 && query.trim().length >= 3) {
                activity.handleSearch(query, true)
            }
            activity.hideKeyboard()
            // Returning true consumes the search action even when the query was too short, while
            // other actions return false to keep default handling. Example: "ab" only hides the
            // keyboard.
            return true
        }
        return false
    }
}
