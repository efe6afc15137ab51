/*
 * Wraps a layout whose root is a single TextView, so binding needs no child lookup and both public
 * fields end up holding the same view object.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrorel.user.R;

public final class HelpViewTypeSectionBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final TextView rootView;

    @androidx.annotation.NonNull
    public final TextView tvText;

    public HelpViewTypeSectionBinding(@androidx.annotation.NonNull TextView rootView,
            @androidx.annotation.NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @androidx.annotation.NonNull
    public TextView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static HelpViewTypeSectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static HelpViewTypeSectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout parameters from it, while false keeps
        // the new view unattached. When attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.help_view_type_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static HelpViewTypeSectionBinding bind(@androidx.annotation.NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the text view, so a root of any other type throws ClassCastException
        // here.
        TextView tvText = (TextView) rootView;

        return new HelpViewTypeSectionBinding((TextView) rootView, tvText);
    }
}
