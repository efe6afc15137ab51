/*
 * Shows a bottom sheet holding a signed, encrypted QR code built from a pin code and a payment id.
 * newInstance stores both values in the arguments bundle, and onViewCreated reads them back. It
 * then serializes a Payload with Gson, signs it with the session's private key, encrypts it with
 * the server public key and draws the result as a bitmap. Any exception in that chain is logged, a
 * snackbar is shown and a default image takes the QR code's place.
 */
package com.lorrorel.money.presentation.offline

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.SessionManager
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.SecurityUtils
import com.lorrorel.money.R
import com.lorrorel.money.data.models.OfflinePaymentRequest
import com.lorrorel.money.data.models.Payload
import com.lorrorel.money.databinding.DialogCreateQrCodeForAgentBinding
import com.lorrorel.money.utils.Utils
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_CreateQrCodeForAgentDialog, which extends BaseBottomSheetDialogFragment and
 * fills the lateinit fields below when the fragment attaches, before onViewCreated uses them.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class CreateQrCodeForAgentDialog :
    Hilt_CreateQrCodeForAgentDialog<DialogCreateQrCodeForAgentBinding>(DialogCreateQrCodeForAgentBinding::inflate) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var sessionManager: SessionManager

    companion object {
        const val TAG = "CreateOfflineQrCodeDialog"

        private const val ARG_PAYMENT_ID = "argPaymentId"
        private const val ARG_PIN_CODE = "argPinCode"

        /**
         * Both values are optional; a null is stored in the bundle as null and is passed to
         * Payload unchanged.
         */
        @JvmStatic
        fun newInstance(
            paymentId: String? = null,
            pinCode: String? = null,
            onClickClose: () -> Unit = {}
        ): CreateQrCodeForAgentDialog {
            val dialog = CreateQrCodeForAgentDialog()
            val args = bundleOf(
                ARG_PAYMENT_ID to paymentId,
                ARG_PIN_CODE to pinCode
            )
            dialog.arguments = args
            // The callback is kept on the instance rather than in the bundle, since a lambda
            // cannot go into the arguments.
            dialog.onClickClose = onClickClose
            return dialog
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString(ARG_PAYMENT_ID)
        setCancelable(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A dim of 0.98 darkens almost everything behind the sheet so the QR code stands out.
        dialog.window?.setDimAmount(0.98f)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener { dismiss() }
        binding.ivQrCode.post {
            useSafeBinding {
            }
        }
        // Serializing, signing, encrypting and bitmap generation all run inside runCatching, so a
        // failure in any of them goes to onFailure instead of crashing the dialog.
        runCatching {
            val pinCode = requireArguments().getString(ARG_PIN_CODE, null)
            val paymentId = requireArguments().getString(ARG_PAYMENT_ID, null)

            val payLoad = Payload(pinCode, paymentId = paymentId)
            val signatureData = gson.toJson(payLoad)

            // The signature is computed over the exact JSON string that is encrypted next, so it
            // covers the same text the cipher carries.
            val signature = SecurityUtils.RSA.createSignature(signatureData, sessionManager.getPrivateKey() ?: "")

            // The QR code holds the payload JSON encrypted with the server's public key and its
            // signature, wrapped in an OfflinePaymentRequest and serialized to JSON again.
            val signatureCipherText = SecurityUtils.RSA.encrypt(signatureData, sessionManager.getAppConfigs().serverPublicKey ?: "")
            val request = OfflinePaymentRequest(signatureCipherText, signature)
            val qrContent = gson.toJson(request)
            // Renders an 800 by 800 pixel bitmap on a near-white background.
            val qrBitmap = Utils.generateQrCodeBitmap(
                text = qrContent,
                width = 800,
                height = 800,
                backgroundColor = Color.parseColor("#FAFAFA")
            )
            binding.ivQrCode.setImageBitmap(qrBitmap)
        }.onFailure {
            AppLog.handleException(TAG, it)
            showSnackBar(SnackMsg(getString(R.string.gmoney_error_something_went_wrong_failed_to_generate_qr_code), "ERROR"))
            // Shows the default drawable in place of the QR code.
            binding.ivQrCode.setImageResource(com.lorrorel.core.R.drawable.ic_lorrorel_default)
        }
    }

}
