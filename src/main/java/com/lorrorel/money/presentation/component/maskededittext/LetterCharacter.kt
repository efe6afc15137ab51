/*
 * A mask position that accepts any letter and keeps it unchanged.
 */
package com.lorrorel.money.presentation.component.maskededittext

internal class LetterCharacter : MaskCharacter() {
    override fun isValidCharacter(c: Char): Boolean {
        return Character.isLetter(c)
    }
}
