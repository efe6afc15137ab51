/*
 * Binds the dialog_service_intro layout to final references for a validate button, a close image,
 * a dots container, a RecyclerView and two title texts. The inflate overloads create the tree and
 * delegate to bind, which checks all six children in a fixed order; the private constructor only
 * stores what bind found, so every field is non-null.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.R;

public final class DialogServiceIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnValidate;

  /**
   * Typed as a plain ImageView, unlike the AppCompatImageView close icons in the other dialog
   * bindings, so any ImageView subclass with this ID binds.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDots;

  /**
   * Only the RecyclerView reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvIntros;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogServiceIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnValidate, @NonNull ImageView ivClose, @NonNull LinearLayout llDots,
      @NonNull RecyclerView rcvIntros, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.ivClose = ivClose;
    this.llDots = llDots;
    this.rcvIntros = rcvIntros;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToRoot is false, so the returned view is the
    // layout root.
    View root = inflater.inflate(R.layout.dialog_service_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceIntroBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id set to that view's ID, skipping the
    // constructor.
    missingId: {
      id = R.id.btnValidate;
      MaterialButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llDots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.rcvIntros;
      RecyclerView rcvIntros = ViewBindings.findChildViewById(rootView, id);
      if (rcvIntros == null) {
        break missingId;
      }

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

      return new DialogServiceIntroBinding((ConstraintLayout) rootView, btnValidate, ivClose,
          llDots, rcvIntros, tvSubTitle, tvTitle);
    }
    // For example, if btnValidate, ivClose and llDots are present but rcvIntros is not, id is
    // R.id.rcvIntros and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
