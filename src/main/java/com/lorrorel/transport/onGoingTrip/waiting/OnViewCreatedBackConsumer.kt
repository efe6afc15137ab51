/*
 * Ignores each Long it receives and presses back through the fragment's activity dispatcher.
 */
package com.lorrorel.transport.onGoingTrip.waiting

import io.reactivex.rxjava3.functions.Consumer

class OnViewCreatedBackConsumer(
	private val fragment: WaitingChampionTripFragment,
) : Consumer<Long> {
	override fun accept(t: Long) {
		fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
	}
}
