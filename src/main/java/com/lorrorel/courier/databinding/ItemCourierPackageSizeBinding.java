/*
 * Holds typed references to the four named descendants of the package size item layout, whose root
 * is a MaterialCardView. inflate turns the layout resource into views and hands the root to bind.
 * bind finds each child by id, throws a NullPointerException naming the first one absent, and
 * otherwise builds the instance. Callers then read the public final fields, and getRoot returns
 * the card itself.
 */
package com.lorrorel.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.courier.R;

public final class ItemCourierPackageSizeBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ShimmerShapeView bgImage;

  @NonNull
  public final ImageView ivPackageImage;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackageSize;

  /**
   * Keeps the views as given; bind checks each one is non-null before it calls this.
   */
  public ItemCourierPackageSizeBinding(@NonNull MaterialCardView rootView,
      @NonNull ShimmerShapeView bgImage, @NonNull ImageView ivPackageImage,
      @NonNull TextView tvPackageName, @NonNull TextView tvPackageSize) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.ivPackageImage = ivPackageImage;
    this.tvPackageName = tvPackageName;
    this.tvPackageSize = tvPackageSize;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourierPackageSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until one adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourierPackageSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the add below runs exactly
    // once.
    View root = inflater.inflate(R.layout.item_courier_package_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourierPackageSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order decides which id is reported. With bgImage present and both tvPackageName and
      // tvPackageSize absent, the exception names tvPackageName.
      id = R.id.bgImage;
      ShimmerShapeView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ivPackageImage;
      ImageView ivPackageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageImage == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPackageSize;
      TextView tvPackageSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a view that is not a
      // MaterialCardView, even after all four lookups succeed.
      return new ItemCourierPackageSizeBinding((MaterialCardView) rootView, bgImage, ivPackageImage,
          tvPackageName, tvPackageSize);
    }
    // Resolves the id left by the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
