/*
 * Runs one of two deferred actions chosen by classId. With 0, it fetches the opt-in disclaimer for
 * ProductDetailsActivity and then adds the product to the cart. With any other value, it
 * unregisters a window-layout listener from WindowInfoTrackerImpl.
 */
package com.lorrorel.user

import androidx.core.util.Consumer
import androidx.window.layout.WindowInfoTrackerImpl
import androidx.window.layout.WindowLayoutInfo
import com.lorrorel.user.models.ProductListResponse.Products

class ProductDetailsActivityLambda10(
    val classId: Int,
    val `context`: Any,
    val it: Any,
) : Function0<Any> {
  public override operator fun invoke(): Any {
    return when (classId) {
      0 -> {

      val activity = `context` as ProductDetailsActivity
      val product = it as Products
          // Adding the subscription to compositeDisposable ties it to the view model; doFinally
          // runs addToCart after success, error or disposal, and the empty handlers swallow
          // errors.
          activity.detailsViewModel.compositeDisposable.add(
                activity.detailsViewModel.getOptinDisclaimer()
                    .doFinally {
                        activity.addToCart(product)
                    }
                    .subscribe(
                        { },
                        { }
                    )
        )
        Unit
			}
      else -> {

      val tracker = `context` as WindowInfoTrackerImpl
      @Suppress("UNCHECKED_CAST")
      val listener = it as Consumer<WindowLayoutInfo>
                  tracker.windowBackend.unregisterLayoutChangeCallback(listener)
                  Unit
			}
    }
  }
}
