/*
 * Binds a balance block whose layout is inflated straight into a required parent, which then
 * serves as root. bind finds one image and three texts under that root and throws, naming the id,
 * at the first one that is absent. The binding exposes the found views as final fields.
 */
package com.lorrorel.gowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.gowin.R;

public final class ViewGowinBalanceBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView btnWallet;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvUsePoints;

  /**
   * The constructor takes btnWallet last, even though its field is declared first and bind finds
   * it first. Positional callers must follow this parameter order.
   */
  public ViewGowinBalanceBinding(@NonNull View rootView, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceValue, @NonNull TextView tvUsePoints,
      @NonNull AppCompatImageView btnWallet) {
    this.rootView = rootView;
    this.btnWallet = btnWallet;
    this.tvBalance = tvBalance;
    this.tvBalanceValue = tvBalanceValue;
    this.tvUsePoints = tvUsePoints;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGowinBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, and bind then uses the parent itself
    // as root.
    inflater.inflate(R.layout.view_gowin_balance, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGowinBalanceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order is btnWallet, tvBalance, tvBalanceValue, tvUsePoints. Example: if tvBalance is
    // absent, btnWallet has resolved and the message names tvBalance.
    missingId: {
      id = R.id.btnWallet;
      AppCompatImageView btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceValue;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvUsePoints;
      TextView tvUsePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePoints == null) {
        break missingId;
      }

      // btnWallet is moved to the last argument to match the constructor's parameter order.
      return new ViewGowinBalanceBinding(rootView, tvBalance, tvBalanceValue, tvUsePoints, btnWallet
      );
    }
    // Reached only through a break, with id holding the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
