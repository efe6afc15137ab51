/*
 * Binds the fragment_gowin_products layout to typed fields, including a back button, a section
 * banner image and its group, section name and deals text, a divider, empty and retry-error
 * layouts, a scroll view, a list and a toolbar. Both inflate overloads inflate that layout and end
 * in bind, which finds each child by ID below the root and throws on the first one that is absent.
 * The constructor only stores the results in final fields, so a binding never changes which views
 * it holds. clMain and the value getRoot returns are the same root object.
 */
package com.lorrorel.gowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.gowin.R;

@SuppressWarnings("ConstantConditions")
public final class FragmentGowinProductsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final BackButtonView cvBack;

  @NonNull
  public final View divider;

  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * A ConstraintLayout Group is itself a View in the hierarchy, so bind finds it by ID like any
   * other child.
   */
  @NonNull
  public final Group gvSectionBanner;

  @NonNull
  public final ImageView ivSectionBanner;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RecyclerView rcvGowinProducts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDeals;

  @NonNull
  public final TextView tvSectionName;

  /**
   * Does not validate its arguments, so only bind ensures each one was actually found under the
   * root.
   */
  public FragmentGowinProductsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clMain, @NonNull BackButtonView cvBack, @NonNull View divider,
      @NonNull EmptyLayout emptyLayout, @NonNull Group gvSectionBanner,
      @NonNull ImageView ivSectionBanner, @NonNull RetryErrorLayout layoutError,
      @NonNull NestedScrollView nsView, @NonNull RecyclerView rcvGowinProducts,
      @NonNull Toolbar toolbar, @NonNull TextView tvDeals, @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.cvBack = cvBack;
    this.divider = divider;
    this.emptyLayout = emptyLayout;
    this.gvSectionBanner = gvSectionBanner;
    this.ivSectionBanner = ivSectionBanner;
    this.layoutError = layoutError;
    this.nsView = nsView;
    this.rcvGowinProducts = rcvGowinProducts;
    this.toolbar = toolbar;
    this.tvDeals = tvDeals;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes get no container to build params from,
   * and the root is left detached.
   */
  @NonNull
  public static FragmentGowinProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGowinProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root rather than parent, which
    // is what bind needs. The parent argument only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_gowin_products, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGowinProductsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A failed lookup breaks to the throw below with id still naming the view just tried. Falling
    // through to the return means all eleven lookups succeeded.
    missingId: {
      // Unlike the other bindings, the root cast is the first step here. A root that is not a
      // CoordinatorLayout therefore throws ClassCastException before any child is looked up.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.cvBack;
      BackButtonView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.gvSectionBanner;
      Group gvSectionBanner = ViewBindings.findChildViewById(rootView, id);
      if (gvSectionBanner == null) {
        break missingId;
      }

      id = R.id.ivSectionBanner;
      ImageView ivSectionBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionBanner == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.rcvGowinProducts;
      RecyclerView rcvGowinProducts = ViewBindings.findChildViewById(rootView, id);
      if (rcvGowinProducts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDeals;
      TextView tvDeals = ViewBindings.findChildViewById(rootView, id);
      if (tvDeals == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      return new FragmentGowinProductsBinding((CoordinatorLayout) rootView, clMain, cvBack, divider,
          emptyLayout, gvSectionBanner, ivSectionBanner, layoutError, nsView, rcvGowinProducts,
          toolbar, tvDeals, tvSectionName);
    }
    // For example, if cvBack is found but divider is not, id is R.id.divider, and the message ends
    // with the full resource name "…:id/divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
