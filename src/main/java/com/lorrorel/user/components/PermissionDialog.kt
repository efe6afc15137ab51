/*
 * Shows a full-screen, non-cancelable dialog with a title, a message and two buttons whose labels
 * come from the fragment arguments. newInstance packs the texts into a Bundle, keeps the allow
 * callback in a field and passes the close callback to setOnClickClose. onCreate reads the Bundle
 * back into fields, and onViewCreated copies them onto the views and wires both buttons. Allow
 * dismisses the dialog before running its callback.
 */
package com.lorrorel.user.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lorrorel.core.R
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.user.databinding.DialogPermissionBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.JvmStatic

@AndroidEntryPoint(BaseDialogFragment::class)
class PermissionDialog : Hilt_PermissionDialog() {

    private lateinit var binding: DialogPermissionBinding
    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var disable: String? = null
    private var enable: String? = null
    /**
     * Set only by newInstance; it is not stored in the arguments Bundle, so a dialog built any
     * other way keeps this no-op.
     */
    private var onClickAllow: () -> Unit = {}

    override fun getTheme(): Int = R.style.AppBaseTheme_FullScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key leaves its field null, so the matching view shows no text.
        arguments?.apply {
            title = getCharSequence(ARG_TITLE)
            message = getCharSequence(ARG_MESSAGE)
            enable = getString(ARG_TEXT_ENABLE)
            disable = getString(ARG_TEXT_DISABLE)
        }
        // Back presses and outside taps cannot close the dialog; only its two buttons do.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPermissionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clMain.setUpEdgeToEdge { _, _ -> }

        with(binding) {
            // The qualified this is needed because, inside with(binding), a plain title would
            // resolve to the binding's title view.
            title.text = this@PermissionDialog.title
            subTitle.text = this@PermissionDialog.message
            btnAllow.text = enable
            btnClose.text = disable
            btnClose.setOnClickListener { safeClose() }
            btnAllow.setOnClickListener {
                // Dismissal is requested first, then the caller's callback runs.
                dismiss()
                onClickAllow.invoke()
            }

        }
    }

    companion object {
        const val TAG = "PermissionDialog"
        private const val ARG_TITLE = "argTitle"
        private const val ARG_MESSAGE = "argMessage"
        private const val ARG_TEXT_ENABLE = "argTextEnable"
        private const val ARG_TEXT_DISABLE = "argTextDisable"

        @JvmStatic
        fun newInstance(
            title: CharSequence? = null,
            message: CharSequence? = null,
            enable: String? = null,
            disable: String? = null,
            onClickAllow: () -> Unit,
            onClickClose: () -> Unit,
        ): PermissionDialog {
            val fragment = PermissionDialog()
            val bundle = Bundle()
            bundle.putCharSequence(ARG_TITLE, title)
            bundle.putCharSequence(ARG_MESSAGE, message)
            bundle.putString(ARG_TEXT_ENABLE, enable)
            bundle.putString(ARG_TEXT_DISABLE, disable)

            fragment.arguments = bundle
            fragment.onClickAllow = onClickAllow
            // Unlike the allow callback, the close callback is handed to the inherited setter
            // rather than to a field here.
            fragment.setOnClickClose(onClickClose)
            return fragment
        }
    }
}
