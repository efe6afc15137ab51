/*
 * Holds a footer section parsed by Gson. The name field is read from "name" or "title", and the
 * description field from "description" or "subtitle". Each colour field starts with a hex default,
 * and transactions holds the section's items. convertToGowinSection maps all of this into a
 * GowinSection.
 */
package com.lorrorel.gowin.models

import com.google.gson.annotations.SerializedName

data class Footer(
    @SerializedName(value = "name", alternate = ["title"])
    val name: String? = null,

    @SerializedName(value = "description", alternate = ["subtitle"])
    val description: String? = null,

    @SerializedName("section_name_color")
    val sectionNameColor: String? = "#112113",

    @SerializedName("section_description_color")
    val sectionDescriptionColor: String? = "#5E665F",

    @SerializedName("section_background_color")
    val sectionBackgroundColor: String? = "#FFFFFF",

    @SerializedName("transactions")
    val transactions: ArrayList<GowinTransactionItem>? = null
){
    // Builds a transactions section; the other section fields keep their defaults.
    fun convertToGowinSection() : GowinSection{
        // The type is always TRANSACTIONS, even when transactions is null or empty.
        return GowinSection(
            name = this.name,
            description = this.description,
            type = SectionType.TRANSACTIONS,
            sectionNameColor = this.sectionNameColor,
            sectionDescriptionColor = this.sectionDescriptionColor,
            sectionBackgroundColor = this.sectionBackgroundColor,
            transactions = this.transactions
        )
    }
}
