/*
 * Binds view_fav_block_champion, whose content is an icon, a MaterialSwitch and a text view. That
 * content is inflated into a caller-given parent rather than having its own root. inflate attaches
 * the layout's children to the parent and then binds that parent, so rootView is the caller's
 * container. bind resolves the three children in order and throws a NullPointerException naming
 * the first missing ID.
 */
package com.lorrorel.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.lorrorel.feedback.R;

public final class ViewFavBlockChampionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final MaterialSwitch swFavBlock;

  @NonNull
  public final TextView tvText;

  public ViewFavBlockChampionBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull MaterialSwitch swFavBlock,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.swFavBlock = swFavBlock;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFavBlockChampionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This is checked by hand because the annotation alone does not stop a null argument. A null
    // root would leave the inflated views detached, and bind would then have nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_fav_block_champion, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFavBlockChampionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      // findChildViewById skips the root itself and searches the subtrees of its children, so
      // these IDs must sit below the parent.
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.swFavBlock;
      MaterialSwitch swFavBlock = ViewBindings.findChildViewById(rootView, id);
      if (swFavBlock == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ViewFavBlockChampionBinding(rootView, ivIcon, swFavBlock, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
