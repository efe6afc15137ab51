/*
 * Adapts a Function1 into a LiveData Observer by forwarding each onChanged value to it. equals and
 * hashCode go through the wrapped function, so two wrappers around the same function count as the
 * same observer.
 */
package com.lorrorel.user.home

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class HomeFragmentObserver(val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter
{
	
	override fun getFunctionDelegate(): Function<*>
	{
		return function
	}
	
	override fun equals(other: Any?): Boolean
	{
		if (other is Observer<*> && other is FunctionAdapter) {
			return getFunctionDelegate() == other.getFunctionDelegate()
		}
		return false
	}
	
	override fun hashCode(): Int
	{
		return getFunctionDelegate().hashCode()
	}
	
	override fun onChanged(value: Any?)
	{
		function.invoke(value)
	}
	
}
