/*
 * Shows a bottom sheet where the user types a promo code, and applies the result of checking that
 * code to the host screen. newInstance must supply the promo list, merchant id and callback before
 * the sheet is shown. onAttach keeps the host activity. onViewCreated wires the close and clear
 * actions and a text stream that restyles the field and enables the add button.
 * PromoCodeResponseConsumer either reuses a matching code from the list or appends the new one,
 * then hands it to the callback and dismisses. On failure it shows an error and resets the field.
 */
package com.lorrorel.user.components

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.lorrorel.core.R
import com.lorrorel.core.SessionManager
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.models.PromoCode
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.FontCache
import com.lorrorel.core.utils.Utils
import com.lorrorel.promotion.di.network.PromotionApi
import com.lorrorel.promotion.models.PromoCodeResponse
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.MerchantDetailsActivity
import com.lorrorel.user.databinding.DialogAddPromoCodeBinding
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import kotlin.math.max

/**
 * The class extends the generated Hilt_AddPromoCodeDialog, which in turn extends
 * BaseBottomSheetDialogFragment and injects the fields marked with Inject.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class AddPromoCodeDialog :
    Hilt_AddPromoCodeDialog<DialogAddPromoCodeBinding>(DialogAddPromoCodeBinding::inflate) {

    /**
     * Holds the text-change subscription until onDestroyView clears and disposes it.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * Only newInstance sets this, so reading it on an instance built another way throws
     * UninitializedPropertyAccessException.
     */
    lateinit var promoList: ArrayList<PromoCode>
    /**
     * Set in onAttach, and it must be a BaseAppCompatActivity or the cast throws
     * ClassCastException.
     */
    private lateinit var activity: BaseAppCompatActivity

    private var merchantId: String? = null
    /**
     * Defaults to a no-op, so callers that only care about the list can omit it.
     */
    private var goToPromoDetails: ((PromoCode) -> Unit) = {}

    @Inject lateinit var sessionManager: SessionManager

    @Inject lateinit var promotionApi: PromotionApi

    companion object {
        @JvmStatic
        fun newInstance(
            promoList: ArrayList<PromoCode>,
            merchantId: String,
            goToPromoDetails: (PromoCode) -> Unit = { _ -> }
        ): AddPromoCodeDialog {
            val fragment = AddPromoCodeDialog()
            fragment.promoList = promoList
            fragment.merchantId = merchantId
            fragment.goToPromoDetails = goToPromoDetails
            return fragment
        }

        const val TAG = "AddPromoCodeDialog"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = requireActivity() as BaseAppCompatActivity
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
        compositeDisposable.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom padding takes the larger of the two values; for example, bottom 16 and
        // insets.bottom 48 give 48.
        binding.clBottomMain.setUpEdgeToEdge { v, insets, bottom ->
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                max(bottom, insets.bottom)
            )
        }
        binding.apply {
            ivClose.setOnClickListener { this@AddPromoCodeDialog.dismiss() }
            btnAddPromo.setOnClickListener { }
            ivClear.setOnClickListener { etPromo.setText("") }

            // rxbinding's textChanges also emits the current text on subscribe, so the field is
            // styled as soon as the view appears.
            compositeDisposable.add(
                etPromo.textChanges()
                    .map { text ->
                        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
                            etPromo.typeface =
                                FontCache.get(R.font.regular, context = requireContext())
                            ivClear.visibility = View.GONE
                            btnAddPromo.isEnabled = false
                            etPromo.setBackgroundResource(R.drawable.bg_courier_optional_info)
                            ""
                        } else {
                            btnAddPromo.isEnabled = true
                            etPromo.typeface =
                                FontCache.get(R.font.semi_bold, context = requireContext())
                            ivClear.visibility = View.VISIBLE
                            etPromo.setBackgroundResource(R.drawable.bg_courier_filled_info)
                            // Non-blank text is passed on untrimmed.
                            text.toString()
                        }
                    }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }, { })
            )
        }
    }

    /** Handles the result of a promo code check. */
    private class PromoCodeResponseConsumer(private val dialog: AddPromoCodeDialog) :
        Consumer<PromoCodeResponse> {
        override fun accept(response: PromoCodeResponse) {
            if (response.isSuccess) {
                // The match is by promoCodeId, so a code already in the list is not added twice.
                val promoCode =
                    dialog.promoList.firstOrNull { it.promoCodeId == response.promocode?.promoCodeId }

                if (promoCode == null) {
                    response.promocode.also { response ->
                        dialog.promoList.run {
                            // The first code added to an empty list becomes the default and is set
                            // on the current trip.
                            if (isEmpty()) {
                                response?.isDefault = true
                                dialog.activity.currentTrip.promoCode = response
                            }
                            // This appends to the same list object that was passed to newInstance,
                            // so the caller sees the new code.
                            response?.let { add(it) }
                        }

                        // Only a MerchantDetailsActivity host has its view model updated. Any
                        // other host gets just the callback.
                        when (val activity = dialog.activity) {
                            is MerchantDetailsActivity -> {
                                activity.merchantDetailsViewModel._promoCode.value = response
                            }
                        }
                        dialog.apply {
                            response?.let { goToPromoDetails(it) }
                            dismiss()
                        }
                    }
                } else {
                    dialog.apply {
                        goToPromoDetails(promoCode)
                        dismiss()
                    }
                }
            } else {
                // The error code is turned into a message through the host activity.
                val errorMsg = Utils.getErrorMsg(dialog.activity, response.errorCode)
                dialog.showSnackBar(SnackMsg(errorMsg, "ERROR"))
                dialog.binding.gvShimmer.visibility = View.GONE
                // Clearing the text makes the text stream emit "", which disables the button and
                // restores the empty style.
                dialog.binding.etPromo.setText("")
            }
        }
    }

    private object CheckPromoCodeErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            // Logs the failure under this dialog's TAG.
            AppLog.handleException(TAG, e)
        }
    }
}
