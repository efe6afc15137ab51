package com.lorrorel.money.presentation.transactionSummary

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.extensions.formatAsPhoneNumber
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.money.R
import com.lorrorel.money.data.models.Fee
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.data.models.InitTransactionResponse
import com.lorrorel.money.data.models.PaymentReference
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.data.models.WithdrawalRequest
import com.lorrorel.money.databinding.DialogSecurityPinBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashSet
import javax.inject.Inject
import kotlin.math.max

/**
 * A bottom sheet that displays a security PIN prompt for transaction confirmation.
 *
 * It handles the flow for:
 * 1. Entering a 4-digit security PIN.
 * 2. Automatically verifying the PIN and initiating the transaction.
 * 3. Displaying errors such as an incorrect PIN or a locked account.
 * 4. Displaying a countdown timer before transaction initiation.
 *
 * Use the static [newInstance] method to create and configure this dialog.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class SecurityPinBottomSheet :
    Hilt_SecurityPinBottomSheet<DialogSecurityPinBinding>(DialogSecurityPinBinding::inflate) {

    @Inject lateinit var lorrorelNavigation: LorrorelNavigation

    // ViewModel for managing PIN logic and transaction initiation.
    private val securityPinViewModel: SecurityPinViewModel by viewModels()

    private val currencyUtils = CurrencyUtils.getInstance()

    /**
     * Returns the withdrawal request data from the arguments, if present.
     * This data is used when the PIN confirmation is for a withdrawal transaction.
     */
    private val withdrawalRequest: WithdrawalRequest?
        get() =
            BundleCompat.getParcelable(
                requireArguments(),
                "withdrawal_request",
                WithdrawalRequest::class.java
            )

    companion object {
        const val TAG = "SecurityPinBottomSheet"

        /**
         * Factory method to create a new instance of [SecurityPinBottomSheet].
         *
         * @param paymentRequest The payment request object.
         * @param tokenId The token ID, if applicable.
         * @param withdrawalId The withdrawal ID, if applicable.
         * @param categoryId The category ID for the transaction.
         * @param sharedNote A shared note for the transaction.
         * @param tags A set of tags associated with the payment.
         * @param paymentReferences A list of payment references.
         * @param withdrawalRequest The withdrawal request object, if applicable.
         * @param feeData The fee information for the transaction.
         * @param commissionData The commission information for the transaction.
         * @param onAccountSuspended Callback for when the account is suspended.
         * @param onTransactionComplete Callback for when the transaction is successfully completed.
         * @param handleAuthorization Callback to handle transaction authorization.
         * @return A new instance of [SecurityPinBottomSheet].
         */
        @JvmStatic
        fun newInstance(
            paymentRequest: PaymentRequest,
            tokenId: String? = null,
            withdrawalId: String? = null,
            categoryId: String? = null,
            sharedNote: String? = null,
            tags: HashSet<String>? = null,
            paymentReferences: List<PaymentReference>? = null,
            withdrawalRequest: WithdrawalRequest? = null,
            feeData: Fee? = null,
            commissionData: Fee? = null,
            onAccountSuspended: () -> Unit = {},
            onTransactionComplete: (String) -> Unit = {},
            handleAuthorization: (InitTransactionResponse) -> Unit = {}
        ) =
            SecurityPinBottomSheet().apply {
                arguments =
                    bundleOf(
                        "payment_request" to paymentRequest,
                        "token_id" to tokenId,
                        "withdrawal_id" to withdrawalId,
                        "category_id" to categoryId,
                        "shared_note" to sharedNote,
                        "withdrawal_request" to withdrawalRequest,
                        "fee_data" to feeData,
                        "commission_data" to commissionData,
                        "payment_tags" to tags
                    ).apply {
                        // The references are put as the parcelable list they are read as: bundleOf
                        // would put a List as a Serializable, which they are not, and saving the
                        // sheet's state would then fail.
                        putParcelableArrayList("payment_references", paymentReferences?.let { ArrayList(it) })
                    }
                // The callbacks are kept only in fields of this instance and are not written into
                // the arguments bundle.
                this.onAccountSuspended = onAccountSuspended
                this.onTransactionComplete = onTransactionComplete
                this.handleAuthorization = handleAuthorization
            }
    }

    /** Tracks whether the countdown timer is currently running. */
    private var isTimerRunning = false

    /** Timer for the countdown before initiating the transaction. */
    private var timer: CountDownTimer? = null

    /** Animator for the progress bar during the countdown. */
    private var progressAnimator: ObjectAnimator? = null

    /** Callback invoked when the user's account is suspended. */
    private var onAccountSuspended: () -> Unit = {}

    /** Callback invoked after a transaction is successfully completed. */
    private var onTransactionComplete: (String) -> Unit = {}

    /** Callback to handle the authorization response from the server. */
    private var handleAuthorization: (InitTransactionResponse) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callbacks are not kept across a recreation: a restored sheet closes rather than drop
        // the transaction's answer.
        if (savedInstanceState != null) dismiss()
        // The payment request is copied into the ViewModel only when it is present in the
        // arguments.
        BundleCompat.getParcelable(
                requireArguments(),
                "payment_request",
                PaymentRequest::class.java
            )
            ?.also { securityPinViewModel.paymentRequest = it }
    }

    /**
     * The timer and animator are stopped before the view goes away, so onTick and onFinish cannot
     * touch the binding after it is destroyed.
     */
    override fun onDestroyView() {
        isTimerRunning = false
        timer?.cancel()
        timer = null
        progressAnimator?.cancel()
        super.onDestroyView()
        securityPinViewModel.compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording while the PIN is on screen, and
        // hides the content in the recent-apps preview.
        requireDialog().window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        setUpEdgeToEdge(binding.clBottomMain) { view, bar, ime ->
            val bottom = max(ime, bar.bottom)
            view.updatePadding(bottom = bottom)
        }

        // Set the dynamic title text based on the transaction action.
        val titleText =
            when (securityPinViewModel.paymentRequest.action) {
                GMoneyAction.TRANSFER ->
                    getString(
                        R.string.gmoney_title_transfer_of,
                        currencyUtils.getAmount(getAmount())
                    )
                // A request with no action is titled and labelled as a top-up.
                GMoneyAction.TOPUP, null ->
                    getString(
                        R.string.gmoney_title_topup_of,
                        currencyUtils.getAmount(getAmount())
                    )
                GMoneyAction.PAYMENT ->
                    getString(
                        R.string.gmoney_text_merchant_payment_of,
                        currencyUtils.getAmount(getAmount())
                    )
                GMoneyAction.WITHDRAW ->
                    getString(
                        R.string.gmoney_title_withdrawal_of,
                        currencyUtils.getAmount(getAmount())
                    )
            }
        binding.tvTransferAction.text = titleText.toHtml()

        // Set the text for the payee/recipient.
        val toText =
            when (securityPinViewModel.paymentRequest.action) {
                GMoneyAction.WITHDRAW,
                GMoneyAction.TRANSFER,
                GMoneyAction.PAYMENT -> getString(R.string.gmoney_text_to, displayPayeeName)
                GMoneyAction.TOPUP, null -> getString(R.string.gmoney_text_via, displayPayeeName)
            }
        binding.tvTransferTo.text = toText.toHtml()

        // Show or hide the info group based on whether there's an active withdrawal request.
        binding.gvInfo.setVisibility(if (withdrawalRequest == null) View.VISIBLE else View.GONE)

        securityPinViewModel.isLoading
            .distinctUntilChanged()
            .observe(
                viewLifecycleOwner,
                EventObserver<Boolean> { if (it) showProgress() else hideProgress() }
            )

        binding.ivClose.setOnClickListener { dismiss() }

        // Observe transaction responses.
        securityPinViewModel.transactionInitiationResponse.observe(viewLifecycleOwner) { response ->
            dismiss()
            response.onSuccess(handleAuthorization).onFailure { securityPinViewModel.parseError(it) }
        }
        securityPinViewModel.withdrawalRequestResponse.observe(viewLifecycleOwner) { response ->
            // A refused authorization keeps the sheet open with the server's error, as a refused
            // PIN does.
            response.onFailure { e ->
                securityPinViewModel.parseError(e) { displayError(it) }
                return@observe
            }
            val transactionId = response.getOrNull()?.getPaymentId()
            dismiss()
            // Completion is reported only with a non-empty transaction id.
            if (!transactionId.isNullOrEmpty()) onTransactionComplete(transactionId)
        }

        // Observe PIN check response.
        securityPinViewModel.pinCheckUpResponse.observe(viewLifecycleOwner) { result ->
            result
                .onSuccess { pinCode ->
                    // Start the countdown before the transaction is initiated.
                    binding.tvError.isVisible = false
                    // Disabling the field during the countdown stops further edits from triggering
                    // another verification.
                    binding.pvOtpView.isEnabled = false
                    binding.gvCountDown.isVisible = true
                    binding.progressBar.isVisible = true
                    isTimerRunning = true
                    progressAnimator?.start()
                    setTimer(binding.pvOtpView.text?.toString()?.trim().orEmpty())
                }
                .onFailure { e ->
                    postSafe(binding.pvOtpView) {
                        securityPinViewModel.parseError(e) { displayError(it) }
                    }
                }
        }

        // Configure progress bar animator.
        progressAnimator =
            ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 1000).apply {
                duration = securityPinViewModel.appConfigs.gmoneySecurityPinConfirmationDelay * 1000L
                repeatMode = ObjectAnimator.RESTART
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
            }

        binding.btnAction.setOnClickListener { dismiss() }

        // Skip the remaining countdown and initiate the transaction right away.
        binding.btnSkip.setOnSingleClickListener {
            // After a successful check the field still holds the verified PIN, because it is
            // cleared only on error. Skipping therefore sends the same digits the timer would.
            initiateTxn(binding.pvOtpView.text?.toString()?.trim().orEmpty())
        }

        // Add a text watcher to handle PIN input.
        binding.pvOtpView.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // No-op
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // No-op
                }

                override fun afterTextChanged(s: Editable?) {
                    val pinCode = s?.toString()?.trim().orEmpty()
                    // Verification fires whenever the trimmed text reaches exactly four
                    // characters. Clearing the field on error drops it to zero, so no request is
                    // made then.
                    if (pinCode.length == 4) {
                        // Once 4 digits are entered, verify the PIN.
                        securityPinViewModel.verifyPin(pinCode)
                    }
                }
            }
        )

        // Handle clicks on the setup PIN error message.
        binding.tvSetupPinError.setOnSingleClickListener { dismiss() }

        // Handle clicks on the contact support button.
        binding.btnContactSupport.setOnSingleClickListener {
            onAccountSuspended()
            dismiss()
        }

        // Focus the PIN input once the view is laid out.
        postSafe(binding.pvOtpView) { binding.pvOtpView.requestFocus() }
    }

    /**
     * Shows the error from the server and resets the PIN input.
     *
     * @param response The error response containing details about the failure.
     */
    private fun showProgress() {
        binding.pbLoading.root.isVisible = true
    }

    private fun hideProgress() {
        binding.pbLoading.root.isVisible = false
    }

    private fun displayError(response: ErrorResponse) {
        binding.tvError.text =
            response.getErrorMessage(requireContext()).toHtml()
        binding.tvError.isVisible = true

        with(binding) {
            gvCountDown.isVisible = false
            progressBar.isInvisible = true
            // Clearing the text and re-enabling the field lets the user type a fresh PIN, which
            // triggers a new verification at four digits.
            pvOtpView.text?.clear()
            pvOtpView.isEnabled = true

            // Error code "1061" is the only case that shows the support button. The setup-PIN hint
            // below is hidden for it.
            btnContactSupport.visibility = if (response.code == "1061") View.VISIBLE else View.GONE

            // The setup-PIN hint shows only when the remaining count parses as a number, is at or
            // below the configured threshold, and the code is not "1061". With a threshold of 2, a
            // count of 2 shows it, 3 hides it, and a non-numeric count hides it.
            val remainingAttempts = response.metadata?.remainingAttempts?.toIntOrNull()
            tvSetupPinError.visibility =
                if (remainingAttempts == null ||
                    remainingAttempts > securityPinViewModel.appConfigs.pinAttemptRemainingThreshold ||
                    response.code == "1061"
                )
                    View.GONE
                else View.VISIBLE
        }
    }

    /**
     * Determines and returns the payee name for display, formatted as "Name (identifier)".
     */
    private val displayPayeeName: String
        get() =
            withdrawalRequest?.payeeInfo?.name
                ?: run {
                    val payee = securityPinViewModel.paymentRequest
                    // Payments, and any request that carries a customer account, show the account
                    // name and number. Transfers show the beneficiary, and other actions show the
                    // processor name and token key. The phone value falls back to the raw value
                    // when formatting returns null. A missing name gives "(phone)", and both
                    // missing give "()".
                    if (payee.action != GMoneyAction.PAYMENT && payee.customerAccount == null) {
                        if (payee.action == GMoneyAction.TRANSFER) {
                            val beneficiary = payee.beneficiary

                            val phoneNumber =
                                beneficiary?.beneficiaryPhoneNumber?.formatAsPhoneNumber()
                                    ?: beneficiary?.beneficiaryPhoneNumber
                            val name = beneficiary?.name
                            "${name ?: ""} (${phoneNumber ?: ""})".trim()
                        } else {
                            val token = payee.token
                            val phoneNumber =
                                token?.shortenDisplayKey?.formatAsPhoneNumber()
                                    ?: token?.shortenDisplayKey
                            val name = payee.processor?.processorDisplayName
                            "${name ?: ""} (${phoneNumber ?: ""})".trim()
                        }
                    } else {
                        val customerAccount = payee.customerAccount
                        val name = customerAccount?.customerName
                        val accountNumber = customerAccount?.accountNumber
                        "${name ?: ""} (${accountNumber ?: ""})".trim()
                    }
                }

    /**
     * Retrieves the transaction amount from the [WithdrawalRequest] or [PaymentRequest].
     */
    private fun getAmount() = withdrawalRequest?.amount ?: securityPinViewModel.paymentRequest.amount ?: 0.0

    /**
     * Creates the countdown that initiates the transaction with [pinCode] once it finishes.
     */
    private fun setTimer(pinCode: String) {
        // The timer ticks every second over the configured delay, using the same length as the
        // progress animator. The started instance is kept so it can be cancelled later.
        timer =
            object :
                CountDownTimer(
                    securityPinViewModel.appConfigs.gmoneySecurityPinConfirmationDelay * 1000L,
                    1000L
                ) {
                override fun onTick(millisUntilFinished: Long) {
                    // The milliseconds are floored to whole seconds, so 65000 shows "01:05" and
                    // 4999 shows "00:04".
                    val time = DateUtils.formatElapsedTime(millisUntilFinished / 1000)
                    binding.tvCountdown.text = getString(R.string.gmoney_pin_timer, time).toHtml()
                }

                override fun onFinish() {
                    // The field is re-enabled before the transaction is started.
                    binding.pvOtpView.isEnabled = true
                    initiateTxn(pinCode)
                }
            }.start()
    }

    /**
     * Initiates the transaction by calling the ViewModel with the collected data.
     * This method is called once the countdown after a successful PIN check is over.
     *
     * @param pinCode The successfully verified PIN.
     */
    private fun initiateTxn(pinCode: String) {
        // Both the countdown finish and the skip button land here. Cancelling the timer first
        // means a skipped countdown never fires onFinish afterwards, so the transaction is not
        // started twice.
        binding.gvCountDown.isVisible = false
        binding.progressBar.isInvisible = true
        isTimerRunning = false
        timer?.cancel()
        timer = null
        progressAnimator?.cancel()

        // Differentiate between a withdrawal request and a regular payment.
        withdrawalRequest?.txnId?.takeIf { it.isNotEmpty() }?.also {
            securityPinViewModel.authorizeWithdrawal(pinCode, it)
            return
        }

        securityPinViewModel.initiateTransaction(
            tokenId =
                if (securityPinViewModel.paymentRequest.action in
                        listOf(GMoneyAction.TRANSFER, GMoneyAction.PAYMENT)
                )
                    arguments?.getString("token_id")
                else securityPinViewModel.paymentRequest.token?.id,
            sharedNote = arguments?.getString("shared_note"),
            tags = BundleCompat.getSerializable(requireArguments(), "payment_tags", HashSet::class.java) as? HashSet<String>,
            paymentReferences =
                BundleCompat.getParcelableArrayList(
                    requireArguments(),
                    "payment_references",
                    PaymentReference::class.java
                ),
            withdrawalId = arguments?.getString("withdrawal_id"),
            pinCode = pinCode,
            category = arguments?.getString("category_id", null),
            feeData =
                BundleCompat.getParcelable(
                    requireArguments(),
                    "fee_data",
                    Fee::class.java
                ),
            commissionData =
                BundleCompat.getParcelable(
                    requireArguments(),
                    "commission_data",
                    Fee::class.java
                ),
        )
    }
}
