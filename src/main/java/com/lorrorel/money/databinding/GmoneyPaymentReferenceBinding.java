/*
 * Binds the gmoney_payment_reference layout, whose views are inflated straight into a
 * caller-supplied parent. In this binding, the parent itself becomes the root. inflate requires a
 * non-null parent, adds the layout's views to it, and passes the parent to bind. bind then finds
 * the text view and the list among the parent's children. A missing child ends in a
 * NullPointerException naming its ID.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;

public final class GmoneyPaymentReferenceBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind; not a view created by
   * this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView clReference;

  @NonNull
  public final RecyclerView rcvPaymentReference;

  public GmoneyPaymentReferenceBinding(@NonNull View rootView, @NonNull TextView clReference,
      @NonNull RecyclerView rcvPaymentReference) {
    this.rootView = rootView;
    this.clReference = clReference;
    this.rcvPaymentReference = rcvPaymentReference;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No detached overload exists: the views always need a parent to be added to.
   */
  @NonNull
  public static GmoneyPaymentReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views go into parent.
    // Its return value is ignored because bind searches parent directly.
    inflater.inflate(R.layout.gmoney_payment_reference, parent);
    return bind(parent);
  }

  @NonNull
  public static GmoneyPaymentReferenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clReference;
      TextView clReference = ViewBindings.findChildViewById(rootView, id);
      if (clReference == null) {
        break missingId;
      }

      id = R.id.rcvPaymentReference;
      RecyclerView rcvPaymentReference = ViewBindings.findChildViewById(rootView, id);
      if (rcvPaymentReference == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type works as the root here, as long as both
      // children are found under it.
      return new GmoneyPaymentReferenceBinding(rootView, clReference, rcvPaymentReference);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
