/*
 * Routes a generic one-argument callback to one of eight handlers chosen by classId, with captured
 * as the receiver that branch casts and acts on. Handlers cover deep-link handling, text
 * selection, WorkManager lookups by tag, account and address selection, keyboard focus, and Stripe
 * payment sheet state and actions. Only the tag lookup returns a value; the others return Unit.
 */
package com.lorrorel.user.home

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.ui.focus.FocusManager
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import com.lorrorel.core.models.AddressItem
import com.lorrorel.money.data.models.Account
import com.lorrorel.money.presentation.validateAmount.ValidateAmountFragment
import com.lorrorel.user.DeliveryLocationActivity
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.ui.SelectSavedPaymentMethodsInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class HomeActivityLambda26(
    private val captured: Any?,
    private val classId: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (this.classId) {
            0 -> {
                val bool: Boolean = arg as Boolean
                val activity: HomeActivity = captured as HomeActivity
                // A false argument does nothing, while true hands the activity's current intent to
                // the deep-link handler.
                if (bool) {
                    activity.lorrorelNavigation.handleDeepLink(activity.getIntent())
                }
            }
            1 -> {
                arg as Selection?
                val manager: SelectionManager = captured as SelectionManager
                manager.selection = arg
            }
            2 -> {
                arg as WorkDatabase
                val tag: String = captured as String
                return WorkSpec.WORK_INFO_MAPPER.apply(
                    arg.workSpecDao().getWorkStatusPojoForTag(tag)
                ) as List<*>
            }
            3 -> {
                arg as Account
                val fragment: ValidateAmountFragment = captured as ValidateAmountFragment
                // Clears the previous account selection before the tapped account is stored.
                fragment.validateAmountViewModel.clearAccountSelection()
                fragment.validateAmountViewModel.setSelectedAccount(arg)
            }
            4 -> {
                arg as AddressItem
                val activity: DeliveryLocationActivity = captured as DeliveryLocationActivity
                // An address without a valid location opens the save-address screen with
                // requestAddFavourite as its request code, and an address with one is selected
                // directly.
                if (!arg.hasValidLocation()) {
                    activity.lorrorelNavigation.goToSaveAddressActivity(
                        arg,
                        null,
                        activity.requestAddFavourite
                    )
                } else {
                    activity.goWithAddressSelection(arg)
                }
                return Unit
            }
            5 -> {
                arg as Function1<Any?, Any?>
                val viewModel: BaseSheetViewModel = captured as BaseSheetViewModel
                val customPrimaryButtonUiState: MutableStateFlow<Any?> =
                    viewModel.customPrimaryButtonUiState as MutableStateFlow<Any?>
                // Retries until the updated state is stored atomically.
                do {
                    // arg may run more than once: if another writer changes the state between the
                    // read and compareAndSet, e.g. A to C while arg(A) computes B, the loop reads
                    // C and applies arg again.
                    val value: Any? = customPrimaryButtonUiState.value
                } while (!customPrimaryButtonUiState.compareAndSet(value, arg(value)))
            }
            6 -> {
                arg as PaymentSelection
                val interactor: SelectSavedPaymentMethodsInteractor = captured as SelectSavedPaymentMethodsInteractor
                // The payment selection is wrapped in a SelectPaymentMethod action and not set
                // directly.
                interactor.handleViewAction(
                    SelectSavedPaymentMethodsInteractor.ViewAction.SelectPaymentMethod(
                        arg
                    )
                )
            }
            else -> {
                arg as KeyboardActionScope
                val manager: FocusManager = captured as FocusManager
                // Passing true forces focus to be cleared when the keyboard action fires.
                manager.clearFocus(true)
            }
        }
        return Unit
    }
}
