/*
 * A Consumer bound to one AvailableTransport: when a BaseResponse reports success, it copies that
 * response's intention id onto the transport, and failed responses leave the transport unchanged.
 */
package com.lorrorel.transport.createTrip

import com.lorrorel.core.models.BaseResponse
import com.lorrorel.transport.models.AvailableTransport
import io.reactivex.rxjava3.functions.Consumer

public class CreateTripViewModelTransportIntention1(
    private val availableTransport: AvailableTransport,
) : Consumer<BaseResponse> {
  public override fun accept(response: BaseResponse): Unit {
    if(response.isSuccess) {
      availableTransport.setIntentionId(response.getIntentionId())
    }
  }
}
