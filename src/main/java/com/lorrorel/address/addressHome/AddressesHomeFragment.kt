/*
 * Shows a two-tab pager of saved and requested addresses, and on each resume acts on results that
 * creation screens have left in the activity-scoped view model. onResume checks lastCreatedAddress
 * first and lastRequestedAddressLink second, so at most one of them is handled per resume. Each
 * handled value is cleared before or while its dialog or navigation runs, so it takes effect only
 * once. A global address event refreshes the active addresses for the fragment's whole lifetime.
 * The selected tab is saved when the view is destroyed and restored when it is rebuilt.
 */
package com.lorrorel.address.addressHome

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrorel.address.AddressHomeActivity
import com.lorrorel.address.AddressesHomeViewModel
import com.lorrorel.address.R
import com.lorrorel.address.component.ShareRequestedAddressDialog
import com.lorrorel.address.databinding.FragmentAddressesHomeBinding
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.events.EventListener
import com.lorrorel.core.events.EventManager
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.setUpSnackBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Behaves differently when hosted by AddressHomeActivity: it can hide the tabs, return results to
 * that activity and listen for the "add" result.
 */
@AndroidEntryPoint(BaseFragment::class)
class AddressesHomeFragment : Hilt_AddressesHomeFragment<FragmentAddressesHomeBinding>(FragmentAddressesHomeBinding::inflate) {

    /**
     * Scoped to the activity, so other screens in the same activity see and set the same
     * lastCreatedAddress, lastRequestedAddressLink and snackbar state.
     */
    private val addressesHomeViewModel: AddressesHomeViewModel by activityViewModels()

    /**
     * Outlives the view: it is written in onDestroyView and read back in onViewCreated, so the
     * pager returns to the same tab after its view is recreated.
     */
    private var selectedPosition = 0

    companion object {

        @JvmStatic
        fun newInstance(): AddressesHomeFragment {
            return AddressesHomeFragment()
        }
    }

    @Inject
    lateinit var eventManager: EventManager
    private lateinit var eventListener: EventListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and removed in onDestroy, so the refresh runs even while the
        // fragment has no view.
        eventListener = eventManager.addEventListener(action = "com.lorrorel.user.ADDRESS") {
            addressesHomeViewModel.fetchActiveAddresses()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        eventListener.remove()
    }

