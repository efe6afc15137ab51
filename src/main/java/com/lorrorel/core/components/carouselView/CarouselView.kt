/*
 * Shows a horizontally paging image carousel. A RecyclerView with a PagerSnapHelper shows one
 * image per page, a row of bullet dots can mark the current page, and an Rx timer can move to the
 * next page on its own. update hands the image URLs to CarouselAdapter, which diffs them into its
 * own list, then rebuilds the dots and restarts the timer. The scroll listener and the timer share
 * isUserScrolling, so the timer skips its ticks while a finger is dragging. The timer starts on
 * attach and in update, and stops on detach; each start clears compositeDisposable first, so one
 * start leaves at most one running timer.
 */
package com.lorrorel.core.components.carouselView

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ItemImagesBinding
import com.lorrorel.core.databinding.ViewCarouselBinding
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.roundToLong

/**
 * Hilt injects appImageLoader through the generated Hilt_CarouselView base class, which stands in
 * FrameLayout's place as the superclass.
 */
@AndroidEntryPoint(FrameLayout::class)
class CarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_CarouselView(
    context, attrs, defStyleAttr
) {

    @Inject lateinit var appImageLoader: AppImageLoader

    /**
     * Passing this as the parent attaches the inflated carousel layout directly inside this view.
     */
    val binding: ViewCarouselBinding = ViewCarouselBinding.inflate(LayoutInflater.from(context), this)

    private var onClick: (position: Int) -> Unit = {}

    val compositeDisposable = CompositeDisposable()

    /**
     * Width-to-height ratio of each image. The XML default is 1.77, so a 1000 px wide image gets
     * 1000 / 1.77 = 564.97, truncated to 564 px high.
     */
    private var imageRation: Float = 1.0f

    private var isFullScreen = false

    @ColorInt private var defaultDotColor: Int = ContextCompat.getColor(context, R.color.color_ecommerce_delivery)

    @ColorInt private var dotColor: Int = Color.WHITE

    /**
     * Auto-scroll period in seconds. Any value under 5 turns auto-scroll off in
     * startAutoScrollTimer.
     */
    private var interval: Float = 0F

    /**
     * Set to true on DRAGGING and back to false only on IDLE. SETTLING leaves it unchanged, so the
     * timer stays paused until a fling has fully settled.
     */
    private var isUserScrolling = false

    init {
        val aTyped =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.CarouselView,
                0, 0
            )

        imageRation = aTyped.getFloat(R.styleable.CarouselView_imageAspectRatio, 1.77f)
        interval = aTyped.getFloat(R.styleable.CarouselView_interval, 0F)
        isFullScreen = aTyped.getBoolean(R.styleable.CarouselView_is_full_screen, false)
        defaultDotColor =
            aTyped.getColor(
                R.styleable.CarouselView_default_dot_color,
                ContextCompat.getColor(context, R.color.color_ecommerce_delivery)
            )
        dotColor =
            aTyped.getColor(
                R.styleable.CarouselView_dot_color,
                Color.WHITE
            )
        aTyped.recycle()
        // Attach snap helper to center items
        val snapHelper = PagerSnapHelper()
        // Makes every drag or fling come to rest on exactly one page.
        snapHelper.attachToRecyclerView(binding.rcv)
        // The listener is skipped in the layout editor preview.
        if (!isInEditMode) {
            // Track user dragging and keep the dots in sync with the visible page
            binding.rcv.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                isUserScrolling = false
                            }
                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                isUserScrolling = true
                            }
                        }
                        // Uses the first fully visible page. If no page is fully shown, as can
                        // happen mid-drag, it falls back to the first partly visible one, which
                        // can itself be NO_POSITION (-1) when the list is empty.
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val position =
                            layoutManager.findFirstCompletelyVisibleItemPosition().takeIf {
                                it != RecyclerView.NO_POSITION
                            } ?: layoutManager.findFirstVisibleItemPosition()
                        // This runs on every state change, DRAGGING included, so during a drag the
                        // dot may still mark the page being left.
                        if (binding.llDots.isVisible) {
                            binding.llDots.dotColorChange(position, dotColor, defaultDotColor)
                        }
                    }
                }
            )
        }
    }

    /**
     * Builds one bullet TextView per image and colours the first one dotColor. dotSize is in
     * pixels and defaults to the 10sp font dimension. A dotCount of 0 or less leaves whatever dots
     * already exist.
     */
    fun LinearLayout.addBottomDots(dotCount: Int, @ColorInt dotColor: Int, @ColorInt defaultDotColor: Int, dotSize: Float? = null) {
        if (dotCount > 0) {
            removeAllViews()
            val dotsView = arrayOfNulls<TextView>(dotCount)
            for (i in dotsView.indices) {
                dotsView[i] =
                    TextView(context).apply {
                        text = HtmlCompat.fromHtml("&#8226;", HtmlCompat.FROM_HTML_MODE_COMPACT)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, dotSize ?: resources.getDimension(R.dimen.font_size_10sp))
                        setTextColor(defaultDotColor)
                        // Negative top and bottom padding trims the tall line box around the
                        // bullet glyph, so the dots row stays short.
                        setPadding(
                            2.dpToPx,
                            10.dpToPx * -1,
                            2.dpToPx,
                            10.dpToPx * -1
                        )
                        gravity = Gravity.CENTER
                        includeFontPadding = false
                    }
                addView(dotsView[i], LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            if (dotsView.isNotEmpty()) {
                dotsView[0]?.setTextColor(dotColor)
            }
        }
    }

    /**
     * Colours only the child at currentPage with dotColor. For -1 or any index outside the
     * children, every dot gets the default colour. Each child is cast to TextView, so the
     * container must hold only dots.
     */
    fun LinearLayout.dotColorChange(currentPage: Int, @ColorInt dotColor: Int, @ColorInt defaultDotColor: Int) {
        if (childCount != 0) {
            for (i in 0 until childCount) {
                val selectedView = getChildAt(i) as TextView
                selectedView.setTextColor(if (i == currentPage) dotColor else defaultDotColor)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching cleared the timer, so it is restarted each time the view returns to a window.
        startAutoScrollTimer()
    }

    fun onClickListener(onClick: (position: Int) -> Unit) {
        // The adapter calls this field through a lambda at click time, so a listener set after the
        // adapter exists still takes effect.
        this.onClick = onClick
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        compositeDisposable.clear()
    }

    /**
     * Replaces any running timer, so calling this again resets the countdown to a full interval.
     */
    fun startAutoScrollTimer() {
        compositeDisposable.clear()
        if (interval < 5f) {
            return
        }

        // The first tick comes one period after subscribing. The period is rounded, so 7.4 becomes
        // 7 seconds. Results are observed on the main thread because the views are touched.
        compositeDisposable.add(
            Observable.interval(interval.roundToLong(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (isUserScrolling) {
                            return@subscribe
                        }
                        val layoutManager = binding.rcv.layoutManager as LinearLayoutManager
                        val position =
                            layoutManager.findFirstCompletelyVisibleItemPosition().takeIf {
                                it != RecyclerView.NO_POSITION
                            } ?: layoutManager.findFirstVisibleItemPosition()
                        // Wraps back to the start after the last page. With 3 items, position 2
                        // goes to 0 and position 0 goes to 1. With no adapter the limit is -1, so
                        // the target is 0.
                        val newPosition =
                            if (position < (binding.rcv.adapter?.itemCount ?: 0) - 1) {
                                position + 1
                            } else {
                                0
                            }
                        binding.rcv.smoothScrollToPosition(newPosition)

                        // The dots jump to the target page at once, before the smooth scroll has
                        // finished.
                        if (binding.llDots.isVisible) {
                            binding.llDots.dotColorChange(newPosition, dotColor, defaultDotColor)
                        }
                    },
                    {
                        AppLog.handleException("CarouselView", it)
                    }
                )
        )
    }

    /**
     * A null fullScreen keeps the current mode. A null interval, or one under 5, keeps the
     * previous interval.
     */
    fun update(images: List<String>, interval: Long? = null, fullScreen: Boolean? = null) {
        fullScreen?.let { isFullScreen = it }
        // Dots are only shown for full-screen carousels with more than one image
        val showDots = isFullScreen && images.size > 1

        interval?.let {
            // Not less than 5 seconds
            if (it >= 5) {
                this@CarouselView.interval = it.toFloat()
            }
        }
        binding.llDots.isVisible = showDots
        // The dots are rebuilt even while hidden, so turning on full screen later shows the right
        // count. An empty list leaves the old dots in place.
        binding.llDots.addBottomDots(images.size, dotColor, defaultDotColor)
        // The decoration and adapter are created only on the first call. isFullScreen and
        // imageRation are fixed into the adapter at that point, so a later fullScreen value
        // changes only the dots.
        if (binding.rcv.adapter == null) {
            binding.rcv.addItemDecoration(
                HorizontalSpaceItemDecoration(context, R.dimen.activity_horizontal_margin, R.dimen.activity_horizontal_margin, true)
            )
            binding.rcv.adapter =
                CarouselAdapter(isFullScreen, imageRation, appImageLoader, { position -> onClick(position) })
        }
        (binding.rcv.adapter as? CarouselAdapter)?.updateList(images)
        // Start auto scroll
        startAutoScrollTimer()
    }

    /**
     * Holds the image URLs and binds each one into a fixed-size, rounded image cell that reports
     * clicks by adapter position.
     */
    class CarouselAdapter(
        private val isFullScreen: Boolean = false,
        private val imageRation: Float,
        private val appImageLoader: AppImageLoader,
        private val onClick: (Int) -> Unit
    ) : RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder>() {

        private val images = arrayListOf<String>()

        override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
            holder.bind(images[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
            val view =
                ItemImagesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return CarouselViewHolder(view)
        }

        override fun getItemCount(): Int {
            return images.size
        }

        /**
         * The diff is worked out against the old contents before they are replaced, and the
         * changes are dispatched only after images holds the new list.
         */
        fun updateList(newItems: List<String>) {
            val diffResult = DiffUtil.calculateDiff(DiffCallback(images, newItems))
            images.clear()
            images.addAll(newItems)
            diffResult.dispatchUpdatesTo(this)
        }

        inner class CarouselViewHolder(val binding: ItemImagesBinding) :
            RecyclerView.ViewHolder(binding.root) {

            init {
                val margin = binding.root.context.resources.getDimension(R.dimen.activity_horizontal_margin).toInt()
                // Reserves two margins when there is one image or the view is full screen,
                // otherwise five, so the next page can peek in. With a 16 px margin on a 1080 px
                // screen that gives 1080 - 80 = 1000 px wide. images.size is read when the holder
                // is created, not when it is bound.
                val totalGaps = margin * if (images.size == 1 || isFullScreen) 2 else 5
                val width = Utils.screenWidth - totalGaps
                val params = binding.ivWelcome.layoutParams
                params.width = width
                params.height = (width / (imageRation)).toInt()
                binding.ivWelcome.scaleType = ImageView.ScaleType.CENTER_CROP
                // adapterPosition is read at click time, and can be NO_POSITION (-1) while the
                // list is changing.
                binding.root.setOnClickListener { onClick(adapterPosition) }
            }

            fun bind(image: String) {
                appImageLoader.load(
                    binding.ivWelcome,
                    image,
                    R.drawable.ic_carousel_default,
                    GranularRoundedCorners(24F, 24F, 24F, 24F)
                )
            }
        }

        /**
         * Items are compared by their URL string for both identity and contents, so a URL that
         * stays in the list is never redrawn as changed; it is only kept or moved.
         */
        class DiffCallback(val oldList: List<String>, val newList: List<String>) : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldList.size
            }

            override fun getNewListSize(): Int {
                return newList.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition] == newList[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition] == newList[newItemPosition]
            }
        }
    }
}
