/*
 * Lets the user pick how a trip is paid (card, cash, cash at pick-up or delivery, wallet) and
 * which promo code applies, inside the host ChoosePaymentModeActivity. On view creation it shows
 * only the methods the activity lists and restores a saved mode. It loads cards and promo codes
 * through the activity-scoped ChoosePaymentModeViewModel. The UI is driven through
 * selectPaymentMethod, which writes the chosen mode into that view model, while promo choices go
 * into the shared CurrentTrip through goWithSelectPromo. When the view model's clickPaymentButton
 * fires, the mode and promo id are returned as the activity result and the activity finishes.
 */
package com.lorrorel.payment.choosePaymentMode

import com.lorrorel.core.base.BaseFragment
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.R
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.decoration.VerticalSpaceItemDecoration
import com.lorrorel.core.models.ActivityType
import com.lorrorel.core.models.Card
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.core.models.PaymentMethods
import com.lorrorel.core.models.PaymentTime
import com.lorrorel.core.models.PromoCode
import com.lorrorel.core.models.TripType
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.FontCache
import com.lorrorel.payment.card.CardManagementActivity
import com.lorrorel.payment.databinding.FragmentChoosePaymentModeBinding
import com.lorrorel.payment.utils.PaymentCardUtils
import com.lorrorel.promotion.components.PromoCodeAdapter
import com.lorrorel.promotion.components.PromoCodeDetailsBottomSheetDialog
import com.lorrorel.promotion.components.PromoCodeDetailsDialog
import com.jakewharton.rxbinding4.widget.textChanges
import com.stripe.android.model.CardBrand
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * One onClick handles every payment-method row and the apply-promo button by view id; the view
 * binding is inflated by the generated base class.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChoosePaymentFragment :
    Hilt_ChoosePaymentFragment<FragmentChoosePaymentModeBinding>(FragmentChoosePaymentModeBinding::inflate),
    View.OnClickListener {
    /**
     * Source of the saved payment mode, the wallet balance and the courier payment time (start or
     * end), all read during setup and selection.
     */
    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var addressUtils: AddressUtils

    /**
     * Shared trip state: the promo code and corporate account written here are seen by other
     * screens and outlive this fragment.
     */
    private val currentTrip: CurrentTrip by lazy { CurrentTrip.instance }

    /**
     * Scoped to the activity, so paymentMode, changePaymentModeRequest, clickPaymentButton and the
     * card LiveData are the same instance the host activity uses.
     */
    private val choosePaymentModeViewModel: ChoosePaymentModeViewModel by activityViewModels()

    /**
     * requireActivity throws when the fragment is detached, and the cast throws if the host is
     * another activity, so this is only read while attached to ChoosePaymentModeActivity.
     */
    private val choosePaymentModeActivity: ChoosePaymentModeActivity
        get() = (requireActivity() as ChoosePaymentModeActivity)

    /**
     * Handed by reference to PromoCodeAdapter, so it must be mutated in place and followed by a
     * notify; the isDefault flag on an entry marks the highlighted promo.
     */
    val promoCodeList: ArrayList<PromoCode> = arrayListOf()

    /**
     * Local copy of the cards last emitted by the view model; it stays empty until the first load
     * arrives, which is what the card-row click checks.
     */
    val cardList: ArrayList<Card> = arrayListOf()

    /**
     * Subscriptions tied to the current view; cleared in onDestroyView.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started. The result code is ignored: on return, a first card with an
     * empty cardId is dropped and cash is selected instead.
     */
    private val requestAddCard =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (cardList.isNotEmpty() && cardList[0].cardId.isEmpty()) {
                cardList.removeAt(0)
                selectPaymentMethod(1)
            }
        }

    companion object {
        @JvmStatic
        fun newInstance(): ChoosePaymentFragment {
            return ChoosePaymentFragment()
        }
    }

    /**
     * Fetches promo codes for the given id, replaces promoCodeList with them and merges in the
     * landing-page promotion unless its id is already present. Example: codes A and B with landing
     * promo B leave two entries and the title shows 2; a landing promo C makes three.
     */
    private fun getPromoCodesList(promoCodeId: String?) {
        choosePaymentModeActivity.showLoading()
        choosePaymentModeViewModel.compositeDisposable.add(
            choosePaymentModeViewModel.getPromoCodes(promoCodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The loader is hidden before anything else so it also goes away on an
                    // unsuccessful response.
                    choosePaymentModeActivity.hideLoading()
                    if (it.isSuccess) {
                        // Cleared before refilling, so isDefault flags from a previous load do not
                        // carry over.
                        promoCodeList.clear()
                        it.promoCodes?.let { it1 -> promoCodeList.addAll(it1) }

                        it.landingPagePromotion?.let { promo ->
                            val exist =
                                promoCodeList.any { it1 -> it1.promoCodeId == promo.promoCodeId }
                            if (!exist) promoCodeList.add(promo)
                        }

                        // With entries, the list section replaces the empty placeholder and the
                        // title gets the count.
                        if (!promoCodeList.isNullOrEmpty()) {
                            binding.layoutEmptyPromo.visibility = View.GONE
                            binding.gvPromoSections.visibility = View.VISIBLE
                            binding.tvChoosePromoCode.text = getString(
                                R.string.payment_available_promo_code_section_title,
                                promoCodeList.size
                            )
                            binding.rcvPromoCodes.adapter?.notifyDataSetChanged()
                            // The trip's current promo, matched by id, is flagged as highlighted;
                            // when no entry matches, nothing is flagged.
                            promoCodeList.find { it1 -> it1.promoCodeId == currentTrip.promoCode?.promoCodeId }?.isDefault =
                                true
                        } else {
                            binding.gvPromoSections.visibility = View.GONE
                            binding.layoutEmptyPromo.visibility = View.VISIBLE
                        }
                    } else {
                        // An unsuccessful response is shown the same way as an empty list.
                        binding.layoutEmptyPromo.visibility = View.VISIBLE
                        binding.gvPromoSections.visibility = View.GONE
                    }
                }, { _ ->
                    choosePaymentModeActivity.hideLoading()
                    // A failed request also falls back to the empty placeholder, with no message
                    // shown.
                    binding.layoutEmptyPromo.visibility = View.VISIBLE
                    binding.gvPromoSections.visibility = View.GONE
                })
        )
    }

    /**
     * Writes the chosen promo into CurrentTrip and updates the label. Null clears the trip's promo
     * and restores the prompt text. The isDefault flags are not touched here; refreshAfterPromo
     * and getPromoCodesList manage them.
     */
    fun goWithSelectPromo(promoCode: PromoCode?) {
        if (promoCode == null) {
            currentTrip.promoCode = null
            binding.tvSelectedPromo.text =
                getString(R.string.payment_select_a_promo_code)
        } else {
            // The code text is styled with the style bits of the medium font's typeface, and a
            // null code text becomes an empty string; the !! throws if the font cannot be loaded.
            binding.tvSelectedPromo.text = SpannableStringBuilder()
                .append(getString(com.lorrorel.payment.R.string.payment_text_selected_promo_code))
                .append("")
                .append(
                    promoCode.promoCode ?: "", StyleSpan(
                        FontCache.get(
                            R.font.medium,
                            requireContext()
                        )!!.style
                    ), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            currentTrip.promoCode = promoCode
        }
        // Redraws the list so rows reflect the new trip promo.
        binding.rcvPromoCodes.adapter?.notifyDataSetChanged()
    }

    /**
     * Sends a "select_promotion" analytics event carrying the promo's id and code text.
     */
    fun logSelectPromoCode(promoCode: PromoCode) {
        val bundle = Bundle()
        bundle.putString("promotion_id", promoCode.promoCodeId)
        bundle.putString("promotion_name", promoCode.promoCode)
        choosePaymentModeActivity.logEvent("select_promotion", bundle)
    }

    /**
     * Dispatches row and button clicks by view id; ids not listed here are ignored.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            com.lorrorel.payment.R.id.clWallet -> {
                // A balance of zero or less shows a non-cancellable top-up sheet and leaves the
                // selection as it was. Example: 0.0 opens the sheet, 5.0 selects wallet (2).
                if (preferenceHelper.getWalletAmount() <= 0.0) {
                    val dialogBottomSheet =
                        DialogBottomSheet.newInstance(
                            com.lorrorel.payment.R.drawable.payment_ic_wallet_warning,
                            0,
                            getString(com.lorrorel.payment.R.string.payment_title_empty_wallet),
                            getString(com.lorrorel.payment.R.string.payment_msg_topup_wallet_to_use_as_payment_method),
                            null,
                            getString(com.lorrorel.payment.R.string.payment_btn_topup_now),
                            null,
                            isCancellable = false,
                            onClickEnable = { choosePaymentModeActivity.lorrorelNavigation.goToTopUpActivity() }
                        )
                    dialogBottomSheet.show(childFragmentManager, "show_topup_dialog")
                } else {
                    selectPaymentMethod(2)
                }
            }

            com.lorrorel.payment.R.id.clCash -> {
                selectPaymentMethod(1)
            }

            // With no cards loaded, an add-card sheet opens card management through
            // requestAddCard; otherwise the card mode (0) is selected.
            com.lorrorel.payment.R.id.clCard -> {
                when {
                    cardList.isEmpty() -> {
                        val dialogBottomSheet =
                            DialogBottomSheet.newInstance(
                                com.lorrorel.payment.R.drawable.payment_ic_add_wallet,
                                0,
                                getString(com.lorrorel.payment.R.string.payment_title_no_card_saved),
                                getString(com.lorrorel.payment.R.string.payment_msg_add_a_card_to_choose_as_payment_method),
                                null,
                                getString(com.lorrorel.payment.R.string.payment_btn_add_card),
                                null,
                                isCancellable = false,
                                onClickEnable = { requestAddCard.launch(Intent(requireActivity(), CardManagementActivity::class.java)) }
                            )
                        dialogBottomSheet.show(childFragmentManager, "show_add_card_dialog")
                    }

                    else -> {
                        selectPaymentMethod(0)
                    }
                }
            }

            com.lorrorel.payment.R.id.clCashOnPickUp -> {
                // The payment time is stored before selecting cash, so selectPaymentMethod(1)
                // reads the new value and highlights the matching courier row.
                preferenceHelper.putTripPaymentTime(PaymentTime.START)
                selectPaymentMethod(1)
            }

            com.lorrorel.payment.R.id.clCashOnDelivery -> {
                preferenceHelper.putTripPaymentTime(PaymentTime.END)
                selectPaymentMethod(1)
            }

            com.lorrorel.payment.R.id.btnApplyPromo -> {
                // Input made only of whitespace is rejected locally with an error message and no
                // request.
                if (TextUtils.isEmpty(binding.edtPromoCode.text.toString().trim())) {
                    choosePaymentModeViewModel.showErrorMsg(
                        getString(com.lorrorel.promotion.R.string.please_enter_promo)
                    )
                } else {
                    // The trimmed code is what is sent for checking.
                    val promeCode = binding.edtPromoCode.text.toString().trim()
                    choosePaymentModeActivity.showLoading()
                    choosePaymentModeViewModel.compositeDisposable.add(
                        choosePaymentModeViewModel.checkPromoCodeAvailability(promeCode)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    choosePaymentModeActivity.hideLoading()
                                    if (it.isSuccess) {
                                        choosePaymentModeViewModel.showSuccessMsg(
                                            getSuccessMsg(it.message)
                                        )
                                        // On success the field is emptied and the list is reloaded
                                        // around the returned promo id. The trip's promo is not
                                        // changed until the user selects one.
                                        binding.edtPromoCode.setText("")
                                        getPromoCodesList(it.promocode?.promoCodeId)
                                    } else {
                                        choosePaymentModeViewModel.showErrorMsg(
                                            getErrorMsg(
                                                it.errorCode
                                            )
                                        )
                                    }
                                },
                                { error ->
                                    // On a failed request the loader is hidden, the error is
                                    // logged and its message is shown.
                                    AppLog.handleException(TAG, error)
                                    choosePaymentModeActivity.hideLoading()
                                    choosePaymentModeViewModel.parseError(error)
                                }
                            )
                    )
                }
            }
        }
    }


    /**
     * Wires listeners and the promo adapter, chooses which method rows to show, restores the mode,
     * starts the card and promo loads, and subscribes to the submit event and the card LiveData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request may be null; the null-safe checks below then treat it as "promo may be
        // changed" and "not transport".
        val changePaymentModeRequest = choosePaymentModeViewModel.changePaymentModeRequest

        binding.clCard.setOnClickListener(this)
        binding.clCash.setOnClickListener(this)
        binding.clCashOnPickUp.setOnClickListener(this)
        binding.clCashOnDelivery.setOnClickListener(this)
        binding.clWallet.setOnClickListener(this)
        binding.btnApplyPromo.setOnClickListener(this)

        binding.rcvPromoCodes.addItemDecoration(
            VerticalSpaceItemDecoration(
                requireActivity(),
                R.dimen._1sdp,
                R.dimen._8sdp
            )
        )
        // True only when a request exists and explicitly forbids changing the promo; it hides the
        // manual entry section and is passed to the adapter and to the bottom sheet's
        // hideApplyButton.
        val typeActivity1 = changePaymentModeRequest?.canChangePromoCode == false
        binding.llPromoCode.visibility = if (typeActivity1) View.GONE else View.VISIBLE
        // Details open a bottom sheet built from the full promo object for transport requests, and
        // otherwise a dialog that takes only the promo id. Both apply paths go through
        // goWithSelectPromo and log the selection.
        binding.rcvPromoCodes.adapter =
            PromoCodeAdapter(
                promoCodeList,
                typeActivity1,
                onClickDetails = { promoCode ->
                    if (changePaymentModeRequest?.activityType == ActivityType.TRANSPORT) {
                        val promoCodeDetailsBottomSheetDialog =
                            PromoCodeDetailsBottomSheetDialog.newInstance(
                                promoCode = promoCode,
                                onClickApplyPromo = {
                                    goWithSelectPromo(promoCode)
                                    val bundle = Bundle()
                                    bundle.putString("promotion_id", promoCode.promoCodeId)
                                    bundle.putString("promotion_name", promoCode.promoCode)
                                    choosePaymentModeActivity.logEvent(
                                        "select_promotion", bundle
                                    )
                                },
                                hideApplyButton = typeActivity1
                            )
                        promoCodeDetailsBottomSheetDialog.show(
                            childFragmentManager, "PromoCodeDetailsBottomSheetDialog"
                        )
                    } else {
                        val promoCodeDetailsDialog =
                            PromoCodeDetailsDialog.newInstance(
                                promoId = promoCode.promoCodeId,
                                onApplyPromo = {
                                    goWithSelectPromo(promoCode)
                                    logSelectPromoCode(promoCode)
                                },
                            )
                        promoCodeDetailsDialog.show(childFragmentManager, "PromoCodeDetailsDialog")
                    }
                },
                onSelectPromo = { promoCode ->
                    goWithSelectPromo(promoCode)
                    val bundle = Bundle()
                    bundle.putString("promotion_id", promoCode?.promoCodeId)
                    bundle.putString("promotion_name", promoCode?.promoCode)
                    choosePaymentModeActivity.logEvent(
                        "select_promotion", bundle
                    )
                }
            )

        // The stored mode code is mapped back to a PaymentMethods value so it can be checked
        // against the methods the activity allows.
        val savedPaymentMethod = PaymentMethods.get(preferenceHelper.getPaymentMode())

        // Every method row and divider starts hidden and is revealed only for methods the activity
        // lists. The corporate row and card divider start visible only for transport requests.
        binding.clWallet.visibility = View.GONE
        binding.clCash.visibility = View.GONE
        binding.clCashOnPickUp.visibility = View.GONE
        binding.clCashOnDelivery.visibility = View.GONE
        binding.clCard.visibility = View.GONE
        binding.clCorporate.visibility =
            if (changePaymentModeRequest?.activityType == ActivityType.TRANSPORT) View.VISIBLE else View.GONE

        binding.dividerWallet.visibility = View.GONE
        binding.dividerCash.visibility = View.GONE
        binding.dividerCashOnDelivery.visibility = View.GONE
        binding.dividerCashOnPickUp.visibility = View.GONE

        binding.dividerCard.visibility = if (changePaymentModeRequest?.activityType  == ActivityType.TRANSPORT) View.VISIBLE else View.GONE

        // Walks the allowed methods in order. For courier trips, cash is offered as pick-up or
        // delivery rows instead of the single cash row. CORPORATE reveals nothing here.
        for (pm in choosePaymentModeActivity.paymentMethods) {
            when (pm) {
                PaymentMethods.CARD -> {
                    binding.clCard.visibility = View.VISIBLE
                    binding.dividerCard.visibility = View.VISIBLE
                }

                PaymentMethods.CASH -> {
                    if ((choosePaymentModeViewModel.changePaymentModeRequest?.tripType
                            ?: TripType.NORMAL) == TripType.COURIER
                    ) {
                        showCourierPaymentTime()
                    } else {
                        binding.clCash.visibility = View.VISIBLE
                        binding.dividerCash.visibility = View.VISIBLE
                    }
                }

                PaymentMethods.WALLET -> {
                    binding.clWallet.visibility = View.VISIBLE
                    binding.dividerWallet.visibility = View.VISIBLE
                }

                PaymentMethods.CORPORATE -> {}

                // ALL reveals wallet, cash (or the courier rows) and card in one step.
                PaymentMethods.ALL -> {
                    binding.clWallet.visibility = View.VISIBLE
                    binding.dividerWallet.visibility = View.VISIBLE

                    if ((choosePaymentModeViewModel.changePaymentModeRequest?.tripType
                            ?: TripType.NORMAL) == TripType.COURIER
                    ) {
                        showCourierPaymentTime()
                    } else {
                        binding.clCash.visibility = View.VISIBLE
                        binding.dividerCash.visibility = View.VISIBLE
                    }

                    binding.clCard.visibility = View.VISIBLE
                    // ALL already shows every method, so the rest of the list is skipped
                    break
                }
            }
        }

        val paymentMethods = choosePaymentModeActivity.paymentMethods

        // The saved mode is kept unless the allowed list is non-empty, lacks ALL and lacks the
        // saved method; then the first allowed method's code is used. Example: allowed WALLET and
        // CASH with saved CARD gives WALLET's code; an empty list keeps the saved mode.
        choosePaymentModeViewModel.paymentMode = if (
            paymentMethods.isNotEmpty() && !paymentMethods.contains(PaymentMethods.ALL) && !paymentMethods.contains(
                savedPaymentMethod
            )
        ) {
            choosePaymentModeActivity.paymentMethods.first().code
        } else {
            preferenceHelper.getPaymentMode()
        }

        // Mode 0 (card) is not applied here because cards are not loaded yet; the cardList
        // observer below selects it once cards arrive.
        if (choosePaymentModeViewModel.paymentMode != 0) {
            selectPaymentMethod(choosePaymentModeViewModel.paymentMode)
        }

        // The result comes back through the cardList LiveData observed at the end of this method.
        choosePaymentModeViewModel.getCreditCard()

        // A promo id on the request takes precedence over the trip's promo; an empty id counts as
        // absent.
        val promoId = choosePaymentModeViewModel.changePaymentModeRequest?.promoId
        when {
            !promoId.isNullOrEmpty() -> {
                getPromoCodesList(promoId)
            }

            else -> {
                getPromoCodesList(currentTrip.promoCode?.promoCodeId)
            }
        }

        // Each submit re-applies the trip's promo to the selection, then hands the chosen mode and
        // promo back to the caller (payment_mode, promo_id).
        choosePaymentModeViewModel.clickPaymentButton.observe(viewLifecycleOwner) {
            // The trip's promo is re-applied first, so a promo that is no longer in the list is
            // cleared from the trip before its id is returned.
            refreshAfterPromo(currentTrip.promoCode?.promoCodeId)
            choosePaymentModeActivity.setResult(android.app.Activity.RESULT_OK, Intent()
                .putExtra("payment_mode", choosePaymentModeViewModel.paymentMode)
                .putExtra("promo_id", currentTrip.promoCode?.promoCodeId))
            choosePaymentModeActivity.finish()
        }

        // When the activity was given a card id, a delete request for it is sent and card
        // management is launched at once, without waiting for the delete; a failed delete only
        // shows an error message.
        if (!choosePaymentModeActivity.cardId.isNullOrEmpty()) {
            val cardId = choosePaymentModeActivity.cardId

            choosePaymentModeActivity.showLoading()
            choosePaymentModeViewModel.compositeDisposable.add(
                choosePaymentModeViewModel.deleteCard(cardId!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            choosePaymentModeActivity.hideLoading()
                            if (!it.isSuccess) {
                                choosePaymentModeViewModel.showErrorMsg(
                                    getErrorMsg(
                                        it.errorCode
                                    )
                                )
                            }
                        },
                        { error ->
                            AppLog.handleException(TAG, error)
                            choosePaymentModeActivity.hideLoading()
                        }
                    )
            )

            val addCardIntent = Intent(requireActivity(), CardManagementActivity::class.java)
            requestAddCard.launch(addCardIntent)
        }

        // skipInitialValue makes the styling react only to edits. The map step restyles the field
        // on the main thread: blank or whitespace-only text gets the regular font, hides the clear
        // icon and makes the apply button look disabled, while other text gets the semi-bold font
        // and enabled styling. The button stays clickable either way, and onClick validates the
        // text.
        viewDisposables.add(
            binding.edtPromoCode.textChanges()
                .skipInitialValue()
                .map { text ->
                    if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
                        binding.edtPromoCode.typeface =
                            FontCache.get(R.font.regular, requireActivity())
                        binding.ivClearPromo.visibility = View.GONE
                        binding.btnApplyPromo.background =
                            ContextCompat.getDrawable(
                                requireActivity(),
                                com.lorrorel.promotion.R.drawable.button_bg_disable
                            )
                        binding.btnApplyPromo.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.color_disable_payment_method_btn
                            )
                        )
                        ""
                    } else {
                        binding.edtPromoCode.typeface =
                            FontCache.get(R.font.semi_bold, requireActivity())
                        binding.ivClearPromo.visibility = View.VISIBLE
                        binding.btnApplyPromo.background =
                            ContextCompat.getDrawable(requireActivity(), R.drawable.button_bg)
                        binding.btnApplyPromo.setTextColor(Color.WHITE)
                        text.toString()
                    }
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, { error ->
                    AppLog.handleException(TAG, error)
                })
        )



        // Unflags the highlighted promo and empties the field, which also triggers the blank-text
        // styling above. The trip's promo is left unchanged.
        binding.ivClearPromo.setOnClickListener {
            promoCodeList.find { it.isDefault }?.isDefault = false
            binding.edtPromoCode.text?.clear()
            binding.ivClearPromo.visibility = View.GONE
        }

        // The card row's own "go" action always opens card management, even when cards exist.
        binding.clCard.setOnGoClickListener {
            requestAddCard.launch(Intent(requireActivity(), CardManagementActivity::class.java))
        }

        // The error layout stays hidden until a card load fails; retry just repeats the load.
        binding.layoutError.hide()

        binding.layoutError.onClickRetryButton {
            choosePaymentModeViewModel.getCreditCard()
        }

        choosePaymentModeViewModel.cardList.observe(viewLifecycleOwner) { result ->
            // A failed load shows the retry layout and an empty card list.
            binding.layoutError.isVisible = result.isFailure
            // A failed result becomes an empty list, so cardList is always replaced and never left
            // stale.
            val cards = result.getOrNull().orEmpty()
            cardList.clear()
            cardList.addAll(cards)

            val pmArray = choosePaymentModeActivity.paymentMethods

            // Card row visibility is recomputed on every emission from the allowed methods (CARD
            // or ALL), overriding what setup decided.
            val hasCardPM = pmArray.contains(PaymentMethods.CARD) ||
                    pmArray.contains(PaymentMethods.ALL)

            binding.clCard.visibility = if (hasCardPM) View.VISIBLE else View.GONE

            // The row shows the card with isDefault equal to 1. Example: cards with isDefault 0
            // and 1, the second ending 4242, show "**** **** **** 4242"; with no default card the
            // generic label is shown.
            if (cards.isNotEmpty()) {
                updateCardDetailUi(cards.find { it.isDefault == 1 })
            } else {
                updateCardDetailUi(null)
            }

            // This completes the deferred card selection: mode 0 is applied only once at least one
            // card exists.
            if (choosePaymentModeViewModel.paymentMode == 0 && cards.isNotEmpty()) {
                selectPaymentMethod(0)
            }
        }


    }

    override fun onDestroyView() {
        // clear rather than dispose, so the same CompositeDisposable still accepts subscriptions
        // when the view is recreated.
        viewDisposables.clear()
        super.onDestroyView()
    }

    /**
     * Moves the isDefault flag to the promo with this id, logs that selection and re-applies it to
     * the trip. A null id or one not in the list leaves nothing flagged and clears the trip's
     * promo through goWithSelectPromo(null).
     */
    private fun refreshAfterPromo(promoCodeId: String?) {
        promoCodeList.find { it.isDefault }?.isDefault = false
        promoCodeList.find { it.promoCodeId == promoCodeId }?.isDefault = true

        promoCodeList
            .find { it.promoCodeId == promoCodeId }
            ?.let { promoCode ->
                logSelectPromoCode(promoCode)
            }

        goWithSelectPromo(promoCodeList.find { it.promoCodeId == promoCodeId })
    }


    // 0: card, 1: cash, 2: wallet, 3: corporate account
    fun selectPaymentMethod(paymentMethod: Int) {
        // The confirm button is updated for any code, including codes outside 0–3, which change
        // nothing else.
        choosePaymentModeActivity.updatePaymentConfirmButton(paymentMethod)

        // Computed for every code but used only by the card branch; it is the first card whose
        // isDefault is 1.
        val defaultCard: Card? = cardList.firstOrNull { it.isDefault.equals(1) }
        when (paymentMethod) {
            // Each of the card, cash and wallet branches clears any corporate account on the trip,
            // stores the mode and highlights exactly one row.
            0 -> {
                currentTrip.corporateAccount = null

                choosePaymentModeViewModel.paymentMode = 0
                binding.clCashOnPickUp.setIsSelected(false)
                binding.clCashOnDelivery.setIsSelected(false)
                binding.clCash.setIsSelected(false)
                binding.clCard.setIsSelected(true)
                binding.clWallet.setIsSelected(false)
                binding.clCorporate.setIsSelected(false)
                binding.clCorporate.visibility = View.GONE
                binding.dividerCard.visibility = View.GONE

                updateCardDetailUi(defaultCard)
                
            }

            1 -> {
                currentTrip.corporateAccount = null

                choosePaymentModeViewModel.paymentMode = 1
                // For courier trips the stored payment time decides which row is highlighted:
                // START selects pick-up, and any other value selects delivery.
                if ((choosePaymentModeViewModel.changePaymentModeRequest?.tripType
                        ?: TripType.NORMAL) == TripType.COURIER
                ) {
                    if (preferenceHelper.getTripPaymentTime() == PaymentTime.START) {
                        binding.clCashOnPickUp.setIsSelected(true)
                        binding.clCashOnDelivery.setIsSelected(false)
                    } else {
                        binding.clCashOnPickUp.setIsSelected(false)
                        binding.clCashOnDelivery.setIsSelected(true)
                    }
                } else {
                    binding.clCash.setIsSelected(true)
                }

                binding.clCard.setIsSelected(false)
                binding.clWallet.setIsSelected(false)
                binding.clCorporate.setIsSelected(false)
                binding.clCorporate.visibility = View.GONE
                binding.dividerCard.visibility = View.GONE
                // Non-card modes reset the card row to its generic label and icon.
                updateCardDetailUi(null)
                
            }

            2 -> {
                currentTrip.corporateAccount = null

                choosePaymentModeViewModel.paymentMode = 2
                binding.clCashOnPickUp.setIsSelected(false)
                binding.clCashOnDelivery.setIsSelected(false)
                binding.clCash.setIsSelected(false)
                binding.clCard.setIsSelected(false)
                binding.clWallet.setIsSelected(true)
                binding.clCorporate.setIsSelected(false)
                binding.clCorporate.visibility = View.GONE
                binding.dividerCard.visibility = View.GONE

                updateCardDetailUi(null)
                
            }

            // The corporate branch shows and highlights the corporate row, but it leaves
            // paymentMode and the trip's corporate account as they were.
            3 -> {
                binding.clCorporate.visibility = View.VISIBLE
                // The card divider follows the card row's visibility so no divider is left without
                // its row.
                binding.dividerCard.visibility =
                    if (binding.clCard.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                binding.clCashOnPickUp.setIsSelected(false)
                binding.clCashOnDelivery.setIsSelected(false)
                binding.clCash.setIsSelected(false)
                binding.clCard.setIsSelected(false)
                binding.clWallet.setIsSelected(false)
                binding.clCorporate.setIsSelected(true)
                binding.clCorporate.setIcon(null, R.drawable.ic_trip_detail_wallet)
                updateCardDetailUi(null)
                
            }
        }
    }

    /**
     * Replaces the single cash row with courier rows. When the customer may choose, both rows are
     * shown; otherwise only the row matching the stored time is shown. If the time is neither
     * START nor END, no cash row is shown.
     */
    fun showCourierPaymentTime() {
        binding.clCash.visibility = View.GONE
        binding.dividerCash.visibility = View.GONE
        when {
            preferenceHelper.isTripPaymentTimeChoice() -> {
                binding.clCashOnPickUp.visibility = View.VISIBLE
                binding.dividerCashOnPickUp.visibility = View.VISIBLE
                binding.clCashOnDelivery.visibility = View.VISIBLE
                binding.dividerCashOnDelivery.visibility = View.VISIBLE
            }

            preferenceHelper.getTripPaymentTime() == PaymentTime.START -> {
                binding.clCashOnPickUp.visibility = View.VISIBLE
                binding.dividerCashOnPickUp.visibility = View.VISIBLE
            }

            preferenceHelper.getTripPaymentTime() == PaymentTime.END -> {
                binding.clCashOnDelivery.visibility = View.VISIBLE
                binding.dividerCashOnDelivery.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the card as a masked number ending in its last four digits, with the brand icon. A
     * null card type falls back to the Unknown brand's display name, and a null card restores the
     * generic label and icon.
     */
    fun updateCardDetailUi(card: Card?) {
        when {
            card != null -> {
                binding.clCard.setPaymentMode("**** **** **** ${card.lastFour}")
                binding.clCard.setIcon(null, PaymentCardUtils.getCardBrandIcon(
                    card.cardType ?: CardBrand.Unknown.displayName)
                )
            }

            else -> {
                binding.clCard.setPaymentMode(requireActivity().getString(R.string.text_card))
                binding.clCard.setIcon(null, R.drawable.ic_ecommerce_card)
            }
        }
    }

}
