/*
 * Lets the user pick an account and type an amount, checks that amount live through
 * ValidateAmountViewModel, and routes onward according to the action. onCreate copies the
 * navigation argument into the view model's paymentRequest and starts fetching accounts.
 * onViewCreated wires the title, the beneficiary card and the account and balance taps, then
 * selects an initial account. Every text change or account change runs validateAmount, which
 * enables Confirm only for a VALID limit status. onConfirm writes the amount and account into the
 * shared paymentRequest, then either navigates or asks for methods, whose result is handled by the
 * processors observer.
 */
package com.lorrorel.money.presentation.validateAmount

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.extensions.toArrayList
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.money.R
import com.lorrorel.money.data.models.Account
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.data.models.LimitStatus
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.databinding.FragmentValidateAmountBinding
import com.lorrorel.money.presentation.component.ChooseAccountDialog
import com.lorrorel.money.presentation.component.ChooseMethodDialog
import com.lorrorel.money.presentation.component.DialogWalletOverdraftInfo
import com.lorrorel.money.utils.navigateToBeneficiaries
import com.lorrorel.money.utils.navigateToBeneficiarySearchResult
import com.lorrorel.money.utils.navigateToTokenList
import com.lorrorel.money.utils.navigateToTransactionSummary
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The amount step of a money action ("payment_request" argument): the account it is taken from or
 * credited to, the beneficiary for a transfer or payment, and the amount checked against the
 * account's balance and limits. Confirming goes on to the beneficiary, the summary, or the
 * top-up / withdrawal methods.
 */
