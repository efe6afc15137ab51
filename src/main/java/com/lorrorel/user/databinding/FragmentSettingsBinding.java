/*
 * Holds typed references to the settings screen's views, two of which are themselves bindings for
 * an included row layout. inflate builds the view tree and passes its root to bind. bind finds
 * each required child and wraps the two included rows by calling ItemAccountSettingsBinding.bind
 * on them. It constructs the object once all lookups succeed, and a missing child ends bind with
 * an exception naming that child's ID.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerDelete;

  /**
   * A binding for an included row, not a raw view, so the row's views are reached through this
   * object.
   */
  @NonNull
  public final ItemAccountSettingsBinding layoutDelete;

  @NonNull
  public final ItemAccountSettingsBinding layoutLogout;

  @NonNull
  public final RecyclerView rcvSettings;

  public FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View dividerDelete, @NonNull ItemAccountSettingsBinding layoutDelete,
      @NonNull ItemAccountSettingsBinding layoutLogout, @NonNull RecyclerView rcvSettings) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerDelete = dividerDelete;
    this.layoutDelete = layoutDelete;
    this.layoutLogout = layoutLogout;
    this.rcvSettings = rcvSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the call returns the layout's own root. The root is added to
    // parent by hand only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id left at the failing ID, which the exception below
    // reports.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerDelete;
      View dividerDelete = ViewBindings.findChildViewById(rootView, id);
      if (dividerDelete == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      View layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }
      // The found row view is handed to the row binding's bind, which looks up that row's own
      // children. The logout row below is handled the same way.
      ItemAccountSettingsBinding binding_layoutDelete = ItemAccountSettingsBinding.bind(layoutDelete);

      id = R.id.layoutLogout;
      View layoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }
      ItemAccountSettingsBinding binding_layoutLogout = ItemAccountSettingsBinding.bind(layoutLogout);

      id = R.id.rcvSettings;
      RecyclerView rcvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rcvSettings == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast fails even after every lookup has
      // succeeded.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, divider, dividerDelete,
          binding_layoutDelete, binding_layoutLogout, rcvSettings);
    }
    // Builds the message from the resource name of whichever ID was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
