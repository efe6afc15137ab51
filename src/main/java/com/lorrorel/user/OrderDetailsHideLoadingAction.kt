/*
 * RxJava Action that hides the activity's loading indicator; the reorder request runs it from
 * doFinally.
 */
package com.lorrorel.user

import io.reactivex.rxjava3.functions.Action

class OrderDetailsHideLoadingAction(
    val activity: OrderDetailsActivity
) : Action {
    override fun run() {
        activity.hideLoading()
    }
}
