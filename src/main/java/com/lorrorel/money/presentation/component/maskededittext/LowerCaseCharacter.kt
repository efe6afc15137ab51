package com.lorrorel.money.presentation.component.maskededittext

/** A letter, stored in lower case. */
internal class LowerCaseCharacter : MaskCharacter() {
    override fun isValidCharacter(ch: Char): Boolean = Character.isLetter(ch)

    override fun processCharacter(ch: Char): Char = Character.toLowerCase(ch)
}
