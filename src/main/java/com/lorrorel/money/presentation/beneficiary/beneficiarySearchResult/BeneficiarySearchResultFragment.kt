/*
 * Shows the payment options for one beneficiary after a search. It reads the PaymentRequest from
 * the arguments, asks the view model for transaction methods for its amount and the beneficiary's
 * phone number, and lists the processors that come back. The view model holds the request and the
 * tapped processor, so both outlive the view. The send button copies that processor onto the
 * request before moving to the amount check.
 */
package com.lorrorel.money.presentation.beneficiary.beneficiarySearchResult

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.money.R
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.databinding.FragmentBeneficiarySearchResultBinding
import com.lorrorel.money.utils.navigateToValidateAmount
import com.lorrorel.core.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class BeneficiarySearchResultFragment :
    Hilt_BeneficiarySearchResultFragment<FragmentBeneficiarySearchResultBinding>(FragmentBeneficiarySearchResultBinding::inflate) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    companion object {
        @JvmStatic
        fun newInstance() = BeneficiarySearchResultFragment()
    }

    private val beneficiarySearchResultViewModel by viewModels<BeneficiarySearchResultViewModel>()
    private val currencyUtils = CurrencyUtils.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the arguments have no request, the view model keeps whatever request it already
        // holds, and the lookup below reads that one.
        BundleCompat.getParcelable(requireArguments(), "payment_request", PaymentRequest::class.java)?.let {
            beneficiarySearchResultViewModel.paymentRequest = it
        }

        // Runs in onCreate rather than onViewCreated, so the lookup starts once per fragment
        // instance and not again each time the view is rebuilt from the back stack.
        beneficiarySearchResultViewModel.transactionMethods(
            getAmount(),
            beneficiarySearchResultViewModel.paymentRequest.beneficiary?.beneficiaryPhoneNumber
        )
    }

    /**
     * A missing amount counts as 0.0, so a null amount makes the lookup and both labels use zero
     * rather than fail.
     */
    private fun getAmount(): Double {
        return beneficiarySearchResultViewModel.paymentRequest.amount ?: 0.0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up window insets for edge-to-edge
        setUpEdgeToEdge(binding.clMain) { v, insets -> v.updatePadding(top = insets.top, bottom = insets.bottom) }

        setUpLoading(beneficiarySearchResultViewModel)

        // Tapping a row only records the method in the view model; nothing moves on until the send
        // button is pressed.
        val beneficiarySearchResultAdapter = BeneficiarySearchResultAdapter(appImageLoader) { transactionMethod ->
            beneficiarySearchResultViewModel.selectedProcessor = transactionMethod
        }
        binding.rvProcessors.adapter = beneficiarySearchResultAdapter
        // Tied to viewLifecycleOwner, so the observer goes away with the view and never updates an
        // adapter whose view is gone.
        beneficiarySearchResultViewModel.processors.observe(viewLifecycleOwner) { processors ->
            beneficiarySearchResultAdapter.updateList(processors)
        }

        binding.ivClear.setOnClickListener {
            // Closes this activity and the activities below it in the task that share its
            // affinity, leaving the whole flow instead of going back one step.
            requireActivity().finishAffinity()
        }

        binding.tvAmount.text = getString(
            R.string.gmoney_beneficiary_rcv_money_notice,
            currencyUtils.getAmount(getAmount())
        )

        binding.tvSearch.text =
            beneficiarySearchResultViewModel.paymentRequest.beneficiary?.name ?: ""

        binding.lbSend.setText(
            getString(R.string.gmoney_btn_send_amount, currencyUtils.getAmount(getAmount())))
        binding.lbSend.setOnClickListener {
            showVerifyAmountFragment()
        }
    }

    /** Goes on to the amount check with the chosen processor on the request. */
    private fun showVerifyAmountFragment() {
        // The navigation carries only the request, so the choice must be copied onto it first.
        beneficiarySearchResultViewModel.paymentRequest.processor = beneficiarySearchResultViewModel.selectedProcessor
        findNavController().navigateToValidateAmount(beneficiarySearchResultViewModel.paymentRequest)
    }

    /**
     * Overrides the base fragment's loading hooks so that content and shimmer are shown one at a
     * time.
     */
    override fun showLoading() {
        binding.clContent.visibility = View.GONE
        binding.clShimmer.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.clContent.visibility = View.VISIBLE
        binding.clShimmer.visibility = View.GONE
    }
}
