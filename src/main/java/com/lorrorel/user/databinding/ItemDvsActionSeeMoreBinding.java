/*
 * Binds the item_dvs_action_see_more layout, resolving a nested ConstraintLayout, a FrameLayout
 * and a TextView under the root. inflate always routes to bind, which looks the three ids up in
 * order. It either builds the binding or throws a NullPointerException carrying the resource name
 * of the first missing id.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemDvsActionSeeMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found by id inside the root; the lookup searches only below the
   * root, so this is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout clSeeMore;

  @NonNull
  public final FrameLayout flSeeMore;

  @NonNull
  public final TextView tvSeeMore;

  public ItemDvsActionSeeMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSeeMore, @NonNull FrameLayout flSeeMore,
      @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.clSeeMore = clSeeMore;
    this.flSeeMore = flSeeMore;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDvsActionSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView attaches the view after inflation, not the inflater, so parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static ItemDvsActionSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dvs_action_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDvsActionSeeMoreBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: a layout lacking both flSeeMore and tvSeeMore is reported as
    // missing flSeeMore, since the break happens at the first failure.
    missingId: {
      id = R.id.clSeeMore;
      ConstraintLayout clSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (clSeeMore == null) {
        break missingId;
      }

      id = R.id.flSeeMore;
      FrameLayout flSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (flSeeMore == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemDvsActionSeeMoreBinding((ConstraintLayout) rootView, clSeeMore, flSeeMore,
          tvSeeMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
