/*
 * Wraps the gmoney_item_document_type card layout in final fields for the card and its title and
 * subtitle texts. inflate creates the tree detached, optionally adds it to the parent, and calls
 * bind. bind requires both text children and throws with the name of the first missing one. The
 * card root is stored as both rootView and cvDocument.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.money.R;

public final class GmoneyItemDocumentTypeBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvDocument;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public GmoneyItemDocumentTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvDocument, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvDocument = cvDocument;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GmoneyItemDocumentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyItemDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the card and not the parent. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.gmoney_item_document_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyItemDocumentTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast in place, so cvDocument and rootView are the same card. A root of another
      // type fails before the text lookups.
      MaterialCardView cvDocument = (MaterialCardView) rootView;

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

      return new GmoneyItemDocumentTypeBinding((MaterialCardView) rootView, cvDocument, tvSubTitle,
          tvTitle);
    }
    // id holds whichever lookup broke out of the block: the tvSubTitle id or the tvTitle id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
