/*
 * Gives typed access to the permission-denied layout's button, message text and root. inflate
 * creates R.layout.item_dvs_permission_denied and calls bind. bind looks up btnAllow, then takes
 * the root as clContact, then looks up tvMsg, throwing with the resource name of whichever lookup
 * returned null first.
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

import com.google.android.material.button.MaterialButton;
import com.lorrorel.user.R;

public final class ItemDvsPermissionDeniedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAllow;

  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final TextView tvMsg;

  public ItemDvsPermissionDeniedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAllow, @NonNull ConstraintLayout clContact,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.clContact = clContact;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDvsPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDvsPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the view unattached and adds it to parent only when asked, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dvs_permission_denied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDvsPermissionDeniedBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it is the id that was not found.
    int id;
    missingId: {
      id = R.id.btnAllow;
      MaterialButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      // The root is used as clContact through a cast, so clContact and rootView are the same view.
      ConstraintLayout clContact = (ConstraintLayout) rootView;

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new ItemDvsPermissionDeniedBinding((ConstraintLayout) rootView, btnAllow, clContact,
          tvMsg);
    }
    // Example: if btnAllow is absent, the block exits before the cast with id equal to
    // R.id.btnAllow, and that resource name becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
