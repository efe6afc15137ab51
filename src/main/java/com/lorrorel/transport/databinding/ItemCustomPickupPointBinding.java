/*
 * Binds the item_custom_pickup_point layout to eight typed fields: the ConstraintLayout root plus
 * a divider, an action icon, the plain View ivPopUpAnchor, a LinearLayout and three text views.
 * bind resolves the seven children strictly in declaration order, so a layout missing several of
 * them reports only the first, for example divider before ivAction. Nothing is built until every
 * lookup succeeds, so a returned binding holds no null field.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.transport.R;

public final class ItemCustomPickupPointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivAction;

  /**
   * Declared as a plain View; bind checks only that a view exists under this ID, not its type.
   */
  @NonNull
  public final View ivPopUpAnchor;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final TextView tvFavAdd;

  /**
   * Declared as AppCompatTextView while tvFavAdd and tvIndex are TextView; each lookup result is
   * cast to its declared type on assignment, so a mismatched view in the layout throws
   * ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView tvFavAddressTitle;

  @NonNull
  public final TextView tvIndex;

  public ItemCustomPickupPointBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivAction, @NonNull View ivPopUpAnchor,
      @NonNull LinearLayout llDescription, @NonNull TextView tvFavAdd,
      @NonNull AppCompatTextView tvFavAddressTitle, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAction = ivAction;
    this.ivPopUpAnchor = ivPopUpAnchor;
    this.llDescription = llDescription;
    this.tvFavAdd = tvFavAdd;
    this.tvFavAddressTitle = tvFavAddressTitle;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomPickupPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomPickupPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_custom_pickup_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomPickupPointBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it holds exactly the ID that
    // failed; with divider and ivAction present but ivPopUpAnchor absent, the message names
    // ivPopUpAnchor's resource.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAction;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivPopUpAnchor;
      View ivPopUpAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivPopUpAnchor == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.tvFavAdd;
      TextView tvFavAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvFavAdd == null) {
        break missingId;
      }

      id = R.id.tvFavAddressTitle;
      AppCompatTextView tvFavAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFavAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views; the root cast here throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemCustomPickupPointBinding((ConstraintLayout) rootView, divider, ivAction,
          ivPopUpAnchor, llDescription, tvFavAdd, tvFavAddressTitle, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
