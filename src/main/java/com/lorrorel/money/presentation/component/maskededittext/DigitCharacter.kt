/*
 * A mask position that accepts only digits and keeps them unchanged.
 */
package com.lorrorel.money.presentation.component.maskededittext

internal class DigitCharacter : MaskCharacter() {
    override fun isValidCharacter(c: Char): Boolean {
        return Character.isDigit(c)
    }
}
