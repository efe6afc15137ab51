/*
 * Acts as a one-argument function whose branch is chosen by classId. It casts both the target and
 * the argument to the types that branch needs. Depending on the branch, it opens invoice details,
 * restores a Compose state through a Saver, shows an OTP option dialog, refreshes trip
 * recommendations, or opens a product details dialog. Every branch returns Unit except the
 * restore, which returns the new MutableState. A wrong pairing of classId, target or argument
 * throws ClassCastException.
 */
package com.lorrorel.user

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotMutableState
import com.lorrorel.core.components.ChooseOtpOptionDialog
import com.lorrorel.invoice.activity.InvoiceDetailsActivity
import com.lorrorel.invoice.models.InvoiceDetailsResponse
import com.lorrorel.money.data.models.GMoneyOtpOptionsResponse
import com.lorrorel.money.presentation.welcome.GMoneyWelcomeFragment
import com.lorrorel.money.presentation.welcome.GMoneyWelcomeOtpClickListener
import com.lorrorel.transport.onGoingTrip.waiting.WaitingChampionTripFragment
import com.lorrorel.user.adapter.GridProductsSectionAdapter
import com.lorrorel.user.models.ProductListResponse.Products

// Shared one-argument callback; classId selects which handler runs.
class OrderDetailsMultiHandler(
    private val target: Any,
    private val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {

        when (classId) {
            0 -> {
                val activity: OrderDetailsActivity = target as OrderDetailsActivity
                val response: InvoiceDetailsResponse = it as InvoiceDetailsResponse
                // A failed response does nothing, and the screen stays as it is.
                if (response.isSuccess) {
                    activity.startActivityForResult(Intent(activity, InvoiceDetailsActivity::class.java).apply {
                        putExtra("invoice", response.invoices)
                        // A response without orderInvoice puts a null order_id extra rather than
                        // failing.
                        putExtra("order_id", response.orderInvoice?.orderId)
                        // The incoming data URI is decoded and parsed again, so escaped characters
                        // reach the invoice screen unescaped; a null URI stays null.
                        setData(activity.getIntent().getData()?.let { data ->
                            Uri.parse(Uri.decode(data.toString()))
                        })
                        setAction(activity.getIntent().getAction())
                    }, android.app.Activity.RESULT_OK, null)
                }
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val saver: Saver<Any?, Any> = target as Saver<Any?, Any>
                val state: MutableState<*> = it as MutableState<*>
                // Only snapshot-backed states are accepted, since the policy copied below exists
                // only on SnapshotMutableState; any other state throws IllegalArgumentException.
                if (state !is SnapshotMutableState) {
                    throw IllegalArgumentException("Failed requirement.")
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val snapshotState: SnapshotMutableState<Any?> = state as SnapshotMutableState<Any?>
                    // A null stored value stays null and never reaches the Saver. Otherwise the
                    // Saver restores the value, and the new state keeps the old mutation policy.
                    return mutableStateOf(snapshotState.value?.let { value ->
                        saver.restore(value)
                    }, snapshotState.policy)
                }
            }
            2 -> {
                val fragment: GMoneyWelcomeFragment = target as GMoneyWelcomeFragment
                val response: GMoneyOtpOptionsResponse = it as GMoneyOtpOptionsResponse
                // A null option list becomes an empty list, so the dialog still opens, with no
                // choices.
                val options = response.getOtpOptions() ?: ArrayList()
                // The dialog is shown on the child fragment manager so it is tied to the welcome
                // fragment; option clicks go to GMoneyWelcomeOtpClickListener.
                ChooseOtpOptionDialog.newInstance(
                    fragment.getString(com.lorrorel.money.R.string.auth_title_phone_verification_options),
                    fragment.getString(com.lorrorel.money.R.string.auth_message_phone_verification_for_gmoney),
                    GMoneyWelcomeOtpClickListener(fragment),
                    options,
                    true
                ).show(fragment.getChildFragmentManager(), "ChooseOtpOptionDialog")
                return Unit
            }
            3 -> {
                val fragment: WaitingChampionTripFragment = target as WaitingChampionTripFragment
                // A missing trip id is sent as an empty string instead of skipping the update.
                fragment.createTripViewModel.updateRecommendationServices(
                    fragment.onGoingTripViewModel.getTripId() ?: ""
                )
                return Unit
            }
            else -> {
                // Any classId other than 0 to 3 falls here, so the target must be a grid
                // ViewHolder and the argument a Products.
                val holder: GridProductsSectionAdapter.ViewHolder = target as GridProductsSectionAdapter.ViewHolder
                val products: Products = it as Products
                holder.showProductDetailsDialog(products, true)
                return Unit
            }
        }
    }
}
