/*
 * Running this RxJava Action sets the view model's _showRouteOptimizationLoading to a new
 * EventMsg(false).
 */
package com.lorrorel.courier

import com.lorrorel.core.models.EventMsg
import io.reactivex.rxjava3.functions.Action

class HideRouteOptimizationLoading2(private val model: CourierViewModel) : Action {
  override fun run() {
    model._showRouteOptimizationLoading.value = EventMsg(false)
  }
}
