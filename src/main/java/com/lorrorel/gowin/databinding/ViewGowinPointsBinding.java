/*
 * Holds typed references to the three child views of the view_gowin_points layout. bind looks each
 * view up by id under a given root and fails on the first one it cannot find. inflate adds that
 * layout into a parent and then binds against that same parent, so the parent becomes the root.
 */
package com.lorrorel.gowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.gowin.R;

public final class ViewGowinPointsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivGowinLevel;

  @NonNull
  public final TextView tvGowinLevel;

  @NonNull
  public final TextView tvGowinPoints;

  public ViewGowinPointsBinding(@NonNull View rootView, @NonNull ImageView ivGowinLevel,
      @NonNull TextView tvGowinLevel, @NonNull TextView tvGowinPoints) {
    this.rootView = rootView;
    this.ivGowinLevel = ivGowinLevel;
    this.tvGowinLevel = tvGowinLevel;
    this.tvGowinPoints = tvGowinPoints;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGowinPointsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found, so the code after the block can name it; reaching the return means all three
    // views were present.
    missingId: {
      id = R.id.ivGowinLevel;
      ImageView ivGowinLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivGowinLevel == null) {
        break missingId;
      }

      id = R.id.tvGowinLevel;
      TextView tvGowinLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGowinLevel == null) {
        break missingId;
      }

      id = R.id.tvGowinPoints;
      TextView tvGowinPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvGowinPoints == null) {
        break missingId;
      }

      return new ViewGowinPointsBinding(rootView, ivGowinLevel, tvGowinLevel, tvGowinPoints);
    }
    // Turns the failing numeric id into its resource name so the exception message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewGowinPointsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent and no attachToRoot flag attaches the layout's views to
    // parent, which is why bind then searches parent instead of a separate root view.
    inflater.inflate(R.layout.view_gowin_points, parent);
    return bind(parent);
  }
}
