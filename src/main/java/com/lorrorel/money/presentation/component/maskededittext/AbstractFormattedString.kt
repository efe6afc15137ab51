package com.lorrorel.money.presentation.component.maskededittext

/**
 * An input string shown through a mask: read as the formatted text, with the input less the mask's
 * literals as unMaskedString.
 */
internal abstract class AbstractFormattedString(protected val mMask: Mask, protected val inputString: String) : IFormattedString {
    override val unMaskedString: String by lazy { buildRawString(inputString) }

    private val formattedString: String by lazy { formatString() }

    abstract fun buildRawString(str: String): String

    abstract fun formatString(): String

    override val length: Int get() = formattedString.length

    override fun get(index: Int): Char = formattedString[index]

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = formattedString.subSequence(startIndex, endIndex)

    override fun toString(): String = formattedString
}
