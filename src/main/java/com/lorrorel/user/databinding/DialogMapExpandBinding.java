/*
 * Gives typed access to the views of the dialog_map_expand layout: a close icon, a title, a
 * divider and a custom map view inside a ConstraintLayout root. Both inflate methods inflate
 * without attaching and then call bind. bind finds each child by id in a fixed order, then either
 * builds the binding or throws an exception naming the first missing id.
 */
package com.lorrorel.user.databinding;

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

import com.lorrorel.user.R;
import com.lorrorel.user.components.CustomMapView;

public final class DialogMapExpandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final View dvTitle;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Holds the CustomMapView from the layout; this class only finds and stores it and does nothing
   * with its lifecycle.
   */
  @NonNull
  public final CustomMapView mapView;

  @NonNull
  public final TextView tvTitle;

  public DialogMapExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomMain, @NonNull ConstraintLayout clMain,
      @NonNull View dvTitle, @NonNull AppCompatImageView ivClose, @NonNull CustomMapView mapView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottomMain = clBottomMain;
    this.clMain = clMain;
    this.dvTitle = dvTitle;
    this.ivClose = ivClose;
    this.mapView = mapView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root itself is returned. If attachToParent is true it is
    // added below, and a null parent then fails in addView.
    View root = inflater.inflate(R.layout.dialog_map_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapExpandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so breaking out leaves the missing view's id for the
    // message after the block.
    missingId: {
      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      // clMain is the root itself, so clMain and rootView end up as one object. A root of any
      // other type fails this cast.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.dvTitle;
      View dvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dvTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mapView;
      CustomMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMapExpandBinding((ConstraintLayout) rootView, clBottomMain, clMain, dvTitle,
          ivClose, mapView, tvTitle);
    }
    // Example: if mapView is absent, id is R.id.mapView at the break and the message ends with its
    // resource name; tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
