/*
 * Binds the view_retry_error layout: a retry button, an image view and two TextViews for the error
 * message and sub-message. inflate attaches the layout to a parent and then binds that parent.
 * bind checks the four ids in order, then either builds the binding or throws naming the first
 * missing one.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.R;

public final class ViewRetryErrorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Final and assigned once in the constructor; the binding does not notice if this button is
   * later removed from the tree.
   */
  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final AppCompatImageView ivEmptyError;

  @NonNull
  public final TextView tvEmptyMsgError;

  @NonNull
  public final TextView tvEmptySubMsgError;

  public ViewRetryErrorBinding(@NonNull View rootView, @NonNull MaterialButton btnRetry,
      @NonNull AppCompatImageView ivEmptyError, @NonNull TextView tvEmptyMsgError,
      @NonNull TextView tvEmptySubMsgError) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivEmptyError = ivEmptyError;
    this.tvEmptyMsgError = tvEmptyMsgError;
    this.tvEmptySubMsgError = tvEmptySubMsgError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRetryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Needed because inflate with a null root returns the views without attaching them, leaving
    // the following bind(parent) with no container to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_retry_error, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRetryErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ivEmptyError;
      AppCompatImageView ivEmptyError = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyError == null) {
        break missingId;
      }

      id = R.id.tvEmptyMsgError;
      // Declared as TextView, so any TextView subclass under this id is accepted; a view that is
      // not a TextView fails with ClassCastException here.
      TextView tvEmptyMsgError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsgError == null) {
        break missingId;
      }

      id = R.id.tvEmptySubMsgError;
      TextView tvEmptySubMsgError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubMsgError == null) {
        break missingId;
      }

      return new ViewRetryErrorBinding(rootView, btnRetry, ivEmptyError, tvEmptyMsgError,
          tvEmptySubMsgError);
    }
    // Reached only through a break, so id is the one whose lookup returned null; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
