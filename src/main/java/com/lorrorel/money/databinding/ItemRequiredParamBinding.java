/*
 * Adds the required-parameter layout's views into a parent the caller supplies, then binds a
 * MaskedEditText and an asterisk TextView found under it. This binding has no single-argument
 * inflate and no attach flag. The parent is mandatory and becomes the binding's root, which is why
 * rootView is typed as a plain View.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;
import com.lorrorel.money.presentation.component.maskededittext.MaskedEditText;

public final class ItemRequiredParamBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaskedEditText etRequiredParam;

  @NonNull
  public final TextView tvAsterisk;

  public ItemRequiredParamBinding(@NonNull View rootView,
      @NonNull MaskedEditText etRequiredParam, @NonNull TextView tvAsterisk) {
    this.rootView = rootView;
    this.etRequiredParam = etRequiredParam;
    this.tvAsterisk = tvAsterisk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequiredParamBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated straight into it; a null parent fails
    // here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root and no attach flag attaches the layout's views to parent, so
    // bind receives parent rather than a separately inflated view.
    inflater.inflate(R.layout.item_required_param, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemRequiredParamBinding bind(@NonNull View rootView) {
    // Tracks the id of the last looked-up view so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out with id set to the view that was tried; success returns from
    // inside this block.
    missingId: {
      id = R.id.etRequiredParam;
      MaskedEditText etRequiredParam = (MaskedEditText) ViewBindings.findChildViewById(rootView, id);
      if (etRequiredParam == null) {
        break missingId;
      }

      id = R.id.tvAsterisk;
      TextView tvAsterisk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAsterisk == null) {
        break missingId;
      }

      return new ItemRequiredParamBinding(rootView, etRequiredParam, tvAsterisk);
    }
    // For example, if etRequiredParam is found but tvAsterisk is not, id holds R.id.tvAsterisk and
    // its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
