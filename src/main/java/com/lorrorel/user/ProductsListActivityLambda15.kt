/*
 * Runs one of two focus actions by classId and returns Unit either way: 0 opens the keyboard for
 * the product search field, and any other id raises a text field's keyboard, starting an input
 * session if no job is running.
 */
package com.lorrorel.user

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import com.lorrorel.core.extensions.showKeyboard

class ProductsListActivityLambda15(val target: Any, val classId: Int) : () -> Any?{
    override fun invoke(): Any? {
        when(classId){0-> (target as ProductsListActivity).onSearchClicked()
            else -> (target as TextFieldDecoratorModifierNode).showKeyboardOrStartSession()
        }
        return Unit
    }

}

/**
 * The shared showKeyboard helper receives this activity and the edit text inside the
 * search/checkout bar.
 */
private fun ProductsListActivity.onSearchClicked() {
    showKeyboard(this, binding.searchCheckoutBar.searchEditText)
}

// Shows the keyboard when an input session is already running, otherwise starts one.
private fun TextFieldDecoratorModifierNode.showKeyboardOrStartSession() {
    if (inputSessionJob != null) {
        requireKeyboardController().show()
    } else {
        startInputSession(true)
    }
}
