/*
 * Runs as an RxJava Action that sorts the activity's cart items with SortCartItemsComparator, then
 * sets a new OrderCartListAdaptor over that list on the product RecyclerView.
 */
package com.lorrorel.user

import com.lorrorel.user.adapter.OrderCartListAdaptor
import io.reactivex.rxjava3.functions.Action

class OrderDetailsCartAction(
    val activity: OrderDetailsActivity
) : Action {
    override fun run() {
        // Sorting is skipped for an empty or one-item list, which is already in order.
        if (activity.cartItemList.size > 1) {
            activity.cartItemList.sortWith(SortCartItemsComparator())
        }
        activity.binding.rcvProduct.adapter = OrderCartListAdaptor(
            activity.cartItemList, activity, false
        )
    }
}
