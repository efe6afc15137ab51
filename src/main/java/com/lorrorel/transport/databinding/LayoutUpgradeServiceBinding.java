/*
 * Gives typed, final references to the children of the upgrade-service layout. inflate turns the
 * layout resource into a view tree and passes its root to bind, while callers that already hold
 * the root call bind directly. bind looks up each of its fourteen child ids in turn and stops with
 * an exception naming the first id it cannot find. Only after all of them are found does it cast
 * the root and build the binding. No field refers to the root under a second name.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.transport.R;

public final class LayoutUpgradeServiceBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, but the cast happens only when bind builds the binding, after every
   * child lookup has passed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final ConstraintLayout clServices;

  @NonNull
  public final Group gvEmpty;

  @NonNull
  public final AppCompatImageView ivServiceIcon;

  @NonNull
  public final AppCompatImageView ivServiceLoadingUpgrade;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final RecyclerView rcvVehicle;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextSwitcher tvSearchChampion;

  @NonNull
  public final LinearProgressIndicator upgradeServiceProgressBar;

  @NonNull
  public final LinearProgressIndicator pbRecommendTransport;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Arguments must follow the order bind passes them; several share a type, such as the two
   * LinearProgressIndicators and the two AppCompatImageViews, so swapping them would compile but
   * bind the wrong views.
   */
  public LayoutUpgradeServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull LoadingButton btnConfirm,
      @NonNull ConstraintLayout clServices, @NonNull Group gvEmpty,
      @NonNull AppCompatImageView ivServiceIcon,
      @NonNull AppCompatImageView ivServiceLoadingUpgrade, @NonNull RetryErrorLayout layoutError,
      @NonNull LinearLayout loading, @NonNull RecyclerView rcvVehicle, @NonNull TextView tvEmpty,
      @NonNull TextSwitcher tvSearchChampion,
      @NonNull LinearProgressIndicator upgradeServiceProgressBar, @NonNull LinearProgressIndicator pbRecommendTransport, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.clServices = clServices;
    this.gvEmpty = gvEmpty;
    this.ivServiceIcon = ivServiceIcon;
    this.ivServiceLoadingUpgrade = ivServiceLoadingUpgrade;
    this.layoutError = layoutError;
    this.loading = loading;
    this.rcvVehicle = rcvVehicle;
    this.tvEmpty = tvEmpty;
    this.tvSearchChampion = tvSearchChampion;
    this.upgradeServiceProgressBar = upgradeServiceProgressBar;
    this.pbRecommendTransport = pbRecommendTransport;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind was given.
    return rootView;
  }

  @NonNull
  public static LayoutUpgradeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot() to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpgradeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching, if requested,
    // happens separately below.
    View root = inflater.inflate(R.layout.layout_upgrade_service, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpgradeServiceBinding bind(@NonNull View rootView) {
    // After a failed lookup breaks out of the block, this still holds the id that was not found.
    int id;
    // Each success path returns inside this block; falling out of it means some lookup returned
    // null.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      // The result is used as the declared type, so a view that has this id but another class
      // fails with ClassCastException rather than the missing-id error.
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clServices;
      ConstraintLayout clServices = ViewBindings.findChildViewById(rootView, id);
      if (clServices == null) {
        break missingId;
      }

      id = R.id.gvEmpty;
      // A Group is looked up by id under the root just like any other child, and bind requires it
      // to be present.
      Group gvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gvEmpty == null) {
        break missingId;
      }

      id = R.id.ivServiceIcon;
      AppCompatImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      id = R.id.ivServiceLoadingUpgrade;
      AppCompatImageView ivServiceLoadingUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceLoadingUpgrade == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rcvVehicle;
      RecyclerView rcvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rcvVehicle == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvSearchChampion;
      TextSwitcher tvSearchChampion = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchChampion == null) {
        break missingId;
      }

      id = R.id.upgradeServiceProgressBar;
      LinearProgressIndicator upgradeServiceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (upgradeServiceProgressBar == null) {
        break missingId;
      }

      id = R.id.pbRecommendTransport;
      LinearProgressIndicator pbRecommendTransport = ViewBindings.findChildViewById(rootView, id);
      if (pbRecommendTransport == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes every lookup
      // and then fails with ClassCastException.
      return new LayoutUpgradeServiceBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          clServices, gvEmpty, ivServiceIcon, ivServiceLoadingUpgrade, layoutError, loading,
          rcvVehicle, tvEmpty, tvSearchChampion, upgradeServiceProgressBar, pbRecommendTransport, tvSubTitle);
    }
    // Example: with every view present except tvSubTitle, only the last check breaks, id equals
    // R.id.tvSubTitle, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
