/*
 * Supplies the host activity's ViewModelStore, so view models created through it are shared with
 * the activity.
 */
package com.lorrorel.user.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class HomeFragmentActivityStoreProducer(val fragment: Fragment) : Function0<ViewModelStore>
{
	
	override fun invoke(): ViewModelStore
	{
		return fragment.requireActivity().viewModelStore
	}
	
}
