/*
 * Binds the item_merchant_search_product layout, exposing the root both as rootView and as clItem,
 * along with two images and a title. bind checks the three children in order and throws a
 * NullPointerException naming the first absent one. inflate only inflates the layout and then
 * defers to bind.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemMerchantSearchProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivPImage;

  @NonNull
  public final TextView tvTitle;

  public ItemMerchantSearchProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivPImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivIcon = ivIcon;
    this.ivPImage = ivPImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_merchant_search_product, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantSearchProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a non-ConstraintLayout root fails with ClassCastException before
      // any child is checked.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it names the missing view. For example,
      // if the layout has no ivPImage, ivIcon passes and the message reports ivPImage.
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPImage;
      AppCompatImageView ivPImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMerchantSearchProductBinding((ConstraintLayout) rootView, clItem, ivIcon,
          ivPImage, tvTitle);
    }
    // Reached only by break; the id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