@AndroidEntryPoint(BaseFragment::class)
class ValidateAmountFragment :
    Hilt_ValidateAmountFragment<FragmentValidateAmountBinding>(ValidateAmountFragmentBindingInflater) {

    /**
     * These lateinit fields are filled by Hilt when the fragment attaches, so they are usable from
     * onCreate on.
     */
    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var appImageLoader: AppImageLoader

    val validateAmountViewModel: ValidateAmountViewModel by viewModels()
    private val currencyUtils = CurrencyUtils.getInstance()

    /**
     * Recomputed from the view model on every access, so each when below sees the request's
     * current action.
     */
    val action: GMoneyAction?
        get() = validateAmountViewModel.getAction()

    /** The typed amount; 0 for an empty field. */
    val amount: Double
        get() = binding.etAmount.getInputNumber().toDouble()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the argument is missing, the view model keeps its current paymentRequest.
        arguments?.let { BundleCompat.getParcelable(it, "payment_request", PaymentRequest::class.java) }
            ?.let { validateAmountViewModel.paymentRequest = it }
        // Fetching starts in onCreate, before the view exists.
        validateAmountViewModel.fetchAccounts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpEdgeToEdge(binding.toolbar, ValidateAmountFragmentInsetsListener(this))
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.clMain.setUpSnackBar(viewLifecycleOwner, validateAmountViewModel.snackbarMessage)
        setUpLoading(validateAmountViewModel)

        // A null action gets the generic enter-amount title.
        binding.tvTitle.text = getString(
            when (action) {
                GMoneyAction.TRANSFER -> R.string.gmoney_title_enter_amount_to_send
                GMoneyAction.PAYMENT -> R.string.gmoney_title_enter_payment_amount
                GMoneyAction.TOPUP -> R.string.gmoney_title_enter_topup_amount
                GMoneyAction.WITHDRAW -> R.string.gmoney_title_enter_withdraw_amount
                null -> R.string.gmoney_title_enter_amount
            }
        )

        // The beneficiary of a transfer or payment, when one is already chosen.
        val beneficiary = validateAmountViewModel.paymentRequest.beneficiary
        // The card is hidden entirely when there is no beneficiary. Otherwise it shows the account
        // number when present, else the phone number.
        binding.gvCustomerInfo.isVisible = beneficiary != null
        if (beneficiary != null) {
            binding.tvCustomerName.text = beneficiary.name
            binding.tvCustomerAccountNumber.text = beneficiary.accountNumber ?: beneficiary.phoneNumber
            binding.ivCustomerPicture.setImageOrLetterDrawable(beneficiary.contactPicture, beneficiary.name, "#E8F4EB")
            binding.ivCustomerPicture.setOnClickListener(ContactPictureClickListener(this, beneficiary))
        }

        // The account card opens the account choice; the balance opens the overdraft details.
        binding.cvAccount.setOnClickListener {
            // With no accounts the click does nothing.
            val accounts = validateAmountViewModel.moneyRepository.getAccounts()
            if (accounts.isNotEmpty()) {
                // The dialog title depends on direction: a top-up credits the account, and every
                // other action debits it. The chosen account goes through onAccountSelected.
                ChooseAccountDialog.newInstance(
                    getString(
                        if (action != GMoneyAction.TOPUP) R.string.gmoney_title_account_to_be_debited
                        else R.string.gmoney_title_account_to_credit
                    ),
                    accounts.toArrayList()
                ) { onAccountSelected(it) }.show(childFragmentManager, "ChooseAccountDialog")
            }
        }
        // The overdraft details take the stored balance and visibility flag rather than the
        // selected account's balance.
        binding.tvAvailableBalance.setOnClickListener {
            // Balance and its visibility flag are read when the click happens.
            DialogWalletOverdraftInfo.newInstance(preferenceHelper.getBalance(), preferenceHelper.getShowWalletBalance())
                .show(childFragmentManager, "DialogWalletOverdraftInfo")
        }
        // The initial account is the one already selected in the view model, else the repository's
        // first account. With neither, no account is shown, and validation uses a balance of 0.
        val account = validateAmountViewModel.getSelectedAccount()
            ?: validateAmountViewModel.moneyRepository.getAccounts().firstOrNull()
        account?.let { onAccountSelected(it) }

        // Confirm starts disabled, and each edit re-runs validateAmount through the listener
        // registered next.
        binding.btnConfirm.isEnabled = false
        binding.etAmount.doAfterTextChanged { validateAmount() }
        binding.btnConfirm.setOnClickListener { onConfirm() }

        // Top-up and withdrawal go on with the method chosen for this amount.
        validateAmountViewModel.processors.observe(viewLifecycleOwner, EventObserver { processors ->
            ChooseMethodDialog.newInstance(
                availableBalance = validateAmountViewModel.getSelectedAccount()?.balance ?: 0.0,
                amount = amount,
                action = action,
                processors = processors
            ) { processor ->
                validateAmountViewModel.paymentRequest.processor = processor
                // The chosen processor is stored on the shared request before navigating, so the
                // token list receives it with the amount and account.
                findNavController().navigateToTokenList(validateAmountViewModel.paymentRequest)
            }.show(childFragmentManager, "ChooseMethodDialog")
        })
    }

    /** Shows the account's balance and checks the typed amount against it again. */
    fun onAccountSelected(account: Account) {
        validateAmountViewModel.clearAccountSelection()
        validateAmountViewModel.setSelectedAccount(account)
        // tvAccountBalance shows the account's name, while tvAvailableBalance shows its formatted
        // balance.
        binding.tvAccountBalance.text = account.name
        binding.tvAvailableBalance.text = currencyUtils.getAmount(account.balance)
        binding.tvCurrency.text = currencyUtils.getCurrencySymbol()
        // A re-check is needed because the same amount can be valid against one account's balance
        // and not another's.
        validateAmount()
    }

    /**
     * Confirm is enabled only for a positive amount within the account's balance and limits. A
     * reached daily or monthly limit links to the identity check that extends it.
     */
    private fun validateAmount() {
        // Example: an empty field or 0 gives amount 0, so the view model is not asked, status is
        // null, Confirm stays disabled and no error shows. Typing 50 on a debit asks the view
        // model with the selected balance and isCredit false, and the status it returns picks the
        // message.
        val typed = amount
        // Only a top-up counts as a credit; every other action, a null one included, is checked as
        // a debit.
        val isCredit = action == GMoneyAction.TOPUP
        val balance = validateAmountViewModel.getSelectedAccount()?.balance ?: 0.0
        // A null result from the view model is treated like no amount: Confirm is disabled and no
        // error is shown.
        val status = if (typed > 0) validateAmountViewModel.validateAmount(typed, balance, isCredit)?.limitStatus else null
        binding.btnConfirm.isEnabled = status == LimitStatus.VALID
        val error = when (status) {
            LimitStatus.INSUFFICIENT_BALANCE -> R.string.gmoney_error_insufficient_balance
            // Each daily and monthly variant shares one message per kind, so the user is not told
            // which period was hit.
            LimitStatus.DAILY_BALANCE_EXCEED, LimitStatus.MONTHLY_BALANCE_EXCEED -> R.string.gmoney_error_balance_limit_over
            LimitStatus.DAILY_TRANSACTION_EXCEED, LimitStatus.MONTHLY_TRANSACTION_EXCEED -> R.string.gmoney_account_limit_reached_unlock_limit_by_kyc
            LimitStatus.MIN_AMOUNT -> R.string.gmoney_error_service_min_amount
            LimitStatus.MAX_AMOUNT -> R.string.gmoney_error_service_max_amount
            LimitStatus.MULTIPLE_OF_AMOUNT -> R.string.gmoney_error_service_multiple_amount
            LimitStatus.VALID, null -> null
        }
        binding.tvError.isVisible = error != null
        error?.let { binding.tvError.text = getString(it) }
        // The listener is replaced on every check, so the KYC link goes away as soon as the error
        // changes. Only the transaction-limit message navigates; every other case sets a null
        // listener.
        binding.tvError.setOnClickListener(
            if (error == R.string.gmoney_account_limit_reached_unlock_limit_by_kyc) View.OnClickListener {
                findNavController().navigate(
                    R.id.gmoney_kyc_navigation,
                    bundleOf("lorrorel_money_kyc_id" to preferenceHelper.getLorrorelMoneyKycId()),
                    lorrorelNavOptions
                )
            } else null
        )
    }

    /**
     * A transfer needs a beneficiary first (and one without an account number is looked up); a
     * payment goes to the summary; top-up and withdrawal ask for the methods for this amount.
     */
    private fun onConfirm() {
        requireActivity().hideKeyboard()
        val paymentRequest = validateAmountViewModel.paymentRequest
        // The amount and account are written into the view model's shared request before any
        // branch. So every destination, and getMethods, sees the values that were on screen at tap
        // time.
        paymentRequest.amount = amount
        paymentRequest.account = validateAmountViewModel.getSelectedAccount()
        when (action) {
            GMoneyAction.TRANSFER -> when {
                paymentRequest.beneficiary == null -> findNavController().navigateToBeneficiaries(paymentRequest)
                // Example: a beneficiary with only a phone number and no processor yet goes to the
                // search result screen. Once it has an account number or a processor, the transfer
                // goes straight to the summary.
                paymentRequest.processor == null && paymentRequest.beneficiary?.accountNumber.isNullOrEmpty() ->
                    findNavController().navigateToBeneficiarySearchResult(paymentRequest)
                else -> findNavController().navigateToTransactionSummary(paymentRequest)
            }
            // TOPUP, WITHDRAW and a null action all fall to getMethods. The method choice is then
            // shown from the processors observer registered in onViewCreated.
            GMoneyAction.PAYMENT -> findNavController().navigateToTransactionSummary(paymentRequest)
            else -> validateAmountViewModel.getMethods(amount)
        }
    }

    /**
     * The base class's loading calls are routed to the Confirm button, so the rest of the screen
     * stays usable.
     */
    override fun showLoading() {
        binding.btnConfirm.showLoading()
    }

    override fun hideLoading() {
        binding.btnConfirm.hideLoading()
    }
}
