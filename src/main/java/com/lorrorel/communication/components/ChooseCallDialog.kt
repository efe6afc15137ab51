/*
 * Shows a bottom sheet for choosing how to call a named party: by phone, by WhatsApp, or, when
 * enabled, by an in-app call. newInstance stores the in-app flag, name and vehicle name in the
 * arguments bundle and sets the three callbacks directly on the new instance. onCreate reads the
 * bundle back, and onViewCreated fills the title and subtitle, hides the in-app group when the
 * flag is false and routes taps to onClick. Each option has a text view and an icon that lead to
 * the same callback, and the sheet is dismissed before that callback runs.
 */
package com.lorrorel.communication.components

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import com.lorrorel.communication.R
import com.lorrorel.communication.databinding.DialogChooseCallerBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment

class ChooseCallDialog : BaseBottomSheetDialogFragment<DialogChooseCallerBinding>(
    DialogChooseCallerBinding::inflate
), View.OnClickListener {
    /**
     * This default only holds when the fragment has no arguments; otherwise getBoolean returns the
     * stored flag, or false if the key is absent.
     */
    private var isInAppCalling = true
    private var name: String? = null
    private var vehicleName: String? = null

    /**
     * The callbacks default to no-ops, so tapping an option whose callback was not supplied only
     * closes the sheet.
     */
    private var callPhone: (() -> Unit) = {}
    private var callWhatsapp: (() -> Unit) = {}
    private var callViaApp: (() -> Unit) = {}

    /**
     * Ids not matched here fall through without effect, and the close icon has its own listener.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvCallPhone, R.id.ivCall -> {
                dismiss()
                callPhone.invoke()
            }

            R.id.tvCallWhatsapp, R.id.ivWhatsApp -> {
                dismiss()
                callWhatsapp.invoke()
            }

            R.id.tvCallViaApp, R.id.ivCallViaApp -> {
                dismiss()
                callViaApp.invoke()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callbacks are not kept across a recreation: a restored sheet closes rather than
        // offer options that only close it.
        if (savedInstanceState != null) dismiss()
        arguments?.let {
            isInAppCalling = it.getBoolean("argIsInAppCalling")
            name = it.getString("argName")
            vehicleName = it.getString("argVehicleName")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        // A null name is turned into an empty string, so the formatted title never contains the
        // text "null".
        binding.title.text = getString(R.string.communication_title_call_to, "${name ?: ""}")
        binding.subTitle.text = "${vehicleName ?: ""}"
        // A false flag sets the group to GONE, so the in-app option takes no layout space.
        binding.gvAppCalling.isGone = !isInAppCalling
        binding.tvCallPhone.setOnClickListener(this)
        binding.ivCall.setOnClickListener(this)
        binding.tvCallWhatsapp.setOnClickListener(this)
        binding.ivWhatsApp.setOnClickListener(this)
        binding.tvCallWhatsapp.setOnClickListener(this)
        binding.ivWhatsApp.setOnClickListener(this)
        binding.tvCallViaApp.setOnClickListener(this)
        binding.ivCallViaApp.setOnClickListener(this)
    }

    companion object {
        const val TAG = "ChooseCallDialog"

        /**
         * No overloads are generated for the default parameters, so Java callers must pass all six
         * arguments.
         */
        @JvmStatic
        @JvmName("newInstance")
        fun newInstance(
            name: String?,
            vehicleName: String?,
            isInAppCalling: Boolean,
            callPhone: (() -> Unit) = {},
            callWhatsapp: (() -> Unit) = {},
            callViaApp: (() -> Unit) = {}
        ): ChooseCallDialog {
            val fragment = ChooseCallDialog()
            val args = Bundle()
            args.putBoolean("argIsInAppCalling", isInAppCalling)
            args.putString("argName", name)
            args.putString("argVehicleName", vehicleName)
            fragment.arguments = args
            fragment.callPhone = callPhone
            fragment.callWhatsapp = callWhatsapp
            fragment.callViaApp = callViaApp
            return fragment
        }
    }
}
