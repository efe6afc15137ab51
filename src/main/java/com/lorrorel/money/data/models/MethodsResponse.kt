/*
 * Gson fills the "methods" list from JSON, and processors turns each entry into a Processor
 * through getProcessor. That call reuses the entry's stored processor or creates one on first use,
 * then copies the entry's fee, icon, name, flag, duration and id into it. Repeated reads therefore
 * return the same Processor objects per entry, refreshed each time.
 */
package com.lorrorel.money.data.models

import android.net.Uri
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.extensions.toArrayList
import com.lorrorel.core.models.BaseResponse

data class MethodsResponse(
  @SerializedName("methods") private val methods: ArrayList<Methods>? = null
) : BaseResponse() {

  /**
   * Builds a new list on every read; a missing or null "methods" key yields an empty list rather
   * than null.
   */
  val processors
    get() =
      methods?.map { it.getProcessor() }?.toArrayList() ?: emptyList<Processor>().toArrayList()

  data class Methods(
    @SerializedName(value = "_id", alternate = ["id"]) val id: String? = null,
    @SerializedName("fee") val fee: Double? = 0.0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("icon") val icon: Uri? = null,
    @SerializedName("operation_avg_duration") var operationAvgDuration: String? = null,
    @SerializedName("is_lorrorel_money_processor") val isLorrorelMoneyProcessor: Boolean = false,
    @SerializedName("processor") private var processor: Processor? = null
  ) {

    // Creates the processor on first use and refreshes it from this method's fields.
    fun getProcessor(): Processor {
      // Copied into a local because processor is a mutable property, which Kotlin cannot
      // smart-cast after the null check.
      var processorInstance = processor
      if (processorInstance == null) {
        processorInstance = Processor()
        processor = processorInstance
      }

      // Overwrites these fields on every call, so values Gson read into a nested "processor"
      // object are replaced by the entry's own.
      processorInstance.fee = fee
      processorInstance.logoUrl = icon
      processorInstance.processorDisplayName = name
      processorInstance.isLorrorelMoneyProcessor = isLorrorelMoneyProcessor
      processorInstance.operationAvgDuration = operationAvgDuration
      processorInstance.transactionMethodId = id

      return processorInstance
    }
  }
}
