package com.lorrorel.money.presentation.component.maskededittext

internal class MaskCharacterFabric {
  /**
   * Builds a char checker instance given one mask char
   *
   * @param   maskChar  the mask character provided by the user
   * @return  the corresponding MaskChar instance
   */
  fun buildCharacter(maskChar: Char): MaskCharacter {
    // Any mask character without a special meaning becomes a fixed literal, such as '-' or '(' in
    // "(###) ###-####".
    return when (maskChar) {
      '#' -> DigitCharacter()
      'A' -> LetterCharacter()
      '@' -> AlphaNumericCharacter()
      'H' -> HexCharacter()
      'U' -> UpperCaseCharacter()
      'L' -> LowerCaseCharacter()
      '*' ->
        // asterisk accepts any single character
        LiteralCharacter()
      else -> LiteralCharacter(maskChar)
    }
  }

  companion object
}
