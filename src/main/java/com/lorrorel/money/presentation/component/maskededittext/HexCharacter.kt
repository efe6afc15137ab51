/*
 * A mask position that accepts hexadecimal digits in either case and always outputs them in
 * uppercase.
 */
package com.lorrorel.money.presentation.component.maskededittext

internal class HexCharacter : MaskCharacter() {
    override fun isValidCharacter(c: Char): Boolean {
        if (Character.isLetterOrDigit(c)) {
            val uc = Character.toUpperCase(c)
            // Uppercasing first lets lowercase letters match, so 'b' becomes 'B' and is found at
            // index 11.
            if (HEX_CHARS.indexOf(uc) != -1) {
                return true
            }
        }
        return false
    }

    override fun processCharacter(ch: Char): Char {
        return Character.toUpperCase(ch)
    }

    companion object {
        private const val HEX_CHARS = "0123456789ABCDEF"
    }
}
