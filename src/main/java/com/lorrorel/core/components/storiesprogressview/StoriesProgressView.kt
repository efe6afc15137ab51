/*
 * setStoriesCount rebuilds the bars and must come before startStories, since starting with no bars
 * does nothing. Each story runs one ValueAnimator that fills its bar from 0 to 1000 over duration,
 * and its end callback starts the next, so only one animator is live. destroy is the one way to
 * stop it without advancing.
 */
package com.lorrorel.core.components.storiesprogressview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.lorrorel.core.R

/**
 * One bar per story, filled in turn over the story duration: when a bar is full the listener hears
 * onNext, and onComplete after the last; skip fills the current bar now, reverse goes back one story
 * (onPrev). The listener hears before currentPosition moves.
 */
class StoriesProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface StoriesListener {
        fun onNext()
        fun onPrev()
        fun onComplete()
    }

    private val progressColor: Int
    private val backgroundColor: Int
    private var bars = listOf<ProgressBar>()
    private var duration = 2000L
    private var animator: ValueAnimator? = null
    private var listener: StoriesListener? = null
    var currentPosition = 0
        private set

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.StoriesProgressView)
        progressColor = a.getColor(R.styleable.StoriesProgressView_progressColor, 0xFFFFFFFF.toInt())
        backgroundColor = a.getColor(R.styleable.StoriesProgressView_progressBackgroundColor, 0x66FFFFFF)
        setStoriesCount(a.getInt(R.styleable.StoriesProgressView_progressCount, 0))
        a.recycle()
    }

    fun setStoriesCount(count: Int) {
        destroy()
        removeAllViews()
        // Each bar takes an equal share of the width, with an 8 pixel gap after all but the last.
        bars = List(count) {
            ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                max = 1000
                progressTintList = android.content.res.ColorStateList.valueOf(progressColor)
                progressBackgroundTintList = android.content.res.ColorStateList.valueOf(backgroundColor)
                addView(this, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginEnd = if (it < count - 1) 8 else 0 })
            }
        }
        currentPosition = 0
    }

    fun setStoryDuration(duration: Long) {
        this.duration = duration
    }

    fun setStoriesListener(listener: StoriesListener) {
        this.listener = listener
    }

    fun startStories() = startStories(0)

    /**
     * Same as startStories: begins again from the first story with all bars empty.
     */
    fun reStartStories() = startStories(0)

    private fun startStories(from: Int) {
        if (bars.isEmpty()) return
        // Bars before the starting story show full, and the rest empty.
        bars.forEachIndexed { i, bar -> bar.progress = if (i < from) bar.max else 0 }
        play(from)
    }

    private fun play(index: Int) {
        // Stops the previous story first, so its end callback cannot also advance.
        destroy()
        currentPosition = index
        val bar = bars[index]
        animator = ValueAnimator.ofInt(0, bar.max).setDuration(duration).apply {
            interpolator = LinearInterpolator()
            addUpdateListener { bar.progress = it.animatedValue as Int }
            addListener(object : AnimatorListenerAdapter() {
                // Runs both on the natural end and on skip's end(), and treats each as the story
                // finishing.
                override fun onAnimationEnd(animation: Animator) {
                    bar.progress = bar.max
                    if (index < bars.lastIndex) {
                        listener?.onNext()
                        play(index + 1)
                    } else listener?.onComplete()
                }
            })
            start()
        }
    }

    fun skip() {
        // end() jumps the animator to its last value and fires onAnimationEnd, which moves on or
        // completes.
        animator?.end()
    }

    fun reverse() {
        if (bars.isEmpty()) return
        destroy()
        // At the first story previous stays 0, so reverse replays it and still calls onPrev.
        val previous = (currentPosition - 1).coerceAtLeast(0)
        for (i in previous until bars.size) bars[i].progress = 0
        listener?.onPrev()
        play(previous)
    }

    fun pause() {
        animator?.pause()
    }

    fun resume() {
        animator?.resume()
    }

    fun destroy() {
        // Listeners go before cancel, because cancel also fires onAnimationEnd, which would
        // otherwise advance to the next story.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
    }
}
