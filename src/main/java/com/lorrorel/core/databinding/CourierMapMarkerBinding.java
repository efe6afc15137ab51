/*
 * Binds the courier_map_marker layout: a ConstraintLayout root containing the constraint layouts
 * clMain and clRoot, the text view count and the image ivPin. inflate builds the layout detached
 * unless asked to add it to a parent. It then calls bind, which looks up the four children in that
 * order and throws a NullPointerException naming the first missing id.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.R;

/**
 * Binding of courier_map_marker: a map pin with a count under it, drawn into a marker bitmap.
 */
public final class CourierMapMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView count;

  @NonNull
  public final AppCompatImageView ivPin;

  private CourierMapMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clRoot, @NonNull TextView count,
      @NonNull AppCompatImageView ivPin) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clRoot = clRoot;
    this.count = count;
    this.ivPin = ivPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourierMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores the layout_ attributes of the layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourierMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.courier_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourierMapMarkerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the throw below reports the one that failed.
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.ivPin;
      AppCompatImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      // The root is cast, so it must be a ConstraintLayout.
      return new CourierMapMarkerBinding((ConstraintLayout) rootView, clMain, clRoot, count, ivPin);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
