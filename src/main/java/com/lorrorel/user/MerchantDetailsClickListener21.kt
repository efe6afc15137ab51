/*
 * Dispatches seven unrelated clicks by classId, each casting target to the object it acts on:
 * expanding the merchant app bar, picking a row in a media player's settings list, a date picker's
 * negative button, opening an expiry-date dialog, dismissing a map dialog, reloading carts, and
 * showing terms and conditions. Only the player branch has logic of its own, based on the row's
 * adapter position.
 */
package com.lorrorel.user

import android.view.View
import androidx.media3.ui.PlayerControlView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.common.base.Preconditions
import com.lorrorel.core.components.DialogDatePicker
import com.lorrorel.courier.history.CourierHistoryFragmentLambda3
import com.lorrorel.money.presentation.kycForm.KycFormFragment
import com.lorrorel.user.components.DialogExpandMap
import com.lorrorel.user.fragments.carts.CartsFragment
import com.lorrorel.user.home.account.AccountFragment
import java.util.Date

/**
 * Click listener shared by several screens; [classId] selects which behaviour runs on [target].
 */
class MerchantDetailsClickListener21(
    val target: Any,
    val classId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (classId) {
            0 ->
                (target as MerchantDetailsActivity).binding.appBar.setExpanded(true, true)
            1 -> {
                val holder = target as PlayerControlView.SettingViewHolder
                val playerControlView = holder.`this$0`
                val position = holder.bindingAdapterPosition
                val settingsButton = playerControlView.settingsButton
                // Row 0 opens the playback-speed list and row 1 the audio-track list, both
                // anchored to the settings button, which must be non-null or checkNotNull throws.
                // Any other position, including NO_POSITION (-1) for a detached holder, just
                // closes the settings window.
                when (position) {
                    0 -> playerControlView.displaySettingsWindow(playerControlView.playbackSpeedAdapter, Preconditions.checkNotNull(settingsButton))
                    1 -> playerControlView.displaySettingsWindow(playerControlView.audioTrackSelectionAdapter, Preconditions.checkNotNull(settingsButton))
                    else -> playerControlView.settingsWindow.dismiss()
                }
            }
            2 ->
                (target as MaterialDatePicker<*>).onNegativeButtonClick(v)
            3 -> {
                val fragment = target as KycFormFragment
                // The dialog starts from the stored expiry date when there is one, null otherwise,
                // also gets the current time in milliseconds, and returns the choice through a
                // callback bound to the fragment with id 1.
                DialogDatePicker.newInstance(
                    fragment.getString(com.lorrorel.money.R.string.gmoney_text_expiry_date),
                    fragment.kycFormViewModel.documentExpiryDate?.time,
                    Date().time,
                    onDateSelected = CourierHistoryFragmentLambda3(fragment, 1)
                ).show(fragment.childFragmentManager, "DialogDatePicker")
            }
            4 ->
                (target as DialogExpandMap).dismiss()
            5 ->
                (target as CartsFragment).getCarts()
            else ->
                (target as AccountFragment).lorrorelNavigation.showTermsAndConditions()
        }
    }
}
