/*
 * When used as a retryWhen handler, this re-emits every error from the source ten seconds later,
 * so each resubscription waits ten seconds and the number of attempts is not capped here.
 */
package com.lorrorel.transport.createTrip

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

public data object CreateTripViewModelEtaRetryDelayFunction : Function<Observable<Throwable>,
    ObservableSource<*>> {
  public override fun apply(throwable: Observable<Throwable>): ObservableSource<*> =
      throwable.delay(10, TimeUnit.SECONDS)
}
