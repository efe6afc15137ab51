/*
 * Gives typed access to the views of the fragment_save_address layout. Either inflate overload
 * builds the tree from that layout and passes it to bind. bind finds each required child by id,
 * then either builds an instance holding all of them or throws, naming the first id it could not
 * find. The root must be a CoordinatorLayout and is stored twice, as rootView and as clMain. Every
 * field is final and set once in the constructor, so an instance always points at the same views.
 */
package com.lorrorel.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.lorrorel.address.R;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.core.components.PhoneView;

public final class FragmentSaveAddressBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind sets it to the very same object as clMain.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  /**
   * Holds the same instance as rootView, because bind casts the root itself rather than looking up
   * a child, so no id check guards this field.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final PhoneView clPhone;

  @NonNull
  public final ConstraintLayout contactDetailsSection;

  @NonNull
  public final CardView cvMap;

  @NonNull
  public final View divider;

  @NonNull
  public final View dv;

  @NonNull
  public final View dvAmount;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final Group gvContactDetails;

  @NonNull
  public final AppCompatImageView ivAddFav;

  @NonNull
  public final AppCompatImageView ivClearFav;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView tvAddNewFavAddress;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvFavAdd;

  @NonNull
  public final TextView tvSelectContact;

  /**
   * Only stores the references and does no lookups or checks, so a caller other than bind must
   * pass views already found in this layout.
   */
  public FragmentSaveAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull CoordinatorLayout clMain,
      @NonNull ConstraintLayout clMap, @NonNull ConstraintLayout clName, @NonNull PhoneView clPhone,
      @NonNull ConstraintLayout contactDetailsSection, @NonNull CardView cvMap,
      @NonNull View divider, @NonNull View dv, @NonNull View dvAmount, @NonNull EditText etAddress,
      @NonNull EditText etName, @NonNull Group gvContactDetails,
      @NonNull AppCompatImageView ivAddFav, @NonNull AppCompatImageView ivClearFav,
      @NonNull AppCompatImageView ivEdit, @NonNull MapView mapView,
      @NonNull AppCompatTextView tvAddNewFavAddress, @NonNull TextView tvDetails,
      @NonNull TextView tvFavAdd, @NonNull TextView tvSelectContact) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clMain = clMain;
    this.clMap = clMap;
    this.clName = clName;
    this.clPhone = clPhone;
    this.contactDetailsSection = contactDetailsSection;
    this.cvMap = cvMap;
    this.divider = divider;
    this.dv = dv;
    this.dvAmount = dvAmount;
    this.etAddress = etAddress;
    this.etName = etName;
    this.gvContactDetails = gvContactDetails;
    this.ivAddFav = ivAddFav;
    this.ivClearFav = ivClearFav;
    this.ivEdit = ivEdit;
    this.mapView = mapView;
    this.tvAddNewFavAddress = tvAddNewFavAddress;
    this.tvDetails = tvDetails;
    this.tvFavAdd = tvFavAdd;
    this.tvSelectContact = tvSelectContact;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentSaveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but passing parent still lets it build layout
    // params for the root from the parent. Attaching, when asked for, happens next through
    // addView.
    View root = inflater.inflate(R.layout.fragment_save_address, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Binds an existing tree whose root must be a CoordinatorLayout; each call looks every view up
   * again and returns a new instance.
   */
  @NonNull
  public static FragmentSaveAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // Its generic result takes the declared type here, so a view of another class with this id
      // fails with ClassCastException instead.
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a missing btnConfirm is reported before a root
      // of the wrong type raises ClassCastException.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      // Checks run in this fixed order: if both clMap and etName were absent, only clMap would be
      // named in the exception.
      id = R.id.clMap;
      ConstraintLayout clMap = ViewBindings.findChildViewById(rootView, id);
      if (clMap == null) {
        break missingId;
      }

      id = R.id.clName;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.clPhone;
      PhoneView clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.contactDetailsSection;
      ConstraintLayout contactDetailsSection = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsSection == null) {
        break missingId;
      }

      id = R.id.cvMap;
      CardView cvMap = ViewBindings.findChildViewById(rootView, id);
      if (cvMap == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.dvAmount;
      View dvAmount = ViewBindings.findChildViewById(rootView, id);
      if (dvAmount == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.gvContactDetails;
      Group gvContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (gvContactDetails == null) {
        break missingId;
      }

      id = R.id.ivAddFav;
      AppCompatImageView ivAddFav = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFav == null) {
        break missingId;
      }

      id = R.id.ivClearFav;
      AppCompatImageView ivClearFav = ViewBindings.findChildViewById(rootView, id);
      if (ivClearFav == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvAddNewFavAddress;
      AppCompatTextView tvAddNewFavAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewFavAddress == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvFavAdd;
      TextView tvFavAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvFavAdd == null) {
        break missingId;
      }

      id = R.id.tvSelectContact;
      TextView tvSelectContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectContact == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what keeps all the
      // constructor's @NonNull parameters true.
      return new FragmentSaveAddressBinding((CoordinatorLayout) rootView, btnConfirm, clMain, clMap,
          clName, clPhone, contactDetailsSection, cvMap, divider, dv, dvAmount, etAddress, etName,
          gvContactDetails, ivAddFav, ivClearFav, ivEdit, mapView, tvAddNewFavAddress, tvDetails,
          tvFavAdd, tvSelectContact);
    }
    // getResourceName turns the numeric id into its qualified name, of the form package:id/etName
    // when etName is the first view missing. The message then names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive an instance with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
