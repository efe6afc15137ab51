/*
 * Holds eight no-argument bodies selected by classId, each casting captured to the one type it
 * needs. Some return Unit after a side effect: showing the cart error layout, padding the courier
 * bottom sheet, logging out, or invoking a wrapped function. Others return a value: whether an
 * offset is specified, the first list item, TapToAdd args parsed from the intent, or an inflated
 * challenge binding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorrorel.user

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.ui.geometry.isSpecified
import androidx.core.view.marginBottom
import kotlin.Unit

class CartActivityLambda14(
    private val captured: Any?,
    private val classId: Int,
) : Function0<Any?> {
    override operator fun invoke(): Any? = when (classId) {
        0 -> {
            run {
                val thisActivity = captured as CartActivity
                thisActivity.binding.layoutError.show()
                Unit
            }
        }

        1 -> {
            run {
                (captured as OffsetProvider).provide().isSpecified
            }
        }

        2 -> {
            run {
                val thisFragment = captured as com.lorrorel.courier.addressSelection.CourierAddressSelectionFragment
                // The padding is the confirm button's height plus its bottom margin, for example
                // 48 + 16 = 64 px, so the sheet content clears the button.
                thisFragment.binding.addressSelectionView.updateBottomSheetPadding(
                    thisFragment.binding.btnConfirm.height + thisFragment.binding.btnConfirm.marginBottom,
                )
                Unit
            }
        }

        3 -> {
            run {
                val displayListItem = captured as List<*>
                // get(0) throws IndexOutOfBoundsException on an empty list.
                displayListItem.get(
                    0,
                )
            }
        }

        4 -> {
            run {
                (captured as com.lorrorel.user.di.LorrorelNavigationImpl).goToLogout()
                Unit
            }
        }

        5 -> {
            run {
                val tapToAddActivity = captured as com.stripe.android.common.taptoadd.TapToAddActivity
                tapToAddActivity.intent.let {
                    args ->
                    com.stripe.android.common.taptoadd.TapToAddContract.Args.Companion
                        .fromIntent(args)
                }
            }
        }

        6 -> {
            run {
                captured as kotlin.jvm.functions.Function0<*>
                // The wrapped function's own result is dropped and Unit is returned instead.
                captured.invoke()
                Unit
            }
        }

        else -> {
            run {
                val challengeActivity = captured as com.stripe.android.stripe3ds2.views.ChallengeActivity
                val layoutInflater = challengeActivity.layoutInflater
                // Only inflates the binding; attaching its root view is left to the caller.
                com.stripe.android.stripe3ds2.databinding.StripeChallengeActivityBinding.inflate(layoutInflater)
            }
        }
    }
}
