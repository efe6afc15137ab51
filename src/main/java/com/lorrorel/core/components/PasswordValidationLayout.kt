/*
 * Shows a checklist of password rules, marking each rule as met or unmet as the password changes.
 * updateValidation checks the password against four patterns from Const plus a length range, and
 * sets each row's left icon and text color. It keeps no state, so every call redraws all five rows
 * from the given password alone.
 */
package com.lorrorel.core.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrorel.core.Const
import com.lorrorel.core.R
import com.lorrorel.core.databinding.LayoutPasswordValidationBinding

class PasswordValidationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the checklist layout with this view as its parent, so the rows become children of
     * this layout.
     */
    private val binding =
        LayoutPasswordValidationBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null is treated as an empty password, which leaves every row marked unmet, provided the
     * Const patterns do not match an empty string.
     */
    fun updateValidation(password: String?) {
        val correctDrawable = R.drawable.ic_password_match
        val wrongDrawable = R.drawable.ic_password_un_match

        // Met rows are drawn green with the match icon; unmet rows are gray with the un-match
        // icon.
        val greenColor = Color.parseColor("#179138")
        val grayColor = Color.parseColor("#777777")

        // matches() requires the whole password to match the pattern, not just a part of it.
        val hasDigit = Const.PASSWORD_PATTERN_DIGIT.matcher(password ?: "").matches()
        if (hasDigit) {
            // The drawable goes in the left slot only; the three zeros clear the top, right and
            // bottom slots.
            binding.tvDigit.setCompoundDrawablesWithIntrinsicBounds(correctDrawable, 0, 0, 0)
            binding.tvDigit.setTextColor(greenColor)
        } else {
            binding.tvDigit.setCompoundDrawablesWithIntrinsicBounds(wrongDrawable, 0, 0, 0)
            binding.tvDigit.setTextColor(grayColor)
        }

        // Lowercase check; it uses the same full-match rule and colors as the digit row.
        val hasLower = Const.PASSWORD_PATTERN_LOWERCASE.matcher(password ?: "").matches()
        if (hasLower) {
            binding.tvLowerCaseCharacter.setCompoundDrawablesWithIntrinsicBounds(
                correctDrawable,
                0,
                0,
                0
            )
            binding.tvLowerCaseCharacter.setTextColor(greenColor)
        } else {
            binding.tvLowerCaseCharacter.setCompoundDrawablesWithIntrinsicBounds(
                wrongDrawable,
                0,
                0,
                0
            )
            binding.tvLowerCaseCharacter.setTextColor(grayColor)
        }

        // Uppercase check, evaluated the same way as the lowercase row.
        val hasUpper = Const.PASSWORD_PATTERN_UPPERCASE.matcher(password ?: "").matches()
        if (hasUpper) {
            binding.tvUpperCaseCharacter.setCompoundDrawablesWithIntrinsicBounds(
                correctDrawable,
                0,
                0,
                0
            )
            binding.tvUpperCaseCharacter.setTextColor(greenColor)
        } else {
            binding.tvUpperCaseCharacter.setCompoundDrawablesWithIntrinsicBounds(
                wrongDrawable,
                0,
                0,
                0
            )
            binding.tvUpperCaseCharacter.setTextColor(grayColor)
        }

        // Symbol check, using the same full-string matching as the other pattern rows.
        val hasSymbol = Const.PASSWORD_PATTERN_SYMBOL.matcher(password ?: "").matches()
        if (hasSymbol) {
            binding.tvSymbol.setCompoundDrawablesWithIntrinsicBounds(correctDrawable, 0, 0, 0)
            binding.tvSymbol.setTextColor(greenColor)
        } else {
            binding.tvSymbol.setCompoundDrawablesWithIntrinsicBounds(wrongDrawable, 0, 0, 0)
            binding.tvSymbol.setTextColor(grayColor)
        }

        // The range is inclusive, so 8 and 20 characters pass while 7 or 21 fail; null counts as
        // length 0.
        val lengthOK = (password?.length ?: 0) in 8..20
        if (lengthOK) {
            binding.tvMinMax.setCompoundDrawablesWithIntrinsicBounds(correctDrawable, 0, 0, 0)
            binding.tvMinMax.setTextColor(greenColor)
        } else {
            binding.tvMinMax.setCompoundDrawablesWithIntrinsicBounds(wrongDrawable, 0, 0, 0)
            binding.tvMinMax.setTextColor(grayColor)
        }
    }
}
