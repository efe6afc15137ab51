package com.lorrorel.transport.createTrip

import io.reactivex.rxjava3.functions.Consumer

// Errors while fetching address details are ignored.
public data object CreateTripViewModelAddressDetailsErrorConsumer : Consumer<Throwable> {
  /**
   * Supplying this handler keeps the error away from RxJava's global handler.
   */
  public override fun accept(it: Throwable): Unit {}
}
