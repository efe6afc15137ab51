/*
 * A custom empty-state panel. At construction it inflates its own layout and fills a message, a
 * sub-message, an optional action button and an image from XML attributes. Afterwards callers can
 * replace the texts, the button or the background through its setters. The text views and the
 * button are public and final, so callers can also reach them directly.
 */
package com.lorrorel.payment.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.R;

import fy.Intrinsics;

import kl.Styleable;

public final class PromoEmptyLayout extends ConstraintLayout {

    public final TextView msgView, subMsgView;
    public final MaterialButton actionButton;

    public PromoEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        inflate(context, R.layout.layout_empty_promo, this);

        // Styleable.PromoEmptyLayout is read by index below: 2 is the message, 3 the sub-message,
        // 0 the button text and 1 the image resource. Every read must happen before the recycle
        // call at the end.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.PromoEmptyLayout);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…yleable.PromoEmptyLayout)");

        View ivEmpty = findViewById(R.id.ivEmpty);
        Intrinsics.checkNotNullExpressionValue(ivEmpty, "findViewById(R.id.ivEmpty)");
        AppCompatImageView appCompatImageView = (AppCompatImageView) ivEmpty;

        View tvEmptyMsg = findViewById(R.id.tvEmptyMsg);
        Intrinsics.checkNotNullExpressionValue(tvEmptyMsg, "findViewById(R.id.tvEmptyMsg)");
        msgView = (TextView) tvEmptyMsg;

        View tvEmptySubMsg = findViewById(R.id.tvEmptySubMsg);
        Intrinsics.checkNotNullExpressionValue(tvEmptySubMsg, "findViewById(R.id.tvEmptySubMsg)");
        subMsgView = (TextView) tvEmptySubMsg;

        View btnAction = findViewById(R.id.btnAction);
        Intrinsics.checkNotNullExpressionValue(btnAction, "findViewById(R.id.btnAction)");
        actionButton = (MaterialButton) btnAction;

        String msg = typedArray.getString(2);
        String subMsg = typedArray.getString(3);
        String actionText = typedArray.getString(0);

        msgView.setText(msg);
        subMsgView.setText(subMsg);

        // The button is made visible only when the attribute holds text. An absent or empty value
        // leaves the visibility set by the inflated layout, and the setText that follows writes
        // that absent value as well.
        if (actionText != null && actionText.length() != 0) {
            this.actionButton.setText(actionText);
            this.actionButton.setVisibility(View.VISIBLE);
        }
        this.actionButton.setText(actionText);
        // With no image attribute the default 0 is passed, so no drawable is shown.
        appCompatImageView.setImageResource(typedArray.getResourceId(1, 0));
        typedArray.recycle();
    }

    /**
     * Unlike the constructor, this always makes the button visible, even for null or empty text.
     */
    public final void setActionButton(String str) {
        MaterialButton materialButton = this.actionButton;
        materialButton.setText(str);
        materialButton.setVisibility(View.VISIBLE);
    }

    public final void setBackground(int i) {
        setBackgroundResource(i);
    }

    public final void setBackgroundColour(int i) {
        setBackgroundColor(i);
    }

    public final void setMsg(String str) {
        this.msgView.setText(str);
    }

    public final void setSubMsg(String str) {
        this.subMsgView.setText(str);
    }
}
