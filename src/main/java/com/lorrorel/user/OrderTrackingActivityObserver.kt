/*
 * Adapts a plain function into a LiveData observer that forwards each new value to it.
 */
package com.lorrorel.user

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class OrderTrackingActivityObserver(private val function: ((Any?) -> Any?)) : Observer<Any?>, FunctionAdapter {

  override val functionDelegate: Function<*>
    get() = function

  override fun onChanged(t: Any?) {
    function.invoke(t)
  }

  override fun equals(other: Any?): Boolean {
    // Two adapters are equal when they wrap the same function, consistent with hashCode.
    if (other is Observer<*> && other is FunctionAdapter) {
      return functionDelegate == other.functionDelegate
    }
    return false
  }

  override fun hashCode(): Int = functionDelegate.hashCode()
}
