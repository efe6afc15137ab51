/*
 * Wraps the fragment_offline_scan layout, giving typed access to a camera preview, a scanner
 * overlay, a toolbar and two title texts. inflate builds the tree and delegates to bind. bind
 * looks up each required child in a fixed order and fails on the first one that is absent. The
 * root CoordinatorLayout doubles as clMain, so rootView and clMain are one object.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.qrcode.ScannerOverlayView;
import com.lorrorel.money.R;

public final class FragmentOfflineScanBinding implements ViewBinding {
  /**
   * Holds the same root object as clMain; getRoot returns it unchanged.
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
  public final Toolbar toolbarScan;

  @NonNull
  public final TextView tvScanSubTitle;

  @NonNull
  public final TextView tvScanTitle;

  public FragmentOfflineScanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScannerOverlayView baseScanView, @NonNull PreviewView cameraPreview,
      @NonNull CoordinatorLayout clMain, @NonNull Toolbar toolbarScan,
      @NonNull TextView tvScanSubTitle, @NonNull TextView tvScanTitle) {
    this.rootView = rootView;
    this.baseScanView = baseScanView;
    this.cameraPreview = cameraPreview;
    this.clMain = clMain;
    this.toolbarScan = toolbarScan;
    this.tvScanSubTitle = tvScanSubTitle;
    this.tvScanTitle = tvScanTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no layout params from a
   * container.
   */
  @NonNull
  public static FragmentOfflineScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes layout params during inflation. The add happens afterward, and only when
   * attachToParent is true; in that case a null parent fails at addView.
   */
  @NonNull
  public static FragmentOfflineScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offline_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order baseScanView, cameraPreview, toolbarScan, tvScanSubTitle,
   * tvScanTitle, and the first null skips all later ones.
   */
  @NonNull
  public static FragmentOfflineScanBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming exactly the view that
    // was not found.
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

      // The root is cast here, after the first two lookups succeed. A root of another type
      // therefore throws ClassCastException only once baseScanView and cameraPreview have been
      // found.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.toolbarScan;
      Toolbar toolbarScan = ViewBindings.findChildViewById(rootView, id);
      if (toolbarScan == null) {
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

      return new FragmentOfflineScanBinding((CoordinatorLayout) rootView, baseScanView,
          cameraPreview, clMain, toolbarScan, tvScanSubTitle, tvScanTitle);
    }
    // Example: when toolbarScan is the first view missing, id still equals R.id.toolbarScan, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
