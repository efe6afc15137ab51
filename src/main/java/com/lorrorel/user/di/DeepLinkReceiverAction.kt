/*
 * A single callback type whose behaviour is picked by kind: kind 0 treats its argument as the home
 * activity and opens the money KYC navigation graph with value as the KYC id, while every other
 * kind treats the argument as a Compose semantics receiver and sets value as its content
 * description.
 */
package com.lorrorel.user.di

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.core.os.bundleOf

import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.money.R
import com.lorrorel.user.home.HomeActivity

internal class DeepLinkReceiverAction(
        private val kind: Int,
        private val value: String
): Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (p1 as HomeActivity).navigationController.navigate(
                    R.id.gmoney_kyc_navigation,
                    bundleOf("lorrorel_money_kyc_id" to value),
                    lorrorelNavOptions
                )
            }
            1 -> {
                (p1 as SemanticsPropertyReceiver).contentDescription = value
            }
            else -> {
                (p1 as SemanticsPropertyReceiver).contentDescription = value
            }
        }
    }
}
