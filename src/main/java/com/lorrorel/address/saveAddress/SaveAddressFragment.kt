/*
 * Runs the screen for creating or editing a saved address: a form for the label, contact name and
 * phone, plus a map with a marker at the address location. The item passed in the arguments is
 * read in onCreate. For prefilling the form, the header and the map, a pending courier address on
 * the activity-scoped AddressesHomeViewModel takes precedence over it. Confirming sends either a
 * create or an edit request through SaveAddressViewModel, and its LiveData responses drive the
 * navigation afterwards. The MapView gets each fragment lifecycle callback forwarded by hand, as
 * the Maps SDK requires.
 */
package com.lorrorel.address.saveAddress

import com.lorrorel.core.base.BaseFragment
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.lorrorel.address.AddressesHomeViewModel
import com.lorrorel.address.R
import com.lorrorel.address.databinding.FragmentSaveAddressBinding
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.extensions.PickContact
import com.lorrorel.core.extensions.getCountryCodeAndPhone
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.AddressItem
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Extending Hilt_SaveAddressFragment is what lets Hilt inject preferenceHelper; the binding's
 * inflate function is passed up the chain, and binding itself is inherited.
 */
@AndroidEntryPoint(BaseFragment::class)
class SaveAddressFragment :
    Hilt_SaveAddressFragment<FragmentSaveAddressBinding>(FragmentSaveAddressBinding::inflate), View.OnClickListener,
    OnMapReadyCallback {
    /**
     * Set once in onCreate from the "address_item" argument. Whether its id is null decides if
     * confirming creates or edits.
     */
    private var addressItem: AddressItem? = null
    /**
     * Held only while the view exists and nulled in onDestroyView, so the lifecycle forwarders
     * below do nothing after that.
     */
    private var mapView: MapView? = null
    private var googleMap: GoogleMap? = null

    private val addressesHomeViewModel: AddressesHomeViewModel by activityViewModels()
    private val saveAddressViewModel: SaveAddressViewModel by viewModels()

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * The settings screen's result is ignored: whatever the user changed there, the same warning
     * is shown on return.
     */
    private val requestSettings = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        saveAddressViewModel.showWarningMsg(getString(R.string.permission_contact_settings))
    }

    private val requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        when (it) {
            true -> requestPickContact.launch(null)
            false -> {
                // With permission denied and no rationale to show, asking again would not show a
                // dialog, so the user is sent to this app's details page in system settings
                // instead.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                    requestSettings.launch(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().packageName, null)
                        )
                    )
                } else {
                    saveAddressViewModel.showWarningMsg(getString(R.string.permission_contact_denied))
                }
            }
        }
    }

    /**
     * A null result means nothing was picked. The name is filled even when the contact has no
     * phone number.
     */
    private val requestPickContact = registerForActivityResult(PickContact { requireContext() }) {
        val contact = it ?: return@registerForActivityResult
        binding.etName.setText(contact.name)
        // A null country code counts as empty, so a code "+1" with number "5551234" gives
        // "+15551234", and no code gives just "5551234".
        val number = contact.phoneNumber?.let { contact.countryCode.orEmpty() + it }
            ?: return@registerForActivityResult
        binding.clPhone.setPhone(number)
        binding.clPhone.clearFocus()
    }

    // The address being edited as the saved list holds it, before this screen's changes; null for a
    // new one.
    private val currentAddressItem: AddressItem?
        get() = addressesHomeViewModel.savedAddressesList.firstOrNull { it.id != null && it.id == addressItem?.id }

    // The courier address being created takes precedence over the one passed in the arguments.
    private val selectedAddressItem: AddressItem?
        get() = addressesHomeViewModel.newCourierAddress ?: addressItem

    /**
     * The pending courier address, else the item from the arguments, copied with the form values:
     * the label, the contact name and the phone, stored as country code, a space, then the number.
     */
    private val addressItemWithMissingField: AddressItem?
        get() = with(binding) {
            // The name is trimmed, but the phone string is passed as is and split into country
            // code and number.
            val contactName = etName.text.trim().toString()
            val phoneNumber = clPhone.getPhone().toString()
            (addressesHomeViewModel.newCourierAddress ?: addressItem)?.copy(
                    title = etAddress.text.trim().toString(),
                    contactName = contactName,
                    countryPhoneCode = phoneNumber.getCountryCodeAndPhone().first,
                    phoneNumber = phoneNumber.getCountryCodeAndPhone().second,
                )
        }

    /**
     * Opens the system chooser with a plain-text message: the localized intro, a newline, then the
     * address.
     */
    private fun shareAddress(address: String) {
        val message = StringBuilder(getString(R.string.address_share_address_book_message))
            .append('\n').append(address)
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, message.toString())
            type = "text/plain"
        }
        startActivity(Intent.createChooser(sendIntent, resources.getString(com.lorrorel.core.R.string.text_share)))
    }

    // Contact details are optional, but once any is entered the phone number has to be valid.
    private fun updateContinueButtonStatus(isAddressValid: Boolean) {
        // Example: with an empty name and empty phone, only a non-empty label is needed. Typing
        // one name character then also requires isValidPhone().
        if (binding.etName.text.trim().isEmpty() && binding.clPhone.getFullPhone().isEmpty()) {
            binding.btnConfirm.isEnabled = isAddressValid
            return
        }
        binding.btnConfirm.isEnabled = binding.clPhone.isValidPhone() && isAddressValid
    }

    /**
     * Used for the locked home and work types: an empty or missing contact falls back to the
     * signed-in user's name and phone from the session.
     */
    private fun updateContactDetailsForHomeAndWork() {
        with(binding) {
            val defaultUserName = saveAddressViewModel.sessionManager.getFullName()
            etName.setText(selectedAddressItem?.contactName.takeIf { !it.isNullOrEmpty() } ?: defaultUserName)

            val contactNumber = selectedAddressItem?.contactNumber.orEmpty()
            clPhone.setPhone(contactNumber.ifEmpty { saveAddressViewModel.sessionManager.getUserPhoneNumber() })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addressItem = arguments?.let { BundleCompat.getParcelable(it, "address_item", AddressItem::class.java) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the bottom, left and right padding change. Using the keyboard height for the bottom
        // keeps the form above the keyboard.
        setUpEdgeToEdge(binding.clMain) { v, insets, imeBottom ->
            v.updatePadding(
                bottom = imeBottom,
                left = insets.left,
                right = insets.right
            )
            insets
        }

        mapView = binding.mapView
        binding.clMain.setUpSnackBar(
            viewLifecycleOwner,
            saveAddressViewModel.snackbarMessage
        )

        // Starts the phone field with the user's country code; the prefill below replaces it only
        // when a contact number exists.
        binding.clPhone.setPhone(saveAddressViewModel.sessionManager.getCountryPhoneCode())
        binding.clPhone.setOnCountryClickListener {
            findNavController().navigate(R.id.navigation_countries_list, null, lorrorelNavOptions)
        }
        binding.clPhone.setOnUseMyPhoneClickListener {
            binding.clPhone.setPhone(saveAddressViewModel.sessionManager.getUserPhoneNumber())
        }
        binding.tvSelectContact.setOnClickListener(this)
        binding.ivEdit.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener {
            // Branches on the argument item's id, not on selectedAddressItem, so a pending courier
            // address with an id still goes the create path when the arguments hold no id.
            when (addressItem?.id) {
                null -> {
                    saveAddressViewModel.checkAddedAddress(
                        addressItemWithMissingField,
                        currentAddressItem != null
                    )
                }
                else -> {
                    // Sends the saved list's version and the argument item with the form values,
                    // so the view model can compare the two.
                    saveAddressViewModel.checkForEditedAddress(
                        currentAddressItem,
                        addressItem?.copy(
                            title = binding.etAddress.text.trim().toString(),
                            contactName = binding.etName.text.trim().toString(),
                            countryPhoneCode = binding.clPhone.getCountryCodeAndPhone().first,
                            phoneNumber = binding.clPhone.getCountryCodeAndPhone().second,
                        )
                    )
                }
            }
        }

        // An id means an existing address: the share menu is added and the button reads as saving
        // changes. Without one, it reads as creating.
        when (selectedAddressItem?.id) {
            null -> {
                binding.btnConfirm.setText(getString(R.string.btn_create_new_address))
            }

            else -> {
                // Bound to viewLifecycleOwner at STARTED, so the menu goes away with this view
                // instead of staying on the activity.
                requireActivity().addMenuProvider(object : MenuProvider {
                    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                        menuInflater.inflate(R.menu.share_address, menu)
                    }

                    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                        when (menuItem.itemId) {
                            R.id.action_share -> {
                                // Shares only the second value of getTitleAndAddress, or an empty
                                // string when there is none.
                                shareAddress(selectedAddressItem?.getTitleAndAddress()?.second.orEmpty())
                                true
                            }
                            else -> false
                        }
                }, viewLifecycleOwner, Lifecycle.State.STARTED)

                binding.btnConfirm.setText(getString(R.string.btn_save_address_changes))
            }
        }
        // Types 1 and 2 lock the label to a fixed string and default the contact to the user. Any
        // other type copies the stored title and contact.
        when (selectedAddressItem?.locationType) {
            1 -> {
                with(binding) {
                    etAddress.isEnabled = false
                    etAddress.setText(getString(R.string.address_book_text_home))
                    updateContactDetailsForHomeAndWork()
                }
            }

            2 -> {
                with(binding) {
                    etAddress.isEnabled = false
                    etAddress.setText(getString(R.string.address_book_text_work))
                    updateContactDetailsForHomeAndWork()
                }
            }

            else -> {
                binding.etAddress.setText(selectedAddressItem?.title)
                binding.etName.setText(selectedAddressItem?.contactName)
                // Skipped when empty so the session country code set earlier stays in the phone
                // field.
                if (!selectedAddressItem?.contactNumber.isNullOrEmpty()) {
                    binding.clPhone.setPhone(selectedAddressItem?.contactNumber)
                }
            }
        }

        // The id is a string here; a null or empty one hides the edit icon.
        binding.ivEdit.visibility =
            if (selectedAddressItem?.id.isNullOrEmpty()) View.GONE else View.VISIBLE


        // The destructured pair fills the header: the title first, then the address line.
        selectedAddressItem?.getTitleAndAddress()?.let { (title, address) ->
            binding.tvAddNewFavAddress.text = title
            binding.tvFavAdd.text = address
        }

        // Only clears the two header texts and shows a message; the address item and the form stay
        // as they are.
        binding.ivClearFav.setOnClickListener {
            saveAddressViewModel.showWarningMsg(getString(R.string.address_random_snackbar_text))
            binding.tvAddNewFavAddress.text = null
            binding.tvFavAdd.text = null
        }

        // The MapView must get onCreate with the saved state before getMapAsync, which later calls
        // onMapReady.
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)

        with(saveAddressViewModel) {
            createAddressResponse.observe(
                viewLifecycleOwner,
                {
                    // Navigates only when the response carries an id. The new item takes its
                    // contact from the form, its location from the argument item, and its title
                    // from that item's title, else its address, else "".
                    it.addressBook?.id?.let { id ->
                        val createdAddressItem = AddressItem(
                            id = id,
                            contactName = binding.etName.text.toString(),
                            countryPhoneCode = binding.clPhone.getCountryCodeAndPhone().first,
                            phoneNumber = binding.clPhone.getCountryCodeAndPhone().second,
                            location = addressItem?.location,
                            title = addressItem?.title ?: addressItem?.address ?: ""
                        )
                        findNavController().navigate(
                            R.id.navigation_pickup_point,
                            bundleOf("address_item" to createdAddressItem),
                            lorrorelNavOptions
                        )
                    }
                }
            )

            // A successful edit just returns to the previous screen.
            updateAddressResponse.observe(
                viewLifecycleOwner,
                {
                    findNavController().popBackStack()
                }
            )

            // Passes the argument item unchanged, without the form values, and without
            // lorrorelNavOptions.
            completeAddressResponse.observe(
                viewLifecycleOwner,
                {
                    findNavController().navigate(
                        R.id.navigation_pickup_point,
                        bundleOf("address_item" to addressItem)
                    )
                }
            )

            // combineLatest waits until all three fields have emitted. textChanges
            // emits the current text on subscribe, so the button state is set right away. Only the
            // address text is passed on; name and phone are re-read from the views inside
            // updateContinueButtonStatus.
            compositeDisposable.add(
                Observable.combineLatest(
                    binding.etAddress.textChanges().map { it.toString().trim() }.subscribeOn(
                        AndroidSchedulers.mainThread()
                    ),
                    binding.etName.textChanges().map { it.toString().trim() }.subscribeOn(AndroidSchedulers.mainThread()),
                    binding.clPhone.getContactNumberEditTextView().textChanges().map { it.toString().trim() }.subscribeOn(
                        AndroidSchedulers.mainThread()
                    )
                ) { addressName, _, _ ->
                    updateContinueButtonStatus(addressName.isNotEmpty())
                }.subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {},
                        {}
                    )
            )
        }
    }

    /**
     * Centers on the address location, else the device location from the view model. If neither
     * exists, the map keeps its default camera and gets no marker.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        val currentLatLng = addressesHomeViewModel.getCurrentLocation()?.let { LatLng(it.latitude, it.longitude) }
        val latLng = selectedAddressItem?.latLng ?: currentLatLng

        if (latLng != null) {
            // Zoom 17 is close enough to show individual streets around the point.
            val cameraPosition = CameraPosition.Builder()
                .target(latLng)
                .zoom(17f)
                .build()

            this.googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

            val markerOptions = MarkerOptions()
            markerOptions.position(latLng)
            // The vector drawable is turned into a bitmap because marker icons take bitmaps; the
            // !! throws if the drawable cannot be loaded.
            val icon =
                AppCompatResources.getDrawable(requireContext(), com.lorrorel.core.R.drawable.ic_pick_point_fetch)!!
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon.toBitmap()))

            this.googleMap?.addMarker(markerOptions)
        }
    }

    /**
     * The map is destroyed together with the view, and both references are cleared before super,
     * so later callbacks no longer reach the old map.
     */
    override fun onDestroyView() {
        mapView?.onDestroy()
        mapView = null
        googleMap = null
        super.onDestroyView()
    }

    /**
     * By now mapView has usually been nulled in onDestroyView, so this call then does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    /**
     * These overrides only forward each lifecycle event to the MapView, which cannot observe the
     * fragment lifecycle itself.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    /**
     * Builds a fragment with no arguments, so addressItem stays null and the screen starts in
     * create mode.
     */
    companion object {
        @JvmStatic
        fun newInstance() = SaveAddressFragment()
    }

    /**
     * Handles only the two views registered with this listener in onViewCreated.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSelectContact -> {
                // With permission already granted, the picker opens at once. Otherwise the request
                // result goes through requestPermission above.
                when (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS)) {
                    PackageManager.PERMISSION_GRANTED -> requestPickContact.launch(null)
                    else -> requestPermission.launch(Manifest.permission.READ_CONTACTS)
                }
            }

            R.id.ivEdit -> {
                // Opens address selection with the item currently shown, which may be the pending
                // courier address.
                findNavController().navigate(
                    R.id.navigation_address_selection,
                    bundleOf("address_item" to selectedAddressItem),
                    lorrorelNavOptions
                )
            }
        }
    }
}
