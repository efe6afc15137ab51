/*
 * Routes a one-argument callback to one of six bodies chosen by classId, casting captured and
 * input per body. The splash body turns an app-config result into either an update dialog, the
 * login check, or failure handling. Two bodies decide how a back press is handled before handing
 * it on. The rest place a layout, open a filter dialog, or build a dispose handle. Every body
 * except the else body returns Unit.
 */
package com.lorrorel.user

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.layout.Placeable

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.core.models.AppConfigs
import com.lorrorel.core.models.SemVer
import com.lorrorel.core.utils.AppLog
import com.lorrorel.dispatcher.addressSelection.DispatcherTransportAddressSelectionActivity
import com.lorrorel.money.data.models.Filter
import com.lorrorel.money.presentation.merchantPayment.MerchantPayFragment
import com.lorrorel.transport.selectAddress.TransportMultipleAddressesFragment
import com.stripe.android.paymentsheet.verticalmode.`PaymentMethodVerticalLayoutUIKt$PaymentMethodVerticalLayoutUI$lambda$22$lambda$21$$inlined$onDispose$1`

import java.util.Calendar

import okhttp3.`Handshake$$ExternalSyntheticLambda0`

/**
 * Shared lambda class; [classId] selects which body runs on [captured].
 */
class SplashScreenLambda10(val captured: Any?, val classId: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (classId) {
            0 -> {
                val activity = captured as SplashScreenActivity
                val result = input as Result<*>
                // Countries are requested for every result, success or failure, before the configs
                // are inspected.
                activity.splashScreenViewModel.fetchCountries()
                val error = result.exceptionOrNull()
                if (error == null) {
                    // If a successful Result holds configs whose isSuccess is false, this body
                    // neither navigates nor shows a dialog.
                    val configs = result.getOrNull() as AppConfigs
                    if (configs.isSuccess) {
                        activity.preferenceHelper.saveAppConfigs(configs)
                        activity.splashScreenViewModel.sessionManager.updateAppConfigs(configs)
                        // A null URL or version code falls back to an empty string before parsing.
                        val androidClientAppUrl = configs.androidClientAppUrl ?: ""
                        val androidUserAppVersionCode = configs.androidUserAppVersionCode ?: ""
                        // An update dialog is considered only when isNewerVersion returns true for
                        // the configured version code against 4.4.2. Every other case goes on to
                        // the login check.
                        if (SemVer.isNewerVersion(SemVer.parse(androidUserAppVersionCode), SemVer.parse("4.4.2"))) {
                            when (configs.androidUserAppUpdate) {
                                // 0: update is mandatory
                                0 -> activity.openUpdateAppDialog(androidClientAppUrl, true)
                                // 1: optional update, offered once the postponed time has passed
                                1 -> if (activity.preferenceHelper.updateTime < Calendar.getInstance().timeInMillis) {
                                    activity.openUpdateAppDialog(androidClientAppUrl, false)
                                } else {
                                    activity.checkLoginOrGoToMain()
                                }
                                else -> activity.checkLoginOrGoToMain()
                            }
                        } else {
                            activity.checkLoginOrGoToMain()
                        }
                    }
                } else {
                    AppLog.handleException(activity.TAG, error)
                    // On failure, the error is logged under the activity's tag and passed to
                    // handleOnFailure along with a callback built on the activity.
                    activity.handleOnFailure(error, `Handshake$$ExternalSyntheticLambda0`(activity, 5))
                }
                return Unit
            }
            1 -> {
                val placeable = captured as Placeable
                with(input as Placeable.PlacementScope) {
                    // Places the single child at the origin with no offset.
                    placeable.place(0, 0)
                }
                return Unit
            }
            2 -> {
                val activity = captured as DispatcherTransportAddressSelectionActivity
                val callback = input as OnBackPressedCallback
                // State 3 is BottomSheetBehavior.STATE_EXPANDED and visibility 8 is View.GONE. So
                // an expanded sheet whose confirm button is hidden is collapsed and scrolled to
                // the top instead of leaving the screen.
                if (activity.bottomSheetBehavior.state == 3) {
                    if (activity.binding.layoutWhereGoing.btnConfirm.visibility == 8) {
                        activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        activity.binding.layoutWhereGoing.cvSearchLocation.smoothScrollTo(0, 0)
                    } else {
                        // The callback is removed before dispatching again, so the dispatcher does
                        // not send this same back press back into this handler.
                        callback.remove()
                        activity.onBackPressedDispatcher.onBackPressed()
                    }
                } else {
                    callback.remove()
                    activity.onBackPressedDispatcher.onBackPressed()
                }
                return Unit
            }
            3 -> {
                val fragment = captured as MerchantPayFragment
                val filter = input as Filter
                fragment.openCategoriesFilterDialog(filter)
                return Unit
            }
            4 -> {
                val fragment = captured as TransportMultipleAddressesFragment
                val callback = input as OnBackPressedCallback
                // The location is reset before leaving, whichever branch is taken.
                fragment.addressUtils.resetLocation()
                callback.remove()
                // When the activity is the root of its task, there is no earlier activity to
                // return to, so the home activity is opened instead.
                if (fragment.requireActivity().isTaskRoot) {
                    fragment.lorrorelNavigation.goToHomeActivity(true)
                } else {
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onDispose = captured as () -> Unit
                input as DisposableEffectScope
                // Wraps the captured function in the returned dispose handle, which runs it when
                // the effect leaves composition.
                return `PaymentMethodVerticalLayoutUIKt$PaymentMethodVerticalLayoutUI$lambda$22$lambda$21$$inlined$onDispose$1`(onDispose)
            }
        }
    }
}
