// A stand-in for the FlowLayoutManager library, not served here: lays items out left to right, wrapping to the next line.
package com.xiaofeng.flowlayoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts items side by side in adapter order and starts a new line when the next item does not fit the width
 * or the line already holds the maximum number of items. Lines are as high as their tallest item and scroll
 * vertically.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private Alignment alignment = Alignment.LEFT;
    private int maxItemsPerLine = Integer.MAX_VALUE;
    private int contentHeight;
    private int scrollOffset;

    public FlowLayoutManager setAlignment(Alignment alignment) {
        this.alignment = alignment;
        requestLayout();
        return this;
    }

    public FlowLayoutManager maxItemsPerLine(int maxItemsPerLine) {
        this.maxItemsPerLine = maxItemsPerLine;
        requestLayout();
        return this;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        int left = getPaddingLeft();
        // An unbounded width (0 while measuring) puts every item on one line, up to the per-line maximum.
        int width = getWidth() > 0 ? getWidth() - getPaddingLeft() - getPaddingRight() : Integer.MAX_VALUE;
        int top = getPaddingTop();
        int start = 0;
        while (start < count) {
            // Measure one line's items, then place them.
            int end = start;
            int lineWidth = 0;
            int lineHeight = 0;
            View[] views = new View[Math.min(count - start, maxItemsPerLine)];
            while (end < count && end - start < maxItemsPerLine) {
                View view = recycler.getViewForPosition(end);
                addView(view);
                measureChildWithMargins(view, 0, 0);
                int w = decoratedWidthWithMargins(view);
                if (end > start && lineWidth + w > width) {
                    removeAndRecycleView(view, recycler);
                    break;
                }
                views[end - start] = view;
                lineWidth += w;
                lineHeight = Math.max(lineHeight, decoratedHeightWithMargins(view));
                end++;
            }
            int x = left;
            if (alignment == Alignment.CENTER && width != Integer.MAX_VALUE) {
                x += (width - lineWidth) / 2;
            }
            for (int i = 0; i < end - start; i++) {
                View view = views[i];
                int w = decoratedWidthWithMargins(view);
                layoutDecoratedWithMargins(view, x, top - scrollOffset, x + w,
                        top - scrollOffset + decoratedHeightWithMargins(view));
                x += w;
            }
            top += lineHeight;
            start = end;
        }
        contentHeight = top + getPaddingBottom();
        int maxOffset = Math.max(0, contentHeight - getHeight());
        if (scrollOffset > maxOffset) {
            offsetChildrenVertical(scrollOffset - maxOffset);
            scrollOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int delta = Math.max(-scrollOffset, Math.min(dy, Math.max(0, contentHeight - getHeight()) - scrollOffset));
        scrollOffset += delta;
        offsetChildrenVertical(-delta);
        return delta;
    }

    private int decoratedWidthWithMargins(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    private int decoratedHeightWithMargins(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }
}
