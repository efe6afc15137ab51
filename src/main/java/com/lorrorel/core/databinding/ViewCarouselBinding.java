/*
 * Adds the carousel layout's contents to a supplied container and binds a RecyclerView and a
 * LinearLayout found there, keeping the container as root. bind can also be used on its own when
 * the contents reached the parent some other way.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.R;

public final class ViewCarouselBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final RecyclerView rcv;

  public ViewCarouselBinding(@NonNull View rootView, @NonNull LinearLayout llDots,
      @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.llDots = llDots;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent immediately; the return value is unused because bind works from parent
    // directly.
    inflater.inflate(R.layout.view_carousel, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCarouselBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // llDots is searched before rcv, so a layout missing both reports llDots.
      id = R.id.llDots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      return new ViewCarouselBinding(rootView, llDots, rcv);
    }
    // Reaching this line means a break left id on the missing child. That ID is turned into its
    // resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
