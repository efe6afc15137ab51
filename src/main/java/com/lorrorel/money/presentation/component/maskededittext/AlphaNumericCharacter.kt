package com.lorrorel.money.presentation.component.maskededittext

/**
 * Class to represent a character that can be a letter or digit
 */
internal class AlphaNumericCharacter : MaskCharacter() {

    /**
     * Check if the character is valid for this Mask char checker
     *
     * @param  ch  character to check
     * @return  true if the character is valid in this position, false otherwise
     */
    override fun isValidCharacter(ch: Char): Boolean {
        // Character.isLetterOrDigit accepts Unicode letters and digits, not only ASCII.
        return Character.isLetterOrDigit(ch)
    }
}
