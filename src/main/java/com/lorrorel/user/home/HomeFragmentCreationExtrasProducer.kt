/*
 * Supplies CreationExtras for a view model, using the given producer's result when there is one
 * and the host activity's defaults otherwise.
 */
package com.lorrorel.user.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class HomeFragmentCreationExtrasProducer(
	val extrasProducer: Function0<CreationExtras?>?,
	val fragment: Fragment
) : Function0<CreationExtras>
{
	
	override fun invoke(): CreationExtras
	{
		val producer = extrasProducer
		if (producer != null) {
			val creationExtras = producer.invoke()
			if (creationExtras != null) {
				return creationExtras
			}
		}
		// Reached when no producer was given or it returned null; requireActivity throws
		// IllegalStateException if the fragment is not attached.
		return fragment.requireActivity().defaultViewModelCreationExtras
	}
	
}
