/*
 * Shows one image full screen in a cancelable dialog with a back button and a tappable picture.
 * newInstance puts the image string into the arguments bundle, which onCreate reads back, and
 * stores the close and picture callbacks on the new instance. onViewCreated moves the back button
 * below the top inset, loads the image into ivPicture and wires both clicks.
 */
package com.lorrorel.core.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.core.databinding.DialogFullPopUpBinding
import com.lorrorel.core.extensions.dpToPx
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseDialogFragment::class)
class FullPopUpDialog : Hilt_FullPopUpDialog() {

    private lateinit var binding: DialogFullPopUpBinding

    private var image: String? = null

    @Inject lateinit var appImageLoader: AppImageLoader

    /**
     * This lives only on the instance, not in the arguments, so a fragment that the system
     * rebuilds through the no-argument constructor keeps this empty default.
     */
    private var onClickImage: () -> Unit = {}

    override fun getTheme(): Int = R.style.AppBaseTheme_FullScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key leaves image null, and that null is still passed to the loader
        // in onViewCreated.
        arguments?.let { args ->
            image = args.getString(ARG_IMAGE)
        }
        setCancelable(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogFullPopUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Push the back button below the status bar inset
        binding.cvBack.setUpEdgeToEdge { view: View, insets: Insets ->
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            // Only the top margin changes; it is the inset plus 16.dpToPx, so an inset of 24 plus
            // a converted value of 32 gives 56.
            layoutParams.setMargins(
                layoutParams.leftMargin,
                insets.top + 16.dpToPx,
                layoutParams.rightMargin,
                layoutParams.bottomMargin,
            )
            view.layoutParams = layoutParams
        }
        // R.drawable.ic_carousel_default is handed to the loader together with a possibly null
        // image.
        appImageLoader.loadVectorSource(
            binding.ivPicture,
            image,
            R.drawable.ic_carousel_default,
        )
        binding.cvBack.setOnClickListener { safeClose() }
        // The dismiss is requested first, and the caller's picture callback runs after it.
        binding.ivPicture.setOnClickListener {
            dismiss()
            onClickImage()
        }
    }

    companion object {

        const val TAG = "FullPopUpDialog"

        private const val ARG_IMAGE = "argImage"

        @JvmStatic
        fun newInstance(
            image: String?,
        /** override close click, do not call safeClose here, it already implemented in component. */
            onClickClose: () -> Unit = {},
        /** override picture click */
            onClickImage: () -> Unit = {},
        ): FullPopUpDialog {

            val fragments = FullPopUpDialog()
            val args = Bundle()
            args.apply {
                putString(ARG_IMAGE, image)
            }

            fragments.apply {
                arguments = args
                // The close callback goes through the base class, so the back button's safeClose
                // is not repeated by callers.
                setOnClickClose(onClickClose)
                setOnClickImage(onClickImage)
            }

            return fragments
        }
    }

    private fun setOnClickImage(listener: () -> Unit) {
        onClickImage = listener
    }
}
