/*
 * Shows one payment's details. It reads payment_id from the arguments, has the view model fetch
 * the payment, and fills the list adapter and header from the transactionDetailsResponse observer.
 * It acts as the adapter's TransactionDetailsActions: its dialogs send edits back to the view
 * model's update methods, and the refreshed data comes back through the same observer. Fetching
 * may restart in onStart for a pending payment and stops in onStop. How the screen closes depends
 * on is_from_history and on transactionStatusUpdated, which the "transaction" fragment result
 * sets.
 */
package com.lorrorel.money.presentation.transactionDetails

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.components.ConfirmWithInputDialog
import com.lorrorel.core.events.EventManager
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.money.R
import com.lorrorel.money.data.models.AuthorizeTransactionResponse
import com.lorrorel.money.data.models.PaymentReference
import com.lorrorel.money.data.models.TransactionCategory
import com.lorrorel.money.data.models.WithdrawalRequest
import com.lorrorel.money.databinding.FragmentTransactionDetailsBinding
import com.lorrorel.money.presentation.paymentReference.PaymentReferenceDialog
import com.lorrorel.money.presentation.paymentTags.ChoosePaymentTagsDialog
import com.lorrorel.money.presentation.transactionSummary.DialogCategory
import com.lorrorel.money.utils.navigateToWithdrawalReqValidation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class TransactionDetailsFragment :
    Hilt_TransactionDetailsFragment<FragmentTransactionDetailsBinding>(FragmentTransactionDetailsBinding::inflate),
    TransactionDetailsActions {

    /**
     * newInstance sets no arguments, so the caller must supply a bundle with payment_id before
     * onCreate runs; otherwise requireArguments throws.
     */
    companion object {
        @JvmStatic
        fun newInstance() =
            TransactionDetailsFragment()
    }

    /**
     * The view model is scoped to this fragment, yet onCreate sets paymentId again and fetches on
     * every creation, including recreation.
     */
    val transactionDetailsViewModel: TransactionDetailsViewModel by viewModels()
    /**
     * When true, leaving the screen finishes the activity without opening home first.
     */
    var transactionStatusUpdated = false
    /**
     * This must stay above amountRegex, because Kotlin runs property initialisers in order and
     * amountRegex reads it.
     */
    private val currencyUtils = CurrencyUtils.getInstance()

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the key is missing, getString yields null and the fetch runs without a payment id.
        transactionDetailsViewModel.paymentId = requireArguments().getString("payment_id")
        transactionDetailsViewModel.getTransactionDetails()
        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed; its logic matches the toolbar's navigation click.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (isFromHistory()) {
                requireActivity().finish()
            } else {
                if (!transactionStatusUpdated) {
                    lorrorelNavigation.goToHomeActivity()
                }
                requireActivity().finish()
            }
        }

        // The listener is on childFragmentManager because the reference dialogs are shown there; a
        // confirm refetches so a new reference appears.
        childFragmentManager.setFragmentResultListener(
            PaymentReferenceDialog.ON_CONFIRM,
            this,
        ) { _, _ ->
            transactionDetailsViewModel.getTransactionDetails()
        }

        // Any non-empty bundle marks the status as updated. The empty bundle this fragment posts
        // under the same key before opening history sets the flag back to false once it is
        // delivered.
        setFragmentResultListener("transaction") { _: String, b: Bundle ->
            transactionStatusUpdated = !b.isEmpty
        }
    }

    override fun onStart() {
        super.onStart()
        // Fetches again only for a pending transaction, and only when no fetch is held.
        // This keeps the fetch started in onCreate from being doubled on the first start.
        if (transactionDetailsViewModel.isPending() &&
            transactionDetailsViewModel.fetchDisposable == null
        ) {
            transactionDetailsViewModel.getTransactionDetails()
        }
    }

    override fun onStop() {
        super.onStop()
        // This pairs with onStart, which only restarts fetching for a pending payment.
        transactionDetailsViewModel.stopFetching()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpLoading(transactionDetailsViewModel)
        // The bottom inset goes to the list so its last rows are not hidden under the system bar.
        setUpEdgeToEdge(binding.toolbar) { insets ->
            binding.rcvDetails.updatePadding(bottom = insets.bottom)
        }
        eventManager.addEventListener(viewLifecycleOwner, "com.lorrorel.user.GMONEY_PAYMENT") {
            transactionDetailsViewModel.eventFired(it)
        }
        binding.clMain.setUpSnackBar(viewLifecycleOwner, transactionDetailsViewModel.snackbarMessage)
        // The icon follows the exit behaviour: back arrow when opened from history, close icon
        // otherwise.
        binding.toolbar.setNavigationIcon(
            if (isFromHistory()) {
                com.lorrorel.core.R.drawable.ic_back_arrow
            } else {
                com.lorrorel.core.R.drawable.ic_close_black
            },
        )
        // The shimmer stays visible until hideLoading hides it after the new fetch.
        binding.layoutError.onClickRetryButton {
            binding.layoutError.hide()
            binding.transactionDetailsShimmer.root.isVisible = true
            transactionDetailsViewModel.getTransactionDetails()
        }
        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), com.lorrorel.core.R.color.color_app_green),
        )

        // A pull refetches the payment; the spinner is cleared in the observer or in hideLoading.
        binding.swpRefresh.setOnRefreshListener {
            transactionDetailsViewModel.getTransactionDetails()
        }

        // The toolbar's height is only known after layout, so the offset is set in a posted block.
        postSafe(binding.toolbar) {
            // Keep the refresh indicator below the toolbar
            binding.swpRefresh.setProgressViewOffset(false, 0, binding.toolbar.height)
        }
        binding.toolbar.setNavigationOnClickListener {
            if (isFromHistory()) {
                requireActivity().finish()
            } else {
                if (!transactionStatusUpdated) {
                    lorrorelNavigation.goToHomeActivity()
                }
                requireActivity().finish()
            }
        }
        // An empty result is posted under "transaction" before history opens, which clears
        // transactionStatusUpdated.
        binding.ivActivity.setOnSingleClickListener {
            setFragmentResult("transaction", bundleOf())
            lorrorelNavigation.goToTransactionHistory()
        }

        // Amounts show when the wallet-balance preference is on or the screen was not opened from
        // history. Categories are read once, here.
        binding.rcvDetails.adapter = TransactionDetailsAdapter(
            arrayListOf(),
            this,
            appImageLoader,
            isFromHistory(),
            preferenceHelper.getShowWalletBalance() || !isFromHistory(),
            transactionDetailsViewModel.sessionManager.getAppLanguageCode(),
            transactionDetailsViewModel.getCategories(),
        )

        // Each response replaces the adapter's details and redraws the header.
        transactionDetailsViewModel.transactionDetailsResponse.observe(viewLifecycleOwner) {
            (binding.rcvDetails.adapter as TransactionDetailsAdapter).setDetails(
                (it),
            )
            transactionDetailsViewModel.getHeader()?.run {
                binding.ivUser.setImageOrLetterDrawable(icon, title, "#C5EBCF")
                binding.tvTitle.text = title
                binding.tvSubTitle.text = description
                // This is the same show rule as the adapter's flag; otherwise the amount reads
                // "*****".
                binding.tvTxnAmount.text = if (preferenceHelper.getShowWalletBalance() || !isFromHistory()) displayAmount else "*****"
            }
            // In the remaining case, opened from history and not pending, the spinner is left to
            // hideLoading.
            if (!isFromHistory()||transactionDetailsViewModel.isPending())
                binding.swpRefresh.isRefreshing = false
        }
    }

    /**
     * This is false when there are no arguments or the key is absent.
     */
    fun isFromHistory(): Boolean = arguments?.getBoolean("is_from_history", false) == true

    /**
     * Only the error layout is hidden, so a retry or refresh starts with no error shown.
     */
    override fun showLoading() {
        binding.layoutError.hide()
    }

    /**
     * This reveals the content after a load: the shimmer goes, and the swipe layout and header
     * appear.
     */
    override fun hideLoading() {
        super.hideLoading()
        binding.transactionDetailsShimmer.root.isVisible = false
        binding.swpRefresh.isVisible = true
        binding.swpRefresh.isRefreshing = false
        binding.llHead.isVisible = true
    }

    /**
     * The dialog dismisses itself by looking up the same tag it was shown with, so the two strings
     * must match.
     */
    override fun onClickNote(text: String) {
        // Saving an empty text clears an existing note.
        ConfirmWithInputDialog.newInstance(
            title = getString(R.string.gmoney_note_personal),
            defaultValue = text,
            hint = getString(R.string.gmoney_personal_note_hint),
            btnText = getString(com.lorrorel.core.R.string.text_save),
            onClickSubmit = { note ->
                transactionDetailsViewModel.updatePaymentDetails(privateNote = note)
                (childFragmentManager.findFragmentByTag("ConfirmWithInputDialog") as? ConfirmWithInputDialog)?.dismiss()
            },
        ).show(childFragmentManager, "ConfirmWithInputDialog")
    }

    /**
     * Group 1 captures up to ten digits followed by any groups of three digits, each after a
     * space, comma, dot or no-break space. After optional whitespace, a literal space must come
     * before the currency symbol. For example, with symbol S, "Paid 12,500 S" captures "12,500".
     */
    private val amountRegex = """(\d{1,10}(?:[ ,.\u00A0]\d{3})*)\s* ${currencyUtils.getCurrencySymbol()}""".toRegex()

    /**
     * Only the captured digits are swapped out. In the example above, sign "-" gives "Paid -****
     * S"; a null sign adds nothing before the stars.
     */
    fun maskAmount(message: String, sign: String?): String = amountRegex.replace(
        message,
    ) { matchResult ->
        matchResult.value.replace(matchResult.groupValues[1], "${sign.orEmpty()}****")
    }

    /**
     * The tags picked in the dialog are sent as one update.
     */
    override fun onClickSelectPaymentTags(selectedTags: HashSet<String>, position: Int) {
        ChoosePaymentTagsDialog.newInstance(selectedTags) { tag ->
            transactionDetailsViewModel.updatePaymentDetails(tags = tag)
        }
            .show(childFragmentManager, "ChoosePaymentTagsDialog")
    }

    override fun removePaymentTag(tag: String) {
        transactionDetailsViewModel.removePaymentTagToPayment(tag)
    }

    /**
     * In add mode the dialog gets the config and payment id. Its ON_CONFIRM result on
     * childFragmentManager triggers the refetch registered in onCreate.
     */
    override fun onClickAddPaymentReference(paymentReferenceConfig: AuthorizeTransactionResponse.PaymentReferenceConfig?) {
        PaymentReferenceDialog.newInstance(
            title = getString(R.string.gmoney_title_add_a_reference),
            subTitle = getString(R.string.gmoney_sub_title_add_a_reference),
            paymentReferenceConfig = paymentReferenceConfig,
            paymentId = transactionDetailsViewModel.paymentId,
        ).show(childFragmentManager, "PaymentReferenceDialog")
    }

    /**
     * In view mode the dialog gets the existing reference instead of a config.
     */
    override fun onClickViewPaymentReference(paymentReference: PaymentReference) {
        PaymentReferenceDialog.newInstance(
            title = getString(R.string.gmoney_title_reference_and_document),
            paymentId = transactionDetailsViewModel.paymentId,
            paymentReference = paymentReference,
        ).show(childFragmentManager, "PaymentReferenceDialog")
    }

    /**
     * This matches the header activity icon: an empty "transaction" result goes out before history
     * opens.
     */
    override fun onClickWalletHistory() {
        setFragmentResult("transaction", bundleOf())
        lorrorelNavigation.goToTransactionHistory()
    }

    override fun onClickContactSupport() {
        val subject =
            getString(R.string.z_sub_transaction, transactionDetailsViewModel.getPaymentReferenceNo())
        // Zendesk ticket field carrying the payment reference number
        val tags = arrayListOf(Pair(26651884503442L, transactionDetailsViewModel.getPaymentReferenceNo() ?: ""))
        // A null country name becomes an empty service entry.
        val services = arrayListOf(preferenceHelper.getCountryName() ?: "")
        lorrorelNavigation.goToZendeskRequestTicket(subject, services, customFields = tags)
    }

    /**
     * Only the chosen category's id is sent to the view model.
     */
    override fun onClickCategory(categories: List<TransactionCategory>) {
        DialogCategory.newInstance(categories) { category ->
            transactionDetailsViewModel.updatePaymentDetails(categoryId = category.id)
        }
            .show(childFragmentManager, "DialogCategory")
    }

    override fun goToPendingWithdrawalRequest(withdrawalRequest: WithdrawalRequest) {
        // The pending withdrawal request is handed to the navigation helper, which moves on
        // through this fragment's nav controller.
        findNavController().navigateToWithdrawalReqValidation(withdrawalRequest)
    }
}
