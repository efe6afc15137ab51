/*
 * Binds the item_production_option_choice layout, a LinearLayout root holding two TextViews for a
 * choice's name and price. Both inflate methods inflate without attaching, add the root to the
 * parent if asked, and then hand it to bind. bind looks up each TextView by ID and throws, naming
 * the first one not found.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemProductionOptionChoiceBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView tvChoiceName;

  @NonNull public final TextView tvChoicePrice;

  public ItemProductionOptionChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChoiceName, @NonNull TextView tvChoicePrice) {
    this.rootView = rootView;
    this.tvChoiceName = tvChoiceName;
    this.tvChoicePrice = tvChoicePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductionOptionChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes in the XML produce no params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductionOptionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_production_option_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductionOptionChoiceBinding bind(@NonNull View rootView) {
    int id;
    // tvChoiceName is checked before tvChoicePrice, and id is assigned before each lookup so the
    // code after the block can report which one was missing.
    missingId: {
      id = R.id.tvChoiceName;
      TextView tvChoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceName == null) {
        break missingId;
      }

      id = R.id.tvChoicePrice;
      TextView tvChoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoicePrice == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type would surface.
      return new ItemProductionOptionChoiceBinding((LinearLayout) rootView, tvChoiceName,
          tvChoicePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
