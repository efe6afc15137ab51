package com.lorrorel.courier

import io.reactivex.rxjava3.functions.Consumer

// Errors while fetching address details are ignored.
object AddressDetailsErrorConsumer :  Consumer<Throwable> {
    /**
     * Supplying an error consumer keeps RxJava from passing the failure to its global handler.
     */
    override fun accept(t: Throwable) {
    }
}
