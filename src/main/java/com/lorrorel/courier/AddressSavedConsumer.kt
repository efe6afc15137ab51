package com.lorrorel.courier

import com.lorrorel.address.models.AddressResponse
import io.reactivex.rxjava3.functions.Consumer

// The saved address response is not used.
object AddressSavedConsumer : Consumer<AddressResponse> {
    /**
     * Having a success consumer lets the save be subscribed to; its result is dropped.
     */
    override fun accept(t: AddressResponse) {
    }
}
