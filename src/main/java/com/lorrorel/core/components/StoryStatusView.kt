/*
 * Shows a row of equal-width bars, one per story, with a color for each state: completed, the next
 * one coming up, or not reached. The bar count, starting position and gap are read from XML
 * attributes once in init, and the bars are built there. After that, only setStory changes the
 * view, by restyling the existing children. It never adds or removes bars.
 */
package com.lorrorel.core.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.lorrorel.core.R

/**
 * Custom view for showing current story position like: 1/5
 */
class StoryStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var storyCount: Int = 5
    /**
     * -1 means nothing is completed yet, so setStory(-1) colors only the first bar as upcoming.
     */
    private var currentStoryCount: Int = -1
    private var spacing = 10

    /**
     * One drawable instance per state is shared as the background of every bar currently in that
     * state.
     */
    private val bgDisable = PaintDrawable(Color.parseColor("#E5E5E5")).apply {
        setCornerRadius(24f)
    }

    private val bgUpComing = PaintDrawable(Color.parseColor("#99DAA2")).apply {
        setCornerRadius(24f)
    }

    private val bgCompleted = PaintDrawable(Color.parseColor("#FF159137")).apply {
        setCornerRadius(24f)
    }


    init {
        val attri = context.obtainStyledAttributes(
            attrs, R.styleable.StoryStatusView,
            0, 0
        )
        storyCount = attri.getInteger(
            R.styleable.StoryStatusView_total_story_count, storyCount
        )
        currentStoryCount = attri.getInteger(
            R.styleable.StoryStatusView_current_story_count, currentStoryCount
        )
        val defaultSpacing = attri.resources.getDimension(R.dimen.story_end_margin)
        spacing = attri.getDimension(R.styleable.StoryStatusView_spacing, defaultSpacing).toInt()
        attri.recycle()

        // Add a progress view for each story; storyCount becomes the last index
        for (index in 0..--storyCount) {
            View(context).apply {
                val lp = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply {
                    // The first bar gets only an end margin and the last only a start margin, so
                    // neighbouring bars are 2 × spacing apart. With one story, storyCount drops to
                    // 0, so the single bar takes the first branch. With zero stories the range is
                    // empty and no bars are added.
                    when {
                        index == 0 -> marginEnd = spacing
                        index == storyCount -> marginStart = spacing
                        else -> {
                            marginStart = spacing
                            marginEnd = spacing
                        }
                    }
                }
                layoutParams = lp
            }.also { view ->
                view.background = bgDisable
                addView(view, index)
            }
        }

        // At runtime all bars start in the disabled state until the caller invokes setStory; only
        // the layout preview applies the XML position.
        if (isInEditMode) {
            setStory(currentStoryCount)
        }
    }

    fun setStory(completedCount: Int) {
        val maxStory = childCount
        if (completedCount >= maxStory) {
            children.forEach { view ->
                view.background = bgCompleted
            }
        } else {
            // completedCount acts as the index of the last completed bar. For example, with 5
            // bars, setStory(1) colors indices 0 and 1 completed, index 2 upcoming, and indices 3
            // and 4 disabled. Any value at or above childCount takes the earlier branch and marks
            // every bar completed.
            val upComingIndex = completedCount + 1
            children.forEachIndexed { index, view ->
               if (index <= completedCount) {
                   view.background = bgCompleted
               } else if (index == upComingIndex) {
                   view.background = bgUpComing
               } else {
                   view.background = bgDisable
               }
            }
        }
    }
}
