/*
 * Holds typed references to the views of the fragment_kyc_form layout, so a screen can read and
 * change its text fields, buttons, images and sections without searching the tree. inflate creates
 * the tree from the layout and passes its root to bind, and bind can also wrap a tree that was
 * inflated elsewhere. bind fetches each required view by id in one fixed order, keeps them in
 * locals, and calls the constructor only once every lookup has succeeded. If any view is absent,
 * bind stops at that one and throws with its resource name, so it never returns a partly filled
 * instance.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.money.R;

/**
 * The fields are public and final, so they are set once in the constructor and read directly by
 * callers; the binding keeps no other state.
 */
public final class FragmentKycFormBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnAddDocument;

  @NonNull
  public final Button btnAddPhoto;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final MaterialButton btnContactSupport;

  @NonNull
  public final MaterialButton btnLater;

  @NonNull
  public final Button btnResidency;

  @NonNull
  public final ConstraintLayout clAddIdentity;

  @NonNull
  public final ConstraintLayout clAddPhoto;

  @NonNull
  public final ConstraintLayout clAddResidency;

  /**
   * Not looked up by id but taken from the root, which is why bind casts rootView instead of
   * searching for it.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerBottom;

  /**
   * Stored as plain EditText references; the binding neither reads their text nor attaches
   * listeners.
   */
  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  /**
   * A ConstraintLayout Group, which controls the visibility of the views it references rather than
   * holding them as children.
   */
  @NonNull
  public final Group gvProblemOtp;

  @NonNull
  public final ImageView ivGoAdd;

  @NonNull
  public final ImageView ivGoDocument;

  @NonNull
  public final ImageView ivGoResidency;

  @NonNull
  public final AppCompatImageView ivIdentity;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivResidency;

  @NonNull
  public final NestedScrollView nsView;

  /**
   * Only fetched here; no adapter or layout manager is set by this binding.
   */
  @NonNull
  public final RecyclerView rcvAlerts;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvEnterNameAndLastName;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvIdentityProof;

  @NonNull
  public final TextView tvProblemWithOtp;

  @NonNull
  public final TextView tvResidency;

  @NonNull
  public final TextView tvSubtitleResidency;

  @NonNull
  public final TextView tvTitleResidency;

  @NonNull
  public final TextView tvIdentityDescription;

  @NonNull
  public final TextView tvResidencyDescription;

  /**
   * Parameters must be passed in field order. bind supplies them from its locals, and because many
   * share a type, such as the TextView ones, swapping two would still compile but store the wrong
   * views.
   */
  public FragmentKycFormBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnAddDocument,
      @NonNull Button btnAddPhoto, @NonNull LoadingButton btnConfirm,
      @NonNull MaterialButton btnContactSupport, @NonNull MaterialButton btnLater,
      @NonNull Button btnResidency, @NonNull ConstraintLayout clAddIdentity,
      @NonNull ConstraintLayout clAddPhoto, @NonNull ConstraintLayout clAddResidency,
      @NonNull CoordinatorLayout clMain, @NonNull View dividerBottom,
      @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull Group gvProblemOtp,
      @NonNull ImageView ivGoAdd, @NonNull ImageView ivGoDocument, @NonNull ImageView ivGoResidency,
      @NonNull AppCompatImageView ivIdentity, @NonNull AppCompatImageView ivProfile,
      @NonNull AppCompatImageView ivResidency, @NonNull NestedScrollView nsView,
      @NonNull RecyclerView rcvAlerts, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull TextView tvAddPhoto, @NonNull TextView tvBirthDate,
      @NonNull TextView tvEnterNameAndLastName, @NonNull TextView tvError,
      @NonNull TextView tvExpiryDate, @NonNull TextView tvGender, @NonNull TextView tvIdentity,
      @NonNull TextView tvIdentityProof, @NonNull TextView tvProblemWithOtp,
      @NonNull TextView tvResidency, @NonNull TextView tvSubtitleResidency,
      @NonNull TextView tvTitleResidency, @NonNull TextView tvIdentityDescription, @NonNull TextView tvResidencyDescription) {
    this.rootView = rootView;
    this.btnAddDocument = btnAddDocument;
    this.btnAddPhoto = btnAddPhoto;
    this.btnConfirm = btnConfirm;
    this.btnContactSupport = btnContactSupport;
    this.btnLater = btnLater;
    this.btnResidency = btnResidency;
    this.clAddIdentity = clAddIdentity;
    this.clAddPhoto = clAddPhoto;
    this.clAddResidency = clAddResidency;
    this.clMain = clMain;
    this.dividerBottom = dividerBottom;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.gvProblemOtp = gvProblemOtp;
    this.ivGoAdd = ivGoAdd;
    this.ivGoDocument = ivGoDocument;
    this.ivGoResidency = ivGoResidency;
    this.ivIdentity = ivIdentity;
    this.ivProfile = ivProfile;
    this.ivResidency = ivResidency;
    this.nsView = nsView;
    this.rcvAlerts = rcvAlerts;
    this.subTitle = subTitle;
    this.title = title;
    this.tvAddPhoto = tvAddPhoto;
    this.tvBirthDate = tvBirthDate;
    this.tvEnterNameAndLastName = tvEnterNameAndLastName;
    this.tvError = tvError;
    this.tvExpiryDate = tvExpiryDate;
    this.tvGender = tvGender;
    this.tvIdentity = tvIdentity;
    this.tvIdentityProof = tvIdentityProof;
    this.tvProblemWithOtp = tvProblemWithOtp;
    this.tvResidency = tvResidency;
    this.tvSubtitleResidency = tvSubtitleResidency;
    this.tvTitleResidency = tvTitleResidency;
    this.tvIdentityDescription = tvIdentityDescription;
    this.tvResidencyDescription = tvResidencyDescription;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root, which is the same object as clMain when the instance was built by bind.
    return rootView;
  }

  @NonNull
  public static FragmentKycFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: nothing is attached, and the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs. Attaching, when requested, happens in the next step, and attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kyc_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentKycFormBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // Every lookup sets id first, so a break leaves id naming the first absent view. For example,
    // if btnAddDocument and btnAddPhoto are found but btnConfirm is missing, id equals
    // R.id.btnConfirm at the break, no later lookups run, and the exception below names that
    // resource.
    missingId: {
      id = R.id.btnAddDocument;
      // The result type is inferred from the local's declared type. A view with this id but of
      // another class would therefore fail here with a ClassCastException instead of yielding
      // null.
      Button btnAddDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDocument == null) {
        break missingId;
      }

      id = R.id.btnAddPhoto;
      Button btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnContactSupport;
      MaterialButton btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.btnLater;
      MaterialButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnResidency;
      Button btnResidency = ViewBindings.findChildViewById(rootView, id);
      if (btnResidency == null) {
        break missingId;
      }

      id = R.id.clAddIdentity;
      ConstraintLayout clAddIdentity = ViewBindings.findChildViewById(rootView, id);
      if (clAddIdentity == null) {
        break missingId;
      }

      id = R.id.clAddPhoto;
      ConstraintLayout clAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clAddPhoto == null) {
        break missingId;
      }

      id = R.id.clAddResidency;
      ConstraintLayout clAddResidency = ViewBindings.findChildViewById(rootView, id);
      if (clAddResidency == null) {
        break missingId;
      }

      // The root is cast, not searched for, so bind requires rootView to be a CoordinatorLayout. A
      // different root type throws a ClassCastException partway through the checks, after the
      // earlier views were already found.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.gvProblemOtp;
      Group gvProblemOtp = ViewBindings.findChildViewById(rootView, id);
      if (gvProblemOtp == null) {
        break missingId;
      }

      id = R.id.ivGoAdd;
      ImageView ivGoAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivGoAdd == null) {
        break missingId;
      }

      id = R.id.ivGoDocument;
      ImageView ivGoDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivGoDocument == null) {
        break missingId;
      }

      id = R.id.ivGoResidency;
      ImageView ivGoResidency = ViewBindings.findChildViewById(rootView, id);
      if (ivGoResidency == null) {
        break missingId;
      }

      id = R.id.ivIdentity;
      AppCompatImageView ivIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentity == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivResidency;
      AppCompatImageView ivResidency = ViewBindings.findChildViewById(rootView, id);
      if (ivResidency == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.rcvAlerts;
      RecyclerView rcvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (rcvAlerts == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAddPhoto;
      TextView tvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      id = R.id.tvBirthDate;
      TextView tvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.tvEnterNameAndLastName;
      TextView tvEnterNameAndLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterNameAndLastName == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvIdentityProof;
      TextView tvIdentityProof = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityProof == null) {
        break missingId;
      }

      id = R.id.tvProblemWithOtp;
      TextView tvProblemWithOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemWithOtp == null) {
        break missingId;
      }

      id = R.id.tvResidency;
      TextView tvResidency = ViewBindings.findChildViewById(rootView, id);
      if (tvResidency == null) {
        break missingId;
      }

      id = R.id.tvSubtitleResidency;
      TextView tvSubtitleResidency = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleResidency == null) {
        break missingId;
      }

      id = R.id.tvTitleResidency;
      TextView tvTitleResidency = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleResidency == null) {
        break missingId;
      }

      id = R.id.tvIdentityDescription;
      TextView tvIdentityDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityDescription == null) {
        break missingId;
      }

      id = R.id.tvResidencyDescription;
      TextView tvResidencyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvResidencyDescription == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root appears both as rootView and
      // as clMain.
      return new FragmentKycFormBinding((CoordinatorLayout) rootView, btnAddDocument, btnAddPhoto,
          btnConfirm, btnContactSupport, btnLater, btnResidency, clAddIdentity, clAddPhoto,
          clAddResidency, clMain, dividerBottom, etFirstName, etLastName, gvProblemOtp, ivGoAdd,
          ivGoDocument, ivGoResidency, ivIdentity, ivProfile, ivResidency, nsView, rcvAlerts,
          subTitle, title, tvAddPhoto, tvBirthDate, tvEnterNameAndLastName, tvError, tvExpiryDate,
          tvGender, tvIdentity, tvIdentityProof, tvProblemWithOtp, tvResidency, tvSubtitleResidency,
          tvTitleResidency, tvIdentityDescription, tvResidencyDescription);
    }
    // Reached only through a break. getResourceName converts the numeric id into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message ends with that resource name, so a
    // caller catching a different exception type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
