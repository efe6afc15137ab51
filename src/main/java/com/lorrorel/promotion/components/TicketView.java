/*
 * Draws a ticket-shaped RelativeLayout: circular cut-outs on its left and right edges at one or
 * two heights, with a dashed horizontal line joining each pair. The heights come from child views
 * named by attributes and are measured once after the first layout. drawTicket strokes the dashes
 * and then erases the circles with the CLEAR paint; it runs from onDraw and again after each child
 * is drawn, so the cut-outs also pass through children.
 */
package com.lorrorel.promotion.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import s00.Intrinsics;

import styleable.PromotionStyleable;

public final class TicketView extends RelativeLayout {
    public final Paint clearPaint;
    public Path clipPath;
    public float notchRadius;
    public float topNotchY;
    public float bottomNotchY;
    public final Path strokePath;
    public final Paint strokePaint;
    public final int topViewId;
    public final int bottomViewId;
    public final float strokeWidth;

    public TicketView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        this.clearPaint = new Paint(1);
        this.clipPath = new Path();
        this.strokePath = new Path();
        this.strokePaint = new Paint(1);
        // Layer type 2 gives the view its own hardware layer, so the CLEAR paint leaves
        // transparent holes in that layer.
        this.setLayerType(2, (Paint) null);
        final TypedArray array = context.obtainStyledAttributes(attrs, PromotionStyleable.TICKET_VIEW);
        Intrinsics.g(array, "obtainStyledAttributes(...)");
        int strokeColor;
        try {
            // Attribute indices 0 to 5 hold the top anchor id, the bottom anchor id, the notch
            // radius, the corner radius, the stroke colour and the stroke width; anchor ids
            // default to -1, meaning none.
            this.notchRadius = (float) array.getDimension(2, this.dpToPx(9.0f));
            this.topViewId = array.getResourceId(0, -1);
            this.bottomViewId = array.getResourceId(1, -1);
            final float cornerRadius = (float) array.getDimension(3, this.dpToPx(15.0f));
            strokeColor = array.getColor(4, Color.parseColor("#0085be"));
            this.strokeWidth = array.getDimension(5, this.dpToPx(1.5f));
        } finally {
            array.recycle();
        }
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.strokePaint.setColor(strokeColor);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(this.strokeWidth);
        this.strokePaint.setPathEffect(new DashPathEffect(new float[]{this.dpToPx(9.0f), this.dpToPx(9.0f)}, 0.0f));
    }

    /**
     * Rounds up, so at density 2.625 a 9 dp value gives ceil(23.625) = 24 px and 1.5 dp gives 4
     * px; exactly 0 returns 0.
     */
    public final int dpToPx(final float dp) {
        return (dp == 0.0f) ? 0 : ((int) Math.ceil(dp * this.getResources().getDisplayMetrics().density));
    }

    // Cuts circular notches on both edges at the anchor heights and draws a dashed line between them.
    public final void drawTicket(final Canvas canvas) {
        this.clipPath = new Path();
        final int width = this.getWidth();
        // Each centre sits a quarter radius outside the edge, so the notch reaches three quarters
        // of the radius inward; with radius 24 the left circle is centred at x = -6 and cuts in to
        // x = 18.
        this.clipPath.addCircle(-this.notchRadius / 4, this.topNotchY, this.notchRadius, Path.Direction.CW);
        this.clipPath.addCircle(width + this.notchRadius / 4, this.topNotchY, this.notchRadius, Path.Direction.CW);
        if (this.bottomViewId != -1) {
            this.clipPath.addCircle(-this.notchRadius / 4, this.bottomNotchY, this.notchRadius, Path.Direction.CW);
            this.clipPath.addCircle(width + this.notchRadius / 4, this.bottomNotchY, this.notchRadius, Path.Direction.CW);
        }
        this.strokePath.moveTo(this.notchRadius, this.topNotchY);
        // A control point equal to the end point makes the curve a straight line from x = radius
        // to width - radius, so the dashes stop short of the notches.
        this.strokePath.quadTo(width - this.notchRadius, this.topNotchY, width - this.notchRadius, this.topNotchY);
        if (this.bottomViewId != -1) {
            this.strokePath.moveTo(this.notchRadius, this.bottomNotchY);
            this.strokePath.quadTo(width - this.notchRadius, this.bottomNotchY, (float)width - this.notchRadius, this.bottomNotchY);
        }
        if (this.strokeWidth > 0) {
            canvas.drawPath(this.strokePath, this.strokePaint);
        }
        // Erasing after the stroke keeps the holes clear of anything drawn before it.
        canvas.drawPath(this.clipPath, this.clearPaint);
    }

    public final void setRadius(final float notchRadius) {
        this.notchRadius = notchRadius;
        this.postInvalidate();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // With neither anchor id set, both notch heights stay at 0 and no listener is added.
        if (this.topViewId != -1 || this.bottomViewId != -1) {
            final View topView = this.findViewById(this.topViewId);
            final View bottomView = this.findViewById(this.bottomViewId);
            this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed at once, so later size changes do not move the notches.
                    TicketView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    final Rect rect = new Rect();
                    if (topView != null) {
                        topView.getDrawingRect(rect);
                        TicketView.this.offsetDescendantRectToMyCoords(topView, rect);
                    }
                    // If the top view is missing, rect stays empty and the top notches sit at y =
                    // 0.
                    final float y = rect.bottom;
                    final int margin = (topView != null && topView.getLayoutParams() instanceof MarginLayoutParams) ? ((MarginLayoutParams)topView.getLayoutParams()).bottomMargin : 0;
                    // The top notches add the top view's bottom margin, placing them in the gap
                    // below it; the bottom notches use the bottom view's edge with no margin.
                    TicketView.this.topNotchY = y + margin;
                    if (bottomView != null) {
                        bottomView.getDrawingRect(rect);
                        TicketView.this.offsetDescendantRectToMyCoords(bottomView, rect);
                        TicketView.this.bottomNotchY = rect.bottom;
                    }
                    TicketView.this.postInvalidate();
                }
            });
        }
    }

    @Override
    public final void dispatchDraw(final Canvas canvas) {
        Intrinsics.h((Object)canvas, "canvas");
        canvas.save();
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        Intrinsics.h((Object)canvas, "canvas");
        this.drawTicket(canvas);
        super.onDraw(canvas);
    }

    @Override
    public final boolean drawChild(final Canvas canvas, final View child, final long drawingTime) {
        Intrinsics.h((Object)canvas, "canvas");
        Intrinsics.h((Object)child, "child");
        final boolean ret = super.drawChild(canvas, child, drawingTime);
        // Running drawTicket after each child also cuts the notches out of the child just drawn.
        this.drawTicket(canvas);
        return ret;
    }
}
