/*
 * Shows a shared address so the user can confirm it before it is saved. The address is read from
 * the fragment arguments in onCreate, written into the text views in onViewCreated, and marked on
 * a map once getMapAsync calls back onMapReady. Confirm hands the item to
 * SaveSharedAddressViewModel, whose response LiveData either navigates up or parses the error.
 * Each lifecycle callback below forwards to the MapView, which the Google Maps API needs for the
 * map to run and to keep its state.
 */
package com.lorrorel.address.saveSharedAddress

import com.lorrorel.core.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.BundleCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.lorrorel.address.AddressesHomeViewModel
import com.lorrorel.address.databinding.FragmentSaveSharedAddressBinding
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.R
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.AddressItem
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class SaveSharedAddressFragment :
    Hilt_SaveSharedAddressFragment<FragmentSaveSharedAddressBinding>(FragmentSaveSharedAddressBinding::inflate),
    OnMapReadyCallback {

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Scoped to this fragment, so it is rebuilt when the fragment is.
     */
    private val saveSharedAddressViewModel: SaveSharedAddressViewModel by viewModels()

    /**
     * Scoped to the activity, so every fragment in it gets this same instance; here it only
     * supplies the fallback location.
     */
    private val addressesHomeViewModel: AddressesHomeViewModel by activityViewModels()

    private var googleMap: GoogleMap? = null

    private var mapView: MapView? = null

    /**
     * Null when the argument is missing; then the text views stay empty, Confirm does nothing and
     * the map falls back to the current location.
     */
    var addressItem: AddressItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addressItem = arguments?.let {
            // The key must match the one the caller puts in the arguments.
            BundleCompat.getParcelable(it, "address_item", AddressItem::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clRoot.run {
            setUpEdgeToEdge(this) { v, insets, ime ->
                // The keyboard's inset, when shown, keeps the confirm button above it.
                v.updatePadding(bottom = maxOf(insets.bottom, ime))
            }
            setUpSnackBar(viewLifecycleOwner, saveSharedAddressViewModel.snackbarMessage)

            binding.cvBack.setOnSingleClickListener {
                requireActivity().onBackPressed()
            }

            binding.btnConfirm.setOnClickListener {
                // The item's own id goes in as the second argument.
                addressItem?.let { saveSharedAddressViewModel.createAddress(it, it.id) }
            }

            binding.tvAddress.text = addressItem?.getFullAddress()
            binding.tvNumber.text = addressItem?.contactNumber
            binding.tvName.text = addressItem?.contactName

            // The contact group is hidden if either the name or the number is null or empty, even
            // though both text views were filled above.
            if (addressItem?.contactName.isNullOrEmpty() || addressItem?.contactNumber.isNullOrEmpty()) {
                binding.gvContactDetails.visibility = View.GONE
            }

            mapView = binding.mapView
            // Passing savedInstanceState restores the map state written by onSaveInstanceState
            // below.
            mapView?.onCreate(savedInstanceState)
            mapView?.getMapAsync(this@SaveSharedAddressFragment)
        }

        // A saved address leaves the screen; a failure shows its error and stays.
        saveSharedAddressViewModel.getCreateAddressResponse().observe(viewLifecycleOwner) {
            if (it.isSuccess) NavHostFragment.findNavController(this@SaveSharedAddressFragment).navigateUp()
            else saveSharedAddressViewModel.parseError(it)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        val currentLatLng =
            addressesHomeViewModel.getCurrentLocation()?.let {
                LatLng(it.latitude, it.longitude)
            }

        // The address's own position wins; with no address position the device location is used;
        // if both are null, the map keeps its default view with no marker.
        val latLng = addressItem?.latLng ?: currentLatLng

        latLng?.let {
            this.googleMap?.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder().target(it).zoom(17f).build()
                )
            )

            // Marker icons must be BitmapDescriptors, so the vector drawable is drawn to a bitmap
            // first.
            val options = MarkerOptions()
            options.position(it)
            options.icon(
                BitmapDescriptorFactory.fromBitmap(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.ic_pick_point_fetch
                    )!!
                        .toBitmap()
                )
            )
            this.googleMap?.addMarker(options)
        }
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the map state that mapView.onCreate reads back on re-creation.
        mapView?.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Builds the fragment without arguments, so addressItem stays null unless arguments are
         * set afterwards.
         */
        @JvmStatic fun newInstance() = SaveSharedAddressFragment()
    }
}
