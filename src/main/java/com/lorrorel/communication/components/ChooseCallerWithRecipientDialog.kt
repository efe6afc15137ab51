/*
 * Shows a bottom sheet with call options for two people: the main party (name and vehicle) and a
 * recipient (name and phone), five actions in all. The flag and the four texts travel in the
 * arguments bundle, which onCreate reads, while the five callbacks are set only on the instance
 * built by newInstance. onViewCreated fills the two subtitles, shows the in-app group only when
 * the flag is true, and routes every option's text view and icon through onClick. onClick
 * dismisses the sheet first and then runs the one callback matching the tapped view.
 */
package com.lorrorel.communication.components

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.lorrorel.communication.R
import com.lorrorel.communication.databinding.DialogChooseCallerWithRecepientBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment

class ChooseCallerWithRecipientDialog : BaseBottomSheetDialogFragment<DialogChooseCallerWithRecepientBinding>(
    DialogChooseCallerWithRecepientBinding::inflate
), View.OnClickListener {
    private var isInAppCalling = true
    private var name: String? = null
    private var vehicleName: String? = null
    /**
     * The recipient's name and phone are shown as text only; calling the recipient is left
     * entirely to the recipient callbacks.
     */
    private var recipientName: String? = null
    private var recipientPhone: String? = null

    private var callPhone: (() -> Unit) = {}
    private var callWhatsapp: (() -> Unit) = {}
    private var callViaApp: (() -> Unit) = {}
    /**
     * The recipient callbacks are separate from the main-party callbacks even though the layout
     * pairs them visually, so each must be supplied on its own.
     */
    private var callPhoneRecipient: (() -> Unit) = {}
    private var callWhatsappRecipient: (() -> Unit) = {}

    /**
     * Two views per action map to one branch, so the text and the icon behave the same; unmatched
     * ids do nothing.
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

            R.id.tvCallPhoneRecipient, R.id.ivCallRecipient -> {
                dismiss()
                callPhoneRecipient.invoke()
            }

            R.id.tvCallWhatsappRecipient, R.id.ivWhatsAppRecipient -> {
                dismiss()
                callWhatsappRecipient.invoke()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callbacks are not kept across a recreation: a restored sheet closes rather than
        // offer options that only close it.
        if (savedInstanceState != null) dismiss()
        // Keys missing from the bundle give null strings, which onViewCreated shows as empty text.
        arguments?.let {
            isInAppCalling = it.getBoolean("argIsInAppCalling")
            name = it.getString("argName")
            vehicleName = it.getString("argVehicleName")
            recipientName = it.getString("argRecipientName")
            recipientPhone = it.getString("argRecipientPhone")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }

        binding.subTitle.text = "${vehicleName ?: ""}"
        // When the flag is false the group is hidden, so the in-app option cannot be tapped.
        binding.gvAppCalling.isVisible = isInAppCalling
        // This replaces the vehicle-only subtitle set above; with a null name and vehicle "Van" it
        // reads ", Van", because nulls become empty strings but the comma stays.
        binding.subTitle.text = "${name ?: ""}, ${vehicleName ?: ""}"
        // With a null recipient name and phone "123" this reads ", 123".
        binding.subTitleRecipient.text = "${recipientName ?: ""}, ${recipientPhone ?: ""}"
        // All ten option views share this fragment as their listener, so onClick decides the
        // action from the view id.
        binding.ivWhatsApp.setOnClickListener(this)
        binding.tvCallWhatsapp.setOnClickListener(this)
        binding.tvCallPhone.setOnClickListener(this)
        binding.ivCall.setOnClickListener(this)

        binding.tvCallPhoneRecipient.setOnClickListener(this)
        binding.ivCallRecipient.setOnClickListener(this)

        binding.tvCallViaApp.setOnClickListener(this)
        binding.ivCallViaApp.setOnClickListener(this)

        binding.ivWhatsAppRecipient.setOnClickListener(this)
        binding.tvCallWhatsappRecipient.setOnClickListener(this)

    }

    companion object {
        const val TAG = "ChooseCallerWithRecipientDialog"

        /**
         * Only the flag and texts go into the arguments bundle that onCreate reads. The callbacks
         * are set directly on the new instance, so a sheet the system recreates closes (onCreate).
         * The last two callbacks have the same type and come WhatsApp first, so passing them by
         * position can swap them without a compile error.
         */
        @JvmStatic
        @JvmName("newInstance")
        fun newInstance(
            name: String?,
            vehicleName: String?,
            recipientName: String?,
            recipientPhone: String?,
            isInAppCalling: Boolean,
            callPhone: (() -> Unit) = {},
            callWhatsapp: (() -> Unit) = {},
            callViaApp: (() -> Unit) = {},
            callWhatsappRecipient: (() -> Unit) = {},
            callPhoneRecipient: (() -> Unit) = {},
        ): ChooseCallerWithRecipientDialog {
            val fragment = ChooseCallerWithRecipientDialog()
            val args = Bundle()
            args.putBoolean("argIsInAppCalling", isInAppCalling)
            args.putString("argName", name)
            args.putString("argVehicleName", vehicleName)
            args.putString("argRecipientName", recipientName)
            args.putString("argRecipientPhone", recipientPhone)
            // The bundle must be attached before the fragment is shown, since onCreate reads it.
            fragment.arguments = args
            fragment.callPhone = callPhone
            fragment.callWhatsapp = callWhatsapp
            fragment.callViaApp = callViaApp
            // These are assigned by name, so a swap can only come from the caller passing the two
            // recipient callbacks by position.
            fragment.callWhatsappRecipient = callWhatsappRecipient
            fragment.callPhoneRecipient = callPhoneRecipient
            return fragment
        }
    }
}
