/*
 * Shows a bottom sheet built from the stored money profile: photo, name, account number, payment
 * link, a base64 QR code and a status row whose text, colour and icon depend on the account status
 * and the KYC flag. All views are filled once in onViewCreated from PreferenceHelper and are not
 * refreshed while the sheet is open. The share and copy listeners keep the profile read at that
 * moment. The contact-support and identification actions get click handlers only when the sheet
 * was not opened as offline, while the scan button is always wired to the deep-link handler.
 */
package com.lorrorel.money.presentation.component

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.R
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.models.AccountStatus
import com.lorrorel.core.utils.Utils
import com.lorrorel.money.databinding.DialogAccountInfoBinding

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt generates Hilt_DialogAccountInfo as the superclass and injects the fields below when the
 * fragment attaches, which happens before onViewCreated uses them.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class DialogAccountInfo :
    Hilt_DialogAccountInfo<DialogAccountInfoBinding>(DialogAccountInfoBinding::inflate) {

    companion object {

        const val TAG = "DialogAccountInfo"
        /**
         * This key is read in onViewCreated with a default of false, so a dialog created without
         * newInstance behaves as online.
         */
        const val ARG_IS_OFFLINE = "argIsOffline"
        // Paths the deep-link router opens: identity verification (KYC) and the customer QR scanner.
        const val DEEPLINK_GMONEY_VERIFY_IDENTITY = "/user/money/kyc"
        const val DEEPLINK_GMONEY_CUSTOMER_QR_CODE_SCANNER = "/user/money/scan"

        @JvmStatic
        fun newInstance(isOffline: Boolean = false) = DialogAccountInfo().apply {
            arguments = bundleOf(ARG_IS_OFFLINE to isOffline)
        }

    }

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Both action buttons share this one drawable. Each status branch shows and recolours at most
     * one of them, so the setColor call in that branch sets the only visible background.
     */
    private val kycActionBg = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 100f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bottom inset becomes padding so the content clears the navigation bar. The scroll
        // view is capped at the screen height minus both bars, for example 2400 - 48 - 96 = 2256
        // px.
        setUpEdgeToEdge(binding.clBottomMain) { _, systemBars, _ ->
            binding.clBottomMain.updatePadding(bottom = systemBars.bottom)
            binding.nsView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                matchConstraintMaxHeight =
                    Utils.screenHeight - systemBars.bottom - systemBars.top
            }
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // When no profile is stored, this whole block is skipped. The views keep their layout
        // defaults and the account and link rows get no listeners.
        preferenceHelper.getLorrorelMoneyProfile()?.also { profile ->
            appImageLoader.load(
                binding.ivCustomer,
                profile.profileImage,
                R.drawable.ic_user,
                CircleCrop()
            )
            binding.tvCustomerName.text = profile.name
            binding.tvAccountNumber.text = profile.accountNumber

            binding.tvPayLink.text = profile.primaryAccountLink
            // The QR code may carry a data-URI prefix before the base64 payload
            val qrCode = profile.qrCode ?: ""
            // indexOf returns -1 when there is no comma, and -1 + 1 gives 0, so the whole string
            // is kept. For "data:image/png;base64,AAA" only "AAA" is kept.
            val qr = qrCode.substring(qrCode.indexOf(",") + 1)
            binding.ivQrCode.setImageBitmap(Utils.base64ToBitmap(qr))

            // Only ACTIVE with KYC done shows the verified state. Every other status except
            // SUSPENDED gets the same pending display as ACTIVE without KYC.
            when (profile.status) {
                AccountStatus.ACTIVE -> {
                    if (profile.hasKycCompleted) {
                        with(binding.tvAccountStatus) {
                            text = context.getString(com.lorrorel.money.R.string.gmoney_txt_complete_identification)
                            setTextColor(Color.parseColor("#00B662"))
                            setCompoundDrawablesWithIntrinsicBounds(
                                com.lorrorel.money.R.drawable.ic_g_verified_account,
                                0,
                                0,
                                0
                            )
                        }
                    } else {
                        with(binding.tvAccountStatus) {
                            text = context.getString(com.lorrorel.money.R.string.gmoney_txt_waiting_for_verification)
                            setTextColor(Color.parseColor("#FFA500"))
                            setCompoundDrawablesWithIntrinsicBounds(
                                com.lorrorel.money.R.drawable.gmoney_ic_pending,
                                0,
                                0,
                                0
                            )
                        }
                        // Shows the identification action. Its click handler is set further down,
                        // and only when the sheet is not offline.
                        with(binding.tvActionCompleteIdentification) {
                            kycActionBg.setColor(Color.parseColor("#E8F4EB"))
                            background = kycActionBg
                            isVisible = true
                        }
                    }
                }

                AccountStatus.SUSPENDED -> {
                    // A suspended account shows the contact-support action instead of the
                    // identification one.
                    with(binding.tvActionContactSupport) {
                        kycActionBg.setColor(Color.parseColor("#FFF5E2"))
                        background = kycActionBg
                        isVisible = true
                    }
                    with(binding.tvAccountStatus) {
                        text = context.getString(com.lorrorel.money.R.string.gmoney_txt_suspended_account)
                        setTextColor(Color.parseColor("#A82938"))
                        setCompoundDrawablesWithIntrinsicBounds(
                            com.lorrorel.money.R.drawable.ic_red_flag_suspend_account,
                            0,
                            0,
                            0
                        )
                    }
                    // SRC_IN replaces every opaque pixel of the photo with gray and keeps its
                    // transparency, so only the outline of the cropped image stays visible.
                    binding.ivCustomer.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.gray
                        ), PorterDuff.Mode.SRC_IN
                    )
                }

                else -> {
                    with(binding.tvAccountStatus) {
                        text = context.getString(com.lorrorel.money.R.string.gmoney_txt_waiting_for_verification)
                        setTextColor(Color.parseColor("#FFA500"))
                        setCompoundDrawablesWithIntrinsicBounds(
                            com.lorrorel.money.R.drawable.gmoney_ic_pending,
                            0,
                            0,
                            0
                        )
                    }
                    with(binding.tvActionCompleteIdentification) {
                        kycActionBg.setColor(Color.parseColor("#E8F4EB"))
                        background = kycActionBg
                        isVisible = true
                    }
                }
            }

            binding.clAccountNumber.setOnClickListener {
                // The account number and the name are passed as the first and second format
                // arguments of the string resource, in that order.
                val txtToShare = getString(
                    com.lorrorel.money.R.string.gmoney_share_account_info,
                    profile.accountNumber,
                    profile.name
                )
                Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_TEXT, txtToShare)
                    type = "text/plain"
                }.also {
                    // The chooser asks for a target app each time instead of reusing a default
                    // handler for text/plain.
                    startActivity(Intent.createChooser(it, resources.getString(R.string.text_share)))
                }
            }

            binding.clPaymentLink.setOnClickListener {
                // This copies the link captured when the view was created, not a value read again
                // at click time.
                Utils.copyToClipboard(requireContext(), profile.primaryAccountLink)
            }
        }

        // In offline mode the action buttons may still be shown by the status branches above, but
        // tapping them does nothing.
        if (!requireArguments().getBoolean(ARG_IS_OFFLINE, false)) {
            binding.tvActionContactSupport.setOnClickListener {
                // The sheet is dismissed before the support navigation starts, while the
                // identification action below leaves the sheet open.
                dismiss()
                lorrorelNavigation.contactSupportForGMoneyAccountSuspend()
            }
            binding.tvActionCompleteIdentification.setOnClickListener {
                // go to the update identification processus
                lorrorelNavigation.handleDeepLink(DEEPLINK_GMONEY_VERIFY_IDENTITY)
            }
        }

        // Unlike the two action buttons, scan is wired whether or not the sheet is offline.
        binding.btnScan.setOnSingleClickListener {
            lorrorelNavigation.handleDeepLink(DEEPLINK_GMONEY_CUSTOMER_QR_CODE_SCANNER)
        }
    }

}
