/*
 * Binds a section layout with a ConstraintLayout root that holds title and subtitle texts, an
 * icon, a divider, a second text and image pair, and a RecyclerView. inflate creates the layout
 * unattached, adds it to the parent only when asked, and then hands the root to bind. bind
 * resolves each required child by id and fails on the first one that is absent. Callers reach the
 * views through public final fields that are set once in the constructor.
 */
package com.lorrorel.gowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.gowin.R;

public final class GowinLayoutTitleRcvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivShowAll;

  @NonNull
  public final RecyclerView rcvSections;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public GowinLayoutTitleRcvBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivIcon, @NonNull AppCompatImageView ivShowAll,
      @NonNull RecyclerView rcvSections, @NonNull TextView tvShowAll, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.ivShowAll = ivShowAll;
    this.rcvSections = rcvSections;
    this.tvShowAll = tvShowAll;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GowinLayoutTitleRcvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and its layout params are not built against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GowinLayoutTitleRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent while still leaving it detached.
    View root = inflater.inflate(R.layout.gowin_layout_title_rcv, parent, false);
    if (attachToParent) {
      // attachToParent as true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GowinLayoutTitleRcvBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // id, so later views are never searched. Example: if ivShowAll is absent, divider and ivIcon
    // resolve, id stays R.id.ivShowAll and the message ends with its full resource name.
    missingId: {
      id = R.id.divider;
      // findChildViewById is generic, so a view with this id but of another class throws
      // ClassCastException at the assignment instead of the missing-view error.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivShowAll;
      AppCompatImageView ivShowAll = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAll == null) {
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

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException after every child
      // has been found.
      return new GowinLayoutTitleRcvBinding((ConstraintLayout) rootView, divider, ivIcon, ivShowAll,
          rcvSections, tvShowAll, tvSubTitle, tvTitle);
    }
    // Reached only through a break. The label and this local can share a name because labels live
    // in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
