/*
 * Binds the destination layout, whose single required child is the text view for the map
 * destination address. Unlike the other bindings here, its constructor is private, so an instance
 * comes only from inflate or bind.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.transport.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutDestinationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMapDestinationAddress;

  private LayoutDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMapDestinationAddress) {
    this.rootView = rootView;
    this.tvMapDestinationAddress = tvMapDestinationAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given but attach false, the root gets layout params for that parent. addView
    // attaches it afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDestinationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one lookup, the labeled block either returns the binding or falls through to the error.
    // The id reported is therefore always tvMapDestinationAddress.
    missingId: {
      id = R.id.tvMapDestinationAddress;
      TextView tvMapDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMapDestinationAddress == null) {
        break missingId;
      }

      return new LayoutDestinationBinding((ConstraintLayout) rootView, tvMapDestinationAddress);
    }
    // Only reached when tvMapDestinationAddress is absent below rootView. The cast on the return
    // path is skipped here, so a root that is not a ConstraintLayout is not noticed on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
