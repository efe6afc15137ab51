/*
 * Shows a pending money transaction for review and lets the user confirm it with a slide-to-act
 * button. The payment request comes in through the fragment arguments and is stored in the view
 * model. The view model then either fetches a token (when "is_pay" is true) or requests the
 * summary, and its LiveData results fill the from/to card, the title and the fee line. The user
 * can add a category, a note, tags and payment references, held here and in the view model. On
 * confirm, these values go to a PIN sheet or straight to initiateTransaction. On success the
 * fragment opens transaction details or, in the "is_pay" flow, finishes the activity with the
 * transaction id.
 */
package com.lorrorel.money.presentation.transactionSummary

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telecom.TelecomManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.core.content.getSystemService
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.chip.Chip
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.components.SlideToActView
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.isCallAndPhoneStatePermissionGranted
import com.lorrorel.core.extensions.isDualSim
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.FontCache
import com.lorrorel.money.R
import com.lorrorel.money.data.models.Account
import com.lorrorel.money.data.models.AuthorizeTransactionResponse
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.data.models.InitTransactionResponse
import com.lorrorel.money.data.models.PaymentReference
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.data.models.Token
import com.lorrorel.money.data.models.TransactionCategory
import com.lorrorel.money.databinding.FragmentTransactionSummaryBinding
import com.lorrorel.money.databinding.LayoutChipAddTagBinding
import com.lorrorel.money.presentation.component.OnClickTransactionSummaryView
import com.lorrorel.money.presentation.component.SimCardSelectionDialog
import com.lorrorel.money.presentation.paymentReference.OnPaymentReferenceClickListener
import com.lorrorel.money.presentation.paymentReference.PaymentReferenceDialog
import com.lorrorel.money.presentation.paymentTags.ChoosePaymentTagsDialog
import com.lorrorel.money.utils.navigateToTransactionDetails
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt injects the fields below through the generated base class, which also inflates the binding.
 * Implementing OnPaymentReferenceClickListener lets the payment reference list call onClickAdd,
 * onClickDelete and onClickView on this fragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class TransactionSummaryFragment :
    Hilt_TransactionSummaryFragment<FragmentTransactionSummaryBinding>(FragmentTransactionSummaryBinding::inflate),
    OnPaymentReferenceClickListener {

    companion object {

        /**
         * Arguments must be set on the instance before it is added, because onCreate calls
         * requireArguments() and throws when there are none.
         */
        @JvmStatic
        fun newInstance() = TransactionSummaryFragment()

        /**
         * Key of the saved-state bundle entry holding the reference list. It is written in
         * onSaveInstanceState and read back in onViewCreated.
         */
        const val PAYMENT_REFERENCES = "payment_references"
        /**
         * Tag under which the error sheet is added to childFragmentManager.
         */
        const val DIALOG_ERROR = "dialog_error"
    }

    /**
     * Scoped to this fragment, so it outlives view recreation. It holds the payment request,
     * references, tags and the responses observed in onViewCreated.
     */
    val transactionSummaryViewModel by viewModels<TransactionSummaryViewModel>()

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    /**
     * Wrapped in dagger Lazy, so the Stripe instance is built only when get() is first called in
     * onActivityResult.
     */
    @Inject
    lateinit var stripe: Lazy<Stripe>

    /**
     * Null until the user picks a category in DialogCategory. Its id goes to both confirm paths,
     * and it is not written to the saved-state bundle.
     */
    private var selectedCategory: TransactionCategory? = null

    /**
     * Formats the amount in configureTransactionViews and the fee text in the summary observer.
     */
    private val currencyUtils = CurrencyUtils.getInstance()

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment is created. The callback acts only on denial and never
     * dials, so a granted request does not resume a pending call.
     */
    private val requestCallAndPhoneStatePermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If CALL_PHONE is granted, nothing happens, even when READ_PHONE_STATE was denied.
            if (permissions[Manifest.permission.CALL_PHONE] != true) {
                // Both checks use "== false", so a permission missing from the result map counts
                // as neither granted nor denied. For example, CALL_PHONE=false with no rationale
                // to show opens the app settings, while CALL_PHONE=false with a rationale to show
                // does nothing.
                if ((permissions[Manifest.permission.CALL_PHONE] == false &&
                        !shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) ||
                    (permissions[Manifest.permission.READ_PHONE_STATE] == false &&
                        !shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE))
                ) {
                    // User has selected never ask again
                    lorrorelNavigation.goToApplicationSettings()
                }
            }
        }
    }

    /**
     * Runs on every creation, recreation included, and copies the "payment_request" argument into
     * the view model each time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // BundleCompat reads the parcelable the same way on old and new API levels. When the
        // argument is missing, the view model keeps whatever request it already holds.
        BundleCompat.getParcelable(
            requireArguments(),
            "payment_request",
            PaymentRequest::class.java
        )?.let { argPaymentRequest ->
            transactionSummaryViewModel.paymentRequest = argPaymentRequest
        }

        // Registered on childFragmentManager with this fragment as lifecycle owner. Results are
        // delivered only once the fragment is started, so the binding used below already exists.
        childFragmentManager.setFragmentResultListener(
            "on_confirm",
            this
        ) { _, bundle ->
            val paymentReference = BundleCompat.getParcelable(
                bundle,
                "argPaymentReference",
                PaymentReference::class.java
            )
            // Matching is by uuid, so an edited reference replaces its old copy and moves to the end
            // of the list instead of being listed twice.
            paymentReference?.let { reference ->
                // Replace any previous version of the same reference
                transactionSummaryViewModel.paymentReferences
                    .removeIf { it.uuid == reference.uuid }
                // The new or edited reference is appended after the uuid match is removed. Editing
                // the first of three references therefore makes it the third.
                transactionSummaryViewModel.paymentReferences
                    .add(reference)

                // Redraws the list from the view model, so the view always mirrors that list.
                binding.clPaymentReference.updatePaymentReferences(
                    paymentReferences = transactionSummaryViewModel.paymentReferences
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState != null) {
            // Runs only on recreation. Saved references fill the view model's list only when it is
            // empty, and the list view is redrawn.
            BundleCompat.getParcelableArrayList(
                savedInstanceState,
                PAYMENT_REFERENCES,
                PaymentReference::class.java
            )?.let { paymentReferences ->
                if (transactionSummaryViewModel.paymentReferences.isEmpty()) {
                    // After a configuration change the view model keeps its list, so it is left as
                    // is. After process death the view model is new and empty, and the saved
                    // bundle refills it.
                    transactionSummaryViewModel.paymentReferences
                        .addAll(paymentReferences)
                }
                // The list is redrawn even when the saved copy was not used, because the rebuilt
                // view starts blank.
                binding.clPaymentReference.updatePaymentReferences(
                    paymentReferences = transactionSummaryViewModel.paymentReferences
                )
            }
        }

        // The base class supplies the window insets. The rules text sits 8dp plus the bottom inset
        // above the edge: at density 2 with a 48px inset, that is 16 + 48 = 64px.
        setUpEdgeToEdge(binding.clMain) { view, windowInsets, _ ->
            (binding.tvRules.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                getDpToPx(8) + windowInsets.bottom
            // The margin was changed in place on the existing layout params, so a new layout pass
            // is needed to apply it.
            view.requestLayout()
        }
        // Keep the content scrollable above the slide-to-confirm button
        binding.btnConfirm.post {
            // Posted so the button has been measured first. With a 160px button at density 2 the
            // bottom padding is 160 + 144 = 304px.
            val contentPadding = binding.btnConfirm.height + getDpToPx(72)
            binding.clContent.setPadding(
                binding.clContent.paddingLeft,
                binding.clContent.paddingTop,
                binding.clContent.paddingRight,
                contentPadding
            )
        }
        // Passes the view model to the base class's loading setup. showLoading and hideLoading
        // below are this fragment's overrides.
        setUpLoading(transactionSummaryViewModel)
        // The "is_pay" flag picks the flow. With it set, a token is fetched for "card_id", which
        // may be null. Without it, the summary is requested right away. The same flag later stops
        // tap handling on the summary view and changes how success exits.
        if (arguments?.getBoolean("is_pay") == true) {
            transactionSummaryViewModel.fetchToken(arguments?.getString("card_id"))
        } else {
            transactionSummaryViewModel.getTransactionSummary()
        }

        // Shows the view model's snackbar messages on clMain for as long as this view lives.
        binding.clMain.setUpSnackBar(viewLifecycleOwner, transactionSummaryViewModel.snackbarMessage)

        // Only afterTextChanged does anything. The other two callbacks are required by
        // TextWatcher.
        binding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed, so a note made only of spaces still counts as empty.
                val description =
                    s?.toString()?.trim()
                val fontId =
                    if (TextUtils.isEmpty(description)) com.lorrorel.core.R.font.regular else com.lorrorel.core.R.font.semi_bold
                // An empty note gets the regular font and any other text the semi-bold one.
                // FontCache.get is called on every keystroke.
                binding.etDescription.typeface = FontCache.get(fontId, requireContext())
            }
        })

        // Cleared in onDestroyView, so the button never calls back into a destroyed view.
        binding.btnConfirm.onSlideCompleteListener =
            object : SlideToActView.OnSlideCompleteListener {
                override fun onSlideComplete(view: SlideToActView) {
                    val paymentReferenceConfig =
                        transactionSummaryViewModel.getPaymentReferenceConfig()
                    // The confirm is blocked only when references are mandatory and none has been
                    // added. A null config or any other mode goes straight on.
                    if (paymentReferenceConfig?.mode == AuthorizeTransactionResponse.Mode.MANDATORY &&
                        transactionSummaryViewModel.paymentReferences.isEmpty()
                    ) {
                        transactionSummaryViewModel.showErrorMsg(
                            getString(R.string.gmoney_error_please_add_payment_reference_details)
                        )
                        // The slider is reset so the user can slide again after adding a
                        // reference.
                        binding.btnConfirm.resetSlider()
                    } else {
                        // isPinRequired decides between the PIN sheet and a direct
                        // initiateTransaction call.
                        shouldShowSecurityPinSheet(transactionSummaryViewModel.isPinRequired)
                    }
                }
            }

        binding.clCategory.setOnClickListener {
            // The chosen category comes back through onSelect into updateSelectedCategory.
            DialogCategory
                .newInstance(
                    categoryList = transactionSummaryViewModel.getCategories(),
                    onSelect = { selectedCategory ->
                        updateSelectedCategory(selectedCategory)
                    }
                )
                .show(childFragmentManager, "DialogCategory")
        }

        // The view is filled from paymentRequest whether the result succeeded or failed. A failure
        // is only passed to parseError first.
        transactionSummaryViewModel.transactionSummaryResponse.observe(
            viewLifecycleOwner,
            EventObserver { transactionSummary ->
                // The fee, commission, PIN and payment reference rules of this response are read
                // through the view model (getFeeData, getCommissionData, isPinRequired,
                // getPaymentReferenceConfig).
                transactionSummary.onFailure { transactionSummaryViewModel.parseError(it) }
                // Counterpart fallback example: with no beneficiary and no customer account, the
                // title is the token name, else the processor display name, and the icon is the
                // token image, else the processor logo.
                val request = transactionSummaryViewModel.paymentRequest
                // One end is the wallet account, the other the counterpart: the beneficiary, else
                // the agent's account, else the card or mobile-money token. A top-up runs from the
                // counterpart to the wallet, every other action from the wallet to the
                // counterpart.
                val wallet = Triple(request.account?.name, request.account?.accountNumber, request.account?.icon)
                // A beneficiary without an account number shows its phone number as the subtitle.
                val counterpart = request.beneficiary?.let { Triple(it.name, it.accountNumber ?: it.phoneNumber, it.picture) }
                    ?: request.customerAccount?.let { Triple(it.customerName ?: it.name, it.accountNumber, it.icon) }
                    ?: Triple(
                        request.token?.tokenName ?: request.processor?.processorDisplayName,
                        request.token?.shortenDisplayKey,
                        request.token?.imageUrl ?: request.processor?.logoUrl
                    )
                // For a TOPUP the card or token appears as the source and the wallet as the
                // destination; every other action is shown the other way round.
                val (from, to) = if (request.action == GMoneyAction.TOPUP) counterpart to wallet else wallet to counterpart
                // The fee line is shown only when the fee is above 0.0. A 0.0 fee, which also
                // stands in for a missing one, gives an empty reference string.
                val fees = getFees()

                // Both drawable icon slots are 0, so only the icon URLs from the request are
                // passed. The from tap pops back to the token list, keeping that destination; the
                // to tap navigates up.
                configureTransactionViews(
                    fromTitle = from.first,
                    fromSubtitle = from.second,
                    fromIcon = 0,
                    fromIconUrl = from.third,
                    toTitle = to.first,
                    toSubtitle = to.second,
                    toIcon = 0,
                    toIconUrl = to.third,
                    content = getString(
                        when (request.action) {
                            // A null action uses the top-up title.
                            null, GMoneyAction.TOPUP -> R.string.gmoney_title_topup
                            GMoneyAction.WITHDRAW -> R.string.gmoney_title_withdrawal
                            GMoneyAction.TRANSFER -> R.string.gmoney_title_transfer
                            GMoneyAction.PAYMENT -> R.string.gmoney_title_payment
                        }
                    ),
                    reference = if (fees > 0.0) getString(R.string.gmoney_fees_amount, currencyUtils.getAmount(fees)) else "",
                    referenceIconUrl = null,
                    referenceIcon = 0,
                    onClickFrom = {
                        findNavController().popBackStack(R.id.navigation_token_list, false)
                    },
                    onClickTo = {
                        findNavController().navigateUp()
                    }
                )
            }
        )

        // A success carrying null data does nothing. Failures go to parseError.
        transactionSummaryViewModel.transactionInitiationResponse.observe(
            viewLifecycleOwner,
            EventObserver { result ->
                result.onSuccess { it?.let(::goToTransactionDetails) }
                    .onFailure { transactionSummaryViewModel.parseError(it) }
            }
        )

        // Any emitted value, whatever it holds, leaves this screen.
        transactionSummaryViewModel.deleteTokenResponse.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        // This fires after the Stripe confirmation made in onActivityResult. The transaction id is
        // wrapped as paymentId so both flows share goToTransactionDetails.
        transactionSummaryViewModel.confirmPaymentResponse.observe(viewLifecycleOwner) {
            goToTransactionDetails(InitTransactionResponse(paymentId = it.transactionId))
        }
        // Add Payment Tags
        if (binding.cgTags.childCount == 0) {
            // The childCount check adds the add-tag chip only once per view. A recreated view
            // starts with an empty group and gets a fresh one. The chip is inflated with root only
            // for layout params and is not attached there.
            LayoutChipAddTagBinding
                .inflate(
                    LayoutInflater.from(requireContext()),
                    binding.root,
                    false
                ).root.let { addTagView ->
                    addTagView.setOnClickListener { showChoosePaymentTagsDialog() }
                    // The add-tag chip must stay at index 0, because updateTransactionTags removes
                    // only from index 1 upward.
                    binding.cgTags.addView(addTagView)
                }
        }

        // Taps on add, delete and view in the reference list come back to the overrides below.
        binding.clPaymentReference.setOnPaymentReferenceClickListener(
            referenceClickListener = this
        )
    }

    /**
     * Stripe's onPaymentResult matches the request code against its own payment flow. Results that
     * are not a Stripe payment do not reach the callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        stripe.get().onPaymentResult(
            requestCode,
            data,
            object : ApiResultCallback<PaymentIntentResult> {
                override fun onSuccess(result: PaymentIntentResult) {
                    // Confirms on the backend with the wallet account id and the payment id from
                    // the view model. The outcome arrives through confirmPaymentResponse.
                    transactionSummaryViewModel.paymentConfirm(
                        getAccount()?.id,
                        transactionSummaryViewModel.getPaymentId(),
                        paymentIntent = result.intent
                    )
                }
                override fun onError(e: Exception) {
                    useSafeBinding {
                        // Any Stripe error, whatever its kind, shows the same generic message.
                        transactionSummaryViewModel.showSomethingWentWrong()
                    }
                }
            }
        )
    }

    override fun onDestroyView() {
        // Cleared before super, so the button drops its listener, which reaches this fragment's
        // binding, while the old view is torn down.
        binding.btnConfirm.onSlideCompleteListener = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the current list under PAYMENT_REFERENCES. onViewCreated reads it back only when
        // the view model's list is empty.
        outState.putParcelableArrayList(
            PAYMENT_REFERENCES,
            transactionSummaryViewModel.paymentReferences
        )
        super.onSaveInstanceState(outState)
    }

    private fun shouldShowSecurityPinSheet(isPinRequired: Boolean) {
        if (isPinRequired) {
            // The slider is reset before the sheet opens, so dismissing the sheet leaves the
            // button ready to slide again.
            binding.btnConfirm.resetSlider()
            // The sheet receives every form value, including tags, references, fee and commission
            // data. It then runs authorization itself and hands its InitTransactionResponse to
            // goToTransactionDetails.
            SecurityPinBottomSheet.newInstance(
                paymentRequest = transactionSummaryViewModel.paymentRequest,
                tokenId = transactionSummaryViewModel.getTokenId(),
                withdrawalId = transactionSummaryViewModel.getWithdrawalId(),
                categoryId = selectedCategory?.id,
                sharedNote = binding.etDescription.text?.toString()?.trim(),
                tags = transactionSummaryViewModel.selectedTags,
                paymentReferences = transactionSummaryViewModel.paymentReferences,
                feeData = transactionSummaryViewModel.getFeeData(),
                commissionData = transactionSummaryViewModel.getCommissionData(),
                handleAuthorization = {
                    goToTransactionDetails(it)
                },
                onAccountSuspended = {
                    transactionSummaryViewModel.showSomethingWentWrong()
                }
            ).let {
                // The sheet is shown on childFragmentManager, so it is tied to this fragment.
                it.show(childFragmentManager, "SecurityPinBottomSheet")
            }
        } else {
            // Only the token, note, withdrawal id and category are sent here. The result comes
            // back through transactionInitiationResponse.
            transactionSummaryViewModel.initiateTransaction(
                tokenId =
                when (transactionSummaryViewModel.paymentRequest.action) {
                    // A transfer takes its token id from the view model; every other action uses
                    // the id of the token in the payment request, which may be null.
                    GMoneyAction.TRANSFER -> {
                        transactionSummaryViewModel.getTokenId()
                    }
                    else -> {
                        getToken()?.id
                    }
                },
                sharedNote = binding.etDescription.text?.toString()?.trim(),
                withdrawalId = transactionSummaryViewModel.getWithdrawalId(),
                category = selectedCategory?.id
            )
        }
    }

    private fun showAmountEditSheet() {
        // Reachable only through onClickAmountEdit, which is not wired in the "is_pay" flow.
        EditAmountDialog.newInstance(
            paymentRequest = transactionSummaryViewModel.paymentRequest,
            editAmountLambda = { amount ->
                transactionSummaryViewModel.setPaymentRequestAmount(amount = amount)
                transactionSummaryViewModel.getTransactionSummary()
            }
        ).show(childFragmentManager, "EditAmountDialog")
    }

    private fun showChoosePaymentTagsDialog() {
        // The dialog opens with the current selection. Its result is handled by
        // updateTransactionTags.
        ChoosePaymentTagsDialog
            .newInstance(transactionSummaryViewModel.selectedTags) { paymentTags ->
                updateTransactionTags(paymentTags)
            }
            .show(childFragmentManager, "ChoosePaymentTagsDialog")
    }

    private fun updateTransactionTags(paymentTags: HashSet<String>?) {
        // Clear existing chips except the first one (add tag button)
        for (i in binding.cgTags.childCount.dec() downTo 1) {
            // A null paymentTags still clears every tag chip but leaves selectedTags as it was.
            binding.cgTags.removeViewAt(i)
        }

        // Add new chips based on the selected payment tags
        paymentTags?.let {
            // Tags are appended to the existing selection, not replacing it. The list is copied
            // first, since it may be that very selection.
            val tags = paymentTags.toList()
            // Chips are drawn only for the tags passed in this call, after the old chips were
            // cleared.
            transactionSummaryViewModel.selectedTags.addAll(tags)
            for (paymentTag in tags) {
                val chip = Chip(requireContext())
                // The 1dp stroke width is converted to pixels, since Chip takes a pixel float.
                chip.chipStrokeWidth = getDpToPx(1).toFloat()
                chip.textAlignment = View.TEXT_ALIGNMENT_CENTER

                chip.text = paymentTag
                // If the medium font can't be loaded, the chip keeps its default typeface.
                ResourcesCompat.getFont(
                    requireContext(),
                    com.lorrorel.core.R.font.medium
                )?.let { chip.setTypeface(it) }
                chip.setTextAppearanceResource(R.style.style_chip_base)
                // Text color is set after setTextAppearanceResource so the style's color can't
                // override it.
                chip.setTextColor(android.graphics.Color.BLACK)
                // Tapping a chip removes that tag from the selection and removes the chip, without
                // opening the dialog.
                chip.setOnClickListener {
                    transactionSummaryViewModel.selectedTags.remove(paymentTag)
                    binding.cgTags.removeView(chip)
                }
                binding.cgTags.addView(chip)
            }
        }
    }

    private fun configureTransactionViews(
        fromTitle: String?,
        fromSubtitle: String?,
        fromIcon: Int,
        fromIconUrl: Uri? = null,
        toTitle: String?,
        toSubtitle: String?,
        toIcon: Int,
        toIconUrl: Uri? = null,
        content: String,
        reference: String,
        referenceIconUrl: Uri?,
        @DrawableRes referenceIcon: Int,
        onClickFrom: () -> Unit,
        onClickTo: () -> Unit
    ) {
        // A null amount is shown as the formatted 0.0.
        val amount = (transactionSummaryViewModel.paymentRequest.amount ?: 0.0).let {
            currencyUtils.getAmount(it)
        }
        binding.transactionSummaryView.run {
            setFrom(
                fromTitle,
                fromSubtitle,
                fromIconUrl,
                fromIcon
            )
            setTo(
                toTitle,
                toSubtitle,
                toIconUrl,
                toIcon
            )
            // Content and reference are converted with toHtml, so the title and fee strings can
            // carry markup.
            setTransactionDetails(
                amount,
                content.toHtml(),
                reference.toHtml(),
                referenceIconUrl,
                referenceIcon
            )
        }
        (arguments?.getBoolean("is_pay") == true).let {
            if (it) {
                // In the "is_pay" flow no click listener is set here, so this call wires no from,
                // to or amount-edit taps.
                return
            } else {
                // The listener is set again on every summary result, replacing the previous one.
                binding.transactionSummaryView.setOnClickTransactionSummaryView(
                    object : OnClickTransactionSummaryView {
                        override fun onClickFrom() {
                            onClickFrom.invoke()
                        }
                        override fun onClickTo() {
                            onClickTo.invoke()
                        }
                        override fun onClickAmountEdit() {
                            showAmountEditSheet()
                        }
                    }
                )
            }
        }
    }

    private fun callUSSDCode(code: String?) {
        // Both permissions are checked first. Without them the request launches and the code is
        // not dialed in this call.
        if (requireActivity().isCallAndPhoneStatePermissionGranted()) {
            if (requireActivity().isDualSim()) {
                // On dual-SIM devices the user picks a SIM, passed on as the slot index string "0"
                // or "1".
                SimCardSelectionDialog
                    .newInstance(
                        onClickSim1 = { dialUssdCode(code, "0") },
                        onClickSim2 = { dialUssdCode(code, "1") }
                    )
                    .show(childFragmentManager, "SimCardSelectionDialog")
            } else {
                // A null account id dials without choosing a SIM.
                dialUssdCode(code, null)
            }
        } else {
            // Both permissions are asked for together. The result is handled by
            // requestCallAndPhoneStatePermission.
            requestCallAndPhoneStatePermission.launch(
                arrayOf(
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_PHONE_STATE
                )
            )
        }
    }

    /**
     * Lint is silenced here because callUSSDCode checks the permissions before calling this
     * method.
     */
    @SuppressLint("MissingPermission")
    private fun dialUssdCode(code: String?, accountId: String?) {
        val intent = Intent(Intent.ACTION_CALL).apply {
            data = Uri.parse("tel:$code")
            // A null or empty account id leaves the SIM choice to the system.
            accountId?.let {
                if (it.isNotEmpty()) {
                    val telecomManager =
                        requireActivity().getSystemService<TelecomManager>()
                    // The index selects from the call-capable phone accounts. An index beyond the
                    // list gives null and no extra. Only "0" and "1" are passed, so toInt does not
                    // fail on them.
                    val phoneAccountHandle =
                        telecomManager?.callCapablePhoneAccounts?.getOrNull(
                            accountId.toInt()
                        )
                    phoneAccountHandle?.let {
                        // This key is the value of TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE,
                        // which selects the SIM for ACTION_CALL.
                        putExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE", it)
                    }
                }
            }
            // NEW_TASK lets the call start as its own task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // Any failure to start the call, such as a denied permission or no handler, shows the
        // generic error instead of crashing.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            transactionSummaryViewModel.showSomethingWentWrong()
        }
    }

    /**
     * The message comes from the ErrorResponse. With navigateBack set, closing the sheet also
     * leaves this screen.
     */
    private fun showErrorBottomSheet(response: ErrorResponse, navigateBack: Boolean = false) {
        DialogBottomSheet
            .newInstance(
                image = R.drawable.ic_txn_auth_error,
                message = response.getErrorMessage(requireContext()),
                isCancellable = true,
                isShowCancelIcon = true,
                onClickClose = {
                    if (navigateBack) {
                        findNavController().navigateUp()
                    }
                }
            )
            .let {
                it.show(childFragmentManager, DIALOG_ERROR)
            }
    }

    private fun goToTransactionDetails(response: InitTransactionResponse) {
        // In the "is_pay" flow the caller receives RESULT_OK with "transaction_id" and the whole
        // activity finishes. Otherwise the navigation graph opens the details screen.
        if (arguments?.getBoolean("is_pay") == true) {
            requireActivity().setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra("transaction_id", response.paymentId)
                }
            )
            requireActivity().finish()
        } else {
            findNavController().navigateToTransactionDetails(
                paymentId = response.paymentId
            )
        }
    }

    /**
     * The dialog is shown on childFragmentManager. A result it sends under "on_confirm" there
     * reaches the listener set in onCreate.
     */
    override fun onClickAdd() {
        PaymentReferenceDialog
            .newInstance(
                title = getString(R.string.gmoney_title_add_a_reference),
                subTitle = getString(R.string.gmoney_sub_title_add_a_reference),
                paymentReferenceConfig =
                transactionSummaryViewModel.getPaymentReferenceConfig()
            )
            .let {
                it.show(childFragmentManager, "PaymentReferenceDialog")
            }
    }

    override fun onClickDelete(paymentReference: PaymentReference) {
        // Removal uses PaymentReference equality, whereas an edit in onCreate matches by uuid.
        transactionSummaryViewModel.paymentReferences.remove(paymentReference)
        // The list is redrawn after the removal.
        binding.clPaymentReference.updatePaymentReferences(
            paymentReferences = transactionSummaryViewModel.paymentReferences
        )
    }

    /**
     * The existing reference is passed in, so the dialog opens on it. A confirmed edit comes back
     * through "on_confirm" and replaces the old copy by uuid.
     */
    override fun onClickView(paymentReference: PaymentReference) {
        PaymentReferenceDialog
            .newInstance(
                title = getString(R.string.gmoney_title_reference_and_document),
                paymentReferenceConfig =
                transactionSummaryViewModel.getPaymentReferenceConfig(),
                paymentReference = paymentReference
            )
            .let {
                it.show(childFragmentManager, "PaymentReferenceDialog")
            }
    }

    private fun updateSelectedCategory(selectedCategory: TransactionCategory?) {
        // A null category clears the selection: the label becomes null, the dot turns gray and the
        // icon falls back.
        this.selectedCategory = selectedCategory

        // The name is read in the app's current language code from the session manager.
        binding.tvCategoryValue.text =
            this.selectedCategory?.getName(
                transactionSummaryViewModel.sessionManager.getAppLanguageCode()
            )
        // A new oval drawable is built on each selection and filled with the category's hex color,
        // or gray #E8E8E8 when there is none.
        binding.bgCategory.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            color =
                ColorStateList.valueOf(
                    android.graphics.Color.parseColor(this@TransactionSummaryFragment.selectedCategory?.color?.hexColor ?: "#E8E8E8")
                )
        }

        // The loader gets the general-category drawable along with the icon URL, which is null
        // when no category is set.
        appImageLoader.loadVectorSource(
            binding.ivCategory,
            this.selectedCategory?.icon?.iconUrl,
            R.drawable.gmoney_ic_general_category
        )
    }

    /**
     * While loading, the scroll content and the confirm button are hidden, so no confirmation can
     * start.
     */
    override fun showLoading() {
        binding.run {
            slTransactionSummary.isVisible = true
            nsView.isGone = true
            btnConfirm.isGone = true
        }
    }

    /**
     * The exact reverse of showLoading.
     */
    override fun hideLoading() {
        binding.run {
            slTransactionSummary.isGone = true
            nsView.isVisible = true
            btnConfirm.isVisible = true
        }
    }

    /**
     * Looks up the fee for the request's action. A missing fee becomes 0.0, which also hides the
     * fee line in the summary.
     */
    fun getFees(): Double =
        transactionSummaryViewModel.getFee(transactionSummaryViewModel.paymentRequest.action)
            ?: 0.0

    /**
     * The account's id is sent with the Stripe payment confirmation.
     */
    fun getAccount(): Account? = transactionSummaryViewModel.paymentRequest.account

    /**
     * The token's id is used for every non-transfer action in the direct initiateTransaction path.
     */
    fun getToken(): Token? = transactionSummaryViewModel.paymentRequest.token
}
