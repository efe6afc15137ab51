/*
 * Dispatches one generic callback to one of six handlers picked by classId, each casting captured
 * to its receiver and arg to its input type. Branches handle the user detail result on the home
 * screen, selection bounds, WorkManager status lookups by name, saved-location refresh, gender
 * updates and bank-account form analytics. Only branches 1 and 2 return a value and the rest
 * return Unit. A mismatched receiver or argument type throws ClassCastException.
 */
package com.lorrorel.user.home

import androidx.compose.foundation.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.foundation.text.contextmenu.modifier.translateRootToDestination
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import com.lorrorel.core.models.User
import com.lorrorel.user.DeliveryLocationActivity
import com.lorrorel.user.auth.register.RegisterFragment
import com.lorrorel.user.models.UserDetailResponse
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel

class HomeActivityLambda25(
    private val captured: Any?,
    private val classId: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (this.classId) {
            0 -> {
                val result: Result<*> = arg as Result<*>
                val activity: HomeActivity = captured as HomeActivity
                val error: Throwable? = result.exceptionOrNull()
                // A thrown error skips all response checks and goes to handleOnFailure with a
                // callback built from the activity and that error.
                if (error == null) {
                    val response: UserDetailResponse = result.getOrThrow() as UserDetailResponse
                    if (response.isSuccess()) {
                        activity.preferenceHelper.setHasLoggedInUsingDeviceVerification(true)
                        val user: User? = response.user
                        // Approval needs all three: the stored approved flag equal to 1, a user in
                        // the response and that user not blocked; any miss takes the decline
                        // route.
                        if (activity.preferenceHelper.isApproved() == 1 && user != null && !user.isBlock()
                        ) {
                            activity.goWithAdminApproved()
                        } else {
                            activity.goWithAdminDecline()
                        }
                        activity.updateGMoneyMenu(activity.homeViewModel.isGMoney())
                    } else {
                        // Every failed response has its error code passed to parseSessionToken
                        // first, and only codes 899 and 348 also take the decline route.
                        activity.parseSessionToken(response.errorCode)
                        if (response.errorCode.equals("899")) {
                            activity.goWithAdminDecline()
                        } else if (response.errorCode.equals("348")) {
                            activity.goWithAdminDecline()
                        }
                    }
                } else {
                    activity.handleOnFailure(
                        error,
                        HomeActivityLambda29(0, activity, error)
                    )
                }
            }
            1 -> {
                arg as LayoutCoordinates?
                val manager: SelectionManager = captured as SelectionManager
                val containerCoordinates: LayoutCoordinates? =
                    manager.containerLayoutCoordinates
                val contentRect: Rect? = manager.derivedContentRect
                // No derived content rect yields null, while a rect without container coordinates
                // throws IllegalStateException instead of returning a value.
                return if (contentRect != null) {
                    if (containerCoordinates != null) {
                        translateRootToDestination(
                            contentRect,
                            containerCoordinates,
                            arg
                        )
                    } else {
                        throwIllegalStateExceptionForNullCheck(
                            "Required value was null."
                        )
                    }
                } else {
                    null
                }
            }
            2 -> {
                arg as WorkDatabase
                val name: String = captured as String
                // Looks up work statuses for the unique name and converts them with
                // WORK_INFO_MAPPER into the returned list.
                return WorkSpec.WORK_INFO_MAPPER.apply(
                    arg.workSpecDao().getWorkStatusPojoForName(name)
                ) as List<*>
            }
            3 -> {
                arg as ArrayList<*>
                val activity: DeliveryLocationActivity = captured as DeliveryLocationActivity
                // The list argument is only type-checked. The adapter redraws all rows, and
                // nothing happens if no adapter is attached.
                activity.binding.layoutWhereGoing.rcvSavedLocations.getAdapter()
                    ?.notifyDataSetChanged()
            }
            4 -> {
                arg as String
                val fragment: RegisterFragment = captured as RegisterFragment
                fragment.updateGenderDetails(arg)
            }
            else -> {
                // Bank-account form analytics events go straight to the sheet's event reporter.
                val event: USBankAccountFormViewModel.AnalyticsEvent =
                    arg as USBankAccountFormViewModel.AnalyticsEvent
                (captured as BaseSheetViewModel).eventReporter.onUsBankAccountFormEvent(
                    event
                )
            }
        }
        return Unit
    }
}
