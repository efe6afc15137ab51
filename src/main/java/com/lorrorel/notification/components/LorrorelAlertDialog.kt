/*
 * Shows a non-cancelable Material alert dialog built from an AlertEvent stored in the arguments
 * bundle, with one of three layouts: a single image, a swipeable image pager with dot indicators,
 * or text only. onCreate reads the event. onCreateDialog then inflates the binding, reshapes the
 * ConstraintLayout and wires the buttons. onCreateView returns that same binding root, so
 * onCreateDialog must run before it. The submit button either moves the pager forward or dismisses
 * the dialog and passes the link to the callback given to newInstance, and onDestroy stops the
 * sounds of the SoundPoolUtils instance obtained in onCreate.
 */
package com.lorrorel.notification.components

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.BundleCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.core.databinding.ItemImagesBinding
import com.lorrorel.core.extensions.addBottomDots
import com.lorrorel.core.extensions.dotColorChange
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.gone
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.extensions.show
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.websocketEvent.alertEvent.AlertEvent
import com.lorrorel.core.utils.SoundPoolUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.notification.databinding.DialogLorrorelAlertBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseDialogFragment::class)
class LorrorelAlertDialog : Hilt_LorrorelAlertDialog(), View.OnClickListener {
    /**
     * Assigned in onCreateDialog; onCreateView, the page listener and the click handlers all read
     * this same instance.
     */
    lateinit var binding: DialogLorrorelAlertBinding

    /**
     * Kept only in memory, not in the arguments bundle; it receives the link when the user
     * finishes the dialog.
     */
    private var onClickSubmit: (String) -> Unit = {}
    /**
     * Every field is read through safe calls, so a null event gives an empty title and body, no
     * image and no link.
     */
    private var alertEvent: AlertEvent? = null

    private var soundPoolUtils: SoundPoolUtils? = null

    // Width-to-height ratios used to size the image area
    private val single = 1.3
    private val fullScreen = 0.54

