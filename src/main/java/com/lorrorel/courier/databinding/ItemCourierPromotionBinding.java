/*
 * Holds typed references to the promotion item layout, whose root is a CardView. The same root
 * also fills cvMain, so two fields point at one object. inflate turns the layout resource into
 * views and delegates to bind. bind looks up the remaining children by id, throws a
 * NullPointerException naming the first one absent, and otherwise builds the instance.
 */
package com.lorrorel.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.courier.R;

public final class ItemCourierPromotionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clCategory;

  /**
   * Same object as rootView, because bind assigns the root itself instead of looking up a child.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final TextView tvGoTo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root twice, as rootView and cvMain; bind always passes the same view for both.
   */
  public ItemCourierPromotionBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clCategory, @NonNull CardView cvMain,
      @NonNull AppCompatImageView ivPicture, @NonNull TextView tvGoTo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCategory = clCategory;
    this.cvMain = cvMain;
    this.ivPicture = ivPicture;
    this.tvGoTo = tvGoTo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourierPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout params are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourierPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_courier_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourierPromotionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clCategory;
      ConstraintLayout clCategory = ViewBindings.findChildViewById(rootView, id);
      if (clCategory == null) {
        break missingId;
      }

      // The root doubles as cvMain, so this step needs no lookup and no break. The cast throws
      // ClassCastException if the root is not a CardView, but only after clCategory has been
      // found.
      CardView cvMain = (CardView) rootView;

      id = R.id.ivPicture;
      // If clCategory was found but ivPicture and tvTitle are both absent, id holds R.id.ivPicture
      // when the block is left, so the message names ivPicture.
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvGoTo;
      TextView tvGoTo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCourierPromotionBinding((CardView) rootView, clCategory, cvMain, ivPicture,
          tvGoTo, tvTitle);
    }
    // Turns the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
