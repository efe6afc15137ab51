package com.lorrorel.money.presentation.component.maskededittext

/** A letter, stored in upper case. */
internal class UpperCaseCharacter : MaskCharacter() {
    override fun isValidCharacter(ch: Char): Boolean = Character.isLetter(ch)

    override fun processCharacter(ch: Char): Char = Character.toUpperCase(ch)
}
