/*
 * Shows a bottom sheet where the rider picks whether a trip is paid at the start or at the end,
 * and stores that choice in PreferenceHelper. When the view is created, the two option rows route
 * taps through onClick into updatePaymentUI, and the current preference is used to draw the first
 * selection. updatePaymentUI both restyles the rows and writes the choice to preferences, so the
 * stored value changes on every tap, before Confirm is pressed. The Confirm button only invokes
 * the onClickConfirm callback supplied through newInstance.
 */
package com.lorrorel.transport.createTrip

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.models.PaymentTime
import com.lorrorel.core.utils.FontCache
import com.lorrorel.transport.R
import com.lorrorel.transport.databinding.DialogPaymentTimeSelectionBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import com.lorrorel.core.base.BaseBottomSheetDialogFragment

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class PaymentTimeSelectionDialog :
    Hilt_PaymentTimeSelectionDialog<DialogPaymentTimeSelectionBinding>(
        DialogPaymentTimeSelectionBinding::inflate
    ), View.OnClickListener {

  @Inject
  lateinit var preferenceHelper: PreferenceHelper
  /**
   * Callback run when Confirm is tapped; it lives only in this field and defaults to a no-op, so a
   * dialog built without newInstance does nothing on confirm.
   */
  var onClickConfirm: () -> Unit = {}

  companion object {
    const val TAG = "PaymentTimeSelectionDialog"
    /**
     * Builds the dialog and attaches the confirm callback directly to the new instance rather than
     * passing it through arguments.
     */
    @JvmStatic
    fun newInstance(onClickConfirm: () -> Unit = {}) =
        PaymentTimeSelectionDialog().apply { this.onClickConfirm = onClickConfirm }
  }

  /**
   * Maps a tap on either option row to the matching selection state; taps on any other view, or a
   * null view, are ignored.
   */
  override fun onClick(view: View?) {
    when (view?.id) {
      R.id.llPaymentAtEndTrip -> {
        updatePaymentUI(false)
      }
      R.id.llPaymentAtStartTrip -> {
        updatePaymentUI(true)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.llPaymentTimeSelection.llPaymentAtEndTrip.setOnClickListener(this)
    binding.llPaymentTimeSelection.llPaymentAtStartTrip.setOnClickListener(this)

    // Any stored value other than START, including nothing stored yet, selects the end option, and
    // updatePaymentUI then writes END, so just opening the dialog can change the saved preference.
    updatePaymentUI(preferenceHelper.getTripPaymentTime() == PaymentTime.START)
    // Confirm does not save anything itself, because each selection is already persisted when
    // updatePaymentUI runs.
    binding.tvConfirm.setOnClickListener { onClickConfirm.invoke() }
  }

  /**
   * Swaps the icons, backgrounds, text colours, fonts and message between the two rows, then saves
   * the choice. It reads binding and requireContext, so it must only be called while the view
   * exists and the fragment is attached.
   */
  fun updatePaymentUI(isAtStart: Boolean) {
    val context = requireContext()
    with(binding.llPaymentTimeSelection) {
      if (isAtStart) {
        ivPickupPayment.setImageDrawable(
            ContextCompat.getDrawable(context, com.lorrorel.core.R.drawable.ic_courier_form_pickup_pin)
        )
        ivDestinationPayment.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.ic_courier_location_disable)
        )

        llPaymentAtStartTrip.background =
            ContextCompat.getDrawable(context, R.drawable.bg_payment_time_selected)
        llPaymentAtEndTrip.background =
            ContextCompat.getDrawable(context, R.drawable.bg_payment_time_unselected)

        tvAtStartTrip.setTextColor(Color.BLACK)
        tvAtEndTrip.setTextColor(ContextCompat.getColor(context, com.lorrorel.core.R.color.color_light_grey))
        tvAtEndTrip.typeface = FontCache.get(com.lorrorel.core.R.font.regular, context)
        tvAtStartTrip.typeface = FontCache.get(com.lorrorel.core.R.font.bold, context)

        // Persisting here, inside the UI update, is what makes the dialog's choice visible to the
        // rest of the trip flow without a separate save step.
        preferenceHelper.putTripPaymentTime(PaymentTime.START)
        tvRacePaymentMsg.text = context.getString(R.string.msg_payment_at_start_of_trip)
      } else {
        ivPickupPayment.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.ic_courier_location_disable)
        )
        ivDestinationPayment.setImageDrawable(
            ContextCompat.getDrawable(context, com.lorrorel.core.R.drawable.ic_courier_form_destination_pin)
        )

        llPaymentAtEndTrip.background =
            ContextCompat.getDrawable(context, R.drawable.bg_payment_time_selected)
        llPaymentAtStartTrip.background =
            ContextCompat.getDrawable(context, R.drawable.bg_payment_time_unselected)

        tvAtStartTrip.setTextColor(ContextCompat.getColor(context, com.lorrorel.core.R.color.color_light_grey))
        tvAtEndTrip.setTextColor(Color.BLACK)

        tvAtEndTrip.typeface = FontCache.get(com.lorrorel.core.R.font.bold, context)
        tvAtStartTrip.typeface = FontCache.get(com.lorrorel.core.R.font.regular, context)

        preferenceHelper.putTripPaymentTime(PaymentTime.END)
        tvRacePaymentMsg.text = context.getString(R.string.msg_payment_at_end_of_trip)
      }
    }
  }
}
