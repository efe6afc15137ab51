/*
 * Error consumer that passes each throwable to AppLog.handleException with the view model's TAG.
 */
package com.lorrorel.courier

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

class TagLoggingErrorConsumer(private val model : CourierViewModel) : Consumer<Throwable>{
  override fun accept(throwable: Throwable) {
    AppLog.handleException(model.TAG, throwable)
  }
}
