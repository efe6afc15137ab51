/*
 * Shows a full-screen, non-cancelable welcome dialog with an image, title, message and start
 * button, where each text view is hidden when its text is missing. getInstance packs the image and
 * texts into the arguments bundle and keeps the start callback on the instance. onCreate copies
 * the arguments into fields, onCreateView inflates the binding, and onViewCreated fills the views
 * from those fields. The binding is cleared in onDestroy.
 */
package com.lorrorel.user.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.lorrorel.core.R as LorrorelCoreR
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.user.R
import com.lorrorel.user.databinding.DialogWelcomeDvsBinding

class DvsWelcomePageDialog : BaseDialogFragment() {
    private var _binding: DialogWelcomeDvsBinding? = null
    /**
     * Defaults to a no-op, so clicking start does nothing unless getInstance set a callback.
     */
    private var onClickStart: () -> (Unit) = {}
    private var title: String? = null
    private var message: String? = null
    private var buttonText: String? = null
    private var image: Int? = null

    companion object {
        const val TAG = "DvsWelcomePageDialog"
        private const val argTextTitle = "argTextTitle"
        private const val argTextMessage = "argTextMessage"
        private const val argImage = "argImage"
        private const val argTextButton = "argTextButton"

        @JvmStatic
        fun getInstance(
            @DrawableRes image: Int?,
            title: String?,
            message: String?,
            buttonText: String?,
            onClickStart: () -> Unit,
        ): DvsWelcomePageDialog {
            val dialog = DvsWelcomePageDialog()

            val args = Bundle()
            // A null image is replaced with the default welcome drawable here, so the bundle
            // always holds an int under this key.
            args.putInt(argImage, image ?: R.drawable.ic_welcome_dvs)
            args.putString(argTextTitle, title)
            args.putString(argTextMessage, message)
            args.putString(argTextButton, buttonText)
            dialog.arguments = args
            dialog.onClickStart = onClickStart
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is absent, but getInstance always writes it, so this
            // holds the chosen or default drawable.
            image = it.getInt(argImage)
            title = it.getString(argTextTitle)
            message = it.getString(argTextMessage)
            buttonText = it.getString(argTextButton)
        }
        // With the dialog non-cancelable, back presses and outside taps do not close it, and the
        // back card is the only control here that dismisses it.
        isCancelable = false
    }

    override fun getTheme(): Int = LorrorelCoreR.style.AppBaseTheme_FullScreen

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogWelcomeDvsBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val binding = _binding!!

        // Pads the root layout's top and bottom with the supplied insets and keeps its own left
        // and right padding, so content clears the system bars in the full-screen theme.
        binding.clMain.setUpEdgeToEdge { v, insets ->
            v.setPadding(
                v.paddingLeft,
                insets.top,
                v.paddingRight,
                insets.bottom,
            )
        }

        // Start only invokes the callback and does not dismiss, so the callback decides what
        // happens to the dialog.
        binding.btnSubmit.setOnClickListener {
            onClickStart.invoke()
        }

        binding.cvBack.setOnSingleClickListener {
            this@DvsWelcomePageDialog.dismiss()
        }

        // Copying into a local lets the null check smart-cast the mutable field, and a null title
        // hides the view instead of showing it empty.
        val title = this.title
        if (title == null) {
            binding.tvWelcomeTitle.visibility = View.GONE
        } else {
            binding.tvWelcomeTitle.text = title.toHtml()
        }

        val message = this.message
        if (message == null) {
            binding.tvMessage.visibility = View.GONE
        } else {
            binding.tvMessage.text = message.toHtml()
        }

        val buttonText = this.buttonText
        // A null button text hides the start button, leaving the back card as the only action.
        if (buttonText == null) {
            binding.btnSubmit.visibility = View.GONE
        } else {
            binding.btnSubmit.text = buttonText.toHtml()
        }

        // The fallback covers the nullable field, such as when no arguments were set.
        binding.ivImage.setImageResource(image ?: R.drawable.ic_welcome_dvs)
    }
}
