/*
 * Callback run with a device location while a deep link is handled: it clears the home screen's
 * loading state, then either reports a failure or asks the home view model to reverse-geocode the
 * point, handing on a DeepLinkAddressAction built from the same activity, value and code.
 */
package com.lorrorel.user.di

import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.home.HomeActivity

internal class DeepLinkLocationAction(private val activity: BaseAppCompatActivity,
                                      private val value: String,
                                      private val code: Int):
        Function1<Location, Unit> {

    override fun invoke(p1: Location) {
        // Either coordinate equal to exactly 0.0 takes the failure branch, even when the other
        // coordinate is non-zero.
        when {
            (p1.latitude == 0.0) || (p1.longitude == 0.0) -> {
                (activity as HomeActivity).apply {
                    hideLoading()
                    homeViewModel.showSomethingWentWrong()
                    return
                }
            }
            else -> {
                (activity as HomeActivity).apply {
                    hideLoading()
                    homeViewModel.getAddressFromLocation(
                        latLng = LatLng(p1.latitude, p1.longitude),
                        action = DeepLinkAddressAction(activity, value, code)
                    )
                }
            }
        }
    }
}
