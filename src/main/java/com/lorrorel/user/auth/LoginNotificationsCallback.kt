/*
 * Routes one-argument callbacks from several screens through a single Function1. The constructor
 * fixes a target object and an integer kind, and invoke casts the target and the argument to the
 * types that kind expects before running that screen's logic. Kinds cover the login notification
 * pop-up, chat quick replies, reading saved payment cards from a Room connection, and
 * trip-creation results. Others cover merchant clicks, leaving a merchant page, the splash
 * location check, a payment-method default toggle and two Compose hooks. Kinds 2 and 7 return a
 * list and a Boolean; every other branch returns Unit, and a target or value of the wrong type
 * makes the cast throw.
 */
package com.lorrorel.user.auth

import android.location.Location
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription
import androidx.navigation.`NavDeepLink$$ExternalSyntheticLambda4`
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.lorrorel.communication.chat.ChatActivity
import com.lorrorel.communication.chat.QuickChatReplyAdapter
import com.lorrorel.core.components.CustomPopUpDialog
import com.lorrorel.core.components.DialogBottomSheetReverse
import com.lorrorel.core.components.FullPopUpDialog
import com.lorrorel.core.data.database.dao.PaymentCardsDao_Impl
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.extensions.showSnackBar
import com.lorrorel.core.models.Card
import com.lorrorel.core.models.Merchant
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.courier.courierConfirmTrip.CreateTripResponse
import com.lorrorel.intercity.databinding.FragmentIntercityTripSummaryBinding
import com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment
import com.lorrorel.money.presentation.merchantPayment.MerchantPayFragment
import com.lorrorel.notification.home.NotificationsResponse
import com.lorrorel.user.ClearBasketAction
import com.lorrorel.user.KeepBasketAction
import com.lorrorel.user.MerchantDetailsActivity
import com.lorrorel.user.QuickReplyClickAction
import com.lorrorel.user.SplashScreenActivity
import com.stripe.android.paymentsheet.`PaymentOptionsViewModel$$ExternalSyntheticLambda0`
import com.stripe.android.paymentsheet.ui.DefaultUpdatePaymentMethodInteractor

