/*
 * Helpers for the money screens: a currency division, QR bitmap rendering, a deep-link-to-action
 * mapping, and builders that turn KYC, account, biometric and PIN state into optional AlertMessage
 * banners. Each alert builder returns null when its condition does not hold, so callers can keep
 * only the non-null results. Alerts that carry an action hold a deep-link path such as
 * "/user/setup_pin" for whatever handles the tap.
 */
package com.lorrorel.money.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.core.graphics.createBitmap
import androidx.core.graphics.set
import androidx.core.net.toUri
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.lorrorel.core.models.AccountStatus
import com.lorrorel.core.models.AlertAction
import com.lorrorel.core.models.AlertMessage
import com.lorrorel.core.models.AlertStyle
import com.lorrorel.core.models.AlertType
import com.lorrorel.core.models.KycStatus
import com.lorrorel.core.utils.SecurityUtils
import com.lorrorel.money.R
import com.lorrorel.money.data.models.GMoneyAction

object Utils {
    /**
     * Divides by the rate, so 200.0 at rate 2.0 gives 100.0. Being Double division, a zero rate
     * yields Infinity, or NaN for 0/0, instead of throwing.
     */
    fun convertCurrencyToEuro(value: Double, rate: Double) = value/rate

    fun generateQrCodeBitmap(
        text: String,
        width: Int = 512,
        height: Int = 512,
        @ColorInt backgroundColor: Int = Color.WHITE
    ) = runCatching {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height)
        val bitmap = createBitmap(width, height, Bitmap.Config.RGB_565)

        for (x in 0 until width) {
            for (y in 0 until height) {
                // The BitMatrix was encoded at the same width and height, so every (x, y) is in
                // range. Set modules become black and all others become backgroundColor, stored
                // without alpha in RGB_565.
                val pixelColor = if (matrix[x, y]) {
                    Color.BLACK
                } else {
                    backgroundColor
                }
                bitmap[x, y] = pixelColor
            }
        }

        bitmap
    }.getOrNull()

    fun getKycAlert(
        context: Context,
        kycId: String?,
        status: KycStatus?,
        rejectionReasons: List<String>?
    ): AlertMessage? {

        // The action is attached only for a non-empty kycId. For id "abc", the link is
        // "/user/money/kyc?kyc_id=abc", with the id percent-encoded by Uri.Builder.
        val gmcAction = if (!kycId.isNullOrEmpty()) {
            AlertAction(
                deepLink = "/user/money/kyc".toUri().buildUpon()
                    .appendQueryParameter("kyc_id", kycId)
                    .build().toString()
            )
        } else null

        return when (status) {
            KycStatus.REJECTED, KycStatus.EXPIRED -> {
                // Reasons are joined with commas and line breaks are trimmed from both ends; a
                // null list gives a null message.
                AlertMessage(
                    action = gmcAction,
                    style = AlertStyle(backgroundColor = "#FFE2E4"),
                    image = R.drawable.gmoney_ic_cancelled,
                    title = context.getString(R.string.gmoney_title_kyc_rejected),
                    message = rejectionReasons?.joinToString(",")?.trim('\r', '\n'),
                    alertType = AlertType.KYC
                )
            }

            KycStatus.SUBMITTED -> {
                AlertMessage(
                    action = gmcAction,
                    style = AlertStyle(backgroundColor = "#FBE9C8"),
                    image = R.drawable.gmoney_ic_pending,
                    title = context.getString(R.string.gmoney_title_kyc_validation_pending),
                    message = context.getString(R.string.gmoney_msg_kyc_validation_pending),
                    alertType = AlertType.KYC
                )
            }

            // The when has no else branch, so adding a KycStatus value will not compile until it
            // is handled here.
            KycStatus.VERIFIED, null -> null
        }
    }

    fun getGmoneyActionFromLink(link: Uri?): GMoneyAction? {
        // A null link or a null path returns null before matching. Only the path is compared, so
        // "/user/money/pay?amount=5" maps to PAYMENT, while "/user/money/pay/" with a trailing
        // slash maps to null.
        return when (link?.path ?: return null) {
            "/user/money/send", "/service/money/send" -> GMoneyAction.TRANSFER
            "/user/money/pay", "/service/money/pay" -> GMoneyAction.PAYMENT
            "/user/money/withdraw", "/service/money/withdraw" -> GMoneyAction.WITHDRAW
            "/user/money/topup", "/service/money/topup" -> GMoneyAction.TOPUP
            else -> null
        }
    }

    fun getAccountSuspendedAlert(context: Context, accountStatus: AccountStatus?): AlertMessage? {
        return when {
            // Any status other than SUSPENDED, including null, gives no alert. This alert carries
            // no action.
            accountStatus != AccountStatus.SUSPENDED -> {
                null
            }

            else -> {
                AlertMessage(
                    style = AlertStyle(backgroundColor = "#FBE9C8"),
                    image = R.drawable.ic_red_flag_suspend_account,
                    title = context.getString(R.string.gmoney_title_account_suspended),
                    message = context.getString(R.string.gmoney_msg_account_suspended_contact_support),
                    alertType = AlertType.ACCOUNT_SUSPENDED
                )
            }
        }
    }

   fun getBiometricSetUpAlert(context: Context):AlertMessage?{
        // The alert is built only for the two result codes listed below, and any other code
        // returns null.
        val biometricResult = SecurityUtils.isBiometricAvailable(context)
        return when {
            // 0: Success,  11: BIOMETRIC_ERROR_NONE_ENROLLED
            biometricResult in listOf(0, 11)-> {
                AlertMessage(
                    action = AlertAction(
                        deepLink = "/user/setup_biometric".toUri().toString()
                    ),
                    style = AlertStyle(backgroundColor = "#FBE9C8"),
                    image = R.drawable.gmoney_ic_biometrics_enable,
                    title = null,
                    message = context.getString(R.string.gmoney_alert_enable_biometric_to_enhanced_security_and_faster_access),
                    alertType = AlertType.SET_UP_BIOMETRIC
                )

            }
            else -> null
        }

    }

    fun getRequirePinSetUpAlert(context: Context,hasRequiredPinRecovery:Boolean):AlertMessage?{
        // The banner depends only on the caller's flag and links to the PIN setup path.
        return when {
            hasRequiredPinRecovery-> {
                AlertMessage(
                    action = AlertAction(
                        deepLink = "/user/setup_pin".toUri().toString()
                    ),
                    style = AlertStyle(backgroundColor = "#FBE9C8"),
                    image = R.drawable.ic_banner_security_pin,
                    title = context.getString(R.string.gmoney_title_setup_pin),
                    message = context.getString(R.string.gmoney_subtitle_setup_pin),
                    alertType = AlertType.PIN_REQUIRED
                )

            }
            else -> null
        }
    }
}
