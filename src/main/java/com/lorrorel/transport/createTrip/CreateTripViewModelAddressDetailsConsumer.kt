/*
 * Wraps a Kotlin function as an RxJava Consumer, so each emitted AddressItem is handed straight to
 * that function.
 */
package com.lorrorel.transport.createTrip

import com.lorrorel.core.models.AddressItem
import io.reactivex.rxjava3.functions.Consumer

public class CreateTripViewModelAddressDetailsConsumer(
    private val function: (AddressItem) -> Unit,
) : Consumer<AddressItem> {
  public override fun accept(item: AddressItem): Unit = function.invoke(item)
}
