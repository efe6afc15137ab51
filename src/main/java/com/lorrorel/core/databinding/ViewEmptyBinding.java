/*
 * Holds typed references to the children of the view_empty layout: an action button, two
 * guidelines, an image view and two text views. inflate adds the layout's views into a given
 * parent and then binds that parent. bind works on any container that already holds the six
 * children. Fields are final and set once in the constructor, so a binding reflects the tree as it
 * was at bind time.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.R;

public final class ViewEmptyBinding implements ViewBinding {
  /**
   * The container the children were looked up in; after inflate this is the parent passed in, not
   * a new view, so getRoot returns that parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatTextView tvEmptyMsg;

  @NonNull
  public final AppCompatTextView tvEmptySubMsg;

  public ViewEmptyBinding(@NonNull View rootView, @NonNull MaterialButton btnAction,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatTextView tvEmptyMsg,
      @NonNull AppCompatTextView tvEmptySubMsg) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivEmpty = ivEmpty;
    this.tvEmptyMsg = tvEmptyMsg;
    this.tvEmptySubMsg = tvEmptySubMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this explicit check fails fast with
    // the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why its result is
    // ignored and parent itself is bound next.
    inflater.inflate(R.layout.view_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnAction;
      // findChildViewById is generic, so if the view with this id is not a MaterialButton the
      // assignment throws ClassCastException rather than taking the missing-view path.
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmptyMsg;
      AppCompatTextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      id = R.id.tvEmptySubMsg;
      AppCompatTextView tvEmptySubMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubMsg == null) {
        break missingId;
      }

      return new ViewEmptyBinding(rootView, btnAction, guidelineEnd, guidelineStart, ivEmpty,
          tvEmptyMsg, tvEmptySubMsg);
    }
    // id still holds the first id whose lookup returned null; for example, a missing tvEmptyMsg
    // yields a name of the form package:id/tvEmptyMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
