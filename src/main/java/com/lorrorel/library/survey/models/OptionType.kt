/*
 * Sealed set of answer input kinds for a survey option, so a when over it can match every kind
 * exhaustively.
 */
package com.lorrorel.library.survey.models

sealed class OptionType {
    data class Emoji(val grades: List<String>? = null) : OptionType()
    data class Star(val grades: Int) : OptionType()
    /**
     * Both fields default to null, so it can be built without arguments.
     */
    data class TextComment(val maxWords: Int? = null,  val  hint :String? = null) : OptionType()
    data class CheckBox(val optionsValue: List<String>): OptionType()
    data class Radio(val optionsValue: List<String>): OptionType()
    data class Slide (val min: Float? = null, val max: Float): OptionType()
}
