/*
 * Holds typed references to the views of the dialog_dp_qrcode_share_bottomsheet layout, whose root
 * must be a ScrollView. The inflate overloads build the tree from that layout and pass its root to
 * bind. bind checks the required children one by one in a fixed order, fills svMain with the root
 * itself, and either hands everything to the constructor or throws NullPointerException for the
 * first child not found. When the instance comes from bind, getRoot and svMain return the same
 * ScrollView. The binding holds no other state, and its fields cannot be reassigned after
 * construction.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.user.R;

public final class DialogDpQrcodeShareBottomsheetBinding implements ViewBinding {
  /**
   * The scrolling root returned by getRoot; bind passes the same object in again as svMain.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final CardView cvCouponStatus;

  @NonNull
  public final View dvLeft;

  @NonNull
  public final View dvRight;

  @NonNull
  public final View dvTop;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Typed as a Group: if the view under this id is of another class, bind fails with
   * ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final Group gvQr;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCouponStatus;

  @NonNull
  public final AppCompatImageView ivQRCode;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Not looked up by id; bind assigns it the root cast to ScrollView.
   */
  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCouponDescription;

  @NonNull
  public final TextView tvCouponStatus;

  @NonNull
  public final TextView tvCouponStatusDetail;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvScanMsg;

  @NonNull
  public final TextView tvShareLink;

  /**
   * Assigns the arguments with no validation. Several neighbouring parameters share a type, such
   * as the run of TextViews, so a swapped argument still compiles and binds the wrong view.
   */
  public DialogDpQrcodeShareBottomsheetBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnDownload, @NonNull MaterialButton btnShare,
      @NonNull ConstraintLayout clBottomMain, @NonNull ConstraintLayout clStatus,
      @NonNull CardView cvCouponStatus, @NonNull View dvLeft, @NonNull View dvRight,
      @NonNull View dvTop, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Group gvQr, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivCouponStatus, @NonNull AppCompatImageView ivQRCode,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llShare, @NonNull ScrollView svMain, @NonNull TextView tvCode,
      @NonNull TextView tvCouponDescription, @NonNull TextView tvCouponStatus,
      @NonNull TextView tvCouponStatusDetail, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvOr, @NonNull TextView tvScanMsg, @NonNull TextView tvShareLink) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.clBottomMain = clBottomMain;
    this.clStatus = clStatus;
    this.cvCouponStatus = cvCouponStatus;
    this.dvLeft = dvLeft;
    this.dvRight = dvRight;
    this.dvTop = dvTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.gvQr = gvQr;
    this.ivClose = ivClose;
    this.ivCouponStatus = ivCouponStatus;
    this.ivQRCode = ivQRCode;
    this.ivShare = ivShare;
    this.llAction = llAction;
    this.llShare = llShare;
    this.svMain = svMain;
    this.tvCode = tvCode;
    this.tvCouponDescription = tvCouponDescription;
    this.tvCouponStatus = tvCouponStatus;
    this.tvCouponStatusDetail = tvCouponStatusDetail;
    this.tvCouponTitle = tvCouponTitle;
    this.tvOr = tvOr;
    this.tvScanMsg = tvScanMsg;
    this.tvShareLink = tvShareLink;
  }

  /**
   * The narrowed ScrollView return type lets callers use scrolling methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static DialogDpQrcodeShareBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDpQrcodeShareBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout root, not parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.dialog_dp_qrcode_share_bottomsheet, parent, false);
    // With attachToParent true, parent must be non-null; it receives the root only after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the whole subtree below rootView, so only the presence of each id
   * matters, not how deeply it is nested. The first absent id ends the block. Example: if tvCode
   * and tvOr are both missing, id equals R.id.tvCode when the exception is built.
   */
  @NonNull
  public static DialogDpQrcodeShareBottomsheetBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnDownload;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.clStatus;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.cvCouponStatus;
      CardView cvCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvCouponStatus == null) {
        break missingId;
      }

      id = R.id.dvLeft;
      View dvLeft = ViewBindings.findChildViewById(rootView, id);
      if (dvLeft == null) {
        break missingId;
      }

      id = R.id.dvRight;
      View dvRight = ViewBindings.findChildViewById(rootView, id);
      if (dvRight == null) {
        break missingId;
      }

      id = R.id.dvTop;
      View dvTop = ViewBindings.findChildViewById(rootView, id);
      if (dvTop == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.gvQr;
      Group gvQr = ViewBindings.findChildViewById(rootView, id);
      if (gvQr == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCouponStatus;
      AppCompatImageView ivCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponStatus == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      AppCompatImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // svMain is the root, not a child. This cast runs after the llShare check: when an earlier
      // view is missing the result is NullPointerException. When all earlier views are present, a
      // root that is not a ScrollView throws ClassCastException before the tv lookups run.
      ScrollView svMain = (ScrollView) rootView;

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCouponDescription;
      TextView tvCouponDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDescription == null) {
        break missingId;
      }

      id = R.id.tvCouponStatus;
      TextView tvCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponStatus == null) {
        break missingId;
      }

      id = R.id.tvCouponStatusDetail;
      TextView tvCouponStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponStatusDetail == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvScanMsg;
      TextView tvScanMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvScanMsg == null) {
        break missingId;
      }

      id = R.id.tvShareLink;
      TextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
        break missingId;
      }

      // rootView is cast again for the constructor and is the same object as svMain.
      return new DialogDpQrcodeShareBottomsheetBinding((ScrollView) rootView, btnDownload, btnShare,
          clBottomMain, clStatus, cvCouponStatus, dvLeft, dvRight, dvTop, guidelineEnd,
          guidelineStart, gvQr, ivClose, ivCouponStatus, ivQRCode, ivShare, llAction, llShare,
          svMain, tvCode, tvCouponDescription, tvCouponStatus, tvCouponStatusDetail, tvCouponTitle,
          tvOr, tvScanMsg, tvShareLink);
    }
    // id is the one whose lookup returned null, because each assignment comes directly before its
    // own null check and break.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
