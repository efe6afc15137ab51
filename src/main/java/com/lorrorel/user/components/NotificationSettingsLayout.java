/*
 * Builds a settings row from a title, a description and a switch, and fills the two texts from XML
 * attributes when the row is inflated. The setters let callers change either text, set the switch
 * state or listen for toggles later.
 */
package com.lorrorel.user.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrorel.R;

import ui.Styleables;

public final class NotificationSettingsLayout extends ConstraintLayout {
    public final SwitchCompat soundSwitch;
    public final TextView descView;
    public final TextView titleView;

    public NotificationSettingsLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View.inflate(context, R.layout.layout_notification_settings, this);
        // getString takes a position in the Styleables.NotificationSettingsLayout array, so index
        // 1 fills the title and index 0 fills the description.
        TypedArray attributes = context.obtainStyledAttributes(attrs, Styleables.NotificationSettingsLayout);
        View title = findViewById(R.id.tvTitle);
        this.titleView = (TextView) title;
        View desc = findViewById(R.id.tvDesc);
        this.descView = (TextView) desc;
        findViewById(R.id.divider);
        View sound = findViewById(R.id.swSound);
        this.soundSwitch = (SwitchCompat) sound;
        String titleText = attributes.getString(1);
        String descText = attributes.getString(0);
        this.titleView.setText(titleText);
        this.descView.setText(descText);
        // The array is recycled only after both strings are read, because it can't be used after
        // recycle.
        attributes.recycle();
    }

    public final void setChecked(boolean checked) {
        this.soundSwitch.setChecked(checked);
    }

    public final void setDesc(String desc) {
        this.descView.setText(desc);
    }

    /**
     * setChecked also goes through the switch, so a listener set here runs for programmatic state
     * changes as well as for taps.
     */
    public final void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.soundSwitch.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    public final void setTitle(String title) {
        this.titleView.setText(title);
    }
}
