/*
 * Holds typed references to the views of the fragment_welcome layout so that callers can reach
 * each child without doing their own id lookups. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and then call bind, or by calling bind directly on a view
 * that is already inflated. bind looks up fourteen children by id and passes them, along with the
 * root, to the constructor. Every field is final and set once, so a binding stays tied to the view
 * tree it was built from. If any child is absent, bind throws rather than returning a partly
 * filled binding.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.lorrorel.core.components.storiesprogressview.StoriesProgressView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.CountryFlagView;
import com.lorrorel.user.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts it to ConstraintLayout, so the root of
   * fragment_welcome must be that type or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CountryFlagView countryFlagView;

  @NonNull
  public final FrameLayout goToNext;

  @NonNull
  public final FrameLayout goToPrevious;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final StoriesProgressView storyProgressView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView welcomeImages;

  /**
   * Stores each view exactly as given and checks nothing. Only the bind path guarantees that none
   * of them is null.
   */
  public FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLogin, @NonNull ConstraintLayout clMain,
      @NonNull CountryFlagView countryFlagView, @NonNull FrameLayout goToNext,
      @NonNull FrameLayout goToPrevious, @NonNull LinearLayout llPhone,
      @NonNull StoriesProgressView storyProgressView, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull TextView tvCountryCode, @NonNull TextView tvPhone, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull RecyclerView welcomeImages) {
    this.rootView = rootView;
    this.clLogin = clLogin;
    this.clMain = clMain;
    this.countryFlagView = countryFlagView;
    this.goToNext = goToNext;
    this.goToPrevious = goToPrevious;
    this.llPhone = llPhone;
    this.storyProgressView = storyProgressView;
    this.subTitle = subTitle;
    this.title = title;
    this.tvCountryCode = tvCountryCode;
    this.tvPhone = tvPhone;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.welcomeImages = welcomeImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false and the view is added by hand below, so the value handed to
    // bind is always the inflated root. With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup that returns null breaks out to the throw after the block. Reaching the return
    // means all fourteen views were found.
    missingId: {
      id = R.id.clLogin;
      // Searches the children of rootView for this id and returns null when nothing matches, which
      // is what the check below tests for.
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.countryFlagView;
      CountryFlagView countryFlagView = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagView == null) {
        break missingId;
      }

      id = R.id.goToNext;
      FrameLayout goToNext = ViewBindings.findChildViewById(rootView, id);
      if (goToNext == null) {
        break missingId;
      }

      id = R.id.goToPrevious;
      FrameLayout goToPrevious = ViewBindings.findChildViewById(rootView, id);
      if (goToPrevious == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.storyProgressView;
      StoriesProgressView storyProgressView = ViewBindings.findChildViewById(rootView, id);
      if (storyProgressView == null) {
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

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.welcomeImages;
      RecyclerView welcomeImages = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImages == null) {
        break missingId;
      }

      // The fields are filled in the same order as the constructor's parameters.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, clLogin, clMain,
          countryFlagView, goToNext, goToPrevious, llPhone, storyProgressView, subTitle, title,
          tvCountryCode, tvPhone, tvSubTitle, tvTitle, welcomeImages);
    }
    // Turns the numeric id into its resource name. For example, if clMain were absent, id would
    // still hold R.id.clMain and the message would name the entry clMain.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in declaration order, so only the first missing view is reported even when
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
