/*
 * Wraps the registration screen's inflated layout in an object that holds a typed reference to
 * each of its views. Callers get an instance from one of the two inflate overloads, which both end
 * in bind, or by calling bind on a view tree they already have. bind looks up each required child
 * in a fixed order and builds the object only when all of them are found. The first missing child
 * stops the search and raises an exception naming its ID. The fields are final, so each reference
 * stays tied to the views of that one layout instance.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.user.R;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the view it receives to
   * CoordinatorLayout, so the layout's root must be of that type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnAddPhoto;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final MaterialButton btnSeeTerms;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final ConstraintLayout clAddPhoto;

  /**
   * Same object as rootView: bind takes it from the root instead of searching the children for it.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final ImageView ivGoAdd;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvTerms;

  public FragmentRegisterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnAddPhoto, @NonNull LoadingButton btnConfirm,
      @NonNull MaterialButton btnSeeTerms, @NonNull CheckBox cbTerms,
      @NonNull ConstraintLayout clAddPhoto, @NonNull CoordinatorLayout clMain,
      @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull ImageView ivGoAdd,
      @NonNull AppCompatImageView ivProfile, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull TextView tvAddPhoto, @NonNull TextView tvDob, @NonNull TextView tvError,
      @NonNull TextView tvGender, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnAddPhoto = btnAddPhoto;
    this.btnConfirm = btnConfirm;
    this.btnSeeTerms = btnSeeTerms;
    this.cbTerms = cbTerms;
    this.clAddPhoto = clAddPhoto;
    this.clMain = clMain;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.ivGoAdd = ivGoAdd;
    this.ivProfile = ivProfile;
    this.subTitle = subTitle;
    this.title = title;
    this.tvAddPhoto = tvAddPhoto;
    this.tvDob = tvDob;
    this.tvError = tvError;
    this.tvGender = tvGender;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent to build the root's
    // layout params. With true, the inflater would return parent instead of the layout's own root,
    // and bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, and id still holds the ID
    // being searched for. For example, if btnAddPhoto is found but btnConfirm is not, the
    // exception names R.id.btnConfirm.
    missingId: {
      id = R.id.btnAddPhoto;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when nothing matches.
      TextView btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnSeeTerms;
      MaterialButton btnSeeTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeTerms == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.clAddPhoto;
      ConstraintLayout clAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clAddPhoto == null) {
        break missingId;
      }

      // clMain is the root view, so it is cast rather than looked up. A root that is not a
      // CoordinatorLayout fails here with a ClassCastException instead of the missing-ID
      // exception.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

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

      id = R.id.ivGoAdd;
      ImageView ivGoAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivGoAdd == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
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

      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentRegisterBinding((CoordinatorLayout) rootView, btnAddPhoto, btnConfirm,
          btnSeeTerms, cbTerms, clAddPhoto, clMain, etFirstName, etLastName, ivGoAdd, ivProfile,
          subTitle, title, tvAddPhoto, tvDob, tvError, tvGender, tvTerms);
    }
    // getResourceName turns the numeric ID into its resource name so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
