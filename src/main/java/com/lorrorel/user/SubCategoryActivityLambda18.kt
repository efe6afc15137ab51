/*
 * Groups six zero-argument callbacks behind one function type, choosing the body by classId and
 * casting the captured value to match. Id 1 and the else branch return a value: the composer's
 * current stack trace or the Shop Pay account id. The other branches refresh an adapter, show the
 * address FAB, check location settings or start password verification, and return Unit.
 */
package com.lorrorel.user

import android.view.View
import androidx.compose.runtime.ComposerImpl
import com.lorrorel.address.addressHome.AddressesHomeFragment
import com.lorrorel.money.utils.BiometricUtils
import com.lorrorel.transport.onGoingTrip.ongoingTrip.DestinationSelectionFragment
import com.lorrorel.transport.tip.TipActivityLambda7
import com.lorrorel.user.home.changePassword.ChangePasswordFragment
import com.lorrorel.user.home.changePassword.ChangePasswordFragmentLambda5
import com.stripe.android.shoppay.ShopPayArgs
import okhttp3.internal.ws.`RealWebSocket$$ExternalSyntheticLambda1`

class SubCategoryActivityLambda18(

    private val captured: Any?, private val classId: Int

) : () -> Any? {

    override fun invoke(): Any? {

        when (classId) {

            0 -> {

                val activity: SubCategoryActivity = captured as SubCategoryActivity
                val categorySubCategoryAdapter = activity.categorySubCategoryAdapter

                // A null adapter makes this call a no-op.
                if (categorySubCategoryAdapter != null) {

                    categorySubCategoryAdapter.notifyDataSetChanged()
                }

                return Unit

            }

            1 -> return (captured as ComposerImpl).currentStackTrace()

            2 -> {

                val fragment = captured as AddressesHomeFragment

                fragment.binding.fabOpen.visibility = View.VISIBLE

                return Unit

            }

            3 -> {

                val fragment = captured as DestinationSelectionFragment
                fragment.checkLocationSetting()

                return Unit

            }

            4 -> {

                val fragment = captured as ChangePasswordFragment

                val sessionManager = fragment.changePasswordViewModel.sessionManager

                // Verification gets the view model's session manager and three callbacks for
                // success, error and cancel, each built around the fragment.
                BiometricUtils.showPasswordVerification(
                    fragment, sessionManager,
                    onSuccess = TipActivityLambda7(fragment, 5),
                    onError = `RealWebSocket$$ExternalSyntheticLambda1`(fragment, 2),
                    onCancel = ChangePasswordFragmentLambda5(fragment, 0)
                )

                return Unit

            }

            else -> {

                val args = captured as ShopPayArgs

                // Returns the stripeAccountId held by the captured args.
                return args.stripeAccountId

            }

        }

    }

}
