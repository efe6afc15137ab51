/*
 * Holds typed references to twenty child views of the payment_method_section_view layout. inflate
 * does not create a separate root view. It adds the layout's content directly into a parent
 * supplied by the caller and then binds that parent, so the parent itself becomes the binding's
 * root. bind looks up each required child by id in a fixed order and returns a binding only when
 * all twenty are found. Otherwise it throws NullPointerException with the resource name of the
 * first missing id. All fields are final and assigned once in the constructor.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.payment.R;

public final class PaymentMethodSectionViewBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever view was passed to bind; after inflate it is the
   * parent group, not a view created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clGowinEarnings;

  @NonNull
  public final CardView gowinApplyPointsView;

  /**
   * The Guideline is looked up and required like any other child, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final AppCompatImageView ivGowinBalanceIcon;

  @NonNull
  public final AppCompatImageView ivGowinIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivPayment;

  @NonNull
  public final AppCompatImageView ivPromoIcon;

  @NonNull
  public final LinearLayoutCompat llGowin;

  @NonNull
  public final LinearLayoutCompat llPaymentMode;

  @NonNull
  public final LinearLayoutCompat llPromo;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final AppCompatTextView tvGowinBalanceSubTitle;

  @NonNull
  public final AppCompatTextView tvGowinBalanceTitle;

  @NonNull
  public final AppCompatTextView tvGowinSubTitle;

  @NonNull
  public final TextView tvGowinTitle;

  @NonNull
  public final AppCompatTextView tvPayment;

  @NonNull
  public final AppCompatTextView tvPromoSubTitle;

  @NonNull
  public final TextView tvPromoTitle;

  @NonNull
  public final AppCompatTextView tvWallet;

  /**
   * Takes the root plus every child in the same order bind finds them, and stores the arguments as
   * given without checks.
   */
  public PaymentMethodSectionViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clGowinEarnings, @NonNull CardView gowinApplyPointsView,
      @NonNull Guideline guidelineCenter, @NonNull AppCompatImageView ivGowinBalanceIcon,
      @NonNull AppCompatImageView ivGowinIcon, @NonNull ImageView ivIcon,
      @NonNull AppCompatImageView ivPayment, @NonNull AppCompatImageView ivPromoIcon,
      @NonNull LinearLayoutCompat llGowin, @NonNull LinearLayoutCompat llPaymentMode,
      @NonNull LinearLayoutCompat llPromo, @NonNull TextView tvEarnings,
      @NonNull AppCompatTextView tvGowinBalanceSubTitle,
      @NonNull AppCompatTextView tvGowinBalanceTitle, @NonNull AppCompatTextView tvGowinSubTitle,
      @NonNull TextView tvGowinTitle, @NonNull AppCompatTextView tvPayment,
      @NonNull AppCompatTextView tvPromoSubTitle, @NonNull TextView tvPromoTitle,
      @NonNull AppCompatTextView tvWallet) {
    this.rootView = rootView;
    this.clGowinEarnings = clGowinEarnings;
    this.gowinApplyPointsView = gowinApplyPointsView;
    this.guidelineCenter = guidelineCenter;
    this.ivGowinBalanceIcon = ivGowinBalanceIcon;
    this.ivGowinIcon = ivGowinIcon;
    this.ivIcon = ivIcon;
    this.ivPayment = ivPayment;
    this.ivPromoIcon = ivPromoIcon;
    this.llGowin = llGowin;
    this.llPaymentMode = llPaymentMode;
    this.llPromo = llPromo;
    this.tvEarnings = tvEarnings;
    this.tvGowinBalanceSubTitle = tvGowinBalanceSubTitle;
    this.tvGowinBalanceTitle = tvGowinBalanceTitle;
    this.tvGowinSubTitle = tvGowinSubTitle;
    this.tvGowinTitle = tvGowinTitle;
    this.tvPayment = tvPayment;
    this.tvPromoSubTitle = tvPromoSubTitle;
    this.tvPromoTitle = tvPromoTitle;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view bind received, which after inflate is the caller's parent rather than a
    // view produced by inflation.
    return rootView;
  }

  @NonNull
  public static PaymentMethodSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check fails fast with the
    // message parent. Since bind is called on parent, a null parent would leave nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent because parent is non-null. Its
    // return value is not needed, since bind works on parent directly.
    inflater.inflate(R.layout.payment_method_section_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PaymentMethodSectionViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup, so when a lookup returns null the break exits this
    // block with id naming that view. For example, if llPromo is the first absent view, the views
    // checked after it are never searched and the error reports the resource name of llPromo.
    missingId: {
      id = R.id.clGowinEarnings;
      ConstraintLayout clGowinEarnings = ViewBindings.findChildViewById(rootView, id);
      if (clGowinEarnings == null) {
        break missingId;
      }

      id = R.id.gowinApplyPointsView;
      CardView gowinApplyPointsView = ViewBindings.findChildViewById(rootView, id);
      if (gowinApplyPointsView == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.ivGowinBalanceIcon;
      AppCompatImageView ivGowinBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGowinBalanceIcon == null) {
        break missingId;
      }

      id = R.id.ivGowinIcon;
      AppCompatImageView ivGowinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGowinIcon == null) {
        break missingId;
      }

      // ivIcon is a plain ImageView while the other icons are AppCompatImageView. The generic
      // lookup is cast to the declared variable type, so a view of an incompatible type under this
      // id fails with ClassCastException.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPayment;
      AppCompatImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.ivPromoIcon;
      AppCompatImageView ivPromoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoIcon == null) {
        break missingId;
      }

      id = R.id.llGowin;
      LinearLayoutCompat llGowin = ViewBindings.findChildViewById(rootView, id);
      if (llGowin == null) {
        break missingId;
      }

      id = R.id.llPaymentMode;
      LinearLayoutCompat llPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMode == null) {
        break missingId;
      }

      id = R.id.llPromo;
      LinearLayoutCompat llPromo = ViewBindings.findChildViewById(rootView, id);
      if (llPromo == null) {
        break missingId;
      }

      id = R.id.tvEarnings;
      TextView tvEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.tvGowinBalanceSubTitle;
      AppCompatTextView tvGowinBalanceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGowinBalanceSubTitle == null) {
        break missingId;
      }

      id = R.id.tvGowinBalanceTitle;
      AppCompatTextView tvGowinBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGowinBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvGowinSubTitle;
      AppCompatTextView tvGowinSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGowinSubTitle == null) {
        break missingId;
      }

      id = R.id.tvGowinTitle;
      TextView tvGowinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGowinTitle == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      AppCompatTextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPromoSubTitle;
      AppCompatTextView tvPromoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoSubTitle == null) {
        break missingId;
      }

      id = R.id.tvPromoTitle;
      TextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      AppCompatTextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The views are passed in the constructor's
      // parameter order, which matches the field order.
      return new PaymentMethodSectionViewBinding(rootView, clGowinEarnings, gowinApplyPointsView,
          guidelineCenter, ivGowinBalanceIcon, ivGowinIcon, ivIcon, ivPayment, ivPromoIcon, llGowin,
          llPaymentMode, llPromo, tvEarnings, tvGowinBalanceSubTitle, tvGowinBalanceTitle,
          tvGowinSubTitle, tvGowinTitle, tvPayment, tvPromoSubTitle, tvPromoTitle, tvWallet);
    }
    // Runs only via a break, so id is always the id whose lookup returned null; getResourceName
    // converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
