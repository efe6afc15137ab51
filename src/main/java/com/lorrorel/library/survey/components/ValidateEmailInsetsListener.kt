/*
 * Updates a validate-email screen's padding and scroll whenever insets change: the toolbar always
 * takes the top inset, and the bottom handling switches between a keyboard layout and a system-bar
 * layout. As a function type, the class can be passed directly as the inset callback.
 */
package com.lorrorel.library.survey.components

import android.view.View

import androidx.core.graphics.Insets
import androidx.core.view.updatePadding

import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.user.auth.validateEmail.ValidateEmailFragment
import com.lorrorel.user.databinding.FragmentValidateEmailBinding

class ValidateEmailInsetsListener(
    private val fragment: ValidateEmailFragment
) : (View, Insets, Int) -> Unit {
    override fun invoke(v: View, insets: Insets, bottomPadding: Int) {
        // The fragment's binding must be a FragmentValidateEmailBinding, or this cast throws.
        with(fragment.binding as FragmentValidateEmailBinding) {
            toolbar.updatePadding(top = insets.top)
            // A positive value is the keyboard height: keep the confirm button and e-mail field visible
            if (bottomPadding > 0) {
                v.updatePadding(bottom = bottomPadding)
                // This extra scroll padding keeps content clear of the confirm button plus a 32 dp
                // margin.
                nsView.updatePadding(bottom = btnConfirm.height + 32.dpToPx)
                nsView.smoothScrollTo(0, etEmail.bottom)
            } else {
                // With zero or negative padding, the view falls back to the system-bar inset and
                // the scroll padding is removed.
                v.updatePadding(bottom = insets.bottom)
                nsView.updatePadding(bottom = 0)
            }
        }
    }
}
