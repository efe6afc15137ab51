/*
 * Returns whatever CurrentTrip.getInstance() gives, fetching it afresh on each invoke call.
 */
package com.lorrorel.transport.createTrip

import com.lorrorel.core.models.CurrentTrip

public data object CreateTripViewModelLambda3 : Function0<CurrentTrip> {
  public override operator fun invoke(): CurrentTrip = CurrentTrip.getInstance()
}
