/*
 * Acts as one no-argument callable whose kind picks the action on the captured object. The actions
 * are: opening the app settings screen, reading a text field's receive content configuration,
 * dismissing a snackbar, showing a generic error, configuring a services bottom sheet, and
 * building a fallback error reporter.
 */
package com.lorrorel.communication.call

import androidx.compose.foundation.content.internal.getReceiveContentConfiguration
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.material3.SnackbarData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.core.utils.Utils
import com.lorrorel.money.presentation.kycForm.KycFormFragment
import com.lorrorel.user.components.HomeServicesDialog
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.payments.core.analytics.ErrorReporter

class VoiceActivityLambda9(private val captured: Any, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> (captured as VoiceActivity).requestSettings.launch(captured.getAppSettingsIntent())
        1 -> (captured as TextFieldDecoratorModifierNode).getReceiveContentConfiguration()
        2 -> (captured as SnackbarData).dismiss()
        3 -> (captured as KycFormFragment).kycFormViewModel.showSomethingWentWrong()
        4 -> {
            captured as HomeServicesDialog
            val dialog = captured.dialog
            // Dialogs of any other type are left unchanged.
            if (dialog is BottomSheetDialog) {
                val bottomSheetDialog = captured.dialog as BottomSheetDialog
                bottomSheetDialog.behavior.apply {
                    this.isDraggable = true
                    // Peek is half the screen height, so a height of 2000 px gives 1000. The
                    // half-expanded state covers 42 percent of the parent's height.
                    peekHeight = (Utils.screenHeight * 0.5).toInt()
                    halfExpandedRatio = 0.42f
                }
            }
            Unit
        }
        else -> {
            captured as GooglePayLauncherActivity
            ErrorReporter.Companion.createFallbackInstance(context = captured)
        }
    }
}
