/*
 * A stateless factory that builds a new, empty CompositeDisposable on every invoke call.
 */
package com.lorrorel.transport.createTrip

import io.reactivex.rxjava3.disposables.CompositeDisposable

public data object CreateTripViewModelCompositeDisposableFactory : Function0<CompositeDisposable> {
  public override operator fun invoke(): CompositeDisposable = CompositeDisposable()
}
