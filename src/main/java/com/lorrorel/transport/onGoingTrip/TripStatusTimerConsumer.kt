/*
 * Tick handler shared by two screens and chosen by class id. With 0, on ticks that land on a
 * wall-clock second divisible by five, it sends a trip-status request for the view model's trip
 * id. The result passes through TripStatusMapper to the status consumers, and the subscription is
 * kept in tripDisposable. Any other id treats the value as a throwable and logs it under the
 * fragment's tag.
 */
package com.lorrorel.transport.onGoingTrip

import com.lorrorel.core.utils.AppLog
import com.lorrorel.money.presentation.merchantPayment.NearbyMerchantPayFragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Calendar

class TripStatusTimerConsumer(
    private val target: Any,
    private val classId: Int
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (classId) {
            0 -> {
                val model = target as OnGoingTripViewModel
                // The cast only checks the tick type; the value itself is not used.
                t as Long
                // Poll the trip status only on every fifth second
                if (Calendar.getInstance()[Calendar.SECOND] % 5 == 0) {
                    // With one-second ticks, seconds 0, 5, 10 through 55 send a request, and a
                    // tick on second 6 sends none.
                    val jsonObject = model.requestParams
                    jsonObject.put("trip_id", model._mTripId)
                    // Requests are held in tripDisposable so they can be disposed together with
                    // it.
                    model.tripDisposable.add(
                        model.transportApi
                            .getTripStatus(jsonObject)
                            .map(TripStatusMapper(model))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                TripStatusConsumer(model),
                                TripStatusErrorConsumer(model)
                            )
                    )
                }
            }
            else -> {
                t as Throwable
                val model = target as NearbyMerchantPayFragment
                AppLog.handleException(model.TAG, t)
            }
        }
    }
}
