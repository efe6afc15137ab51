/*
 * Maps a Retrofit Response by passing it twice, with the label "p0", to the helper m and returning
 * whatever that helper gives back.
 */
package com.lorrorel.transport.createTrip

import com.bumptech.glide.load.resource.bitmap.`Downsampler$$ExternalSyntheticApiModelOutline4`
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

public data object CreateTripViewModelGetGowinReawardsCalculate1 : Function<Response<Any>, Any> {
  public override fun apply(response: Response<Any>): Any =
      `Downsampler$$ExternalSyntheticApiModelOutline4`.m(response, "p0", response)
}
