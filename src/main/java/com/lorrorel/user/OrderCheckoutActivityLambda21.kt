/*
 * Runs one of three one-argument callbacks chosen by classId and returns Unit or the delegated
 * call's result. Branch 0 passes the captured Throwable to the checkout view model's parseError.
 * Branch 1 forwards the state, captured callback and Int to
 * `RatingStars$lambda$14$lambda$13$lambda$12$lambda$11`. Any other classId stores a chosen tip in
 * the dialog and mirrors it in the amount field.
 */
package com.lorrorel.user

import androidx.compose.runtime.MutableState
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.library.survey.components.`RatingStars$lambda$14$lambda$13$lambda$12$lambda$11`
import com.lorrorel.transport.component.ApplyTipDialog
import com.lorrorel.transport.databinding.DialogApplyTipBinding
import kotlin.math.roundToInt

// Several one-argument callbacks merged into one class; classId selects which one runs.
class OrderCheckoutActivityLambda21(
    val classId: Int,
    val receiver: Any,
    val captured: Any
) : Function1<Any, Any> {
    override operator fun invoke(p1: Any): Any = when (this.classId) {
        0 -> {
            val activity = receiver as OrderCheckoutActivity
            val error = captured as Throwable
            p1 as ErrorResponse
            activity.orderCheckoutViewModel.parseError(error)
            Unit
        }

        1 -> `RatingStars$lambda$14$lambda$13$lambda$12$lambda$11`(
            receiver as MutableState<Int>,
            captured as (Int) -> Unit,
            p1 as Int
        )

        else -> {
            val dialog = receiver as ApplyTipDialog
            val binding = captured as DialogApplyTipBinding
            val tip = p1 as Double
            dialog.selectedTip = tip
            // Rounded for display only: a tip of 12.5 shows "13" while selectedTip keeps 12.5; a
            // NaN tip makes roundToInt throw.
            val text = tip.roundToInt().toString()
            binding.etTipAmount.setText(text)
            // Puts the cursor after the new text.
            binding.etTipAmount.setSelection(text.length)
            Unit
        }
    }
}
