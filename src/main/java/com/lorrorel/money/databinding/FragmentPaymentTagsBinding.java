/*
 * Binds the fragment_payment_tags layout, whose ConstraintLayout root holds a tag list, a search
 * view, a create button, a floating add button and an empty-state group with an icon and two
 * texts. bind resolves all eight children by id in a fixed order. It builds the holder only when
 * every child is present; otherwise it throws with the name of the first missing id. No child
 * field points at the root itself.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrorel.core.components.SearchView;
import com.lorrorel.money.R;

public final class FragmentPaymentTagsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned unchanged by getRoot and obtained in bind by casting the
   * view passed in.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCreateTag;

  /**
   * Typed as ConstraintLayout, so bind's generic lookup returns it already cast to that type.
   */
  @NonNull
  public final ConstraintLayout emptySearchView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final RecyclerView rcvTags;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyTitle;

  public FragmentPaymentTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCreateTag, @NonNull ConstraintLayout emptySearchView,
      @NonNull FloatingActionButton fabAdd, @NonNull ImageView ivEmptyIcon,
      @NonNull RecyclerView rcvTags, @NonNull SearchView searchView, @NonNull TextView tvEmpty,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.btnCreateTag = btnCreateTag;
    this.emptySearchView = emptySearchView;
    this.fabAdd = fabAdd;
    this.ivEmptyIcon = ivEmptyIcon;
    this.rcvTags = rcvTags;
    this.searchView = searchView;
    this.tvEmpty = tvEmpty;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params by delegating with a null parent and false.
   */
  @NonNull
  public static FragmentPaymentTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; the root is added to parent afterward only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentPaymentTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only in the final constructor call, after all eight
   * lookups pass. A root of another type throws ClassCastException even when every child exists.
   */
  @NonNull
  public static FragmentPaymentTagsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and lands on the exception, with id still
    // set to the lookup that returned null.
    missingId: {
      id = R.id.btnCreateTag;
      MaterialButton btnCreateTag = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateTag == null) {
        break missingId;
      }

      id = R.id.emptySearchView;
      ConstraintLayout emptySearchView = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchView == null) {
        break missingId;
      }

      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.ivEmptyIcon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      // Lookup order is alphabetical by field, so when several views are missing, the one reported
      // is the first in this order rather than the first in the layout.
      id = R.id.rcvTags;
      RecyclerView rcvTags = ViewBindings.findChildViewById(rootView, id);
      if (rcvTags == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // At this point all nine arguments are non-null, which matches the NonNull contract on every
      // field.
      return new FragmentPaymentTagsBinding((ConstraintLayout) rootView, btnCreateTag,
          emptySearchView, fabAdd, ivEmptyIcon, rcvTags, searchView, tvEmpty, tvEmptyTitle);
    }
    // Example: with btnCreateTag, emptySearchView and fabAdd found but ivEmptyIcon missing, id
    // equals R.id.ivEmptyIcon. Its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
