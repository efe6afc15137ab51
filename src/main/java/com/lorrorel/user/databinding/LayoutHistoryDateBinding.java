/*
 * Wraps a date separator layout whose root is a RelativeLayout holding one TextView. Both inflate
 * overloads create the view without letting the inflater attach it, then call bind. bind finds the
 * text view by id or throws a NullPointerException naming the missing id.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class LayoutHistoryDateBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvDateSeparator;

    public LayoutHistoryDateBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDateSeparator) {
        this.rootView = rootView;
        this.tvDateSeparator = tvDateSeparator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the view gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHistoryDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by hand after inflation; parent only supplies layout params to
        // the inflater. Calling with attachToParent true and a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_history_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHistoryDateBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.tvDateSeparator;
            TextView tvDateSeparator = ViewBindings.findChildViewById(rootView, id);
            if (tvDateSeparator == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout. Any other root type fails
            // here with a ClassCastException.
            return new LayoutHistoryDateBinding((RelativeLayout) rootView, tvDateSeparator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
