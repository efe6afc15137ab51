/*
 * Error consumer that swallows every Throwable and does nothing with it.
 */
package com.lorrorel.transport.onGoingTrip.waiting

import io.reactivex.rxjava3.functions.Consumer

object OnViewCreatedIgnoreConsumer : Consumer<Throwable> {
	override fun accept(t: Throwable) {
	}
}
