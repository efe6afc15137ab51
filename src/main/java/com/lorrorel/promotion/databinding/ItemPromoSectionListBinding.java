/*
 * Wraps a title-and-value row layout in typed fields. inflate builds it from
 * R.layout.item_promo_section_list, attaches it if asked, and passes the root to bind. bind
 * aliases the root as clItem, then finds a dotted line, a second plain view, and title and value
 * text views. The first ID it cannot find is named in a NullPointerException. A root that is not a
 * ConstraintLayout throws ClassCastException before any search.
 */
package com.lorrorel.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.promotion.R;

public final class ItemPromoSectionListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clItem is the same ConstraintLayout as rootView, because bind casts the root rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout clItem;

  /**
   * dottedLine and dv are typed only as View, so any view class under these IDs satisfies bind.
   */
  @NonNull
  public final View dottedLine;

  @NonNull
  public final View dv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  public ItemPromoSectionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull View dottedLine, @NonNull View dv,
      @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.dottedLine = dottedLine;
    this.dv = dv;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attachment, which needs a non-null parent, happens
    // through the flag below.
    View root = inflater.inflate(R.layout.item_promo_section_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoSectionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first and does no lookup, so a wrong root type throws before any child is
      // searched.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // Lookups run in the order dottedLine, dv, tvTitle, tvValue. If dv and tvTitle are both
      // absent, the message names dv alone.
      id = R.id.dottedLine;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Control reaches here only when all four lookups found their views.
      return new ItemPromoSectionListBinding((ConstraintLayout) rootView, clItem, dottedLine, dv,
          tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
