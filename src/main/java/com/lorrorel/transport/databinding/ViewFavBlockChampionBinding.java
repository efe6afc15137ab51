/*
 * Binds the favourite-block row, whose views are inflated directly into a caller-supplied parent.
 * That parent then becomes the binding's root. bind finds the icon, switch and text by ID within
 * that root and throws, naming the first one that is absent.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.transport.R;

public final class ViewFavBlockChampionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final SwitchCompat swFavBlock;

  @NonNull
  public final TextView tvText;

  public ViewFavBlockChampionBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull SwitchCompat swFavBlock,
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
    // The parent is required because the layout is always inflated into it and attached, so the
    // @NonNull contract is also enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_fav_block_champion, parent);
    // Binds the parent rather than a separately inflated root, so rootView is the caller's
    // container and every lookup runs within it.
    return bind(parent);
  }

  @NonNull
  public static ViewFavBlockChampionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.swFavBlock;
      SwitchCompat swFavBlock = ViewBindings.findChildViewById(rootView, id);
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
    // The labelled block leaves id set to whichever lookup failed. For example, with the switch
    // absent, id is R.id.swFavBlock, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
