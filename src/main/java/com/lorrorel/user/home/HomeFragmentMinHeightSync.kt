/*
 * Stretches clHome's minimum height to clMain's current measured height.
 */
package com.lorrorel.user.home

class HomeFragmentMinHeightSync(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.clHome.minHeight = fragment.binding.clMain.height
    }
}
