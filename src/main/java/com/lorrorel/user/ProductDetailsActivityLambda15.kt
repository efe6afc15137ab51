/*
 * Zero-argument callback whose classId chooses among six owners. They are the error state of
 * ProductDetailsActivity, autofill on a Compose text field node, a snackbar action, turning on
 * biometrics, opening app settings from CreateTripActivity, and building a Google Pay view model
 * factory. Branches 0 to 4 return Unit, and the last returns the factory itself.
 */
package com.lorrorel.user

import android.view.View
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.material3.SnackbarData
import androidx.compose.ui.node.requestAutofill
import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.money.presentation.biometric.BiometricFragment
import com.lorrorel.transport.createTrip.CreateTripActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherViewModel

class ProductDetailsActivityLambda15(
  val `context`: Any,
  val classId: Int,
) : Function0<Any> {
  public override operator fun invoke(): Any {
    return when (classId) {
      0 -> {

      val activity = `context` as ProductDetailsActivity
                  // Shows the app bar, hides the header and shimmer, and places the error layout
                  // below the toolbar using its current height; before layout that height is 0.
                  with(activity.binding) {
                      appBar.visibility = View.VISIBLE
                      clHeader.visibility = View.GONE
                      activity.updateToolbar(false)
                      flShimmer.visibility = View.GONE
                      layoutError.setMargins(marginTop = toolbar.height)
                      layoutError.show()
                  }
                  Unit
			}
      1 -> {

      val node = `context` as TextFieldDecoratorModifierNode
      node.requestAutofill()
      Unit
			}
      2 -> {

      val snackbarData = `context` as SnackbarData
      snackbarData.performAction()
      Unit
			}
      3 -> {

      val fragment = `context` as BiometricFragment
      // The switch is turned on in the UI before the view model updates biometrics.
      fragment.binding.swPassword.isChecked = true
                fragment.biometricsViewModel.updateBiometrics()
                Unit
			}
      4 -> {

      val activity = `context` as CreateTripActivity
      // The result from the settings screen comes back through the requestSettings launcher.
      activity.requestSettings.launch(activity.getAppSettingsIntent())
      Unit
			}
      else -> {

      val activity = `context` as GooglePayLauncherActivity
      // This branch returns the factory as the callback's result instead of Unit.
      GooglePayLauncherViewModel.Factory(args = activity.args)
			}
    }
  }
}
