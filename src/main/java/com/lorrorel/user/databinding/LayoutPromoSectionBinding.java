/*
 * Binds a promo-code section whose views are inflated straight into a caller-supplied container,
 * so the binding's root is that container rather than a view created here. The section has an
 * EditText, three AppCompatImageViews, five TextViews, a ProgressBar, a ShimmerFrameLayout, a
 * ConstraintLayout, a plain View, two Guidelines and a Group. inflate needs a parent, inflates
 * R.layout.layout_promo_section into it, then runs bind on that parent. bind looks up sixteen ids
 * in a fixed order and throws on the first absent one.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.R;

public final class LayoutPromoSectionBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the caller passed to inflate or bind; no
   * cast to a layout type is made.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clPromo;

  @NonNull
  public final View dvPromo;

  @NonNull
  public final EditText etPromo;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Group and Guideline are ConstraintLayout helper views; they are still looked up and required
   * like any other child.
   */
  @NonNull
  public final Group gvAddPromo;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivGoTo;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ProgressBar pvPromo;

  @NonNull
  public final ShimmerFrameLayout slPromo;

  @NonNull
  public final TextView tvAddPromCode;

  @NonNull
  public final TextView tvAppliedPromoCode;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvPromoAvailable;

  @NonNull
  public final TextView tvPromoCode;

  /**
   * Takes the sixteen children and the root exactly as given; no check happens here.
   */
  public LayoutPromoSectionBinding(@NonNull View rootView, @NonNull ConstraintLayout clPromo,
      @NonNull View dvPromo, @NonNull EditText etPromo, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Group gvAddPromo,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivGoTo,
      @NonNull AppCompatImageView ivIcon, @NonNull ProgressBar pvPromo,
      @NonNull ShimmerFrameLayout slPromo, @NonNull TextView tvAddPromCode,
      @NonNull TextView tvAppliedPromoCode, @NonNull TextView tvApply,
      @NonNull TextView tvPromoAvailable, @NonNull TextView tvPromoCode) {
    this.rootView = rootView;
    this.clPromo = clPromo;
    this.dvPromo = dvPromo;
    this.etPromo = etPromo;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.gvAddPromo = gvAddPromo;
    this.ivClear = ivClear;
    this.ivGoTo = ivGoTo;
    this.ivIcon = ivIcon;
    this.pvPromo = pvPromo;
    this.slPromo = slPromo;
    this.tvAddPromCode = tvAddPromCode;
    this.tvAppliedPromoCode = tvAppliedPromoCode;
    this.tvApply = tvApply;
    this.tvPromoAvailable = tvPromoAvailable;
    this.tvPromoCode = tvPromoCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument overload exists, so the section cannot be inflated detached.
   */
  @NonNull
  public static LayoutPromoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message parent before anything is
    // inflated, because the @NonNull annotation is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the inflated views to parent and returns
    // parent; each call adds another copy, so inflating twice into the same parent duplicates
    // every id.
    inflater.inflate(R.layout.layout_promo_section, parent);
    // bind runs on parent, so lookups scan everything parent holds; ids from this layout must not
    // already appear earlier in parent, or the first match in traversal order is bound instead.
    return bind(parent);
  }

  @NonNull
  public static LayoutPromoSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A failing lookup stops the sequence at that point, so the first missing id in this order,
      // beginning with clPromo, is the one reported.
      id = R.id.clPromo;
      ConstraintLayout clPromo = ViewBindings.findChildViewById(rootView, id);
      if (clPromo == null) {
        break missingId;
      }

      id = R.id.dvPromo;
      View dvPromo = ViewBindings.findChildViewById(rootView, id);
      if (dvPromo == null) {
        break missingId;
      }

      id = R.id.etPromo;
      EditText etPromo = ViewBindings.findChildViewById(rootView, id);
      if (etPromo == null) {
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

      id = R.id.gvAddPromo;
      Group gvAddPromo = ViewBindings.findChildViewById(rootView, id);
      if (gvAddPromo == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivGoTo;
      AppCompatImageView ivGoTo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoTo == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pvPromo;
      ProgressBar pvPromo = ViewBindings.findChildViewById(rootView, id);
      if (pvPromo == null) {
        break missingId;
      }

      id = R.id.slPromo;
      ShimmerFrameLayout slPromo = ViewBindings.findChildViewById(rootView, id);
      if (slPromo == null) {
        break missingId;
      }

      id = R.id.tvAddPromCode;
      TextView tvAddPromCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPromCode == null) {
        break missingId;
      }

      id = R.id.tvAppliedPromoCode;
      TextView tvAppliedPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedPromoCode == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvPromoAvailable;
      TextView tvPromoAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoAvailable == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      // rootView is passed through uncast, so any container type works as long as all sixteen ids
      // are found beneath it.
      return new LayoutPromoSectionBinding(rootView, clPromo, dvPromo, etPromo, guidelineEnd,
          guidelineStart, gvAddPromo, ivClear, ivGoTo, ivIcon, pvPromo, slPromo, tvAddPromCode,
          tvAppliedPromoCode, tvApply, tvPromoAvailable, tvPromoCode);
    }
    // Only reachable by a break; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
