/*
 * Dispatches one callback to one of six bodies chosen by classId: values 0 to 4 are handled one by
 * one, and any other value goes to the last body. captured is cast to the receiver each body works
 * on and obj to its argument, so a mismatched pair throws ClassCastException. Most bodies apply a
 * response or value to a screen and return Unit. The text-substitution body returns true, and the
 * heartbeat body edits the preferences in place and returns null.
 */
package com.lorrorel.transport.tip

import android.view.View
import androidx.compose.foundation.text.modifiers.MultiParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.widget.Group
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.FragmentManager
import com.google.firebase.heartbeatinfo.HeartBeatInfoStorage
import com.lorrorel.communication.chat.LocationSelectionActivity
import com.lorrorel.core.components.adapter.EasyTagAdapter
import com.lorrorel.core.models.LoginResponse
import com.lorrorel.invoice.models.InvoiceDetailsResponse
import com.lorrorel.invoice.models.TripInvoice
import com.lorrorel.payment.utils.EasyAmountGridLayoutManager
import com.lorrorel.user.auth.components.NewDeviceOtpVerificationDialog
import com.lorrorel.user.auth.enterPassword.EnterPasswordFragment
import com.lorrorel.user.auth.enterPassword.EnterPasswordFragmentOpenNewDeviceOtpVerificationDialogDialog1
import com.lorrorel.user.databinding.FragmentChangePasswordBinding
import com.lorrorel.user.home.changePassword.ChangePasswordFragment

/**
 * Shared callback that runs one of several bodies, selected by [classId], on the [captured] object.
 */
