/*
 * Dispatches one callback to one of seven bodies chosen by classId: values 0 to 5 each have their
 * own body, and every other value falls to the last one. Each body casts captured to the receiver
 * it needs and obj to the argument it expects, so pairing a classId with the wrong objects throws
 * ClassCastException. The UI handlers return Unit, the text-layout body returns a Boolean, the
 * database body returns the stored progress Data or null, and the last body returns a next-action
 * starter.
 */
package com.lorrorel.transport.tip

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.Data
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.user.MerchantProductListActivity
import com.lorrorel.user.fragments.ordersHistory.OnGoingOrdersFragment
import com.lorrorel.user.models.CartUtils
import com.lorrorel.user.models.cartPricingResponse.CartPricingResponse
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivityContract
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeNextActionHandler
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeNextActionStarter
import com.stripe.android.view.AuthActivityStarterHost

/**
 * Shared callback that runs one of several bodies, selected by [classId], on the [captured] object.
 */
class TipActivityExternalSyntheticLambda6(
    val captured: Any?,
    val classId: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (classId) {
            0 -> {
                // Loading is hidden before the result is checked, so the indicator clears on both
                // success and failure. Success sets RESULT_OK and closes the screen, and failure
                // shows the message mapped from the error code.
                val activity = captured as TipActivity
                val response = obj as BaseResponse
                activity.hideLoading()
                if (response.isSuccess) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finishAfterTransition()
                } else {
                    activity.tipViewModel.showErrorMsg(activity.getErrorMsg(response.errorCode))
                }
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val state = captured as State<(Float) -> Unit>
                val delta = obj as Float
                // state.value is read at call time, so the delta goes to the lambda the State
                // holds now rather than one captured earlier.
                state.value.invoke(delta)
                return Unit
            }
            2 -> {
                val node = captured as TextAnnotatedStringNode
                @Suppress("UNCHECKED_CAST")
                val list = obj as MutableList<TextLayoutResult>
                // This is null when no layout is cached yet; then nothing is added and false is
                // returned. Otherwise the rebuilt layout is appended to the caller's list and true
                // is returned.
                val layout = node.layoutCache.layoutOrNull
                // Re-creates the current layout with the override color merged into the style
                val result: TextLayoutResult? = layout?.copy(
                    layoutInput = TextLayoutInput(
                        layout.layoutInput.text,
                        node.style.merge(color = node.overrideColor?.invoke() ?: Color.Unspecified),
                        layout.layoutInput.placeholders,
                        layout.layoutInput.maxLines,
                        layout.layoutInput.softWrap,
                        layout.layoutInput.overflow,
                        layout.layoutInput.density,
                        layout.layoutInput.layoutDirection,
                        layout.layoutInput.fontFamilyResolver,
                        layout.layoutInput.constraints
                    )
                )
                if (result != null) {
                    list.add(result)
                }
                return result != null
            }
            3 -> {
                val workSpecId = captured as String
                val connection = obj as SQLiteConnection
                // Only the first matching row is read. No row and a NULL progress column both
                // yield null, and a present blob is decoded with Data.fromByteArray.
                val statement: SQLiteStatement = connection.prepare("SELECT progress FROM WorkProgress WHERE work_spec_id=?")
                try {
                    statement.bindText(1, workSpecId)
                    var progress: Data? = null
                    if (statement.step()) {
                        val bytes: ByteArray? = if (statement.isNull(0)) {
                            null
                        } else {
                            statement.getBlob(0)
                        }
                        if (bytes != null) {
                            progress = Data.fromByteArray(bytes)
                        }
                    }
                    return progress
                } finally {
                    // Closing in finally releases the statement even if binding, stepping or
                    // decoding throws.
                    statement.close()
                }
            }
            4 -> {
                val activity = captured as MerchantProductListActivity
                val response = obj as CartPricingResponse
                // On success the view model's cart pricing is updated before the cart icon is set
                // up again. Among failures, only the two listed error codes lead to the
                // admin-decline path, and any other code is ignored.
                if (response.isSuccess) {
                    val cartUtils: CartUtils = activity.productListViewModel.cartUtils
                    cartUtils.updateCartPricingFromCartApi(response)
                    activity.setUpCartIcon()
                } else if (response.errorCode == "899" || response.errorCode == "348") {
                    activity.goWithAdminDecline()
                }
                return Unit
            }
            5 -> {
                val fragment = captured as OnGoingOrdersFragment
                val shouldReload = obj as Boolean
                // A false value leaves the list untouched; only true reloads it.
                if (shouldReload) {
                    fragment.loadData()
                }
                return Unit
            }
            else -> {
                // Every classId outside 0 to 5 reaches this body. If the handler holds a launcher,
                // the Modern starter wraps it; if the launcher is null, the Legacy starter wraps
                // the host instead.
                val handler = captured as IntentConfirmationChallengeNextActionHandler
                val host = obj as AuthActivityStarterHost
                val launcher: ActivityResultLauncher<IntentConfirmationChallengeActivityContract.Args>? =
                    handler.intentConfirmationChallengeActivityContractNextActionLauncher
                return if (launcher != null) {
                    IntentConfirmationChallengeNextActionStarter.Modern(launcher)
                } else {
                    IntentConfirmationChallengeNextActionStarter.Legacy(host)
                }
            }
        }
    }
}
