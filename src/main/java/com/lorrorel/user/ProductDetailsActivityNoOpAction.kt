/*
 * RxJava Action that does nothing, for places that need an Action but no work.
 */
package com.lorrorel.user

import io.reactivex.rxjava3.functions.Action

class ProductDetailsActivityNoOpAction(
) : Action {
  public override fun run() {
	}
}
