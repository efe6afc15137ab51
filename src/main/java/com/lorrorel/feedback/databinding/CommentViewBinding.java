/*
 * Gives typed access to the four views of the comment_view layout. Unlike the other bindings, it
 * inflates the layout straight into a caller-supplied parent, so that parent becomes the binding
 * root. bind then finds each child by ID and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.lorrorel.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.feedback.R;

/** @noinspection ALL */
public final class CommentViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view given to bind, rather than a view created by
   * inflation.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clAddComment;

  @NonNull
  public final AppCompatImageView ivDeleteComment;

  @NonNull
  public final AppCompatImageView ivEditComment;

  @NonNull
  public final TextView tvComment;

  public CommentViewBinding(@NonNull View rootView, @NonNull TextView tvComment,
      @NonNull AppCompatImageView ivDeleteComment, @NonNull AppCompatImageView ivEditComment,
      @NonNull ConstraintLayout clAddComment) {
    this.rootView = rootView;
    this.clAddComment = clAddComment;
    this.ivDeleteComment = ivDeleteComment;
    this.ivEditComment = ivEditComment;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout content is added directly into it and then looked
    // up beneath it; there is no detached variant.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated content to parent, so bind(parent) can find
    // the four children among its descendants.
    inflater.inflate(R.layout.comment_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CommentViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the ID of the
    // missing view for the message below.
    missingId: {
      id = R.id.clAddComment;
      ConstraintLayout clAddComment = ViewBindings.findChildViewById(rootView, id);
      if (clAddComment == null) {
        break missingId;
      }

      id = R.id.ivDeleteComment;
      AppCompatImageView ivDeleteComment = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteComment == null) {
        break missingId;
      }

      id = R.id.ivEditComment;
      AppCompatImageView ivEditComment = ViewBindings.findChildViewById(rootView, id);
      if (ivEditComment == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      return new CommentViewBinding(rootView, tvComment, ivDeleteComment, ivEditComment,
          clAddComment);
    }
    // For example, if ivEditComment is absent, the first two lookups succeed, id still holds
    // R.id.ivEditComment, and that ID's resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
