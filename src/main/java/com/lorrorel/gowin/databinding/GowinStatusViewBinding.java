/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so that parent,
 * not a view from the layout, serves as root. inflate requires the parent, inflates into it and
 * passes the parent to bind. bind searches it for thirteen required views (texts, two images, two
 * progress indicators and a Group) and throws naming the first one that is absent. bind takes any
 * View as root, so it can also be called on an existing container that already holds these
 * children.
 */
package com.lorrorel.gowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lorrorel.gowin.R;

public final class GowinStatusViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * A ConstraintLayout Group, which lets the views it references have their visibility set
   * together.
   */
  @NonNull
  public final Group gvStayLevel;

  @NonNull
  public final AppCompatImageView ivNextLevel;

  @NonNull
  public final AppCompatImageView ivStayLevel;

  @NonNull
  public final LinearProgressIndicator pvCurrentLevel;

  @NonNull
  public final LinearProgressIndicator pvStayLevel;

  @NonNull
  public final TextView tvEndOfCycle;

  @NonNull
  public final TextView tvGowinXp;

  @NonNull
  public final TextView tvGowinXpValue;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvNextLevelXp;

  @NonNull
  public final TextView tvStayLevel;

  @NonNull
  public final TextView tvStayLevelXp;

  public GowinStatusViewBinding(@NonNull View rootView, @NonNull Group gvStayLevel,
      @NonNull AppCompatImageView ivNextLevel, @NonNull AppCompatImageView ivStayLevel,
      @NonNull LinearProgressIndicator pvCurrentLevel,
      @NonNull LinearProgressIndicator pvStayLevel, @NonNull TextView tvEndOfCycle,
      @NonNull TextView tvGowinXp, @NonNull TextView tvGowinXpValue, @NonNull TextView tvMessage,
      @NonNull TextView tvNextLevel, @NonNull TextView tvNextLevelXp, @NonNull TextView tvStayLevel,
      @NonNull TextView tvStayLevelXp) {
    this.rootView = rootView;
    this.gvStayLevel = gvStayLevel;
    this.ivNextLevel = ivNextLevel;
    this.ivStayLevel = ivStayLevel;
    this.pvCurrentLevel = pvCurrentLevel;
    this.pvStayLevel = pvStayLevel;
    this.tvEndOfCycle = tvEndOfCycle;
    this.tvGowinXp = tvGowinXp;
    this.tvGowinXpValue = tvGowinXpValue;
    this.tvMessage = tvMessage;
    this.tvNextLevel = tvNextLevel;
    this.tvNextLevelXp = tvNextLevelXp;
    this.tvStayLevel = tvStayLevel;
    this.tvStayLevelXp = tvStayLevelXp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload, because the layout can only be inflated into an existing
   * parent.
   */
  @NonNull
  public static GowinStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message "parent"
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so nothing is added
    // afterwards and the returned view is ignored.
    inflater.inflate(R.layout.gowin_status_view, parent);
    // The parent is bound because the inflated views are now among its descendants.
    return bind(parent);
  }

  @NonNull
  public static GowinStatusViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Thirteen lookups run in field order, and the first miss leaves id naming that view. Example:
    // if pvStayLevel is absent, the four views before it resolve, id stays R.id.pvStayLevel and
    // its resource name is appended to the message.
    missingId: {
      id = R.id.gvStayLevel;
      // A view with this id that is not a Group throws ClassCastException here, not the
      // missing-view error.
      Group gvStayLevel = ViewBindings.findChildViewById(rootView, id);
      if (gvStayLevel == null) {
        break missingId;
      }

      id = R.id.ivNextLevel;
      AppCompatImageView ivNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivNextLevel == null) {
        break missingId;
      }

      id = R.id.ivStayLevel;
      AppCompatImageView ivStayLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivStayLevel == null) {
        break missingId;
      }

      id = R.id.pvCurrentLevel;
      LinearProgressIndicator pvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (pvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.pvStayLevel;
      LinearProgressIndicator pvStayLevel = ViewBindings.findChildViewById(rootView, id);
      if (pvStayLevel == null) {
        break missingId;
      }

      id = R.id.tvEndOfCycle;
      TextView tvEndOfCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndOfCycle == null) {
        break missingId;
      }

      id = R.id.tvGowinXp;
      TextView tvGowinXp = ViewBindings.findChildViewById(rootView, id);
      if (tvGowinXp == null) {
        break missingId;
      }

      id = R.id.tvGowinXpValue;
      TextView tvGowinXpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGowinXpValue == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNextLevel;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tvNextLevelXp;
      TextView tvNextLevelXp = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevelXp == null) {
        break missingId;
      }

      id = R.id.tvStayLevel;
      TextView tvStayLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStayLevel == null) {
        break missingId;
      }

      id = R.id.tvStayLevelXp;
      TextView tvStayLevelXp = ViewBindings.findChildViewById(rootView, id);
      if (tvStayLevelXp == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as root.
      return new GowinStatusViewBinding(rootView, gvStayLevel, ivNextLevel, ivStayLevel,
          pvCurrentLevel, pvStayLevel, tvEndOfCycle, tvGowinXp, tvGowinXpValue, tvMessage,
          tvNextLevel, tvNextLevelXp, tvStayLevel, tvStayLevelXp);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