// Shared callback; kind selects which screen's handler runs on the target
class LoginNotificationsCallback(val target: Any, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Kinds 1 and 8 cast to a generic list and a Function2 whose type arguments are not checked at
     * run time, so a wrong element or parameter type fails only later, where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // kind is fixed at construction, so each instance always takes the same branch; any kind
        // other than 0 to 7 falls into the final else branch.
        when (kind) {
            0 -> {
                val activity = target as LoginActivity
                val response = value as NotificationsResponse
                val notifications = response.notifications
                // Success alone is not enough: a null or empty notification list falls through to
                // the same referral-or-home choice as a failed response.
                if (response.isSuccess && notifications != null && notifications.isNotEmpty()) {
                    val item = response.notifications?.firstOrNull()
                    if (item != null) {
                        // The first notification is reported as read through the view model before
                        // its pop-up is built and shown.
                        activity.loginViewModel.readNotification(item.pushId)
                        val dialog = FullPopUpDialog.newInstance(
                            item.image,
                            `NavDeepLink$$ExternalSyntheticLambda4`(activity, 5),
                            NotificationPopUpAction(0, item, activity)
                        )
                        // Only the first notification is shown; any further items in the list are
                        // not used here.
                        dialog.show(activity.supportFragmentManager, "FullPopUpDialog")
                    } else if (activity.isReferralRemainsApply()) {
                        activity.goToReferral()
                    } else {
                        activity.goToHomeActivity()
                    }
                } else if (activity.isReferralRemainsApply()) {
                    activity.goToReferral()
                } else {
                    activity.goToHomeActivity()
                }
                return Unit
            }
            1 -> {
                val activity = target as ChatActivity
                val replies = value as ArrayList<String>
                // An empty reply list hides the card, but the adapter below is still replaced with
                // that empty list.
                activity.binding.cvQuickReply.visibility = if (replies.isEmpty()) View.GONE else View.VISIBLE
                // A spacing decoration is added only when the list does not already have one.
                if ((0 until activity.binding.rcvQuickReply.itemDecorationCount).none { activity.binding.rcvQuickReply.getItemDecorationAt(it) is HorizontalSpaceItemDecoration })
                activity.binding.rcvQuickReply.addItemDecoration(
                    HorizontalSpaceItemDecoration(
                        activity,
                        com.lorrorel.core.R.dimen.space_small,
                        com.lorrorel.communication.R.dimen.quick_reply_spacing
                    )
                )
                // This runs on every call, whatever the decoration check decided, so each new
                // reply list replaces the previous adapter.
                activity.binding.rcvQuickReply.adapter =
                    QuickChatReplyAdapter(replies, QuickReplyClickAction(activity, 4))
                return Unit
            }
            2 -> {
                val dao = target as PaymentCardsDao_Impl
                val connection = value as SQLiteConnection
                // Rows are ordered by is_default descending, so a default card (1) comes before
                // non-default ones (0); the query sets no order among equal values.
                val statement = connection.prepare("SELECT * FROM payment_cards ORDER by is_default DESC")
                // The finally block closes the statement whether the column lookups, a row read or
                // the loop throws, and also on normal return.
                try {
                    // Column indexes are resolved once by name; a missing column makes
                    // getColumnIndexOrThrow throw before any row is read.
                    val cardTypeIndex = getColumnIndexOrThrow(statement, "card_type")
                    val lastFourIndex = getColumnIndexOrThrow(statement, "last_four")
                    val idIndex = getColumnIndexOrThrow(statement, "_id")
                    val expiryDateIndex = getColumnIndexOrThrow(statement, "card_expiry_date")
                    val isDefaultIndex = getColumnIndexOrThrow(statement, "is_default")
                    val cards = ArrayList<Card>()
                    while (statement.step()) {
                        // Nullable columns are checked with isNull first, so SQL NULL becomes
                        // Kotlin null rather than a default text or number.
                        val cardType = if (statement.isNull(cardTypeIndex)) null else statement.getText(cardTypeIndex)
                        val lastFour = if (statement.isNull(lastFourIndex)) null else statement.getText(lastFourIndex)
                        // _id and is_default are read without a null check, so this code treats
                        // those columns as always filled.
                        val id = statement.getText(idIndex)
                        val expiry = if (statement.isNull(expiryDateIndex)) null else statement.getLong(expiryDateIndex)
                        // The expiry is stored as a long and turned into a date by the DAO's
                        // converter, which receives null when the column is NULL.
                        val expiryDate = dao.__dateTypeConverter.longToDate(expiry)
                        // The stored long is narrowed to Int, so a stored is_default of 1 becomes
                        // the Int 1 on the Card.
                        val isDefault = statement.getLong(isDefaultIndex).toInt()
                        cards.add(Card(cardType, lastFour, id, expiryDate, isDefault))
                    }
                    // An empty table yields an empty list, not null.
                    return cards
                } finally {
                    statement.close()
                }
            }
            3 -> {
                val fragment = target as IntercityTripSummaryFragment
                val response = value as CreateTripResponse
                // On success the app goes straight to the ongoing trip, using the response's trip
                // id; every other path branches on the error code.
                if (response.isSuccess) {
                    fragment.lorrorelNavigation.goToOngoingTripDetails(response.tripId)
                } else {
                    val errorCode = response.errorCode
                    // Error codes are compared as strings; 899 and 348 share the admin-decline
                    // route.
                    if (errorCode == "899" || errorCode == "348") {
                        fragment.lorrorelNavigation.goWithAdminDecline()
                    } else if (errorCode == "337") {
                        // Code 337 opens payment only when the card id is non-null and non-empty
                        // and a top-up is required; otherwise this branch does nothing visible.
                        if (!TextUtils.isEmpty(response.cardId) && response.topupRequired) {
                            fragment.lorrorelNavigation.goToPayActivity(
                                response.cardId,
                                response.amount,
                                fragment.requestPaymentCreate
                            )
                        }
                    } else if (errorCode == "340" || errorCode == "341") {
                        // Codes 340 and 341 share one dialog with different texts and tag: 340
                        // uses the card-authentication title and message, 341 the card-expired
                        // ones, and both offer add-new-card and cancel buttons.
                        val cardErrorCode = response.errorCode
                        val tag: String
                        val title: String
                        val message: String
                        if (cardErrorCode == "340") {
                            title = fragment.getString(com.lorrorel.core.R.string.text_card_authentication_failed)
                            message = fragment.getString(com.lorrorel.core.R.string.message_card_auth_failed)
                            tag = "pop_up_card_authentication"
                        } else if (cardErrorCode == "341") {
                            title = fragment.getString(com.lorrorel.core.R.string.text_card_expire)
                            message = fragment.getString(com.lorrorel.core.R.string.message_card_expired_add_new)
                            tag = "pop_up_card_expired"
                        } else {
                            tag = ""
                            title = ""
                            message = ""
                        }
                        // The positive action is a
                        // `PaymentOptionsViewModel$$ExternalSyntheticLambda0` built from 1, the
                        // fragment and the response.
                        val dialog = CustomPopUpDialog.newInstance(
                            title,
                            message,
                            fragment.getString(com.lorrorel.courier.R.string.text_add_new_card),
                            fragment.getString(com.lorrorel.core.R.string.text_cancel),
                            positiveAction = `PaymentOptionsViewModel$$ExternalSyntheticLambda0`(1, fragment, response)
                        )
                        // The tag, pop_up_card_authentication or pop_up_card_expired, tells the
                        // two pop-ups apart in the child fragment manager.
                        dialog.show(fragment.childFragmentManager, tag)
                    } else {
                        // Code 900 shows its message as a snackbar on the trip summary root with a
                        // contact-support action; any other code goes to the view model's error
                        // message.
                        if (response.errorCode == "900") {
                            val errorMsg = fragment.getErrorMsg(response.errorCode)
                            val clRoot = (fragment.binding as FragmentIntercityTripSummaryBinding).clRoot
                            clRoot.showSnackBar(
                                SnackMsg(errorMsg, "ERROR", -2),
                                actionText = fragment.getString(com.lorrorel.core.R.string.btn_contact_support),
                                action = ContactSupportAction(fragment, 1)
                            )
                        } else {
                            fragment.intercitySummaryViewModel.showErrorMsg(fragment.getErrorMsg(errorCode))
                        }
                    }
                }
                return Unit
            }
            4 -> {
                val fragment = target as MerchantPayFragment
                // The clicked item is passed on unchanged; the value must be a Merchant.
                fragment.handleClickOnMerchant(value as Merchant)
                return Unit
            }
            5 -> {
                val activity = target as MerchantDetailsActivity
                // The back-press callback is only type-checked here; nothing else is done with it.
                value as OnBackPressedCallback
                // An empty cart leaves through handleBackStack with no prompt.
                if (activity.merchantDetailsViewModel.cartUtils.isCartEmpty()) {
                    activity.handleBackStack()
                } else {
                    // A non-empty basket asks before leaving the merchant page
                    val logoUrl = activity.merchant?.getMerchantLogoOrImageUrl()
                    // merchant may be null; then the logo URL is null and null is passed as the
                    // name argument to both strings.
                    val title = activity.getString(
                        com.lorrorel.user.R.string.ecommerce_txt_leave_merchant_page,
                        activity.merchant?.name
                    )
                    // Keep basket is the positive choice and clear basket the negative one, both
                    // built from the activity and 0; the sheet is cancelable, so it can also be
                    // dismissed with neither.
                    val dialog = DialogBottomSheetReverse.newInstance(
                        title = title,
                        message = activity.getString(
                            com.lorrorel.user.R.string.ecommerce_leave_merchant_page_msg,
                            activity.merchant?.name
                        ),
                        imageUrl = logoUrl,
                        positiveText = activity.getString(com.lorrorel.user.R.string.btn_keep_basket),
                        negativeText = activity.getString(com.lorrorel.user.R.string.btn_clear_basket),
                        isCancelable = true,
                        positiveAction = KeepBasketAction(activity, 0),
                        negativeAction = ClearBasketAction(activity, 0)
                    )
                    dialog.show(activity.supportFragmentManager, "pop_up_dialog")
                }
                return Unit
            }
            6 -> {
                val activity = target as SplashScreenActivity
                // The location may be null and is passed on as is.
                activity.splashScreenViewModel.checkServiceAvailability(value as Location?)
                return Unit
            }
            7 -> {
                val interactor = target as DefaultUpdatePaymentMethodInteractor
                // Returns true only when the toggle differs from its initial value: with an
                // initial false, true gives true and false gives false.
                return (value as Boolean) != interactor.initialSetAsDefaultCheckedValue
            }
            8 -> {
                val function = target as Function2<String, LayoutCoordinates, Any?>
                // The coordinates are passed to the wrapped two-argument function under the fixed
                // key "saved".
                function.invoke("saved", value as LayoutCoordinates)
                return Unit
            }
            else -> {
                // Any kind not matched above lands here: the target is text that becomes the
                // receiver's state description in Compose semantics.
                val description = target as String
                val receiver = value as SemanticsPropertyReceiver
                receiver.stateDescription = description
                return Unit
            }
        }
    }
}
