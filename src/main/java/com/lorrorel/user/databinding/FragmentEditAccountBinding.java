/*
 * Binds the views of the edit-account fragment layout to typed, final fields so callers can reach
 * them without their own lookups. Callers build it through one of the two inflate methods or
 * through bind. Inflating creates the view tree and can attach it to a parent; bind then looks up
 * every required child by id, in a fixed order, and passes all of them to the constructor. The
 * first view that cannot be found makes bind throw a NullPointerException that names its resource
 * id, so a partly bound object is never returned. The layout root must be a ConstraintLayout; it
 * serves both as getRoot() and as clEditMain.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.user.R;

/**
 * An immutable holder: every field is final and set once in the constructor, so the binding goes
 * on pointing at the same view objects for its whole life, even if the views are later detached or
 * replaced in the hierarchy.
 */
public final class FragmentEditAccountBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot(); bind passes the same object for
   * clEditMain, so the two fields always refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView btnEditPicture;

  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final ConstraintLayout clDOB;

  /**
   * Not looked up by id like the other containers: bind casts the root view into this field, so it
   * equals rootView.
   */
  @NonNull
  public final ConstraintLayout clEditMain;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clFirstName;

  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final ConstraintLayout clLastName;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clTopProfile;

  @NonNull
  public final CardView cvEdit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCountry;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final AppCompatImageView ivDOB;

  @NonNull
  public final ImageView ivDOBEdit;

  @NonNull
  public final AppCompatImageView ivEmail;

  @NonNull
  public final ImageView ivEmailEdit;

  @NonNull
  public final AppCompatImageView ivFirstName;

  @NonNull
  public final ImageView ivFirstNameEdit;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final ImageView ivGenderEdit;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivLastName;

  @NonNull
  public final ImageView ivLastNameEdit;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatImageView ivProfile;

  /**
   * Typed as the project's own ShimmerShapeView, so the layout must declare that exact class (or a
   * subclass) at this id, or assigning the lookup result in bind fails with a ClassCastException.
   */
  @NonNull
  public final ShimmerShapeView ivProfileBg;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryValue;

  @NonNull
  public final TextView tvDOB;

  @NonNull
  public final TextView tvDOBValue;

  @NonNull
  public final TextView tvEmail;

  /**
   * Declared as a MaterialTextView rather than a plain TextView, so the layout view at this id
   * must be that class or a subclass.
   */
  @NonNull
  public final MaterialTextView tvEmailTag;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFirstNameValue;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderValue;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvLastNameValue;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvRegister;

  /**
   * Typed as a plain View, so the layout may use any view class at this id without breaking bind.
   */
  @NonNull
  public final View viewBgProfile;

  public FragmentEditAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView btnEditPicture, @NonNull ConstraintLayout clCountry,
      @NonNull ConstraintLayout clDOB, @NonNull ConstraintLayout clEditMain,
      @NonNull ConstraintLayout clEmail, @NonNull ConstraintLayout clFirstName,
      @NonNull ConstraintLayout clGender, @NonNull ConstraintLayout clLastName,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clTopProfile,
      @NonNull CardView cvEdit, @NonNull ImageView ivBack, @NonNull AppCompatImageView ivCountry,
      @NonNull ImageView ivCountryFlag, @NonNull AppCompatImageView ivDOB,
      @NonNull ImageView ivDOBEdit, @NonNull AppCompatImageView ivEmail,
      @NonNull ImageView ivEmailEdit, @NonNull AppCompatImageView ivFirstName,
      @NonNull ImageView ivFirstNameEdit, @NonNull AppCompatImageView ivGender,
      @NonNull ImageView ivGenderEdit, @NonNull ImageView ivInfo,
      @NonNull AppCompatImageView ivLastName, @NonNull ImageView ivLastNameEdit,
      @NonNull AppCompatImageView ivPhone, @NonNull AppCompatImageView ivProfile,
      @NonNull ShimmerShapeView ivProfileBg, @NonNull TextView tvCountry,
      @NonNull TextView tvCountryValue, @NonNull TextView tvDOB, @NonNull TextView tvDOBValue,
      @NonNull TextView tvEmail, @NonNull MaterialTextView tvEmailTag,
      @NonNull TextView tvEmailValue, @NonNull TextView tvFirstName,
      @NonNull TextView tvFirstNameValue, @NonNull TextView tvFullName,
      @NonNull TextView tvGender, @NonNull TextView tvGenderValue, @NonNull TextView tvLastName,
      @NonNull TextView tvLastNameValue, @NonNull TextView tvPhone, @NonNull TextView tvPhoneValue,
      @NonNull TextView tvRegister, @NonNull View viewBgProfile) {
    // Plain field copies with no side effects, so their order does not matter.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnEditPicture = btnEditPicture;
    this.clCountry = clCountry;
    this.clDOB = clDOB;
    this.clEditMain = clEditMain;
    this.clEmail = clEmail;
    this.clFirstName = clFirstName;
    this.clGender = clGender;
    this.clLastName = clLastName;
    this.clPhone = clPhone;
    this.clTopProfile = clTopProfile;
    this.cvEdit = cvEdit;
    this.ivBack = ivBack;
    this.ivCountry = ivCountry;
    this.ivCountryFlag = ivCountryFlag;
    this.ivDOB = ivDOB;
    this.ivDOBEdit = ivDOBEdit;
    this.ivEmail = ivEmail;
    this.ivEmailEdit = ivEmailEdit;
    this.ivFirstName = ivFirstName;
    this.ivFirstNameEdit = ivFirstNameEdit;
    this.ivGender = ivGender;
    this.ivGenderEdit = ivGenderEdit;
    this.ivInfo = ivInfo;
    this.ivLastName = ivLastName;
    this.ivLastNameEdit = ivLastNameEdit;
    this.ivPhone = ivPhone;
    this.ivProfile = ivProfile;
    this.ivProfileBg = ivProfileBg;
    this.tvCountry = tvCountry;
    this.tvCountryValue = tvCountryValue;
    this.tvDOB = tvDOB;
    this.tvDOBValue = tvDOBValue;
    this.tvEmail = tvEmail;
    this.tvEmailTag = tvEmailTag;
    this.tvEmailValue = tvEmailValue;
    this.tvFirstName = tvFirstName;
    this.tvFirstNameValue = tvFirstNameValue;
    this.tvFullName = tvFullName;
    this.tvGender = tvGender;
    this.tvGenderValue = tvGenderValue;
    this.tvLastName = tvLastName;
    this.tvLastNameValue = tvLastNameValue;
    this.tvPhone = tvPhone;
    this.tvPhoneValue = tvPhoneValue;
    this.tvRegister = tvRegister;
    this.viewBgProfile = viewBgProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root rather than doing a new lookup, so every call gives the same
    // instance.
    return rootView;
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_* attributes have no parent to resolve
    // against, and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself. When parent is non-null
    // it is still used to build the root's layout params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_edit_account, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // The view is added before bind runs, so it is already inside parent when the lookups take
      // place.
      parent.addView(root);
    }
    // Whatever path created the view, all lookups and the missing-view check go through bind.
    return bind(root);
  }

  @NonNull
  public static FragmentEditAccountBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the id of the first missing view is reported below.
    int id;
    // A labeled block stands in for early returns: each failed lookup breaks out to the error code
    // after the block, and the only normal way out is the return at the end that builds the
    // binding.
    missingId: {
      // Worked case: if btnConfirm is found but btnEditPicture is not, id holds
      // R.id.btnEditPicture when the break runs, and that is the name reported.
      id = R.id.btnConfirm;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view of the wrong class at this id throws ClassCastException here rather
      // than the missing-view exception.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnEditPicture;
      ImageView btnEditPicture = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPicture == null) {
        break missingId;
      }

      id = R.id.clCountry;
      ConstraintLayout clCountry = ViewBindings.findChildViewById(rootView, id);
      if (clCountry == null) {
        break missingId;
      }

      id = R.id.clDOB;
      ConstraintLayout clDOB = ViewBindings.findChildViewById(rootView, id);
      if (clDOB == null) {
        break missingId;
      }

      // The root is cast to fill clEditMain; id is not updated here, so a root that is not a
      // ConstraintLayout fails with ClassCastException and not with the named missing-id error.
      ConstraintLayout clEditMain = (ConstraintLayout) rootView;

      id = R.id.clEmail;
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.clFirstName;
      ConstraintLayout clFirstName = ViewBindings.findChildViewById(rootView, id);
      if (clFirstName == null) {
        break missingId;
      }

      id = R.id.clGender;
      ConstraintLayout clGender = ViewBindings.findChildViewById(rootView, id);
      if (clGender == null) {
        break missingId;
      }

      id = R.id.clLastName;
      ConstraintLayout clLastName = ViewBindings.findChildViewById(rootView, id);
      if (clLastName == null) {
        break missingId;
      }

      id = R.id.clPhone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.clTopProfile;
      ConstraintLayout clTopProfile = ViewBindings.findChildViewById(rootView, id);
      if (clTopProfile == null) {
        break missingId;
      }

      id = R.id.cvEdit;
      // CardView comes from the androidx cardview library, so the layout must use that class at
      // this id for the cast to succeed.
      CardView cvEdit = ViewBindings.findChildViewById(rootView, id);
      if (cvEdit == null) {
        break missingId;
      }

      id = R.id.ivBack;
      // Every lookup below follows the same pattern: record the id, fetch, and break on null. A
      // new required view must follow the same pattern, or a failure would report the id of the
      // view checked before it.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCountry;
      AppCompatImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.ivDOB;
      AppCompatImageView ivDOB = ViewBindings.findChildViewById(rootView, id);
      if (ivDOB == null) {
        break missingId;
      }

      id = R.id.ivDOBEdit;
      ImageView ivDOBEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivDOBEdit == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      AppCompatImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivEmailEdit;
      ImageView ivEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailEdit == null) {
        break missingId;
      }

      id = R.id.ivFirstName;
      AppCompatImageView ivFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstName == null) {
        break missingId;
      }

      id = R.id.ivFirstNameEdit;
      ImageView ivFirstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstNameEdit == null) {
        break missingId;
      }

      id = R.id.ivGender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivGenderEdit;
      ImageView ivGenderEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderEdit == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivLastName;
      AppCompatImageView ivLastName = ViewBindings.findChildViewById(rootView, id);
      if (ivLastName == null) {
        break missingId;
      }

      id = R.id.ivLastNameEdit;
      ImageView ivLastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivLastNameEdit == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivProfileBg;
      // The lookup order follows the constructor's parameter order, not the layout's visual order;
      // only the first missing id is reported, and the rest are not checked.
      ShimmerShapeView ivProfileBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileBg == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvCountryValue;
      TextView tvCountryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryValue == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      TextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvDOBValue;
      TextView tvDOBValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDOBValue == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailTag;
      // Like the lookups around it, this one requires exactly one matching child; nothing else is
      // optional in this layout.
      MaterialTextView tvEmailTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTag == null) {
        break missingId;
      }

      id = R.id.tvEmailValue;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvFirstNameValue;
      TextView tvFirstNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNameValue == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGenderValue;
      TextView tvGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderValue == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvLastNameValue;
      TextView tvLastNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNameValue == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneValue;
      TextView tvPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneValue == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.viewBgProfile;
      // The last required lookup; getting past this check means every required view exists and the
      // binding can be built.
      View viewBgProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewBgProfile == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it is the same object already
      // stored in clEditMain.
      return new FragmentEditAccountBinding((ConstraintLayout) rootView, btnConfirm,
          btnEditPicture, clCountry, clDOB, clEditMain, clEmail, clFirstName, clGender, clLastName,
          clPhone, clTopProfile, cvEdit, ivBack, ivCountry, ivCountryFlag, ivDOB, ivDOBEdit, ivEmail,
          ivEmailEdit, ivFirstName, ivFirstNameEdit, ivGender, ivGenderEdit, ivInfo, ivLastName,
          ivLastNameEdit, ivPhone, ivProfile, ivProfileBg, tvCountry, tvCountryValue, tvDOB,
          tvDOBValue, tvEmail, tvEmailTag, tvEmailValue, tvFirstName, tvFirstNameValue, tvFullName,
          tvGender, tvGenderValue, tvLastName, tvLastNameValue, tvPhone, tvPhoneValue, tvRegister,
          viewBgProfile);
    }
    // Reached only through a break, so id holds the resource id of the first missing view;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull contract of bind and both inflate methods
    // holds: callers get either a full binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