class TipActivityExternalSyntheticLambda7(
    val captured: Any?,
    val classId: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (classId) {
            0 -> {
                val activity = captured as TipActivity
                val response = obj as InvoiceDetailsResponse
                activity.hideLoading()
                // easyAmount is the activity's own list. Only when it is empty are the grid's
                // amounts replaced with a copy of the response tips and the adapter's selection
                // reset.
                val easyAmount: ArrayList<Double> = activity.easyAmount
                if (response.isSuccess) {
                    val tripInvoice: TripInvoice? = response.tripInvoice
                    if (easyAmount.isEmpty()) {
                        val layoutManager = activity.binding.rcvEasyAmounts.layoutManager as EasyAmountGridLayoutManager
                        layoutManager.updateEasyAmounts(ArrayList(response.tips))
                        val easyTagAdapter = activity.binding.rcvEasyAmounts.adapter as EasyTagAdapter?
                        easyTagAdapter?.resetPositionAndNotifyItemChanged()
                    }
                    val gpEasyTags: Group = activity.binding.gpEasyTags
                    // The group is shown or hidden based on easyAmount as it stands after that
                    // step, not on the response tips.
                    gpEasyTags.visibility = if (easyAmount.isEmpty()) View.GONE else View.VISIBLE
                    val currency: String? = tripInvoice?.currency
                    // A missing invoice or currency leaves currency as an empty string rather than
                    // null. The submit button is then refreshed for the current selectedTip.
                    activity.currency = currency ?: ""
                    activity.binding.rcvEasyAmounts.adapter?.notifyDataSetChanged()
                    activity.updateBtnSubmitUI(activity.selectedTip)
                } else {
                    activity.tipViewModel.showErrorMsg(activity.getErrorMsg(response.errorCode))
                }
                return Unit
            }
            1 -> {
                val node = captured as TextAnnotatedStringNode
                val string = obj as AnnotatedString
                val textSubstitution = node.textSubstitution
                if (textSubstitution != null) {
                    // An equal string skips the layout update, but the invalidations below still
                    // run and true is still returned.
                    if (string != textSubstitution.substitution) {
                        textSubstitution.substitution = string
                        // The existing cache is laid out again with the new string and the node's
                        // current style, overflow, wrap and line settings, so changes to those are
                        // picked up too.
                        textSubstitution.layoutCache?.update(
                            string, node.style, node.fontFamilyResolver, node.overflow,
                            node.softWrap, node.maxLines, node.minLines,
                            emptyList(), node.autoSize
                        )
                    }
                } else {
                    // On the first substitution, the original text is paired with the replacement
                    // and a separate layout cache is built, leaving the node's main layoutCache
                    // for the original text.
                    val value = TextAnnotatedStringNode.TextSubstitutionValue(node.text, string)
                    val cache = MultiParagraphLayoutCache(
                        string, node.style,
                        node.fontFamilyResolver, node.overflow, node.softWrap, node.maxLines, node.minLines,
                        emptyList(), node.autoSize
                    )
                    // The main cache's density is copied so the substitute is measured at the same
                    // density as the original text.
                    cache.density = node.layoutCache.density
                    value.layoutCache = cache
                    node.textSubstitution = value
                }
                // Semantics, measurement and draw are all invalidated so the node measures and
                // draws again with the substituted text.
                node.invalidateSemantics()
                node.invalidateMeasurement()
                node.invalidateDraw()
                return true
            }
            2 -> {
                val storage = captured as HeartBeatInfoStorage
                val preferences = obj as MutablePreferences
                val countKey = HeartBeatInfoStorage.HEART_BEAT_COUNT_TAG
                var count = 0L
                // Keeps only today's date in each stored date set and counts the sets that still hold it
                for (entry in preferences.asMap().entries) {
                    if (entry.value is Set<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val setKey = entry.key as Preferences.Key<Set<String>>
                        val value = entry.value as Set<*>
                        // The date is formatted again for each entry. For example, three date sets
                        // where two hold today's date leave two single-date sets, delete the third
                        // and store a count of 2.
                        val formattedDate = storage.getFormattedDate(System.currentTimeMillis())
                        if (value.contains(formattedDate)) {
                            preferences[setKey] = setOf(formattedDate)
                            count += 1L
                            continue
                        }
                        preferences.remove(setKey)
                    }
                }
                // When no set survives, the count key is removed instead of storing 0.
                if (count == 0L) {
                    preferences.remove(countKey)
                } else {
                    preferences[countKey] = count
                }
                return null
            }
            3 -> {
                val activity = captured as LocationSelectionActivity
                val list = obj as ArrayList<*>
                // Clearing before addAll replaces the results instead of appending to them, so an
                // empty list empties the search results before the destination empty state is
                // updated.
                activity.searchAddressList.clear()
                activity.searchAddressList.addAll(list)
                activity.binding.addressSelectionView.updateEmptyUiForDestination()
                return Unit
            }
            4 -> {
                val fragment = captured as EnterPasswordFragment
                val response = obj as LoginResponse
                // The OTP options are updated before branching, and the new-device dialog below
                // reads availableOtpOptions afterwards.
                fragment.loginActivity.updateAvailableOtpOptions(response.otpOptions)
                // A known device continues the login with the response. Any other device gets the
                // OTP verification dialog, shown in the child fragment manager.
                if (response.isOldDevice) {
                    fragment.loginActivity.loginResponse(response)
                } else {
                    val dialog = NewDeviceOtpVerificationDialog.newInstance(
                        EnterPasswordFragmentOpenNewDeviceOtpVerificationDialogDialog1(fragment),
                        fragment.loginActivity.availableOtpOptions
                    )
                    val childFragmentManager: FragmentManager = fragment.childFragmentManager
                    dialog.show(childFragmentManager, "NewDeviceOtpVerificationDialog")
                }
                return Unit
            }
            else -> {
                val fragment = captured as ChangePasswordFragment
                // Any classId other than 0 to 4 lands here, and the given string is put as is into
                // etCurrentPassword.
                val otp = obj as String
                (fragment.binding as FragmentChangePasswordBinding).etCurrentPassword.setText(otp)
                return Unit
            }
        }
    }
}
