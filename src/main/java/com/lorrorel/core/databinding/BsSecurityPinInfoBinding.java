/*
 * Holds typed references to the views of the bs_security_pin_info layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up seven child views by id in a fixed order and stops at the first one that is missing,
 * throwing a NullPointerException that names its resource. The private constructor is reached only
 * from bind, so a binding exists only once every view has been found.
 */
package com.lorrorel.core.databinding;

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
import com.lorrorel.core.R;

public final class BsSecurityPinInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCodeSection;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPickMessage;

  @NonNull
  public final TextView tvPickMessage2;

  @NonNull
  public final TextView tvTitle;

  private BsSecurityPinInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCodeSection, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivPicture, @NonNull TextView tvMessage, @NonNull TextView tvPickMessage, @NonNull TextView tvPickMessage2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCodeSection = clCodeSection;
    this.ivClose = ivClose;
    this.ivPicture = ivPicture;
    this.tvMessage = tvMessage;
    this.tvPickMessage = tvPickMessage;
    this.tvPickMessage2 = tvPickMessage2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsSecurityPinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the layout_ attributes of the layout's
    // root against, so it ignores them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsSecurityPinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout parameters, and the
    // root is then added by hand. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.bs_security_pin_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsSecurityPinInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below. Only the full set of views
    // returns from inside it.
    missingId: {
      id = R.id.clCodeSection;
      ConstraintLayout clCodeSection = ViewBindings.findChildViewById(rootView, id);
      if (clCodeSection == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPickMessage;
      TextView tvPickMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPickMessage == null) {
        break missingId;
      }

      id = R.id.tvPickMessage2;
      TextView tvPickMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPickMessage2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      return new BsSecurityPinInfoBinding((ConstraintLayout) rootView, clCodeSection, ivClose, ivPicture, tvMessage, tvPickMessage, tvPickMessage2, tvTitle);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
