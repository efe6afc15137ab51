/*
 * Binds the item_help_search layout: a ConstraintLayout root, shared as rootView and clSearchItem,
 * holding two required TextViews. inflate creates the tree and passes the root to bind. bind
 * checks tvArticleSubTitle first, then tvArticleTitle, and throws for the first one absent. If
 * both are missing, only the subtitle's id is reported.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemHelpSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchItem;

  @NonNull
  public final TextView tvArticleSubTitle;

  @NonNull
  public final TextView tvArticleTitle;

  public ItemHelpSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchItem, @NonNull TextView tvArticleSubTitle,
      @NonNull TextView tvArticleTitle) {
    this.rootView = rootView;
    this.clSearchItem = clSearchItem;
    this.tvArticleSubTitle = tvArticleSubTitle;
    this.tvArticleTitle = tvArticleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets only the layout's
    // own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_help_search, parent, false);
    // When this is true, parent must be non-null, since it receives the view here. The inflate
    // call above used it only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id at the missing view's id when it leaves this block. The throw
    // after the block resolves that id to a resource name for the message.
    missingId: {
      ConstraintLayout clSearchItem = (ConstraintLayout) rootView;

      id = R.id.tvArticleSubTitle;
      TextView tvArticleSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleSubTitle == null) {
        break missingId;
      }

      id = R.id.tvArticleTitle;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      return new ItemHelpSearchBinding((ConstraintLayout) rootView, clSearchItem, tvArticleSubTitle,
          tvArticleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
