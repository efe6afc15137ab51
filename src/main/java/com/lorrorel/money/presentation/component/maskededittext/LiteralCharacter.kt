package com.lorrorel.money.presentation.component.maskededittext

/**
 * Class to represent a MaskChar that filters a single character.
 * Without a character it accepts any single character.
 */
internal class LiteralCharacter : MaskCharacter {
    /**
     * null makes this a wildcard slot. A character makes it a fixed literal that the user does not
     * type.
     */
    val character: Char?

    constructor() : super() {
        character = null
    }

    constructor(ch: Char) : super() {
        character = ch
    }

    override val isPrepopulate: Boolean
        /**
         * Returns true for characters that are prepopulated in an editable string
         * and are non-editable
         */
        get() = character != null

    /**
     * Check if the captured character is valid for this Mask char checker
     *
     * @param   ch  character to check
     * @return  true if the character is valid in this position, false otherwise
     */
    override fun isValidCharacter(ch: Char): Boolean {
        // A wildcard accepts anything; a fixed literal accepts only its own character.
        return character == null || character == ch
    }

    /**
     * Process the captured character, applying translations or removing needed parts
     *
     * @param   ch  character to check
     * @return  processed character
     */
    override fun processCharacter(ch: Char): Char {
        // A fixed literal always outputs its own character, whatever was typed.
        return character ?: ch
    }
}