    companion object {
        const val TAG = "LorrorelAlertDialog"

        @JvmStatic
        fun newInstance(alertEvent: AlertEvent?, onClickSubmit: (String) -> Unit = {}): LorrorelAlertDialog {
            return LorrorelAlertDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("argEvent", alertEvent)
                }
                this.onClickSubmit = onClickSubmit
            }
        }
    }

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog restored by the system has lost its callback, so it closes rather than drop the link.
        if (savedInstanceState != null) dismiss()
        alertEvent =
            BundleCompat.getParcelable(requireArguments(), "argEvent", AlertEvent::class.java)
        // Back press and outside touches do not close the dialog; only ivClose or the submit
        // button do.
        isCancelable = false
        soundPoolUtils = SoundPoolUtils.getInstance(requireContext(), false)
        Handler(Looper.getMainLooper()).postDelayed({
        }, 500)
    }

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogLorrorelAlertBinding.inflate(layoutInflater)
        val title = alertEvent?.content?.title ?: ""
        val body = alertEvent?.content?.body ?: ""
        val images = alertEvent?.content?.images ?: listOf()
        val image = alertEvent?.content?.image
        val audioUrl = alertEvent?.content?.audio?.url
        val link = alertEvent?.content?.link

        // A non-empty single image takes priority, and the images list is used only when image is
        // null or empty.
        if (!image.isNullOrEmpty()) {
            binding.ivImage.show()
            // Without a title the image uses the taller fullScreen ratio, and the submit button's
            // top constraint is cleared so nothing pins it under the image.
            if (title.isEmpty()) {
                binding.ivImage.apply {
                    layoutParams = layoutParams.apply {
                        // Example: a 1080 px screen and 32 dp of 96 px give 984 / 0.54 = 1822.2,
                        // truncated to 1822 px; the single ratio gives 984 / 1.3 = 756 px.
                        height = ((Utils.screenWidth - getDpToPx(32))
                                / fullScreen)
                            .toInt()
                    }
                }
                binding.clMain.let {
                    ConstraintSet().apply {
                        clone(it)
                        clear(binding.btnSubmit.id, ConstraintSet.TOP)
                        applyTo(it)
                    }
                }
            } else {
                binding.ivImage.apply {
                    layoutParams = layoutParams.apply {
                        height =
                            ((Utils.screenWidth - getDpToPx(32)) / single)
                                .toInt()
                    }
                }
                binding.clMain.let {
                    ConstraintSet().apply {
                        clone(it)
                        // The image's bottom anchor is dropped and the title is chained below the
                        // image instead.
                        clear(binding.ivImage.id, ConstraintSet.BOTTOM)
                        connect(
                            binding.tvTitle.id,
                            ConstraintSet.TOP,
                            binding.ivImage.id,
                            ConstraintSet.BOTTOM
                        )
                        applyTo(it)
                    }
                }
            }
            appImageLoader.load(binding.ivImage, image, placeHolder = 0, transformations = CenterCrop())
            if (!link.isNullOrEmpty()) {
                binding.btnSubmit.text = getString(R.string.text_submit)
            }
        } else if (images.isNotEmpty()) {
            binding.ivImage.gone()
            binding.llDots.show()

            // One dot per image, with index 0 drawn in the selected colour to match the pager's
            // first page.
            binding.llDots.addBottomDots(
                images.size,
                0,
                R.color.color_app_green,
                R.color.gowin_welcome_grey
            )
            // Starts as "next" because the pager opens on page 0; onPageSelected updates the label
            // on later swipes.
            binding.btnSubmit.text = getString(R.string.text_next)

            // The title sits below the dot row, which appears before the text in this layout.
            binding.clMain.let {
                ConstraintSet().apply {
                    clone(it)
                    connect(
                        binding.tvTitle.id,
                        ConstraintSet.TOP,
                        binding.llDots.id,
                        ConstraintSet.BOTTOM
                    )
                    applyTo(it)
                }
            }

            binding.vpImages.apply {
                // The pager uses the same width-minus-32dp over single formula as the titled
                // single image.
                layoutParams = layoutParams.apply {
                    height =
                        ((Utils.screenWidth - getDpToPx(32)) / single)
                            .toInt()
                }

                visibility = View.VISIBLE
                adapter = AlertImagesAdapter(appImageLoader, images) {
                }

                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // The label becomes submit only on the last page, and the dot row is
                    // recoloured so the selected index matches position.
                    override fun onPageSelected(position: Int) {
                        if (position == images.lastIndex) {
                            binding.btnSubmit.text = getString(R.string.text_submit)
                        } else {
                            binding.btnSubmit.text = getString(R.string.text_next)
                        }
                        binding.llDots.dotColorChange(
                            position,
                            R.color.color_app_green,
                            R.color.gowin_welcome_grey
                        )
                    }
                })
            }
        } else {
            // With no media, the title is pinned to the top of the parent with a 36 dp margin and
            // ends at the close icon so they don't overlap, then left-aligned.
            if (title.isNotEmpty()) {
                binding.tvTitle.setMarginsExt(top = getDpToPx(36))
                binding.clMain.let {
                    ConstraintSet().apply {
                        clone(it)
                        connect(
                            binding.tvTitle.id,
                            ConstraintSet.TOP,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.TOP
                        )
                        connect(
                            binding.tvTitle.id,
                            ConstraintSet.END,
                            binding.ivClose.id,
                            ConstraintSet.START
                        )
                        applyTo(it)
                    }
                }
                binding.tvTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            } else if (body.isNotEmpty()) {
                binding.clMain.let {
                    ConstraintSet().apply {
                        clone(it)
                        connect(
                            binding.tvBody.id,
                            ConstraintSet.TOP,
                            binding.ivClose.id,
                            ConstraintSet.BOTTOM
                        )
                        applyTo(it)
                    }
                }
            }

            if (!link.isNullOrEmpty()) {
                binding.btnSubmit.text = getString(R.string.text_submit)
            }
        }

        binding.tvTitle.apply {
            // The text is set even when hidden, and toHtml renders any markup in it.
            visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
            text = title.toHtml()
        }

        binding.tvBody.apply {
            if (body.isEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = body.toHtml()
                // A body that mentions "html" in any letter case is start-aligned, and plain text
                // is centred.
                textAlignment = if (body.contains("html", ignoreCase = true)) {
                    View.TEXT_ALIGNMENT_TEXT_START
                } else {
                    View.TEXT_ALIGNMENT_CENTER
                }

                // Extra 24 dp bottom padding is added only when neither the submit button nor the
                // audio player sits under the body.
                if (link.isNullOrEmpty() && audioUrl.isNullOrEmpty()) {
                    val padding = getDpToPx(24)
                    setPadding(paddingLeft, paddingTop, paddingRight, padding)
                }
            }
        }

        if (!audioUrl.isNullOrEmpty()) {
            // The audio URL is treated as a path under the stored base URL, and a null base is
            // replaced by an empty string, so the path is used as it stands.
            val url = preferenceHelper.getImageBaseUrl().orEmpty() + audioUrl
            binding.playPause.show()
            binding.playPause.setSource(url)
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnSubmit.apply {
            // The button is gone when link is null or empty, so its click handler only runs with a
            // non-empty link, which the !! calls depend on.
            visibility = if (link.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            setOnClickListener {
                // In pager mode a click moves one page forward and finishes only on the last page.
                // Example: with 3 images, currentItem 1 goes to 2, and at 2 (lastIndex) the dialog
                // is dismissed and the callback runs.
                if (images.isNotEmpty()) {
                    val position = binding.vpImages.currentItem
                    if (position == images.lastIndex) {
                        dismiss()
                        onClickSubmit(link!!)
                    } else {
                        binding.vpImages.currentItem = position + 1
                    }
                } else {
                    dismiss()
                    onClickSubmit(link!!)
                }
            }
        }

        // The window is stretched to the full width while its height follows the content.
        return MaterialAlertDialogBuilder(requireContext(), R.style.BaseMaterialAlertDialog_Large)
            .setView(binding.root)
            .create()
            .apply {
                window?.apply {
                    attributes = attributes?.also {
                        it.width = ViewGroup.LayoutParams.MATCH_PARENT
                        it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
            }
    }

    /**
     * Returns the view already inflated in onCreateDialog rather than inflating a second one.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onClick(view: View?) {
    }

    /**
     * Builds one page per URL in image, each showing that image center-cropped with a default
     * drawable as the placeholder.
     */
    class AlertImagesAdapter(
        private val appImageLoader: AppImageLoader,
        private val image: List<String>,
        private val onClick: (imageURL: String) -> Unit
    ) : PagerAdapter() {
        override fun getCount() = image.size
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflated without attaching, then added to the container by hand; the returned root
            // is the key isViewFromObject compares by identity and destroyItem later removes.
            val view = ItemImagesBinding.inflate(LayoutInflater.from(container.context), container, false)

            view.ivWelcome.let { imageView ->
                appImageLoader.load(
                    imageView,
                    image[position],
                    placeHolder = R.drawable.ic_lorrorel_default,
                    transformations = CenterCrop()
                )
                imageView.setOnClickListener {
                    // The page captures its own position, so each click reports the URL of that
                    // page.
                    onClick(image[position])
                }
            }
            container.addView(view.root)
            return view.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the exact root view that instantiateItem returned for this page.
            container.removeView(`object` as View?)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any sounds of the instance obtained in onCreate when the fragment is destroyed.
        soundPoolUtils?.stopAllSounds()
    }
}
