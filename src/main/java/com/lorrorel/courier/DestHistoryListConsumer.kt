/*
 * Posts each received list to the view model's _pickHistoryList when isPick is true, otherwise to
 * _destHistoryList.
 */
package com.lorrorel.courier

import io.reactivex.rxjava3.functions.Consumer

class DestHistoryListConsumer(private val isPick : Boolean, private val model: CourierViewModel) : Consumer<ArrayList<*>> {
  override fun accept(t: ArrayList<*>) {
    when {
      isPick -> model._pickHistoryList.postValue(t)
      else -> model._destHistoryList.postValue(t)
    }
  }
}
