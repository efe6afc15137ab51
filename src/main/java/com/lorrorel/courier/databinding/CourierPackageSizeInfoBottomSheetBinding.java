/*
 * Gives typed access to the courier_package_size_info_bottom_sheet layout, whose root must be a
 * ConstraintLayout. Inflation mirrors the marker info window binding: the tree is built detached,
 * optionally added to a parent, and handed to bind. bind looks up nine required children in order,
 * treats the root itself as clBottomMain, and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.lorrorel.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.courier.R;

public final class CourierPackageSizeInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEnable;

  /**
   * The same object as rootView, not a separate child: bind fills both from the root, so changes
   * through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivPackageIcon;

  @NonNull
  public final RecyclerView rcvPackageSize;

  @NonNull
  public final TextView tvPackageDesc;

  @NonNull
  public final TextView tvPackageTitle;

  @NonNull
  public final TextView tvTitle;

  public CourierPackageSizeInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEnable, @NonNull ConstraintLayout clBottomMain,
      @NonNull View divider, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivPackageIcon, @NonNull RecyclerView rcvPackageSize,
      @NonNull TextView tvPackageDesc, @NonNull TextView tvPackageTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.clBottomMain = clBottomMain;
    this.divider = divider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivPackageIcon = ivPackageIcon;
    this.rcvPackageSize = rcvPackageSize;
    this.tvPackageDesc = tvPackageDesc;
    this.tvPackageTitle = tvPackageTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourierPackageSizeInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent-derived layout params, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourierPackageSizeInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it shape the root's layout params without
    // attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.courier_package_size_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourierPackageSizeInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, after a break, the error can name the child
    // that was not found.
    int id;
    missingId: {
      id = R.id.btnEnable;
      MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      // No lookup or null check: clBottomMain is the root cast directly, so a root of another
      // class throws ClassCastException here, after btnEnable and before the other children are
      // checked.
      ConstraintLayout clBottomMain = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivPackageIcon;
      ImageView ivPackageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageIcon == null) {
        break missingId;
      }

      id = R.id.rcvPackageSize;
      RecyclerView rcvPackageSize = ViewBindings.findChildViewById(rootView, id);
      if (rcvPackageSize == null) {
        break missingId;
      }

      id = R.id.tvPackageDesc;
      TextView tvPackageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDesc == null) {
        break missingId;
      }

      id = R.id.tvPackageTitle;
      TextView tvPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so rootView and clBottomMain end
      // up as the same ConstraintLayout.
      return new CourierPackageSizeInfoBottomSheetBinding((ConstraintLayout) rootView, btnEnable,
          clBottomMain, divider, guidelineEnd, guidelineStart, ivPackageIcon, rcvPackageSize,
          tvPackageDesc, tvPackageTitle, tvTitle);
    }
    // Runs only after a break, so id names a missing child and never clBottomMain, since that step
    // cannot break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
