/*
 * Binds the fragment_gowin_transactions layout to typed fields, one for each view the layout must
 * contain. The inflate overloads turn the layout into a view tree and pass its root to bind. bind
 * resolves each required id and stops with a NullPointerException naming the first id it cannot
 * find; otherwise it builds an instance holding every view. The root must be a CoordinatorLayout
 * and is stored twice, as rootView and as clMain. All fields are final, so a caller binds once and
 * then only reads them.
 */
package com.lorrorel.gowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.gowin.R;

public final class FragmentGowinTransactionsBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; the same object as clMain.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Chip chipFilter;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and rootView refer to one
   * object.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView iconLevel;

  @NonNull
  public final RetryErrorLayout layoutEmptyFilter;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayout llShimmer;

  @NonNull
  public final RecyclerView rcvGowinTransaction;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topSection;

  @NonNull
  public final TextView tvExpiresOn;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPoints;

  /**
   * Stores the references exactly as given and checks none of them for null, so a direct caller
   * must supply real views.
   */
  public FragmentGowinTransactionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Chip chipFilter, @NonNull CoordinatorLayout clMain,
      @NonNull EmptyLayout emptyLayout, @NonNull ImageView iconLevel,
      @NonNull RetryErrorLayout layoutEmptyFilter, @NonNull RetryErrorLayout layoutError,
      @NonNull LinearLayout llShimmer, @NonNull RecyclerView rcvGowinTransaction,
      @NonNull Toolbar toolbar, @NonNull LinearLayout topSection, @NonNull TextView tvExpiresOn,
      @NonNull TextView tvLevel, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.chipFilter = chipFilter;
    this.clMain = clMain;
    this.emptyLayout = emptyLayout;
    this.iconLevel = iconLevel;
    this.layoutEmptyFilter = layoutEmptyFilter;
    this.layoutError = layoutError;
    this.llShimmer = llShimmer;
    this.rcvGowinTransaction = rcvGowinTransaction;
    this.toolbar = toolbar;
    this.topSection = topSection;
    this.tvExpiresOn = tvExpiresOn;
    this.tvLevel = tvLevel;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGowinTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout params for the root. The root is then added by hand when attachToParent is true, which
   * requires parent to be non-null.
   */
  @NonNull
  public static FragmentGowinTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gowin_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first required view it cannot find, so one call reports only one missing id even
   * if several are absent.
   */
  @NonNull
  public static FragmentGowinTransactionsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id that failed; the
    // labeled block sends every failure to the single error path below.
    int id;
    missingId: {
      id = R.id.chipFilter;      Chip chipFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipFilter == null) {
        break missingId;
      }

      // Cast, not looked up, because the root is clMain. This runs after chipFilter is found, so a
      // missing chipFilter is reported before a wrong root type causes a ClassCastException.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.emptyLayout;      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iconLevel;      ImageView iconLevel = ViewBindings.findChildViewById(rootView, id);
      if (iconLevel == null) {
        break missingId;
      }

      id = R.id.layoutEmptyFilter;      RetryErrorLayout layoutEmptyFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyFilter == null) {
        break missingId;
      }

      id = R.id.layoutError;      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llShimmer;      LinearLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llShimmer == null) {
        break missingId;
      }

      id = R.id.rcvGowinTransaction;      RecyclerView rcvGowinTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rcvGowinTransaction == null) {
        break missingId;
      }

      id = R.id.toolbar;      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topSection;      LinearLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.tvExpiresOn;      TextView tvExpiresOn = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresOn == null) {
        break missingId;
      }

      id = R.id.tvLevel;      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvPoints;      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root is passed once as rootView and
      // again through clMain.
      return new FragmentGowinTransactionsBinding((CoordinatorLayout) rootView, chipFilter, clMain,
          emptyLayout, iconLevel, layoutEmptyFilter, layoutError, llShimmer, rcvGowinTransaction,
          toolbar, topSection, tvExpiresOn, tvLevel, tvPoints);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
