/*
 * Wraps the features array parsed from JSON into FeaturesItem entries; it stays null when absent.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.autoCompleteResponse.FeaturesItem
import java.util.ArrayList

data class PeliasResponse(@SerializedName("features") val features: ArrayList<FeaturesItem>? = null)
