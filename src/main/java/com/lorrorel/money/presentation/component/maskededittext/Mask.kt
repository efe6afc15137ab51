package com.lorrorel.money.presentation.component.maskededittext

/**
 * A mask string read as one MaskCharacter per position (see MaskCharacterFabric for the mask characters).
 */
internal class Mask(fmtString: String) {
    private val characters: List<MaskCharacter> = MaskCharacterFabric().let { fabric -> fmtString.map { fabric.buildCharacter(it) } }

    fun getSize(): Int = characters.size

    fun get(index: Int): MaskCharacter = characters[index]

    /** True when position [at] is a fixed literal of the mask and [ch] is that literal. */
    fun isValidPrepopulateCharacter(ch: Char, at: Int): Boolean =
        at < characters.size && characters[at].isPrepopulate && characters[at].isValidCharacter(ch)
}
