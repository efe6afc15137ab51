/*
 * Shows a bottom sheet with an optional title, message, picture, close icon and action button.
 * newInstance packs the values into a Bundle, and onCreate unpacks them into fields and applies
 * cancellability. onViewCreated then binds those fields to the inflated layout, hiding each part
 * whose value is absent. The action button's callback is handed straight to the instance instead
 * of going through the Bundle.
 */
package com.lorrorel.core.components

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.databinding.DialogBottomSheetInfoBinding
import com.lorrorel.core.extensions.toHtml
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class DialogBottomSheetInfo :
  Hilt_DialogBottomSheetInfo<DialogBottomSheetInfoBinding>(DialogBottomSheetInfoBinding::inflate) {

  @Inject lateinit var appImageLoader: AppImageLoader

  /**
   * Drawable resource id. 0 means no local image, and it is also what getInt returns when the key
   * is missing.
   */
  private var image: Int = 0
  private var title: String? = null
  private var message: String? = null
  private var disable: String? = null
  private var imageUrl: String? = null
  private var isCancellable: Boolean = false
  private var isShowCancelIcon: Boolean = false
  private var onClickDisable: () -> Unit = {}

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.apply {
      image = getInt(ARG_TRANSACTION_IMAGE)
      title = getString(ARG_TRANSACTION_TITLE)
      message = getString(ARG_TRANSACTION_MESSAGE)
      disable = getString(ARG_TEXT_DISABLE)
      imageUrl = getString(ARG_TRANSACTION_IMAGE_URL)
      isCancellable = getBoolean(ARG_BOOL_IS_CANCELLABLE)
      isShowCancelIcon = getBoolean(ARG_BOOL_IS_SHOW_CANCEL_ICON)
    }

    // Set from the argument so that back press and outside taps dismiss the sheet only when the
    // caller asked for it.
    isCancelable = isCancellable
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    if (title == null) binding.tvTitle.visibility = View.GONE else binding.tvTitle.text = title?.toHtml()

    // A local resource takes priority over a URL, so image set together with imageUrl still shows
    // the resource. An empty URL counts as no URL, so image 0 with an empty URL hides the picture.
    if (image != 0 || imageUrl?.isNotEmpty() == true) {
      binding.ivPicture.visibility = View.VISIBLE
      // Remote images go through the injected loader, with ic_merchant_default as the fallback
      // drawable.
      if (image != 0) binding.ivPicture.setImageResource(image)
      else
        appImageLoader.load(
          binding.ivPicture,
          imageUrl,
          R.drawable.ic_merchant_default
        )
    } else {
      binding.ivPicture.visibility = View.GONE
    }

    binding.ivClose.isVisible = isShowCancelIcon
    // The close icon dismisses the sheet whatever isCancellable says.
    binding.ivClose.setOnClickListener { dismiss() }

    // With the close icon shown, the title is start-aligned, and the message is centred only when
    // there is no title above it.
    if (isShowCancelIcon) {
      binding.tvTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
      binding.tvMessage.textAlignment = if (title == null) View.TEXT_ALIGNMENT_CENTER else View.TEXT_ALIGNMENT_TEXT_START
    }

    if (message == null) binding.tvMessage.visibility = View.GONE else binding.tvMessage.text = message?.toHtml()

    // Only null hides the button. An empty label still shows a clickable button.
    if (disable == null) binding.btnDisable.visibility = View.GONE
    else {
      binding.btnDisable.text = disable
      binding.btnDisable.setOnClickListener { onClickDisable.invoke() }
    }
  }

  companion object {
    private const val ARG_TRANSACTION_IMAGE = "argImage"
    private const val ARG_TRANSACTION_TITLE = "argTitle"
    private const val ARG_TRANSACTION_MESSAGE = "argMessage"
    private const val ARG_TEXT_DISABLE = "argTextDisable"
    private const val ARG_TRANSACTION_IMAGE_URL = "argImageUrl"
    private const val ARG_BOOL_IS_CANCELLABLE = "argBoolIsCancellable"
    private const val ARG_BOOL_IS_SHOW_CANCEL_ICON = "argIsShowCancelIcon"

    /**
     * Use this factory method to create a new instance of this fragment using the provided
     * parameters.
     *
     * @return A new instance of fragment DialogBottomSheetInfo.
     */
    @JvmStatic
    fun newInstance(
      @DrawableRes image: Int = 0,
      title: String? = null,
      message: String? = null,
      imageUrl: String? = null,
      disable: String? = null,
      isCancellable: Boolean = false,
      isShowCancelIcon: Boolean = false,
      onClickDisable: () -> Unit = {},
    ): DialogBottomSheetInfo =
      DialogBottomSheetInfo().apply {
        // Every value except the callback travels in the arguments Bundle, so onCreate can read it
        // back later.
        arguments =
          Bundle().apply {
            putInt(ARG_TRANSACTION_IMAGE, image)
            putString(ARG_TRANSACTION_TITLE, title)
            putString(ARG_TRANSACTION_MESSAGE, message)
            putString(ARG_TRANSACTION_IMAGE_URL, imageUrl)
            putString(ARG_TEXT_DISABLE, disable)
            putBoolean(ARG_BOOL_IS_CANCELLABLE, isCancellable)
            putBoolean(ARG_BOOL_IS_SHOW_CANCEL_ICON, isShowCancelIcon)
          }
        this.onClickDisable = onClickDisable
      }
  }
}
