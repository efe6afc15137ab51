/*
 * Rx map step that returns each Retrofit response unchanged, widened to Any.
 */
package com.lorrorel.transport.onGoingTrip

import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

object CallStatusResponseMapper : Function<Response<*>, Any> {
    override fun apply(it: Response<*>): Any {
        return it
    }
}