    override fun onDestroyView() {
        // Taken before super.onDestroyView, while the pager still exists, so the current page can
        // be restored later.
        selectedPosition = binding.vpAddresses.currentItem
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        addressesHomeViewModel.newCourierAddress = null

        // A created address takes priority; the requested-link branch runs only when no created
        // address is pending.
        val lastCreatedAddress = addressesHomeViewModel.lastCreatedAddress
        if (lastCreatedAddress != null) {
            selectTab(0)
            val activity = requireActivity()
            // In the favourite flow the new id goes back to the calling activity, which then
            // finishes. lastCreatedAddress is not cleared on this path.
            if (activity is AddressHomeActivity && activity.isFromFavouriteAction) {
                val resultIntent = Intent().apply {
                    putExtra("address_id", addressesHomeViewModel.lastCreatedAddress?.id)
                }
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finishAfterTransition()
                return
            } else if (arguments?.getBoolean("is_from_add") == true) {
                setFragmentResult(
                    "add",
                    bundleOf("address_id" to addressesHomeViewModel.lastCreatedAddress?.id)
                )
                findNavController().navigateUp()
                addressesHomeViewModel.lastCreatedAddress = null
                return
            }
            // The link is copied into a local and the field cleared before the dialog is built, so
            // a later resume, such as after a rotation, does not show the dialog again.
            val addressLink = addressesHomeViewModel.lastCreatedAddress?.link.orEmpty()
            addressesHomeViewModel.lastCreatedAddress = null
            DialogBottomSheet.newInstance(
                image = R.drawable.ic_empty_addresses,
                title = getString(R.string.address_book_address_registered_successfully_title),
                message = getString(R.string.address_book_address_registered_successfully_message),
                enable = getString(R.string.address_book_btn_share_the_address),
                isCancellable = true,
                onClickEnable = {
                    val shareMessage =
                        StringBuilder(getString(R.string.address_share_address_book_message)).apply {
                            // The shared text is the translated message, then a newline, then the
                            // link; an absent link leaves only the message and the newline.
                            append("\n")
                            append(addressLink)
                        }
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        putExtra(Intent.EXTRA_TEXT, shareMessage.toString())
                        type = "text/plain"
                    }
                    startActivity(
                        Intent.createChooser(
                            shareIntent,
                            resources.getString(com.lorrorel.core.R.string.text_share)
                        )
                    )
                },
            ).show(childFragmentManager, "dialog_address_saved")
        } else if (addressesHomeViewModel.lastRequestedAddressLink != null) {
            // Index 1 is the requested-addresses tab, matching the order of the tabs list built in
            // onViewCreated.
            selectTab(1)

            val link = addressesHomeViewModel.lastRequestedAddressLink.orEmpty()
            // Cleared straight away for the same reason as the created-address link, so this
            // dialog also shows only once.
            addressesHomeViewModel.lastRequestedAddressLink = null

            ShareRequestedAddressDialog.newInstance(
                image = R.drawable.ic_requested_address_created,
                title = getString(R.string.address_requested_created_success_title),
                message = getString(R.string.address_requested_created_success_message),
                link = link,
                enable = getString(R.string.btn_share_request),
                isCancellable = true,
                onClickEnable = {
                    val shareMessage =
                        StringBuilder(getString(R.string.address_share_requested_address_link_message)).apply {
                            append("\n")
                            append(link)
                        }

                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        putExtra(Intent.EXTRA_TEXT, shareMessage.toString())
                        type = "text/plain"
                    }

                    startActivity(
                        Intent.createChooser(
                            shareIntent,
                            resources.getString(com.lorrorel.core.R.string.text_share)
                        )
                    )


                },
                onClickDisable = {

                },
                onClickCopyLink = {
                    val clipboard =
                        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("", link)
                    clipboard.setPrimaryClip(clip)
                    addressesHomeViewModel.showSuccessMsg(getString(R.string.address_book_link_copied_successfully))
                }
            ).apply { isCancelable = true }.show(childFragmentManager, "ShareRequestedAddressDialog")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each time the insets are applied, the FAB's bottom margin is set to 16.dpToPx plus the
        // bottom inset, which keeps the button above the navigation bar. The other margins keep
        // their values.
        setUpEdgeToEdge(binding.fabOpen) { fab, insets ->
            (fab.layoutParams as ConstraintLayout.LayoutParams).let { params ->
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 16.dpToPx + insets.bottom)
                fab.layoutParams = params
            }
            // The pager's bottom padding follows the inset only when the fragment is hosted by
            // AddressHomeActivity.
            if (activity is AddressHomeActivity)
                binding.vpAddresses.updatePadding(bottom = insets.bottom)
        }

        binding.root.setUpSnackBar(viewLifecycleOwner, addressesHomeViewModel.snackbarMessage)

        // On the requested tab the button asks a contact for an address; on the saved tab it adds one.
        binding.fabOpen.setOnClickListener {
            if (binding.vpAddresses.currentItem == 1) findNavController().navigate(R.id.navigation_address_request)
            else findNavController().navigate(AddressesHomeFragmentDirections.actionNew())
        }

        val isFromAddressBook = activity is AddressHomeActivity
        if (isFromAddressBook) {
            // The tabs are hidden when the activity requires contact details; the pager itself
            // stays in place.
            binding.tabAddresses.visibility =
                if ((activity as AddressHomeActivity).isContactDetailsMandatory)
                    View.GONE
                else
                    View.VISIBLE

            // When an "add" result arrives, the id is looked up in the saved list and the save
            // screen opens with that item. If no loaded item has that id, nothing happens.
            setFragmentResultListener("add") { _, bundle ->
                addressesHomeViewModel.savedAddressesList.firstOrNull { it.id == bundle.getString("address_id") }?.let {
                    findNavController().navigate(R.id.navigation_save_address, bundleOf("address_item" to it))
                }
            }
        }

        val tabs = arrayListOf(
            getString(R.string.address_book_tab_saved_address),
            getString(R.string.address_book_tab_requested_address)
        )

        // Stays false unless the argument is present and true; this flag is passed to the pager.
        var shouldOpenAddSaveLocationFragment = false
        if (arguments?.containsKey("is_from_add") == true) {
            shouldOpenAddSaveLocationFragment = arguments?.getBoolean("is_from_add", false) ?: false
        }
        // The page count comes from the tabs list, which has two entries, so the pager and the tab
        // titles stay the same length.
        binding.vpAddresses.adapter =
            AddressesTabsPager(tabs.size, shouldOpenAddSaveLocationFragment, childFragmentManager, viewLifecycleOwner.lifecycle)

        TabLayoutMediator(binding.tabAddresses, binding.vpAddresses) { tab, position ->
            tab.text = tabs[position]
        }.attach()

        // This must run after the mediator is attached so the indicator and the pager agree. On
        // first creation the position is 0, the saved tab.
        selectTab(selectedPosition)

        // The view model alone decides whether the FAB is shown; show and hide are animated by the
        // material button.
        addressesHomeViewModel.showFloatingButton.observe(viewLifecycleOwner) { isShow ->
            if (isShow)
                binding.fabOpen.show()
            else
                binding.fabOpen.hide()
        }
    }

    /**
     * Moves the tab indicator and the pager together, because this code changes the page directly,
     * outside the mediator's own touch handling.
     */
    private fun selectTab(position: Int) {
        binding.tabAddresses.apply {
            setScrollPosition(position, 0f, true)
            binding.vpAddresses.currentItem = position
        }
    }

}
