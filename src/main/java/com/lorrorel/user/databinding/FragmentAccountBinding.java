/*
 * Turns the fragment_account layout into a typed holder. inflate builds the view tree, and bind
 * collects thirteen children from it: a Group, three image views, a LinearLayout, two
 * RecyclerViews, five text views and a plain View. bind checks them one at a time in a fixed order
 * and builds the binding only when all thirteen are present, so every public field is non-null
 * once a binding exists from bind. The first absent child halts binding with a
 * NullPointerException naming it.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * gvGowin is a ConstraintLayout Group. It draws nothing itself, and changing its visibility
   * changes the visibility of every view it references in the layout.
   */
  @NonNull
  public final Group gvGowin;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivProfileGowinLevel;

  /**
   * llDots is typed as LinearLayout, so LinearLayout and ViewGroup methods such as addView and
   * setOrientation are available on it without a cast.
   */
  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final RecyclerView rcvAlerts;

  @NonNull
  public final RecyclerView rcvMyActivity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvVersion;

  /**
   * viewBgProfile is typed only as View, so only plain View methods such as setBackground or
   * setVisibility are available without a cast.
   */
  @NonNull
  public final View viewBgProfile;

  /**
   * The constructor stores what it is given. The non-null guarantee on these fields holds for
   * bindings made by bind, which checks each child first.
   */
  public FragmentAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Group gvGowin,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivProfileGowinLevel, @NonNull LinearLayout llDots,
      @NonNull RecyclerView rcvAlerts, @NonNull RecyclerView rcvMyActivity,
      @NonNull TextView tvName, @NonNull TextView tvPrivacy, @NonNull TextView tvRate,
      @NonNull TextView tvTerms, @NonNull TextView tvVersion, @NonNull View viewBgProfile) {
    this.rootView = rootView;
    this.gvGowin = gvGowin;
    this.ivEdit = ivEdit;
    this.ivImage = ivImage;
    this.ivProfileGowinLevel = ivProfileGowinLevel;
    this.llDots = llDots;
    this.rcvAlerts = rcvAlerts;
    this.rcvMyActivity = rcvMyActivity;
    this.tvName = tvName;
    this.tvPrivacy = tvPrivacy;
    this.tvRate = tvRate;
    this.tvTerms = tvTerms;
    this.tvVersion = tvVersion;
    this.viewBgProfile = viewBgProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below via addView so that
    // bind receives the inflated root, since inflating with attachToRoot true would return the
    // parent.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being sought, so after a break it names the missing one. With only
    // tvRate missing, nine lookups succeed, the tenth fails, and tvTerms, tvVersion and
    // viewBgProfile are never looked up.
    missingId: {
      id = R.id.gvGowin;
      Group gvGowin = ViewBindings.findChildViewById(rootView, id);
      if (gvGowin == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivProfileGowinLevel;
      AppCompatImageView ivProfileGowinLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileGowinLevel == null) {
        break missingId;
      }

      id = R.id.llDots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.rcvAlerts;
      RecyclerView rcvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (rcvAlerts == null) {
        break missingId;
      }

      id = R.id.rcvMyActivity;
      RecyclerView rcvMyActivity = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyActivity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.viewBgProfile;
      View viewBgProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewBgProfile == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups returned views. The root cast to ConstraintLayout
      // throws ClassCastException if the layout's root has another type.
      return new FragmentAccountBinding((ConstraintLayout) rootView, gvGowin, ivEdit, ivImage,
          ivProfileGowinLevel, llDots, rcvAlerts, rcvMyActivity, tvName, tvPrivacy, tvRate, tvTerms,
          tvVersion, viewBgProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
