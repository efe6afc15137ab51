/*
 * Inflates the home screen's view binding through a three-argument function, passing the inflater,
 * optional parent and attach flag straight to FragmentHomeBinding.inflate.
 */
package com.lorrorel.user.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrorel.user.databinding.FragmentHomeBinding

object HomeFragmentInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentHomeBinding>
{
	
	override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentHomeBinding
	{
		return FragmentHomeBinding.inflate(inflater, parent, attachToParent)
	}
	
}
