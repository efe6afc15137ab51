/*
 * Loads the business accounts through the activity-scoped ChoosePaymentModeViewModel, shows them
 * with CorporateAccountsAdapter, and writes the chosen one onto the shared CurrentTrip.
 * onViewCreated starts the request and shows the loader, and the response observer switches
 * between an error state, an empty state and the list. A tap clears isSelected on the old choice,
 * sets it on the new one, stores it on the trip through a ChooseMerchantPayload, and redraws.
 * onResume checks the row again from currentTrip.corporateAccount, and two observers pass button
 * state on to the host activity.
 */
package com.lorrorel.payment.chooseCorporateAccount

import com.lorrorel.core.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.models.CorporateAccount
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.payment.choosePaymentMode.ChoosePaymentModeActivity
import com.lorrorel.payment.choosePaymentMode.ChoosePaymentModeViewModel
import com.lorrorel.payment.databinding.FragmentLorrorelBusinessPaymentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class LorrorelBusinessPaymentFragment : Hilt_LorrorelBusinessPaymentFragment<FragmentLorrorelBusinessPaymentBinding>
    (FragmentLorrorelBusinessPaymentBinding::inflate) {

    companion object {
        @JvmStatic
        fun newInstance() = LorrorelBusinessPaymentFragment()

        /** Side padding of the accounts list. */
        private val DEFAULT_LENGTH_PADDING_RECYCLER = 16.getDpToPx()
    }

    /**
     * requireActivity throws if the fragment is not attached, and the cast throws if the host is
     * any other activity.
     */
    private val choosePaymentModeActivity: ChoosePaymentModeActivity
        get() = requireActivity() as ChoosePaymentModeActivity

    private val choosePaymentModeViewModel: ChoosePaymentModeViewModel by activityViewModels()
    /**
     * Kept so its isSelected flag can be cleared when another account is picked, which leaves at
     * most one row checked after a tap.
     */
    private var selectedCorporateAccount: CorporateAccount? = null
    /**
     * The list the adapter reads. It is cleared and filled again on each non-empty successful
     * response.
     */
    private val merchantsList: ArrayList<CorporateAccount> = arrayListOf()
    private val currentTrip: CurrentTrip by lazy { CurrentTrip.instance }

    override fun onResume() {
        super.onResume()
        // The old flag is cleared before the new lookup. If the trip has no account, or no id
        // matches, no row ends up checked. Before the first response the list is empty and the
        // adapter is null, so this does nothing.
        selectedCorporateAccount?.isSelected = false
        selectedCorporateAccount = merchantsList.find { it.id == currentTrip.corporateAccount?.id }
        selectedCorporateAccount?.isSelected = true
        binding.rcvMerchants.adapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Asked for on every view creation and again on retry. The answer arrives through
        // corporateAccountResponse.
        choosePaymentModeViewModel.getBusinessMerchant()
        binding.loading.show()
        binding.layoutError.hide()

        binding.layoutError.onClickRetryButton {
            choosePaymentModeViewModel.getBusinessMerchant()
            binding.loading.show()
            binding.layoutError.hide()
        }

        choosePaymentModeViewModel.corporateAccountResponse.observe(viewLifecycleOwner) { result ->
            val accounts = result.getOrNull()?.merchants.orEmpty()
            when {
                result.isFailure -> {
                    binding.loading.hide()
                    binding.layoutError.show()
                }
                accounts.isEmpty() -> {
                    binding.loading.hide()
                    // errorLayout, the no-accounts state, is a different view from layoutError,
                    // the retry state.
                    binding.errorLayout.show()
                    binding.layoutError.hide()
                }
                else -> {
                    binding.layoutError.hide()
                    binding.loading.hide()
                    merchantsList.clear()
                    selectedCorporateAccount = null
                    // Example: statuses [1, 1, 0] where the first is locked. The filtered list has
                    // 2 items and 1 counts as selected; 1 < 2, so the list is shown. If both
                    // nonzero accounts were locked or had spendingLimit 0, then 2 < 2 fails and
                    // errorLayout shows. merchantsList still gets all accounts, including status
                    // 0.
                    val filterMerchantList =
                        accounts.filter { merchant -> merchant.status != 0 }
                    val selectedMerchants = filterMerchantList.filter { merchant ->
                        merchant.isMerchantLocked == true || merchant.spendingLimit == 0
                    }
                    merchantsList.addAll(accounts)
                    if (accounts.isNotEmpty() && selectedMerchants.size < filterMerchantList.size) {
                        selectedCorporateAccount =
                                accounts.find { merchant -> merchant.id == currentTrip.corporateAccount?.id }
                        selectedCorporateAccount?.isSelected = true
                        binding.rcvMerchants.updatePadding(
                                top = 0,
                                bottom = 0,
                                left = DEFAULT_LENGTH_PADDING_RECYCLER,
                                right = DEFAULT_LENGTH_PADDING_RECYCLER
                        )

                        // A new adapter is built for each successful response, over the same
                        // merchantsList instance.
                        binding.rcvMerchants.adapter = CorporateAccountsAdapter(
                                merchantsList) {
                            // Taps are ignored while the activity does not allow clicks on a
                            // payment mode.
                            if (choosePaymentModeActivity.allowClickOnPaymentMode) {
                                // An account with spendingLimit 0 only triggers the balance
                                // notice; the selection and the trip stay as they were.
                                if (it.spendingLimit == 0) {
                                    choosePaymentModeActivity.merchantInsufficientBalance()
                                } else {
                                    if (selectedCorporateAccount != null) {
                                        selectedCorporateAccount!!.isSelected = false
                                    }
                                    selectedCorporateAccount = it
                                    selectedCorporateAccount!!.isSelected = true
                                    // Must come after the reassignment, because the payload reads
                                    // selectedCorporateAccount for its account id.
                                    setCheckedMerchant(getMerchantPayLoad())
                                    binding.rcvMerchants.adapter?.notifyDataSetChanged()
                                }
                            }
                        }

                    } else {
                        binding.errorLayout.show()
                    }
                }
            }
        }

        choosePaymentModeViewModel.clickButton.observe(viewLifecycleOwner) {
            choosePaymentModeActivity.clickButton = it
        }

        choosePaymentModeViewModel.showButton.observe(viewLifecycleOwner) {
            if (it) {
                choosePaymentModeActivity.showSubmitLorrorelCorporateButton()
            } else {
                choosePaymentModeActivity.hideSubmitLorrorelCorporateButton()
            }
        }
    }

    /**
     * The account the payload applies goes on the shared trip, which the trip request sends as its
     * corporate account.
     */
    private fun setCheckedMerchant(payload: ChooseMerchantPayload) {
        // A null id, or no match in merchantsList, sets the trip's account to null.
        payload.trip.corporateAccount = merchantsList.find { it.id == payload.appliedAccountId }
    }

    private fun getMerchantPayLoad(): ChooseMerchantPayload {
        var cost = 0
        var computedFare = ""
        var accountNumber = ""

        // Cost, fare id and account number are filled in only for a scheduled trip. Otherwise they
        // stay 0 and "". A scheduled trip with no selected estimate also gives cost 0.
        if (currentTrip.scheduledAt != null) {
            val estimateCost = currentTrip.estimateCosts?.find { costs ->
                costs.isSelected }
            cost = estimateCost?.cost?.amount?.toInt() ?: 0
            computedFare = currentTrip.pricingTotalFare?.computeFareId?:""
            accountNumber = currentTrip.pricingTotalFare?.accountNumber?:""
        }
        return ChooseMerchantPayload(
                cost = cost,
                appliedAccountId = selectedCorporateAccount?.id,
                approvalPolicy = selectedCorporateAccount?.approvalPolicy?.value,
                name = selectedCorporateAccount?.name,
                computeFareId = computedFare,
                accountNumber = accountNumber,
                trip = currentTrip,
        )
    }
}
