/*
 * Binds the three NumberPicker views of the date_picker layout. Unlike a detached inflate, inflate
 * here adds the layout's views directly into the given parent and binds that parent as the root.
 * The parent is therefore required, and rootView is the container rather than a view from the
 * layout.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class DatePickerBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final NumberPicker day;

    @NonNull
    public final NumberPicker month;

    @NonNull
    public final NumberPicker year;

    public DatePickerBinding(
            @NonNull View rootView, @NonNull NumberPicker day, @NonNull NumberPicker month,
            @NonNull NumberPicker year
    ) {
        this.rootView = rootView;
        this.day = day;
        this.month = month;
        this.year = year;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent
    ) {
        // A null parent fails here with the message "parent", before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent, so its return value is
        // not needed.
        inflater.inflate(R.layout.date_picker, parent);
        // The pickers are now children of parent, so the lookups beneath it find them.
        return bind(parent);
    }

    @NonNull
    public static DatePickerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            // Lookups run in the order day, month, year. If month is missing, id holds R.id.month
            // and the error names month, even if year is missing too.
            id = R.id.day;
            NumberPicker day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.month;
            NumberPicker month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.year;
            NumberPicker year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            return new DatePickerBinding(rootView, day, month, year);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
