/*
 * Binds the item_ongoing_order layout to typed references for its twelve required child views; the
 * layout's CardView root also fills the llHistory field. Callers inflate through either inflate
 * method, both of which end in bind, or call bind on an existing root. bind writes each ID into id
 * before searching, so the first absent view breaks out of the labeled block with its ID ready for
 * the error message. If all views are present, the constructor receives them with the root, in
 * field order.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemOngoingOrderBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clRate;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dv;

  @NonNull
  public final AppCompatImageView ivDriverPhoto;

  @NonNull
  public final AppCompatImageView ivRate;

  @NonNull
  public final AppCompatImageView ivServiceType;

  /**
   * Same object as rootView, because bind assigns both from the root view.
   */
  @NonNull
  public final CardView llHistory;

  @NonNull
  public final RecyclerView rcvStatus;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvProducts;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRate;

  /**
   * Copies each argument into its field with no checks; bind is the path that guarantees none is
   * null.
   */
  public ItemOngoingOrderBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clHistory,
      @NonNull ConstraintLayout clRate, @NonNull View dv, @NonNull AppCompatImageView ivDriverPhoto,
      @NonNull AppCompatImageView ivRate, @NonNull AppCompatImageView ivServiceType,
      @NonNull CardView llHistory, @NonNull RecyclerView rcvStatus,
      @NonNull TextView tvMerchantName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvProducts, @NonNull TextView tvProgress, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.clRate = clRate;
    this.dv = dv;
    this.ivDriverPhoto = ivDriverPhoto;
    this.ivRate = ivRate;
    this.ivServiceType = ivServiceType;
    this.llHistory = llHistory;
    this.rcvStatus = rcvStatus;
    this.tvMerchantName = tvMerchantName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvProducts = tvProducts;
    this.tvProgress = tvProgress;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOngoingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no parent to build layout
    // params from, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOngoingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes layout params; the addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ongoing_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOngoingOrderBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clHistory;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.clRate;
      ConstraintLayout clRate = ViewBindings.findChildViewById(rootView, id);
      if (clRate == null) {
        break missingId;
      }

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.ivDriverPhoto;
      AppCompatImageView ivDriverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverPhoto == null) {
        break missingId;
      }

      id = R.id.ivRate;
      AppCompatImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ivServiceType;
      AppCompatImageView ivServiceType = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceType == null) {
        break missingId;
      }

      // The cast runs after six lookups succeed, so a root that is not a CardView throws
      // ClassCastException here, and the views from rcvStatus onward are then never checked.
      CardView llHistory = (CardView) rootView;

      id = R.id.rcvStatus;
      // As with every lookup, a view with this ID but a class other than RecyclerView raises
      // ClassCastException at the assignment instead of the missing-view error.
      RecyclerView rcvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rcvStatus == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvProducts;
      TextView tvProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvProducts == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      return new ItemOngoingOrderBinding((CardView) rootView, clHistory, clRate, dv, ivDriverPhoto,
          ivRate, ivServiceType, llHistory, rcvStatus, tvMerchantName, tvOrderNumber, tvProducts,
          tvProgress, tvRate);
    }
    // Example: with tvProgress absent, id holds R.id.tvProgress, getResourceName gives its full
    // package:type/entry name, and the NullPointerException message appends it; tvRate is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
