/*
 * Sends a click to one of three handlers, chosen by classId. 0 reorders the current order, 1
 * dismisses a product description dialog, and any other value opens the delivery location picker
 * from the ecommerce home screen.
 */
package com.lorrorel.user

import android.content.Intent
import android.view.View
import com.lorrorel.transport.component.ProductDescriptionDialog

// Shared click listener; classId selects which screen's handler runs.
class OrderDetailsReorderClickListener(
    private val target: Any,
    private val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                val activity: OrderDetailsActivity = target as OrderDetailsActivity
                // The order must be set before the click, or the !! throws NullPointerException
                // before any request. The subscription is added to the view model's composite
                // disposable, and doFinally hides the loading indicator after both success and
                // error.
                activity.getOrderDetailsViewModel().compositeDisposable.add(activity.getOrderRepository().get().reOrder(
                    activity.order!!
                ).doOnSubscribe(OrderDetailsDoOnSubscribe(activity)).doFinally(OrderDetailsHideLoadingAction(
                    activity
                )).subscribe(OrderDetailsReorderSuccess(activity), OrderDetailsReorderError(
                    activity
                )))
            }
            1 -> {
                val dialog: ProductDescriptionDialog = target as ProductDescriptionDialog
                dialog.dismiss()
            }
            else -> {
                val activity: EcommerceHomeActivity = target as EcommerceHomeActivity
                // Launched through the requestAddress launcher, so the chosen location comes back
                // to that launcher's callback.
                activity.requestAddress.launch(Intent(
                    activity, DeliveryLocationActivity::class.java
                ))
            }
        }
    }
}
