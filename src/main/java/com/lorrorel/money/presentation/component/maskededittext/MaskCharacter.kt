package com.lorrorel.money.presentation.component.maskededittext

/**
 * One position of a mask: it decides whether a typed character fits and how that character is
 * rewritten. By default it is not prepopulated and keeps the character unchanged.
 */
internal abstract class MaskCharacter {
  open val isPrepopulate: Boolean
    get() = false

  /**
       * Check if the captured character is valid for this Mask char checker
       *
       * @param   ch  character to check
       * @return  true if the character is valid in this position, false otherwise
       */
  abstract fun isValidCharacter(ch: Char): Boolean

  /**
       * Process the captured character, applying translations or removing needed parts
       *
       * @param   ch  character to check
       * @return  processed character
       */
  open fun processCharacter(ch: Char): Char {
    return ch
  }
}
