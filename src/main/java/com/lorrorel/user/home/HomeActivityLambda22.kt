/*
 * Turns one generic one-argument callback into several unrelated handlers: classId, fixed at
 * construction, picks the branch, and captured is cast to the receiver that branch acts on. Each
 * branch casts the argument to the type it expects, so pairing a classId with the wrong receiver
 * or argument throws ClassCastException. Branches react to location fixes, layout and effect
 * setup, reward display and the result of an invoice submit. Branches 1 and 3 return a built
 * object and the rest return Unit.
 */
package com.lorrorel.user.home

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.`ContextualFlowRowOverflow$Companion$$ExternalSyntheticLambda3`
import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.LayoutCoordinates
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.gowin.R
import com.lorrorel.gowin.models.Rewards
import com.lorrorel.library.survey.components.EmojiListLambda3Lambda2
import com.lorrorel.user.OrderCheckoutActivity
import com.lorrorel.user.invoice.OrderInvoiceSubmitActivity
import com.lorrorel.user.utils.Utils

class HomeActivityLambda22(
    private val captured: Any?,
    private val classId: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (this.classId) {
            0 -> {
                arg as Location?
                val this_ = captured as HomeActivity
                // A null fix, or any fix that arrives while the view model reports location
                // disabled, is dropped without touching the dialog or the stored position.
                if (arg != null && this_.homeViewModel.isLocationEnabled()) {
                    // Every accepted fix re-checks mock status and opens or closes the dialog
                    // before its coordinates are stored.
                    if (Utils.isMockLocationOn(arg)) {
                        this_.openMockLocationDialog()
                    } else {
                        this_.closedMockLocationDialog()
                    }
                    this_.homeViewModel.setLocation(
                        LatLng(
                            arg.getLatitude(),
                            arg.getLongitude()
                        )
                    )
                }
            }
            1 -> {
                arg as FlowLayoutOverflowState
                // Wraps the overflow state and the captured three-argument function in a
                // composable under a fixed key, and returns it instead of Unit.
                return composableLambdaInstance(
                    1173882609,
                    true,
                    `ContextualFlowRowOverflow$Companion$$ExternalSyntheticLambda3`(
                        arg,
                        captured as Function3<*, *, *, *>
                    )
                )
            }
            2 -> {
                arg as LayoutCoordinates?
                val this_ = captured as SelectionManager
                this_.containerLayoutCoordinates = arg
            }
            3 -> {
                arg as DisposableEffectScope
                return EmojiListLambda3Lambda2(captured as MutableState<*>, arg)
            }
            4 -> {
                arg as Rewards
                val this_ = captured as OrderCheckoutActivity
                // Points and XP are formatted through the shared CurrencyUtils instance and fill
                // the string resource's two arguments.
                val currencyUtils = CurrencyUtils.getInstance()
                val earning =
                    this_.getString(
                        R.string.gowin_text_order_rewards_earning,
                        currencyUtils.getGowinAmount(arg.points),
                        currencyUtils.getGowinXpAmount(arg.xp)
                    )
                this_.binding.layoutPaymentMethod.setActivityGowinEarningMessage(earning)
            }
            // 5: DvsContactsPageActivity's page answer; its observer in the activity holds the body.
            5 -> Unit
            else -> {
                // Any classId other than 0 to 5 lands here and expects the BaseResponse of an
                // invoice submit.
                val baseResponse: BaseResponse = arg as BaseResponse
                val activity: OrderInvoiceSubmitActivity = captured as OrderInvoiceSubmitActivity
                if (baseResponse.isSuccess()) {
                    activity.invoiceViewModel.showSuccessMsg(activity.getSuccessMsg(baseResponse.message))
                    activity.order?.let {
                        // Ratings arrive as strings, and null, empty or non-numeric text counts as
                        // 0, e.g. "4.5" gives 4.5 but null gives 0.0.
                        val userTripRatingScore = it.provider?.tripRating
                            .orEmpty().toDoubleOrNull() ?: 0.0
                        val rating = it.rating.orEmpty().toFloatOrNull() ?: 0f
                        // Checks run in order, so an unrated provider wins: trip rating 0.0 with
                        // order rating 3 calls goToFeedbackActivity(false), while trip rating 4.5
                        // with order rating 0 calls goToFeedbackActivity(true).
                        when {
                            activity.order?.provider != null && userTripRatingScore <= 0.0 ->
                                activity.goToFeedbackActivity(false)
                            rating <= 0.0f -> activity.goToFeedbackActivity(true)
                            else -> {
                                if (activity.getIntent().getBooleanExtra("is_from_home", false)) {
                                    activity.finishAfterTransition()
                                } else {
                                    val intent: Intent = Intent(
                                        activity,
                                        HomeActivity::class.java
                                    )
                                    var uriPath: Uri? = null
                                    // The incoming URI is decoded and parsed again, so an escape
                                    // like %2F reaches HomeActivity as /, and without data the new
                                    // intent gets a null URI.
                                    if (activity.getIntent().getData() != null) {
                                        uriPath =
                                            Uri.parse(
                                                Uri.decode(
                                                    activity.getIntent().getData()
                                                        .toString()
                                                )
                                            )
                                    }
                                    intent.setData(uriPath)
                                    intent.setAction(activity.getIntent().getAction())
                                    // addFlags ORs each value into the intent's flags, so the
                                    // three calls add up in any order.
                                    intent.addFlags(67108864)
                                    intent.addFlags(268435456)
                                    intent.addFlags(32768)
                                    // A negative request code means no result comes back to this
                                    // activity.
                                    activity.startActivityForResult(intent, -1, null)
                                }
                            }
                        }
                    } ?: run {
                        // With no order loaded, the screen only closes.
                        activity.finishAfterTransition()
                    }
                } else {
                    // A failed submit shows the server message, then closes the screen.
                    Toast.makeText(activity, baseResponse.message, Toast.LENGTH_LONG).show()
                    activity.finishAfterTransition()
                }
            }
        }
        return Unit
    }
}
