/*
 * A click listener with three branches chosen by classId. Branch 0 shows a KYC document image full
 * screen, in the same way as KycFormFragmentLambda29. Branch 1 opens a service-fee description
 * dialog from an order payment adapter. Branch 2 opens a QR share bottom sheet for a digital
 * product's content on the detail activity and wires in three callbacks bound to that activity.
 */
package com.lorrorel.money.presentation.kycForm

import android.view.View
import com.lorrorel.communication.call.service.VoiceCallingServiceLambda2
import com.lorrorel.core.models.ServiceFee
import com.lorrorel.money.data.models.Document
import com.lorrorel.user.adapter.OrderPaymentAdapter
import com.lorrorel.user.components.DialogDPQRCodeShareBottomSheet
import com.lorrorel.user.components.ServiceFeeDescriptionDialog
import com.lorrorel.user.fragments.digitalOrders.details.Content
import com.lorrorel.user.fragments.digitalOrders.details.DPSoldOrRedeemDetailActivity
import com.lorrorel.user.fragments.digitalOrders.details.DPSoldOrRedeemDetailActivityLambda10
import kotlinx.serialization.`PolymorphicSerializer$$ExternalSyntheticLambda0`

class KycFormFragmentLambda30(
    @JvmField val classId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                val kycFormFragment = first as KycFormFragment
                val document = second as Document?
                val appImageLoader = kycFormFragment.appImageLoader
                val childFragmentManager = kycFormFragment.childFragmentManager
                appImageLoader.showFullScreenImage(childFragmentManager, document?.url?.toString())
            }
            1 -> {
                val orderPaymentAdapter = first as OrderPaymentAdapter
                val serviceFee = second as ServiceFee
                // Without a fragment manager on the adapter, the click is ignored.
                if (orderPaymentAdapter.fragmentManager != null) {
                    // A missing title, description or link becomes an empty string, so the dialog
                    // always receives three non-null strings.
                    ServiceFeeDescriptionDialog.newInstance(serviceFee.getTitle() ?: "", serviceFee.getDescription() ?: "", serviceFee.getLink() ?: "")
                        .show(orderPaymentAdapter.fragmentManager, "ServiceFeeDescriptionDialog")
                }
            }
            else -> {
                val content = first as Content
                val dPSoldOrRedeemDetailActivity = second as DPSoldOrRedeemDetailActivity
                // The last callback captures both the activity and the content. The two callbacks
                // before it capture only the activity.
                val newInstance = DialogDPQRCodeShareBottomSheet.newInstance(true, content, VoiceCallingServiceLambda2(dPSoldOrRedeemDetailActivity, 2), `PolymorphicSerializer$$ExternalSyntheticLambda0`(dPSoldOrRedeemDetailActivity, 2), DPSoldOrRedeemDetailActivityLambda10(dPSoldOrRedeemDetailActivity, content))
                val supportFragmentManager = dPSoldOrRedeemDetailActivity.supportFragmentManager
                newInstance.show(supportFragmentManager, "DialogDPQRCodeShareBottomSheet")
            }
        }
    }
}
