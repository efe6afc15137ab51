/*
 * Hosts a navigation graph whose start screen is chosen from intent extras, then restyles the
 * toolbar, status bar and keyboard mode whenever the destination changes. onCreate reads the
 * extras and passes them to createStartDestinationIdAndArguments, which returns a destination id
 * with its argument bundle, or null. On null the activity closes before any graph is set.
 * Otherwise the start destination is written into the inflated graph before setGraph, so the
 * chosen screen opens with that bundle. The listener registered afterwards reads the same
 * "payment_request" key that the start bundle uses.
 */
package com.lorrorel.money.presentation.activity

import android.os.Bundle
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.money.R
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.data.models.WithdrawalRequest
import com.lorrorel.money.databinding.ActivityGmoneyBinding
import com.lorrorel.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class GMoneyActivity : Hilt_GMoneyActivity() {

    /**
     * Assigned in onCreate before any view access, so it must not be touched earlier.
     */
    lateinit var binding: ActivityGmoneyBinding

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGmoneyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the toolbar is offset, by the top inset, and its left, right and bottom padding are
        // set to zero.
        setUpEdgeToEdge(binding.toolbar) { view, insets ->
            view.setPadding(0, insets.top, 0, 0)
        }

        // Closes the whole activity instead of popping the navigation back stack.
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Cached locally because the property getter repeats the fragment lookup on every access.
        val navigationController = navigationController
        val graph = navigationController.navInflater.inflate(R.navigation.gmoney_navigation)

        // Consulted only when no request or payment id picks a start screen.
        val showKiosk = intent.getBooleanExtra("show_kiosk", false)

        val startDestinationIdAndArguments = createStartDestinationIdAndArguments(
            withdrawalRequest = IntentCompat.getParcelableExtra(intent, "withdrawal_request", WithdrawalRequest::class.java),
            paymentRequest = IntentCompat.getParcelableExtra(intent, "payment_request", PaymentRequest::class.java),
            paymentId = intent.getStringExtra("payment_id"),
            isFromHistory = intent.getBooleanExtra("is_from_history", false),
            showKiosk = showKiosk
        )

        // With no usable extra the activity finishes without a graph, so the listener below is
        // never added.
        if (startDestinationIdAndArguments == null) {
            finishAfterTransition()
            return
        }

        // Must precede setGraph, which opens the graph's start destination with the given bundle.
        graph.setStartDestination(startDestinationIdAndArguments.first)
        navigationController.setGraph(graph, startDestinationIdAndArguments.second)

        // The title is taken from the destination label first, and some branches then override it.
        // Destinations not listed keep the visibility, icon and soft input mode left by the
        // previous screen.
        navigationController.addOnDestinationChangedListener { _, destination, arguments ->
            binding.toolbar.title = destination.label

            // The QR scanner gets a transparent status bar and every other destination gets white.
            val statusBarColorRes = if (destination.id == R.id.navigation_qr_code_scanner) {
                android.R.color.transparent
            } else {
                android.R.color.white
            }
            lorrorelNavigation.setStatusBarColor(statusBarColorRes)

            when (destination.id) {
                R.id.navigation_validate_amount -> {
                    val paymentRequest = arguments?.let {
                        BundleCompat.getParcelable(it, "payment_request", PaymentRequest::class.java)
                    }

                    // The toolbar is shown only when the request has neither a customer account
                    // nor a beneficiary. A missing bundle or request yields null for both, so the
                    // toolbar shows.
                    binding.toolbar.isVisible = paymentRequest?.customerAccount == null &&
                            paymentRequest?.beneficiary == null

                    binding.toolbar.navigationIcon =
                        ContextCompat.getDrawable(this, com.lorrorel.core.R.drawable.ic_back_arrow)
                }

                R.id.navigation_token_list -> {
                    binding.toolbar.isVisible = true
                    binding.toolbar.elevation = 4f

                    val paymentRequest =
                        BundleCompat.getParcelable(arguments!!, "payment_request", PaymentRequest::class.java)
                    val action = paymentRequest?.action
                    val processor = paymentRequest?.processor

                    // WITHDRAW selects the withdraw title, and any other action, including null,
                    // selects the top-up title. A missing processor formats a null display name.
                    binding.toolbar.title = if (action == GMoneyAction.WITHDRAW)
                        getString(R.string.gmoney_title_withdraw_via_processor, processor?.processorDisplayName)
                    else
                        getString(R.string.gmoney_title_topup_via_processor, processor?.processorDisplayName)

                    binding.toolbar.navigationIcon =
                        ContextCompat.getDrawable(this, com.lorrorel.core.R.drawable.ic_back_arrow)
                }

                R.id.navigation_transaction_summary -> {
                    val paymentRequest =
                        BundleCompat.getParcelable(arguments!!, "payment_request", PaymentRequest::class.java)
                    val action = paymentRequest?.action

                    // A null action maps to the top-up title, the same as TOPUP.
                    @StringRes val titleResId = when (action) {
                        null, GMoneyAction.TOPUP -> R.string.gmoney_title_topup
                        GMoneyAction.WITHDRAW -> R.string.gmoney_title_withdrawal
                        GMoneyAction.TRANSFER -> R.string.gmoney_title_transfer
                        GMoneyAction.PAYMENT -> R.string.gmoney_title_payment
                    }

                    binding.toolbar.isVisible = true
                    binding.toolbar.title = getString(titleResId)
                    binding.toolbar.navigationIcon =
                        ContextCompat.getDrawable(this, com.lorrorel.core.R.drawable.ic_back_arrow)

                    // Keeps the layout from resizing when the keyboard opens on this screen.
                    window.setSoftInputMode(SOFT_INPUT_ADJUST_NOTHING)
                }

                R.id.navigation_transaction_details -> {
                    binding.toolbar.isVisible = false
                    window.setSoftInputMode(SOFT_INPUT_ADJUST_NOTHING)
                }

                R.id.navigation_withdrawal_request_validation,
                R.id.navigation_kiosk_home,
                R.id.navigation_kiosk_address_selection -> {
                    binding.toolbar.isVisible = false
                    // Keeps the keyboard hidden when these screens first gain focus.
                    window.setSoftInputMode(SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }

                R.id.navigation_beneficiary,
                R.id.navigation_beneficiary_search_result,
                R.id.navigation_kyc_form -> {
                    binding.toolbar.isVisible = true
                    binding.toolbar.navigationIcon =
                        ContextCompat.getDrawable(this, com.lorrorel.core.R.drawable.ic_back_arrow)

                    window.setSoftInputMode(SOFT_INPUT_ADJUST_NOTHING)
                }

                R.id.navigation_qr_code_scanner,
                R.id.navigation_merchant_payment,
                R.id.navigation_nearby_merchant_payment,
                R.id.navigation_profile_preview -> {
                    // Only the toolbar is hidden here, and the soft input mode is left as the
                    // previous screen set it.
                    binding.toolbar.isVisible = false
                }
            }
        }
    }

    /**
     * The first matching case wins, in this order: withdrawal request, payment request, non-empty
     * payment id, then the kiosk flag. For example, if both requests are present, only the
     * withdrawal request reaches the bundle. An empty payment id with showKiosk true opens the
     * kiosk graph.
     */
    fun createStartDestinationIdAndArguments(
        withdrawalRequest: WithdrawalRequest?,
        paymentRequest: PaymentRequest?,
        paymentId: String?,
        isFromHistory: Boolean,
        showKiosk: Boolean
    ): Pair<Int, Bundle>? {
        return when {
            withdrawalRequest != null -> {
                val destinationId = R.id.navigation_withdrawal_request_validation
                val arguments = bundleOf("withdrawal_request" to withdrawalRequest)

                destinationId to arguments
            }

            paymentRequest != null -> {
                // TOPUP, WITHDRAW and TRANSFER share amount validation. Any other value, including
                // null, opens the QR scanner.
                val destinationId = when (paymentRequest.action) {
                    GMoneyAction.TOPUP -> R.id.navigation_validate_amount
                    GMoneyAction.WITHDRAW -> R.id.navigation_validate_amount
                    GMoneyAction.TRANSFER -> R.id.navigation_validate_amount
                    GMoneyAction.PAYMENT -> R.id.navigation_merchant_payment
                    else -> R.id.navigation_qr_code_scanner
                }

                val arguments = bundleOf("payment_request" to paymentRequest)

                destinationId to arguments
            }

            paymentId != null && paymentId.isNotEmpty() -> {
                val destinationId = R.id.navigation_transaction_details
                // isFromHistory is forwarded only in this branch and is ignored otherwise.
                val arguments = bundleOf(
                    "payment_id" to paymentId,
                    "is_from_history" to isFromHistory
                )

                destinationId to arguments
            }

            showKiosk -> {
                // The start is a nested graph id, and it receives an empty bundle.
                val destinationId = R.id.gmoney_kiosk_navigation
                val arguments = bundleOf()

                destinationId to arguments
            }

            else -> null
        }
    }

    /**
     * The cast requires the layout to hold a NavHostFragment with id navHostGmoney.
     */
    val navigationController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.navHostGmoney) as NavHostFragment).navController

}
