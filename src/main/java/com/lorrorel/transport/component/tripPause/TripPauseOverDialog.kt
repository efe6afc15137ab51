/*
 * Shows a cancelable pause-over notice. newInstance packs the charge and the pause time into the
 * arguments, and onCreate reads them back into the fields. onCreateDialog then fills a view
 * binding and wraps it in a Material alert dialog that spans the screen width. The close button
 * dismisses it.
 */
package com.lorrorel.transport.component.tripPause

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.transport.R
import com.lorrorel.transport.databinding.DialogTripPauseOverBinding

class TripPauseOverDialog : BaseDialogFragment() {
    var pauseTime: String? = null
    /**
     * This starts non-null, and getDouble never returns null, so the title is always filled when
     * arguments exist; a missing amount reads as 0.0.
     */
    var pauseAmount: Double? = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pauseAmount = it.getDouble(ARG_AMOUNT)
            pauseTime = it.getString(ARG_PAUSETIME)
        }
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // CREATE VIEW BINDING
        val binding = DialogTripPauseOverBinding.inflate(layoutInflater)

        // SET DATA
        pauseAmount?.let {
            binding.tvTitle.text = requireActivity().resources.getString(
                R.string.trip_pause_msg_pause_over,
                CurrencyUtils.getInstance().getAmount(it)
            )
        }

        // A null time leaves the message text as the layout defines it.
        pauseTime?.let {
            binding.tvMessage.text =
                getString(R.string.trip_pause_msg_resume_trip_after_pause, it)
        }

        // SET EVENTS
        binding.btnClose.setOnClickListener { dismiss() }

        // BUILD ALERT DIALOG
        return MaterialAlertDialogBuilder(
            requireContext(),
            com.lorrorel.core.R.style.BaseMaterialAlertDialog
        ).setView(binding.root).create().apply {
            this.window?.apply {
                // The attributes are assigned back because changing the returned object alone does
                // not apply it to the window; MATCH_PARENT makes the dialog span the screen
                // instead of using the builder's default width.
                this.attributes = this.attributes?.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    companion object {
        const val TAG = "TripPauseOverDialog"

        ///////////////////////////////
        // region Constants

        private const val ARG_PAUSETIME = "argPauseTime"
        private const val ARG_AMOUNT = "argAmount"

        // endregion

        ///////////////////////////////
        // region Public Methods

        @JvmStatic
        fun newInstance(
            pauseChargeAmount: Double? = 0.0,
            pauseTime: String? = null
        ): TripPauseOverDialog {
            return TripPauseOverDialog().apply {
                arguments = Bundle().apply {
                    // A null charge is stored as 0.0, because a Bundle double cannot hold null.
                    putDouble(ARG_AMOUNT, pauseChargeAmount ?: 0.0)
                    putString(ARG_PAUSETIME, pauseTime)
                }
            }
        }

        // endregion
    }
}
