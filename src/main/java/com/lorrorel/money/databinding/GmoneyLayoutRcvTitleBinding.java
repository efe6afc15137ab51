/*
 * Binds the gmoney_layout_rcv_title layout to fields for a divider, a title row, a RecyclerView
 * and two text views. inflate creates the tree and calls bind. bind resolves each child by ID in
 * order and returns only when all five exist, casting the root to ConstraintLayout at the end. The
 * first missing child ends the search, and a NullPointerException names its ID.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;

public final class GmoneyLayoutRcvTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The list view is only bound here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rcvSections;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTitle;

  public GmoneyLayoutRcvTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rcvSections,
      @NonNull TextView tvShowAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.llTitle = llTitle;
    this.rcvSections = rcvSections;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmoneyLayoutRcvTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent: the result is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyLayoutRcvTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually below, so calling this with attachToParent true and
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.gmoney_layout_rcv_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyLayoutRcvTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so whichever check breaks out leaves its own ID in id.
    // For instance, a missing tvShowAll leaves R.id.tvShowAll there, and tvTitle is never checked.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rcvSections;
      RecyclerView rcvSections = ViewBindings.findChildViewById(rootView, id);
      if (rcvSections == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after the five lookups succeed; a root of another type fails here with
      // ClassCastException.
      return new GmoneyLayoutRcvTitleBinding((ConstraintLayout) rootView, divider, llTitle,
          rcvSections, tvShowAll, tvTitle);
    }
    // Builds the error message from the resource name of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
