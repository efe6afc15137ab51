package com.lorrorel.courier

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.TripStatusHelper
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.extensions.toLocation
import com.lorrorel.core.models.AddressItem
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The courier screen: hosts courier_navigation (home, addresses, multi-drop review, confirm,
 * history) and the CourierViewModel its fragments share. Opened by the courier deep links; a
 * "link" extra or a later link opens the page it names, an "address_id" extra opens the address
 * selection with that address.
 */
@AndroidEntryPoint(BaseActivity::class)
class CourierHomeActivity : Hilt_CourierHomeActivity() {

    @Inject
    lateinit var preferenceHelper: Lazy<PreferenceHelper>

    @Inject
    lateinit var tripStatusHelper: Lazy<TripStatusHelper>

    @Inject
    lateinit var gson: Lazy<Gson>

    val courierViewModel: CourierViewModel by viewModels()

    val navigationController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_courier_home) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_courier_home)
        if (savedInstanceState == null) {
            intent.getStringExtra("link")?.let { handleCourierNavigationLink(it) }
            intent.getStringExtra("address_id")?.takeIf { it.isNotEmpty() }?.let {
                navigationController.navigate(
                    R.id.navigation_courier_address_selection,
                    bundleOf("is_pick" to false, "address_id" to it)
                )
            }
        }
    }

    /** Opens the courier page a deep link's path names. */
    fun handleCourierNavigationLink(path: String) {
        when (path) {
            "/user/courier/history" -> navigationController.navigate(R.id.navigation_courier_history)
            "/user/courier/address/pickup" -> navigationController.navigate(
                R.id.navigation_courier_address_selection, bundleOf("is_pick" to true)
            )
            else -> navigationController.navigate(
                R.id.navigation_courier_address_selection, bundleOf("is_pick" to false)
            )
        }
    }

    /** A saved address chosen from the address book becomes the courier's drop-off. */
    fun openAddressChoiceCourierServiceDialog(addressItem: AddressItem) {
        navigationController.navigate(
            R.id.navigation_courier_address_selection,
            bundleOf("is_pick" to false, "address_id" to addressItem.id)
        )
    }

    /** True when the point is within 28 m of the device's last known location. */
    fun isCurrentOrCloseToCurrentLocation(latLng: LatLng?): Boolean =
        courierViewModel.getCurrentLocation()?.let { current ->
            latLng?.toLocation()?.distanceTo(current)?.let { it < 28.0f }
        } ?: false
}
