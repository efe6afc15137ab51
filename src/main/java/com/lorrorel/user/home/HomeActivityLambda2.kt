/*
 * Handles four unrelated callbacks, and classId picks which one runs: opening a promo code,
 * storing layout coordinates in a Compose state, logging a map style toggle from kiosk address
 * selection, or applying a picked date of birth on the register form. Each branch casts captured
 * and the argument to the types it expects, so a mismatched pair throws ClassCastException. Any
 * classId other than 0, 1 or 2 runs the register branch.
 */
package com.lorrorel.user.home

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.core.os.bundleOf
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.extensions.toDOBStringProfile
import com.lorrorel.core.models.PromoCode
import com.lorrorel.money.presentation.kiosk.KioskAddressSelectionFragment
import com.lorrorel.promotion.components.PromoCodeDetailsBottomSheetDialog
import com.lorrorel.promotion.details.PromoCodeDetailsActivity
import com.lorrorel.user.auth.register.RegisterFragment
import com.lorrorel.user.databinding.FragmentRegisterBinding
import java.util.Date

// Shared callback; classId selects which of the merged lambdas runs
class HomeActivityLambda2(
    val captured: Any,
    val classId: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (classId) {
            0 -> {
                val activity = this.captured as HomeActivity
                // A null promo code does nothing; the cast only accepts PromoCode or null.
                p1 as PromoCode?
                if (p1 != null) {
                    // Type 2 codes open a bottom sheet over the home screen, and every other type
                    // opens the full details activity.
                    if (p1.type == 2) {
                        val promoCodeDetailsBottomSheetDialog =
                            PromoCodeDetailsBottomSheetDialog.newInstance(
                                p1,
                                HomeActivityLambda38(activity, 0),
                                false,
                            )
                        // The tag names this dialog in the fragment manager.
                        promoCodeDetailsBottomSheetDialog.show(
                            activity.supportFragmentManager,
                            "PromoCodeDetailsBottomSheetDialog",
                        )
                    } else {
                        val intent =
                            Intent(
                                activity,
                                PromoCodeDetailsActivity::class.java,
                            )
                        intent.putExtra("promo_id", p1.promoCodeId)
                        // The home intent's data and action are copied so the details screen
                        // receives the same link and action that started home.
                        intent.data = activity.intent.data
                        intent.action = activity.intent.action
                        // A negative request code means onActivityResult is never called for this
                        // launch.
                        activity.startActivityForResult(intent, -1, null)
                    }
                }
            }

            1 -> {
                // The cast is unchecked, so a state of another type fails only when it is read
                // later. A null argument clears the stored coordinates.
                val formLabelCoordinates = this.captured as MutableState<LayoutCoordinates?>
                formLabelCoordinates.value = p1 as LayoutCoordinates?
            }

            2 -> {
                val fragment = this.captured as KioskAddressSelectionFragment
                // The argument is the selected map type and is logged as map_type.
                p1 as String
                // requireActivity throws if the fragment is detached, and the event is only logged
                // when the host is a BaseActivity.
                val activity = fragment.requireActivity()
                (activity as? BaseActivity)?.logEvent(
                    "toggle_map_style",
                    bundleOf(
                        "map_type" to p1,
                        "user_id" to fragment.preferenceHelper.getUserUniqueId(),
                        "country" to fragment.preferenceHelper.getCountryName(),
                        "source_type" to "kiosk",
                    ),
                )
            }

            else -> {
                val register = this.captured as RegisterFragment
                p1 as Long
                // The value is used as epoch milliseconds, both for the displayed text and for
                // Date.
                val timeInMillis = p1 as Long
                (register.binding as FragmentRegisterBinding).tvDob.text =
                    timeInMillis.toDOBStringProfile()
                // The date is stored before isValid is read, so if isValid checks it, it sees the
                // new value.
                register.loginActivity.user.dateOfBirth = Date(timeInMillis)
                (register.binding as FragmentRegisterBinding).btnConfirm.isEnabled =
                    register.isValid
            }
        }
        // Every branch returns Unit, so callers get no result.
        return Unit
    }
}
