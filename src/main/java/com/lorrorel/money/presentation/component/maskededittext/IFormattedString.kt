package com.lorrorel.money.presentation.component.maskededittext

/**
 * Read as text while also exposing the input with the mask characters removed.
 */
internal interface IFormattedString : CharSequence {
  /**
   * Returns the raw string without the characters added by the mask.
   *
   * @return  the unmasked string
   */
  val unMaskedString: String
}
