/*
 * Binds the security info layout into an existing parent, which becomes rootView, and exposes its
 * four text views. inflate adds the layout's views to parent before binding it. bind checks cash
 * amount, dot, PIN and title in that order and throws on the first one not found, so a layout
 * lacking two of them reports only the earlier one.
 */
package com.lorrorel.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.courier.R;

public final class ViewCourierSecurityInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvCashAmount;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final TextView tvTitle;

  public ViewCourierSecurityInfoBinding(@NonNull View rootView,
      @NonNull TextView tvCashAmount, @NonNull TextView tvDot, @NonNull TextView tvPin,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCashAmount = tvCashAmount;
    this.tvDot = tvDot;
    this.tvPin = tvPin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourierSecurityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the result to that parent.
    inflater.inflate(R.layout.view_courier_security_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCourierSecurityInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCashAmount;
      TextView tvCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAmount == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvPin;
      TextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewCourierSecurityInfoBinding(rootView, tvCashAmount, tvDot,
          tvPin, tvTitle);
    }
    // Reached only through a break, which leaves id at the view that was not found; that id's
    // resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
