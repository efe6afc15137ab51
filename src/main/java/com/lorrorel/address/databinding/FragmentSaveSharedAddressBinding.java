/*
 * Gives typed access to the views of the fragment_save_shared_address layout. inflate builds the
 * tree from that layout and hands it to bind, which looks up each required child by id. bind then
 * builds the binding, or throws naming the first id it did not find. The root is a
 * CoordinatorLayout held both as rootView and as clRoot, and every field is final and set once.
 */
package com.lorrorel.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.lorrorel.address.R;
import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.core.components.LoadingButton;

public final class FragmentSaveSharedAddressBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  /**
   * Same object as rootView, since bind casts the root rather than searching for a child with this
   * id.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final BackButtonView cvBack;

  @NonNull
  public final CardView cvMap;

  @NonNull
  public final View dv;

  @NonNull
  public final Group gvContactDetails;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Just stores references with no lookups, so callers other than bind must pass views already
   * found in this layout.
   */
  public FragmentSaveSharedAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull CoordinatorLayout clRoot,
      @NonNull BackButtonView cvBack, @NonNull CardView cvMap, @NonNull View dv,
      @NonNull Group gvContactDetails, @NonNull AppCompatImageView ivIcon,
      @NonNull MapView mapView, @NonNull TextView tvAddress, @NonNull TextView tvMessage,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clRoot = clRoot;
    this.cvBack = cvBack;
    this.cvMap = cvMap;
    this.dv = dv;
    this.gvContactDetails = gvContactDetails;
    this.ivIcon = ivIcon;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveSharedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveSharedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left off here; parent is passed only so the inflater can make layout
    // params for the root. addView does the actual attach below.
    View root = inflater.inflate(R.layout.fragment_save_shared_address, parent, false);
    // With attachToParent true, parent must not be null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveSharedAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches only the root's descendants and returns null when no view has
      // the id. A view with this id but a different class fails the assignment with
      // ClassCastException.
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Placed after the btnConfirm check, so a missing btnConfirm is reported before a wrong root
      // type causes ClassCastException.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

      id = R.id.cvBack;
      BackButtonView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvMap;
      CardView cvMap = ViewBindings.findChildViewById(rootView, id);
      if (cvMap == null) {
        break missingId;
      }

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.gvContactDetails;
      Group gvContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (gvContactDetails == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all eleven lookups found their views.
      return new FragmentSaveSharedAddressBinding((CoordinatorLayout) rootView, btnConfirm, clRoot,
          cvBack, cvMap, dv, gvContactDetails, ivIcon, mapView, tvAddress, tvMessage, tvName,
          tvNumber, tvTitle);
    }
    // Converts the id of the first missing view into its qualified name, e.g. package:id/tvTitle
    // when only tvTitle is absent, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
