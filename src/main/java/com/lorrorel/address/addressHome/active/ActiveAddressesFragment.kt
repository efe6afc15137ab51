/*
 * Shows the active saved addresses from an activity-scoped view model, with pull-to-refresh, a
 * debounced search box, an error retry and a floating button that hides at the end of the list.
 * The view model owns the data: the adapter reads its saved list, and each change to the
 * active-addresses LiveData redraws the list and resets the search and empty-state texts. Tapping
 * an address either returns it to the hosting activity as the result or opens location selection.
 * Which one happens depends on the is_from_add argument and the address's location. Edit, delete
 * and share are internal methods that the action classes call.
 */
package com.lorrorel.address.addressHome.active

import com.lorrorel.core.base.BaseFragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.address.AddressHomeActivity
import com.lorrorel.address.AddressesHomeViewModel
import com.lorrorel.address.R
import com.lorrorel.address.databinding.FragmentActiveAddressesBinding
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.extensions.retryWhenErrorSearch
import com.lorrorel.core.models.AddressItem
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.lorrorel.core.R as CoreR

/**
 * Hilt generates the base class from this annotation and supplies field injection; the binding is
 * inflated through the passed inflate reference.
 */
@AndroidEntryPoint(BaseFragment::class)
class ActiveAddressesFragment :
    Hilt_ActiveAddressesFragment<FragmentActiveAddressesBinding>(
        FragmentActiveAddressesBinding::inflate
    ) {

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    /**
     * Scoped to the activity, so this fragment shares one view model instance with the activity
     * and anything else using activityViewModels there.
     */
    internal val addressesHomeViewModel: AddressesHomeViewModel by activityViewModels()
    /**
     * Keeps the last floating-button state chosen by the scroll listener, so onResume can restore
     * it when the screen comes back.
     */
    private var isShowingActionButton = true

    /**
     * Holds the search subscription; onDestroyView clears it rather than disposing it, so a
     * recreated view can add a new one.
     */
    private val compositeDisposable = CompositeDisposable()

    private val navOptions: NavOptions = lorrorelNavOptions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not per view, so a view recreated from the back stack
        // does not repeat this load; reloads go through fetchActiveAddresses from refresh or
        // retry.
        addressesHomeViewModel.getActiveAddresses()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the search stream together with the view, so results never reach a binding that is
        // gone.
        compositeDisposable.clear()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the state stored by the scroll listener each time the fragment resumes.
        if (isShowingActionButton) addressesHomeViewModel.showFloatingButton() else addressesHomeViewModel.hideFloatingButton()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.rcvAddresses.adapter =
            ActiveAddressesAdapter(addressesHomeViewModel.savedAddressesList) {
                // With is_from_add true, any tap returns the address as the result, whatever its
                // location; otherwise an address without a valid location first goes to location
                // selection, carrying the item under "address_item".
                if (arguments?.getBoolean("is_from_add") == true) {
                    goWithAddressSelectionResult(requireActivity() as AddressHomeActivity, it)
                } else {
                    if (!it.hasValidLocation()) {
                        val bundle = bundleOf("address_item" to it)
                        findNavController().navigate(R.id.navigation_address_selection, bundle, navOptions)
                    } else {
                        goWithAddressSelectionResult(requireActivity() as AddressHomeActivity, it)
                    }
                }
            }

        binding.swpRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), CoreR.color.color_app_green))
        binding.swpRefresh.setOnRefreshListener { addressesHomeViewModel.fetchActiveAddresses() }

        // The initial text is skipped so no search fires when the view is created, and the 400 ms
        // debounce turns quick typing of "abc" into a single search for "abc".
        compositeDisposable.add(
            binding.layoutSearch
                .getEditTextView()
                .textChanges()
                .skipInitialValue()
                .debounce(400, TimeUnit.MILLISECONDS)
                .map {
                    // The "home" and "work" labels are not treated as search terms
                    var newTerm = it.toString()
                    if (newTerm == getString(R.string.address_book_text_home) ||
                        newTerm == getString(R.string.address_book_text_work)
                    )
                        newTerm = ""
                    newTerm
                }
                .distinctUntilChanged()
                .switchMap {
                    // switchMap drops an older search when a newer term arrives, so a slow reply
                    // for "ab" cannot overwrite the results for "abc".
                    addressesHomeViewModel.searchActiveAddresses(it)
                }
                .retryWhen {
                    it.retryWhenErrorSearch()
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Hands the search results to the view model, which owns the list the
                        // adapter reads.
                        addressesHomeViewModel.updateSavedAddressList(it)
                    },
                    {
                        // Reached only when the retry policy gives up; this ends the subscription,
                        // so later typing does not search again until the view is recreated.
                        addressesHomeViewModel.showSomethingWentWrong()
                    }
                ),
        )

        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            addressesHomeViewModel.fetchActiveAddresses()
        }
        // A null or empty payload counts as having no addresses.
        addressesHomeViewModel.activeAddressesList.observe(viewLifecycleOwner) { hasAddress ->
            // The adapter holds the view model's list, refilled in place.
            binding.rcvAddresses.adapter?.notifyDataSetChanged()
            binding.swpRefresh.isRefreshing = false
            // The second flag is true when the search box holds text; for example, no matches
            // while "xyz" is typed gives (false, true), which keeps the search box visible and
            // shows the empty-search message.
            updateSearchUi(
                hasAddress.getOrNull().isNullOrEmpty().not(),
                binding.layoutSearch.getEditTextView().text
                    .toString()
                    .isNotEmpty()
            )
        }

        binding.rcvAddresses.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    when {
                        // dy > 0 means scrolling down, and canScrollVertically(1) returning false
                        // means the bottom is reached; only both together hide the button, and any
                        // other scroll, including upward, shows it.
                        dy > 0 && !recyclerView.canScrollVertically(1) -> {
                            addressesHomeViewModel.hideFloatingButton()
                            isShowingActionButton = false
                        }
                        else -> {
                            addressesHomeViewModel.showFloatingButton()
                            isShowingActionButton = true
                        }
                    }
                }
            }
        )
    }

    /**
     * An address with a valid location opens the save screen for editing; one without goes to
     * location selection first, and both screens get the item under "address_item".
     */
    internal fun goToEditAddress(item: AddressItem) {
        if (item.hasValidLocation()) {
            findNavController().navigate(R.id.navigation_save_address, bundleOf("address_item" to item), navOptions)
        } else {
            findNavController().navigate(R.id.navigation_address_selection, bundleOf("address_item" to item), navOptions)
        }
    }

    /**
     * The address is deleted only when the remove button is pressed; dismissing the sheet leaves
     * it.
     */
    internal fun openDeleteFavouritePopUp(item: AddressItem) {
        DialogBottomSheet.newInstance(
            title = getString(R.string.address_confirmation_popup_title_delete_address),
            message = getString(R.string.address_confirmation_message_delete_address),
            enable = getString(CoreR.string.btn_remove),
            onClickEnable = {
                addressesHomeViewModel.deleteAddress(item)
            },
        ).show(childFragmentManager, "pop_up_dialog")
    }

    internal fun shareAddress(link: String?) {
        val sb = StringBuilder()
        sb.append(getString(R.string.address_share_address_book_message))
        sb.append('\n')
        // StringBuilder appends a null link as the text "null".
        sb.append(link)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_TEXT, sb.toString())
        shareIntent.type = "text/plain"
        // Wrapped in a chooser so the system asks which app to share with.
        startActivity(
            Intent.createChooser(
                shareIntent,
                resources.getString(CoreR.string.text_share)
            )
        )
    }

    fun updateSearchUi(
        hasAddresses: Boolean,
        isSearchEmpty: Boolean
    ) {
        // Hidden only when there are no addresses and the search box is empty.
        binding.layoutSearch.isVisible = hasAddresses || isSearchEmpty

        // With search text, the empty layout shows the no-results message with a blank
        // sub-message; without it, it shows the empty address book title and message.
        if (isSearchEmpty) {
            binding.layoutEmpty.setMsg(getString(R.string.address_book_empty_search_results))
            binding.layoutEmpty.setSubMsg("")
        } else {
            binding.layoutEmpty.setMsg(getString(R.string.address_book_empty_address_list_title))
            binding.layoutEmpty.setSubMsg(getString(R.string.address_book_empty_address_list_message))
        }
    }

    companion object {

        @JvmStatic
        fun goWithAddressSelectionResult(
            activity: AddressHomeActivity,
            item: AddressItem
        ) {
            val resultIntent = Intent()
            resultIntent.putExtra("address_id", item.id)
            // The full item is attached only when the activity needs contact details; otherwise
            // the caller receives just the id and the flag.
            if (activity.isContactDetailsMandatory) {
                resultIntent.putExtra("address_item", item)
            }
            resultIntent.putExtra("is_old_selected", true)
            activity.setResult(Activity.RESULT_OK, resultIntent)
            // finishAfterTransition lets a return transition play before the activity closes.
            activity.finishAfterTransition()
        }

        @JvmStatic
        fun newInstance(isFromAdd: Boolean) =
            ActiveAddressesFragment().apply {
                // Read by the item click handler; a fragment created without this factory has no
                // arguments, so taps behave as if the flag were false.
                arguments =
                    bundleOf(
                        "is_from_add" to isFromAdd
                    )
            }
    }
}
