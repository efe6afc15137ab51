/*
 * Binds the single text view of the layout_dvs_contact_sticky_header layout, whose root must be a
 * RelativeLayout. inflate builds the layout and passes its root to bind. bind looks up
 * tvDateSeparator and throws a NullPointerException with the id's resource name if it is missing.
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

public final class LayoutDvsContactStickyHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDateSeparator;

  public LayoutDvsContactStickyHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDateSeparator) {
    this.rootView = rootView;
    this.tvDateSeparator = tvDateSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDvsContactStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDvsContactStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dvs_contact_sticky_header, parent, false);
    // A true attachToParent with a null parent fails here, because the view is added by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDvsContactStickyHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labelled block still gives the common failure path: a null result jumps
    // to the exception with id already set.
    missingId: {
      id = R.id.tvDateSeparator;
      TextView tvDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSeparator == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, or it throws ClassCastException.
      return new LayoutDvsContactStickyHeaderBinding((RelativeLayout) rootView, tvDateSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
