/*
 * The fragment collects an address title, an optional contact name and an optional phone, and
 * submits them as an AddressItem through AddressRequestViewModel. Contact selection runs through a
 * chain of activity-result launchers: onClick checks READ_CONTACTS and either opens the picker or
 * asks for the permission. A denial leads to a rationale sheet or to a settings redirect, and the
 * return from settings rechecks the permission. An Rx combineLatest over the three text fields
 * restyles the address and name fields and decides whether confirm is enabled. On success, the
 * returned link is stored on the activity-scoped AddressesHomeViewModel before the fragment
 * navigates up.
 */
package com.lorrorel.address.requestAddress

import androidx.activity.result.ActivityResultLauncher
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorrorel.address.AddressesHomeViewModel
import com.lorrorel.address.R
import com.lorrorel.address.databinding.FragmentAddressRequestBinding
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.R as CoreR
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.components.CountryDialog
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.core.extensions.focus
import com.lorrorel.core.extensions.getContactDetailsFromUri
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.Status
import com.lorrorel.core.utils.FontCache
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class AddressRequestFragment :
    Hilt_AddressRequestFragment<FragmentAddressRequestBinding>(FragmentAddressRequestBinding::inflate),
    View.OnClickListener {

    /**
     * Filled by Hilt, and read only by the "use my phone" action, which copies the saved contact
     * number into the phone field.
     */
    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Scoped to the hosting activity, so the same instance is visible to other screens in that
     * activity after this fragment is popped.
     */
    private val addressesHomeViewModel: AddressesHomeViewModel by activityViewModels()

    /**
     * Scoped to this fragment; it supplies the snackbar messages, the request LiveData and the
     * session's default country phone code.
     */
    val addressRequestViewModel: AddressRequestViewModel by viewModels()

    /**
     * Holds the text-watch subscription for the current view. clear() rather than dispose() in
     * onDestroyView keeps the container usable if the view is recreated for the same fragment
     * instance.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * The contact picker reopens after the settings screen only if the permission is now granted;
     * otherwise the flow ends silently.
     */
    private val requestSettings = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { _ ->
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The picker takes no input, so it is launched with null.
            requestPickContact.launch(null)
        }
    }

    /**
     * The explicit type is needed because the callback refers to requestPermission itself, and
     * Kotlin cannot infer a type through that self-reference.
     */
    private val requestPermission: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        if (isGranted) {
            requestPickContact.launch(null)
        } else {
            // After a denial, true means the system prompt can still appear, so the user gets a
            // rationale. False means it will not appear again, so the user is sent to the app's
            // settings instead.
            val shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.READ_CONTACTS,
            )
            if (shouldShow) {
                val title = getString(CoreR.string.title_allow_read_contact_permission)
                val message = getString(CoreR.string.msg_allow_read_contact_permission)
                val positiveBtnText = resources.getString(CoreR.string.btn_allow)
                val negativeBtnText = resources.getString(CoreR.string.btn_deny)
                // "Allow" relaunches the same permission request, so its result comes back into
                // this callback and may loop through the rationale again.
                val dialogErrorFragment = DialogErrorBottomSheet.newInstance(
                    title = title,
                    message = message,
                    enable = positiveBtnText,
                    disable = negativeBtnText,
                    onClickEnable = {
                        requestPermission.launch(Manifest.permission.READ_CONTACTS)
                    },
                    onClickDisable = {},
                )
                dialogErrorFragment.show(childFragmentManager, "pop_up_permission")
            } else {
                val title = resources.getString(CoreR.string.title_allow_read_contact_permission)
                val negativeBtnText = getString(CoreR.string.text_no)
                // The settings sheet has no message. "Settings" opens this app's details page
                // through requestSettings, whose callback rechecks the permission on return.
                val dialogErrorFragment = DialogErrorBottomSheet.newInstance(
                    title = title,
                    message = "",
                    enable = resources.getString(CoreR.string.text_settings),
                    disable = negativeBtnText,
                    onClickEnable = {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", requireActivity().packageName, null)
                        intent.setData(uri)
                        requestSettings.launch(intent)
                    },
                    onClickDisable = {},
                )
                dialogErrorFragment.show(childFragmentManager, "pop_up_permission")
            }
        }
    }

    /**
     * A null contact means the picker was cancelled, and nothing changes.
     */
    private val requestPickContact = registerForActivityResult(
        com.lorrorel.core.extensions.PickContact { requireContext() },
    ) { contact ->
        if (contact != null) {
            // The first component is taken as the name and the third as the phone; the second is
            // ignored.
            contact.let { (name, _, phone) ->
                if (!name.isNullOrEmpty() || !phone.isNullOrEmpty()) {
                    // A contact with either a name or a phone fills both fields, then moves focus
                    // to the name.
                    binding.etName.setText(name)
                    binding.etName.focus()
                    binding.clPhone.setPhone(phone)
                } else {
                    // A contact with neither a name nor a phone counts as a failure and shows the
                    // generic error.
                    addressRequestViewModel.showSomethingWentWrong()
                }
            }
        }
    }

    companion object{
        @JvmStatic
        fun newInstance() = AddressRequestFragment()
    }


    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clRoot.setUpEdgeToEdge { }

        // Snackbar messages are tied to the view lifecycle, so they stop when the view is
        // destroyed.
        binding.root.setUpSnackBar(viewLifecycleOwner, addressRequestViewModel.snackbarMessage)
        binding.clPhone.setOnCountryClickListener {
            // The chosen country code replaces the current one, and the keyboard is hidden after
            // the dialog closes.
            CountryDialog.newInstance { countryCode ->
                binding.clPhone.setCountryCode(countryCode)
                requireActivity().hideKeyboard()
            }.show(childFragmentManager, "CountryDialog")
        }
        binding.clPhone.setOnUseMyPhoneClickListener {
            binding.clPhone.setPhone(preferenceHelper.getContact())
        }
        binding.tvSelectContact.setOnClickListener(this)
        // The phone field starts with the session's country phone code before the text streams
        // below are subscribed.
        binding.clPhone.setPhone(addressRequestViewModel.sessionManager.countryPhoneCode)
        binding.btnConfirm.setOnClickListener(this)

        // RxBinding's textChanges emits the current text on subscribe, so the button state is
        // computed at once and again on every edit in any of the three fields. The subscriber
        // ignores both items and errors, and all the work happens in the maps and the combiner.
        viewDisposables.add(
            Observable.combineLatest(
                binding.etAddress.textChanges()
                    .map<String> {
                        // Whitespace-only text counts as empty. "   " maps to "", which makes
                        // isValidAddress false and uses the regular 14sp style; any other text
                        // uses bold 16sp.
                        if (TextUtils.isEmpty(it) || TextUtils.isEmpty(it.trim())) {
                            binding.etAddress.typeface = FontCache.get(
                                CoreR.font.regular,
                                requireContext(),
                            )
                            binding.etAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                            return@map ""
                        } else {
                            binding.etAddress.typeface =
                                FontCache.get(CoreR.font.bold, requireContext())
                            binding.etAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                            return@map it.toString()
                        }
                    }
                    .subscribeOn(AndroidSchedulers.mainThread()),
                binding.etName.textChanges()
                    .map<String> {
                        // Same styling rule for the name. The combiner reads etName directly
                        // rather than this mapped value.
                        if (TextUtils.isEmpty(it) || TextUtils.isEmpty(it.trim())) {
                            binding.etName.typeface = FontCache.get(CoreR.font.regular, requireContext())
                            binding.etName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                            return@map ""
                        } else {
                            binding.etName.typeface = FontCache.get(CoreR.font.bold, requireContext())
                            binding.etName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                            return@map it.toString()
                        }
                    }
                    .subscribeOn(AndroidSchedulers.mainThread()),
                binding.clPhone.getContactNumberEditTextView().textChanges()
                    .map { it.toString().trim() }
                    .subscribeOn(AndroidSchedulers.mainThread()),
                { address, name, phone ->
                    val isValidAddress = address.isNotEmpty()

                    // The address is required; once a contact name or phone is entered, the phone must also be valid.
                    if (binding.etName.text.trim().isEmpty() &&
                        binding.clPhone.getFullPhone().isEmpty()
                    ) {
                        // With no name and no phone, only the address matters: address "Home" with
                        // both contact fields empty enables confirm.
                        binding.btnConfirm.isEnabled = isValidAddress
                    } else {
                        // Once a name or phone is present, confirm also needs
                        // clPhone.isValidPhone(). For example, address "Home", a name, and an
                        // invalid phone leaves the button disabled.
                        binding.btnConfirm.isEnabled =
                            binding.clPhone.isValidPhone() && isValidAddress
                    }
                },
            )
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { },
                    {},
                ),
        )

        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed,
        // even though the fragment instance lives on.
        addressRequestViewModel.addressRequestResponse.observe(
            viewLifecycleOwner
        ) {
            when(it.status){
                Status.LOADING -> binding.progressCircular.isVisible = true
                Status.ERROR -> {
                    binding.progressCircular.isVisible = false
                    // An error without a message only hides the progress indicator.
                    it.message?.let { message -> addressRequestViewModel.showErrorMsg(message) }
                }
                Status.SUCCESS -> {
                    binding.progressCircular.isVisible = false
                    // The success sheet goes through the activity-scoped view model, which
                    // outlives this screen after navigateUp(): the address home shows it.
                    addressesHomeViewModel.lastRequestedAddressLink = it.data?.addressBook?.link.orEmpty()
                    // The link was stored just before this, so it is already in place when the
                    // previous screen resumes. It is an empty string when any part of the response
                    // path is null.
                    findNavController().navigateUp()
                }
            }

        }
    }

    override fun onDestroyView() {
        // Cleared before super so no text callback touches the binding after the view is gone.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        when {
            v?.id == R.id.btnConfirm -> {
                // Splits the phone field into its country code and local number.
                val (phoneCode, phoneNo) = binding.clPhone.getCountryCodeAndPhone()
                // The title and contact name are trimmed. The title stays null if the field's text
                // is null, and the contact name becomes "" when blank.
                val addressItem = AddressItem(
                    title = binding.etAddress.text?.toString()?.trim(),
                    countryPhoneCode = phoneCode,
                    contactName = binding.etName.text.toString().trim(),
                    phoneNumber = phoneNo,
                )
                // The outcome comes back through the addressRequestResponse observer set up in
                // onViewCreated.
                addressRequestViewModel.requestAddress(addressItem)
            }
            v?.id == R.id.tvSelectContact -> {
                // With the permission already granted, the picker opens directly; otherwise the
                // request starts the permission chain handled by requestPermission.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_CONTACTS,
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    requestPickContact.launch(null)
                } else {
                    requestPermission.launch(Manifest.permission.READ_CONTACTS)
                }
            }
        }
    }

}
