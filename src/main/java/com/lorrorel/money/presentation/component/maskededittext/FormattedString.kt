package com.lorrorel.money.presentation.component.maskededittext

internal class FormattedString(mask: Mask, rawString: String) :
    AbstractFormattedString(mask, rawString) {

    /**
     * Builds the raw unformatted string to be returned in the unMaskedString property
     */
    override fun buildRawString(str: String): String {
        val buf = StringBuilder()

        // Only look at positions covered by both the mask and the input
        val maskLength: Int = mMask.getSize().coerceAtMost(str.length)

        for (i in 0 until maskLength) {
            val maskCharacter = str[i]
            // A character the mask reports as a prepopulate match at index i is dropped. All other
            // characters are kept without further checks.
            if (!mMask.isValidPrepopulateCharacter(maskCharacter, i)) {
                buf.append(maskCharacter)
            }
        }

        return buf.toString()
    }

    /**
     * Formats the string according to the mask rules
     */
    override fun formatString(): String {
        val formattedStr = StringBuilder()

        var maskIndex = 0

        var strIndex = 0

        // Once every mask slot is used, any remaining input is dropped.
        while (strIndex < inputString.length && maskIndex < mMask.getSize()) {
            val mc = mMask.get(maskIndex)
            val c = inputString[strIndex]

            if (mc.isValidCharacter(c)) {
                formattedStr.append(mc.processCharacter(c))
                strIndex++
            } else if (mc.isPrepopulate) {
                formattedStr.append(mc.processCharacter(c))
            } else {
                // Input that fits no slot is discarded without using up a mask position.
                strIndex++
                continue
            }

            maskIndex++
        }

        return formattedStr.toString()
    }
}
