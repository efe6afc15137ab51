/*
 * Binds the activity_token_list layout. Its ConstraintLayout root holds a Toolbar, two nested
 * ConstraintLayouts, a RecyclerView, an EmptyLayout, a RetryErrorLayout, a MaterialButton, a
 * LinearLayout and two TextViews. inflate hands its root to bind, which resolves all ten children
 * by id. bind then returns them in one holder, or throws naming the first id it could not find.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.payment.R;

public final class ActivityTokenListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnValidate;

  /**
   * clMain and clMainView are separate descendants found by their own ids; neither is the root,
   * which is held only in rootView.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clMainView;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayout llAddToken;

  @NonNull
  public final RecyclerView rcvToken;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddToken;

  @NonNull
  public final TextView tvMethod;

  /**
   * The constructor checks nothing; bind passes it the children found under the one root it
   * receives.
   */
  public ActivityTokenListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnValidate, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clMainView, @NonNull EmptyLayout layoutEmpty,
      @NonNull RetryErrorLayout layoutError, @NonNull LinearLayout llAddToken,
      @NonNull RecyclerView rcvToken, @NonNull Toolbar toolbar, @NonNull TextView tvAddToken,
      @NonNull TextView tvMethod) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.clMain = clMain;
    this.clMainView = clMainView;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.llAddToken = llAddToken;
    this.rcvToken = rcvToken;
    this.toolbar = toolbar;
    this.tvAddToken = tvAddToken;
    this.tvMethod = tvMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container LayoutParams until it is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated view rather than the parent; attaching,
    // when asked for, happens afterwards.
    View root = inflater.inflate(R.layout.activity_token_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ten lookups run in a fixed order from btnValidate to tvMethod. Each sets id first, so
      // a break carries the missing id out. If several views are absent, only the earliest is
      // reported.
      id = R.id.btnValidate;
      MaterialButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.clMain;
      // If a view with this id is not a ConstraintLayout, the typed assignment throws
      // ClassCastException rather than breaking out.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clMainView;
      ConstraintLayout clMainView = ViewBindings.findChildViewById(rootView, id);
      if (clMainView == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      EmptyLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llAddToken;
      LinearLayout llAddToken = ViewBindings.findChildViewById(rootView, id);
      if (llAddToken == null) {
        break missingId;
      }

      id = R.id.rcvToken;
      RecyclerView rcvToken = ViewBindings.findChildViewById(rootView, id);
      if (rcvToken == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddToken;
      TextView tvAddToken = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToken == null) {
        break missingId;
      }

      id = R.id.tvMethod;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      // All ten children were found; the root is cast only now, so a wrong root type throws
      // ClassCastException here.
      return new ActivityTokenListBinding((ConstraintLayout) rootView, btnValidate, clMain,
          clMainView, layoutEmpty, layoutError, llAddToken, rcvToken, toolbar, tvAddToken,
          tvMethod);
    }
    // A missing rcvToken, for example, after the six earlier lookups succeeded gives a message
    // ending in :id/rcvToken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
