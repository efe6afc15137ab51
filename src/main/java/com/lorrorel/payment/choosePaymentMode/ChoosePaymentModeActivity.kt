/*
 * Lets the user choose how a trip is paid, building the screen from intent extras: an optional
 * change request, a card id and a list of payment methods. Transport requests get two pager tabs,
 * personal and corporate, and each page change swaps which submit button is visible and posts a
 * show-button flag to the view model. Any other activity type gets a single tab and no tab strip.
 * Button taps only post flags to the shared view model for other code to act on,
 * updatePaymentConfirmButton relabels the submit button from a payment index, and setting
 * clickButton can close the screen with a result.
 */
package com.lorrorel.payment.choosePaymentMode

import com.lorrorel.core.base.BaseActivity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.text.inSpans
import androidx.core.view.updatePadding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.ActivityType
import com.lorrorel.core.models.ChangePaymentModeRequest
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.core.models.PaymentMethods
import com.lorrorel.core.models.PaymentTime
import com.lorrorel.core.models.TripType
import com.lorrorel.core.utils.FontCache
import com.lorrorel.payment.PaymentPager
import com.lorrorel.payment.R
import com.lorrorel.payment.databinding.ActivityChoosePaymentModeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class ChoosePaymentModeActivity : Hilt_ChoosePaymentModeActivity(), View.OnClickListener {
    private lateinit var binding: ActivityChoosePaymentModeBinding
    val choosePaymentModeViewModel: ChoosePaymentModeViewModel by viewModels()
    /**
     * Filled once in onCreate from the "payment_methods" extra; a missing extra leaves it empty
     * rather than null.
     */
    val paymentMethods = ArrayList<PaymentMethods>()

    /**
     * Null when the intent carries no "card_id" extra.
     */
    var cardId: String? = null

    /** False when the request forbids changing the payment mode; account taps are then ignored. */
    val allowClickOnPaymentMode: Boolean
        get() = choosePaymentModeViewModel.changePaymentModeRequest?.canChangePaymentMode != false

    /**
     * Set when the corporate submit button is tapped: with a business account on the trip, the
     * screen closes with RESULT_OK and payment mode 3 (corporate).
     */
    var clickButton: Boolean = false
        set(value) {
            field = value
            // Both conditions must hold: setting false, or setting true with no corporate account
            // on the current trip, only stores the flag and leaves the screen open.
            if (value && CurrentTrip.instance.corporateAccount != null) {
                setResult(RESULT_OK, android.content.Intent().putExtra("payment_mode", 3))
                finish()
            }
        }

    @Inject lateinit var preferenceHelper: PreferenceHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChoosePaymentModeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The inset callback pads clMain top and bottom so the content clears the system bars.
        setUpEdgeToEdge(binding.collapsingToolbar) { _, insets ->
            binding.clMain.updatePadding(top = insets.top, bottom = insets.bottom)
        }
        binding.clMain.setUpSnackBar(this, choosePaymentModeViewModel.snackbarMessage)

        // This must be stored before the activityType check below and before
        // allowClickOnPaymentMode is read. When the extra is missing it is null, so
        // allowClickOnPaymentMode is true (null != false) and the single-tab branch is taken.
        choosePaymentModeViewModel.changePaymentModeRequest =
                IntentCompat.getParcelableExtra(
                        intent,
                        "change_payment_request",
                        ChangePaymentModeRequest::class.java
                )

        cardId = intent.getStringExtra("card_id")
        val parcelableArrayListExtra =
                IntentCompat.getParcelableArrayListExtra(
                        intent,
                        "payment_methods",
                        PaymentMethods::class.java
                ) ?: ArrayList()
        paymentMethods.addAll(parcelableArrayListExtra)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnSubmitPayment.setOnClickListener(this)

        // Only transport requests offer the corporate tab and register the page callback.
        if (choosePaymentModeViewModel.changePaymentModeRequest?.activityType ==
                        ActivityType.TRANSPORT
        ) {
            binding.btnSubmitLorrorelCorporate.setOnClickListener(this)

            val tabHeader =
                    arrayListOf<String>(getString(R.string.tab_personnel), getString(R.string.tab_corporate))

            binding.vpSubCategory.adapter = PaymentPager(this, tabHeader)
            binding.vpSubCategory.registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            // Position 1 is the corporate tab, matching the order of tabHeader. It
                            // hides the personal submit button but does not show the corporate one
                            // here; the posted true flag is left for observers.
                            if (position == 1) {
                                hideSubmitPaymentButton()
                                choosePaymentModeViewModel._showButton.postValue(true)
                            } else {
                                // Any other page, here only position 0, restores the personal
                                // submit button and hides the corporate one.
                                hideSubmitLorrorelCorporateButton()
                                showSubmitPaymentButton()
                                choosePaymentModeViewModel._showButton.postValue(false)
                            }
                        }
                    }
            )

            // Tab labels come from the same tabHeader list given to the pager, so tab indices and
            // page indices match.
            TabLayoutMediator(binding.tabPayment, binding.vpSubCategory) {
                            tab,
                            position ->
                        tab.text = tabHeader[position]
                    }
                    .attach()
        } else {
            // With one tab and no page callback, the button state is set once here and the tab
            // strip is hidden.
            val tabHeader = arrayListOf<String>(getString(R.string.tab_personnel))
            binding.vpSubCategory.adapter = PaymentPager(this, tabHeader)
            hideSubmitLorrorelCorporateButton()
            showSubmitPaymentButton()
            choosePaymentModeViewModel._showButton.postValue(false)
            binding.tabPayment.visibility = View.GONE
        }
    }

    override fun onClick(view: View?) {
        // A null view or any other id falls through and does nothing.
        when (view?.id) {
            R.id.btnSubmitPayment -> {
                choosePaymentModeViewModel._clickPaymentButton.postValue(true)
            }
            R.id.btnSubmitLorrorelCorporate -> {
                choosePaymentModeViewModel._clickButton.postValue(true)
            }
        }
    }
    override fun onRestart() {
        super.onRestart()
        // Runs each time the screen returns from being stopped, for example after another activity
        // closes, so the view model can check for a pending retry.
        choosePaymentModeViewModel.checkForRetryRequest()
    }

    /** An account whose spending limit is used up can't pay the trip. */
    fun merchantInsufficientBalance() {
        choosePaymentModeViewModel.showErrorMsg(getString(R.string.payment_msg_business_insufficient_balance))
    }

    fun hideSubmitLorrorelCorporateButton() {
        binding.btnSubmitLorrorelCorporate.visibility = View.GONE
    }

    fun hideSubmitPaymentButton() {
        binding.btnSubmitPayment.visibility = View.GONE
    }

    fun showSubmitLorrorelCorporateButton() {
        binding.btnSubmitLorrorelCorporate.visibility = View.VISIBLE
    }

    fun showSubmitPaymentButton() {
        binding.btnSubmitPayment.visibility = View.VISIBLE
    }

    /**
     * Index 0 is card, 1 cash, 2 wallet and 3 corporate. Any other value gives an empty title, so
     * the button reads only the validate text followed by " · ". For example, index 1 on a courier
     * trip whose payment time is START gives the cash-on-pick-up text.
     */
    fun updatePaymentConfirmButton(selectedPaymentIndex: Int) {
        val titleCTA =
                when (selectedPaymentIndex) {
                    0 -> getString(com.lorrorel.core.R.string.text_card)
                    1 -> {
                        if (choosePaymentModeViewModel.changePaymentModeRequest?.tripType ==
                                        TripType.COURIER
                        ) {
                            // Any payment time other than START, including a missing one, falls to
                            // cash on delivery.
                            if (preferenceHelper.getTripPaymentTime() == PaymentTime.START) {
                                getString(R.string.payment_text_cash_on_pick_up)
                            } else {
                                getString(R.string.payment_text_cash_on_delivery)
                            }
                        } else {
                            getString(com.lorrorel.core.R.string.text_cash)
                        }
                    }
                    2 -> getString(com.lorrorel.core.R.string.text_wallet)
                    3 -> getString(com.lorrorel.core.R.string.text_corporate)
                    else -> ""
                }

        // The payment mode is styled with the extra-bold font's style
        binding.btnSubmitPayment.text =
                SpannableStringBuilder()
                        .append(getString(com.lorrorel.core.R.string.text_validate))
                        .append(" · ")
                        .inSpans(StyleSpan(FontCache.get(com.lorrorel.core.R.font.extra_bold, this)!!.style)) {
                            append(titleCTA)
                        }
    }
}
