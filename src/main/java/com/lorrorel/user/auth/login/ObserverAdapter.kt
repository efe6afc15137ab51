/*
 * Adapts a lambda to a LiveData Observer that forwards each value to it. Equality and hash code
 * follow the wrapped function, so two adapters around the same lambda count as the same observer,
 * e.g. when LiveData matches observers for removal.
 */
package com.lorrorel.user.auth.login

import androidx.lifecycle.Observer

import com.lorrorel.user.di.`LorrorelNavigationImpl$$ExternalSyntheticLambda5`

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: `LorrorelNavigationImpl$$ExternalSyntheticLambda5`) :
  Observer<Any>, FunctionAdapter {
  override fun onChanged(value: Any) {
    function.invoke(value)
  }

  override val functionDelegate: Function<*> get() = function

  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
  }

  override fun hashCode(): kotlin.Int = functionDelegate.hashCode()
}
