/*
 * Binds the fragment_qr_code_scanner layout: a camera preview with a scanner overlay, a toolbar,
 * title texts, a clSuggestion container, a tvOr label, two plain views vLeft and vRight, and an
 * included customer account number layout. bind walks the required ids in a fixed order, wraps the
 * included layout in its own binding, and throws naming the first missing id. The root
 * CoordinatorLayout is also exposed as clMain.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.qrcode.ScannerOverlayView;
import com.lorrorel.money.R;

public final class FragmentQrCodeScannerBinding implements ViewBinding {
  /**
   * Same object as clMain; bind hands the root view to both constructor parameters.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ScannerOverlayView baseScanView;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ConstraintLayout clSuggestion;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the included layout's children
   * through that object.
   */
  @NonNull
  public final LayoutCustomerAccountNumberBinding layoutCustomerAccountField;

  @NonNull
  public final Toolbar toolbarScan;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvScanSubTitle;

  @NonNull
  public final TextView tvScanTitle;

  /**
   * Typed only as View, as is vRight, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  public FragmentQrCodeScannerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScannerOverlayView baseScanView, @NonNull PreviewView cameraPreview,
      @NonNull CoordinatorLayout clMain, @NonNull ConstraintLayout clSuggestion,
      @NonNull LayoutCustomerAccountNumberBinding layoutCustomerAccountField,
      @NonNull Toolbar toolbarScan, @NonNull TextView tvOr, @NonNull TextView tvScanSubTitle,
      @NonNull TextView tvScanTitle, @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.baseScanView = baseScanView;
    this.cameraPreview = cameraPreview;
    this.clMain = clMain;
    this.clSuggestion = clSuggestion;
    this.layoutCustomerAccountField = layoutCustomerAccountField;
    this.toolbarScan = toolbarScan;
    this.tvOr = tvOr;
    this.tvScanSubTitle = tvScanSubTitle;
    this.tvScanTitle = tvScanTitle;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. The root is added to parent afterward only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qr_code_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run baseScanView, cameraPreview, clSuggestion, layoutCustomerAccountField,
   * toolbarScan, tvOr, tvScanSubTitle, tvScanTitle, vLeft, vRight, and the first missing one ends
   * the walk.
   */
  @NonNull
  public static FragmentQrCodeScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseScanView;
      ScannerOverlayView baseScanView = ViewBindings.findChildViewById(rootView, id);
      if (baseScanView == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      // The root cast happens after the first two lookups, so a root of another type throws
      // ClassCastException only once baseScanView and cameraPreview are found.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.clSuggestion;
      ConstraintLayout clSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (clSuggestion == null) {
        break missingId;
      }

      id = R.id.layoutCustomerAccountField;
      // Looked up as a plain View because the field stores a binding, not the view itself; if it
      // is absent, id still names R.id.layoutCustomerAccountField.
      View layoutCustomerAccountField = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerAccountField == null) {
        break missingId;
      }
      // The included layout is bound before toolbarScan and the later lookups, so any exception
      // from LayoutCustomerAccountNumberBinding.bind surfaces before those views are checked.
      LayoutCustomerAccountNumberBinding binding_layoutCustomerAccountField = LayoutCustomerAccountNumberBinding.bind(layoutCustomerAccountField);

      id = R.id.toolbarScan;
      Toolbar toolbarScan = ViewBindings.findChildViewById(rootView, id);
      if (toolbarScan == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvScanSubTitle;
      TextView tvScanSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanSubTitle == null) {
        break missingId;
      }

      id = R.id.tvScanTitle;
      TextView tvScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTitle == null) {
        break missingId;
      }

      id = R.id.vLeft;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.vRight;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included view, into the layoutCustomerAccountField
      // parameter.
      return new FragmentQrCodeScannerBinding((CoordinatorLayout) rootView, baseScanView,
          cameraPreview, clMain, clSuggestion, binding_layoutCustomerAccountField, toolbarScan,
          tvOr, tvScanSubTitle, tvScanTitle, vLeft, vRight);
    }
    // Example: with every view through tvScanTitle found but vLeft missing, id equals R.id.vLeft,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
