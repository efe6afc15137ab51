/*
 * Gives typed access to the views of the promo details toolbar layout, whose root is a Toolbar.
 * inflate builds the tree from R.layout.toolbar_promo_details and passes it to bind. bind looks up
 * the card, the icon and the title by id in that order and returns the binding, or throws naming
 * the first one not found.
 */
package com.lorrorel.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.promotion.R;

public final class ToolbarPromoDetailsBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ConstraintLayout clToolbarCard;

  @NonNull
  public final AppCompatImageView ivHomeIcon;

  /**
   * This is the same object as rootView, because bind takes it from the root cast rather than from
   * an id lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  public ToolbarPromoDetailsBinding(@NonNull Toolbar rootView,
      @NonNull ConstraintLayout clToolbarCard, @NonNull AppCompatImageView ivHomeIcon,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clToolbarCard = clToolbarCard;
    this.ivHomeIcon = ivHomeIcon;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPromoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPromoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only supplies layout params. With
    // attachToParent true, the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.toolbar_promo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPromoDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.clToolbarCard;
      ConstraintLayout clToolbarCard = ViewBindings.findChildViewById(rootView, id);
      if (clToolbarCard == null) {
        break missingId;
      }

      id = R.id.ivHomeIcon;
      AppCompatImageView ivHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeIcon == null) {
        break missingId;
      }

      // The cast comes after the card and icon checks, so a missing card or icon is reported
      // before a root that is not a Toolbar fails with ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarPromoDetailsBinding((Toolbar) rootView, clToolbarCard, ivHomeIcon, toolbar,
          tvTitle);
    }
    // For example, with the card present but the icon absent, id is R.id.ivHomeIcon here and its
    // resource name goes into the message; tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
