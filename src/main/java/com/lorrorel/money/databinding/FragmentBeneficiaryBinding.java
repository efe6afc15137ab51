/*
 * Gives typed references to the beneficiary screen layout: a search row with an edit field and a
 * clear icon, two text views, two linear layouts, a recycler list, a divider and an empty-state
 * view. inflate creates the tree and calls bind. bind looks up nine ids below the root, in field
 * order. It returns an instance with every field set or throws naming the first absent id.
 * rootView is the only field taken from the root itself rather than from a lookup.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.money.R;

public final class FragmentBeneficiaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout clNoResult;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvNewPhone;

  @NonNull
  public final TextView tvScan;

  public FragmentBeneficiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout clNoResult, @NonNull View divider, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull LinearLayout llOptions, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rcv, @NonNull TextView tvNewPhone, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.clNoResult = clNoResult;
    this.divider = divider;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.llOptions = llOptions;
    this.llSearch = llSearch;
    this.rcv = rcv;
    this.tvNewPhone = tvNewPhone;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. addView attaches the root later and
   * only when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static FragmentBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the constructor call casts it to one.
   */
  @NonNull
  public static FragmentBeneficiaryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.clNoResult;
      // The lookup result is cast to the declared variable type. A view under this id of another
      // class therefore fails with ClassCastException rather than the missing-view message.
      EmptyLayout clNoResult = ViewBindings.findChildViewById(rootView, id);
      if (clNoResult == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tvNewPhone;
      TextView tvNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPhone == null) {
        break missingId;
      }

      // Last of the nine checks. Reaching the return below means every field will be non-null.
      id = R.id.tvScan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // Only here is the root cast. A root that is not a ConstraintLayout therefore passes all
      // lookups and then fails with ClassCastException.
      return new FragmentBeneficiaryBinding((ConstraintLayout) rootView, clNoResult, divider,
          etSearch, ivClear, llOptions, llSearch, rcv, tvNewPhone, tvScan);
    }
    // id holds the missing view's id at this point. getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
