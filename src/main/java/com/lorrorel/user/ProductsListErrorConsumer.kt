/*
 * Logs any error that an Rx stream delivers by passing it to the app's exception handler, tagged
 * with the products list activity's TAG.
 */
package com.lorrorel.user

import com.lorrorel.core.utils.AppLog

import io.reactivex.rxjava3.functions.Consumer

class ProductsListErrorConsumer(
    val activity: ProductsListActivity,
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        AppLog.handleException(activity.TAG, t)
    }
}
