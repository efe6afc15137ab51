/*
 * Binds the merchant-list search toolbar layout, whose root is a Toolbar, and exposes its search
 * card, text field, icons and text views as final typed fields. Creating an instance goes through
 * bind: either directly, with an inflated root, or through one of the two inflate methods, which
 * inflate the layout first. bind checks the required children one by one in a fixed order and
 * throws at the first absent one. When all are present it builds the binding from them. As in the
 * other toolbar bindings, the toolbar field and rootView are the same object.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ToolbarEcommerceMerchantListSearchBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final CardView clSearch;

  @NonNull
  public final ConstraintLayout clToolbarAddress;

  @NonNull
  public final EditText etSearchCategory;

  @NonNull
  public final Group gvAddress;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final AppCompatImageView ivHomeIcon;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * This field is not a separate child; bind fills it with the root cast to Toolbar, so it always
   * equals rootView.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvTitle;

  public ToolbarEcommerceMerchantListSearchBinding(@NonNull Toolbar rootView,
      @NonNull CardView clSearch, @NonNull ConstraintLayout clToolbarAddress,
      @NonNull EditText etSearchCategory, @NonNull Group gvAddress,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivFav, @NonNull AppCompatImageView ivHomeIcon,
      @NonNull AppCompatImageView ivSearch, @NonNull Toolbar toolbar, @NonNull TextView tvDelivery,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.clToolbarAddress = clToolbarAddress;
    this.etSearchCategory = etSearchCategory;
    this.gvAddress = gvAddress;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivFav = ivFav;
    this.ivHomeIcon = ivHomeIcon;
    this.ivSearch = ivSearch;
    this.toolbar = toolbar;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarEcommerceMerchantListSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attach. Use the three-argument form
    // when the root needs layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarEcommerceMerchantListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, while parent still shapes the layout
    // params. The attach happens only through addView below.
    View root = inflater.inflate(R.layout.toolbar_ecommerce_merchant_list_search, parent, false);
    // Attaching dereferences parent, so passing true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarEcommerceMerchantListSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups run in declaration order and the block exits at the first miss. So if both ivBack
    // and tvTitle are absent, the error names ivBack, because ivBack is checked first and the
    // lookups after it are skipped.
    missingId: {
      id = R.id.clSearch;
      CardView clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clToolbarAddress;
      ConstraintLayout clToolbarAddress = ViewBindings.findChildViewById(rootView, id);
      if (clToolbarAddress == null) {
        break missingId;
      }

      id = R.id.etSearchCategory;
      EditText etSearchCategory = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCategory == null) {
        break missingId;
      }

      id = R.id.gvAddress;
      Group gvAddress = ViewBindings.findChildViewById(rootView, id);
      if (gvAddress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivFav;
      AppCompatImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivHomeIcon;
      AppCompatImageView ivHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeIcon == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The cast needs no id check, because it reads the root itself. If the root is not a
      // Toolbar, it throws a ClassCastException instead of the missing-view error.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvDelivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to Toolbar goes into the rootView slot, and the same object goes into the
      // toolbar slot.
      return new ToolbarEcommerceMerchantListSearchBinding((Toolbar) rootView, clSearch,
          clToolbarAddress, etSearchCategory, gvAddress, ivBack, ivClear, ivFav, ivHomeIcon,
          ivSearch, toolbar, tvDelivery, tvDeliveryAddress, tvTitle);
    }
    // This line is reached only through a break, so id names the first required view that bind
    // could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
