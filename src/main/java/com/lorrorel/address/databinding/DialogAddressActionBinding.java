/*
 * Gives callers typed references to the views of the dialog_address_action layout, so they need no
 * lookups of their own. A caller either inflates the layout through one of the two inflate methods
 * or passes an already inflated root to bind. Both paths end in bind, which finds every required
 * child first and only then calls the constructor. A missing child makes bind throw before any
 * object exists, so bind never returns a half-filled binding. getRoot hands back the root
 * ConstraintLayout, which the caller shows or attaches.
 */
package com.lorrorel.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.address.R;

public final class DialogAddressActionBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id under the root, so it is a different view from rootView here.
   */
  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final View dvTitle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Group gvDelete;

  @NonNull
  public final Group gvServices;

  @NonNull
  public final Group gvShare;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rcvDetails;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  public DialogAddressActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomMain, @NonNull View dvTitle,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Group gvDelete, @NonNull Group gvServices, @NonNull Group gvShare,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull ImageView ivShare, @NonNull RecyclerView rcvDetails, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvMessage, @NonNull TextView tvShare,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottomMain = clBottomMain;
    this.dvTitle = dvTitle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.gvDelete = gvDelete;
    this.gvServices = gvServices;
    this.gvShare = gvShare;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivShare = ivShare;
    this.rcvDetails = rcvDetails;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvMessage = tvMessage;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the view stays detached and the layout_ attributes of the XML root are
   * not resolved against any container.
   */
  @NonNull
  public static DialogAddressActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent still supplies LayoutParams
    // for the root, then adds the view itself. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_address_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is added, so if a child is missing the exception comes after the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogAddressActionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block while id still names the absent view.
    // Lookups run in the order below, so only the first missing one is reported: if ivEdit and
    // tvTitle were both absent, id would hold R.id.ivEdit at the break.
    missingId: {
      id = R.id.clBottomMain;
      // findChildViewById searches the views under rootView, not rootView itself. The result is
      // cast to the declared type, so a view with this id but another class fails with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.dvTitle;
      View dvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dvTitle == null) {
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

      id = R.id.gvDelete;
      Group gvDelete = ViewBindings.findChildViewById(rootView, id);
      if (gvDelete == null) {
        break missingId;
      }

      id = R.id.gvServices;
      Group gvServices = ViewBindings.findChildViewById(rootView, id);
      if (gvServices == null) {
        break missingId;
      }

      id = R.id.gvShare;
      Group gvShare = ViewBindings.findChildViewById(rootView, id);
      if (gvShare == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rcvDetails;
      RecyclerView rcvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rcvDetails == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException, and only once every child has been found.
      return new DialogAddressActionBinding((ConstraintLayout) rootView, clBottomMain, dvTitle,
          guidelineEnd, guidelineStart, gvDelete, gvServices, gvShare, ivClose, ivDelete, ivEdit,
          ivShare, rcvDetails, tvDelete, tvEdit, tvMessage, tvShare, tvTitle);
    }
    // Reached only through a break, because the block otherwise returns. getResourceName turns the
    // saved id into its full resource name, which ends in the entry name such as tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, to keep the @NonNull result. The label name can be reused
    // as a local string because Java keeps labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
