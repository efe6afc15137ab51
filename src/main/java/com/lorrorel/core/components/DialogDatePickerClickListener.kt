/*
 * Dismisses the given fragment on click; it must be a DialogDatePicker, or the cast throws.
 */
package com.lorrorel.core.components

import android.view.View
import androidx.fragment.app.Fragment

class DialogDatePickerClickListener constructor(
    private val fragment: Fragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        (fragment as DialogDatePicker).dismiss()
    }

}
