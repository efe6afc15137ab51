/*
 * Inflates or wraps the fragment_otp_verification layout and holds its root CoordinatorLayout plus
 * thirteen further view references, covering two buttons, two dividers, two Group helpers, a
 * PinView, a StoryStatusView and four TextViews. Of these, clMain is not a separate child but the
 * root itself. Both inflate overloads end in bind, which looks up twelve children by ID, takes
 * clMain from the root, and constructs the binding only if none is missing.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.StoryStatusView;
import com.lorrorel.core.components.pinView.PinView;
import com.lorrorel.user.R;

public final class FragmentOtpVerificationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnContactSupport;

  @NonNull
  public final MaterialButton btnResendOtp;

  /**
   * Refers to the same object as rootView; bind sets both from the one root.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final Group gvError;

  @NonNull
  public final Group gvProblemOtp;

  @NonNull
  public final PinView pvOtpView;

  @NonNull
  public final StoryStatusView storyStatusView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvProblemWithOtp;

  /**
   * Stores the fourteen references unchecked; bind supplies the root twice, once as rootView and
   * once as clMain.
   */
  public FragmentOtpVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnContactSupport, @NonNull MaterialButton btnResendOtp,
      @NonNull CoordinatorLayout clMain, @NonNull View divider, @NonNull View dividerBottom,
      @NonNull Group gvError, @NonNull Group gvProblemOtp, @NonNull PinView pvOtpView,
      @NonNull StoryStatusView storyStatusView, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull TextView tvError, @NonNull TextView tvProblemWithOtp) {
    this.rootView = rootView;
    this.btnContactSupport = btnContactSupport;
    this.btnResendOtp = btnResendOtp;
    this.clMain = clMain;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.gvError = gvError;
    this.gvProblemOtp = gvProblemOtp;
    this.pvOtpView = pvOtpView;
    this.storyStatusView = storyStatusView;
    this.subTitle = subTitle;
    this.title = title;
    this.tvError = tvError;
    this.tvProblemWithOtp = tvProblemWithOtp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root as a CoordinatorLayout, identical to clMain.
    return rootView;
  }

  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-specific layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the explicit addView below handles attaching; a true
    // flag with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpVerificationBinding bind(@NonNull View rootView) {
    // On the first required view that is not found, break out and report its ID.
    int id;
    missingId: {
      id = R.id.btnContactSupport;
      // findChildViewById looks only beneath rootView, which is why the root's own view is not
      // looked up this way.
      MaterialButton btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.btnResendOtp;
      MaterialButton btnResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnResendOtp == null) {
        break missingId;
      }

      // clMain is taken from the root itself rather than looked up, since findChildViewById never
      // returns the root; this cast runs before the divider lookups, so a root that is not a
      // CoordinatorLayout throws ClassCastException even if later views are missing.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.gvError;
      Group gvError = ViewBindings.findChildViewById(rootView, id);
      if (gvError == null) {
        break missingId;
      }

      id = R.id.gvProblemOtp;
      Group gvProblemOtp = ViewBindings.findChildViewById(rootView, id);
      if (gvProblemOtp == null) {
        break missingId;
      }

      id = R.id.pvOtpView;
      PinView pvOtpView = ViewBindings.findChildViewById(rootView, id);
      if (pvOtpView == null) {
        break missingId;
      }

      id = R.id.storyStatusView;
      StoryStatusView storyStatusView = ViewBindings.findChildViewById(rootView, id);
      if (storyStatusView == null) {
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

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvProblemWithOtp;
      TextView tvProblemWithOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemWithOtp == null) {
        break missingId;
      }

      // The root is cast a second time here; it cannot fail once the earlier cast has passed.
      return new FragmentOtpVerificationBinding((CoordinatorLayout) rootView, btnContactSupport,
          btnResendOtp, clMain, divider, dividerBottom, gvError, gvProblemOtp, pvOtpView,
          storyStatusView, subTitle, title, tvError, tvProblemWithOtp);
    }
    // id holds the last ID tried; for example, if title is absent after subTitle was found, the
    // message ends in ":id/title" and the later TextViews are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
