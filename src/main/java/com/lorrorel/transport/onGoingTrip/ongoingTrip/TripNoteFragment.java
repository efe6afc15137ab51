/*
 * Shows a trip's title and note, or falls back to a contact detail, using strings read from the
 * fragment's arguments under trip_title, trip_note and trip_contact_detail. onCreateView inflates
 * the layout, checks that every required child view exists and stores them all in binding.
 * onViewCreated then wires the back actions, sets up the toolbar, reads the three arguments into
 * the string fields and chooses which views are visible. getBinding throws until onCreateView has
 * assigned binding, so it may only be used after that call.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.R;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.transport.databinding.TripNoteBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TripNoteFragment extends Fragment implements View.OnClickListener {
   public static final int DEFAULT_VALUE = 0;
   /**
    * Stays null until onCreateView finds every required view; read it through getBinding, which
    * throws while it is unset.
    */
   public TripNoteBinding binding;
   /**
    * These start as empty strings but are overwritten in onViewCreated, and become null when the
    * arguments are missing or lack the key; TextUtils.isEmpty treats null and empty the same.
    */
   public String tripTitle = "";
   public String tripNote = "";
   public String contactDetail = "";

   @Override
   public void onClick(View view) {
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated with a null parent and attachToRoot false, so the returned root is not attached
      // here; the fragment manager adds the view this method returns.
      View root = this.getLayoutInflater().inflate(R.layout.fragment_trip_note, null, false);
      // missingId is advanced before each lookup, so when a lookup returns null the exception at
      // the end names exactly that view, and the first absent view stops the chain.
      int missingId = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(root, R.id.btnClose);
      if (btnClose != null) {
         missingId = R.id.guidelineEnd;
         Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(root, R.id.guidelineEnd);
         if (guidelineEnd != null) {
            missingId = R.id.guidelineStart;
            Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(root, R.id.guidelineStart);
            if (guidelineStart != null) {
               missingId = R.id.layoutError;
               RetryErrorLayout layoutError = (RetryErrorLayout) ViewBindings.findChildViewById(root, R.id.layoutError);
               if (layoutError != null) {
                  missingId = R.id.llNoteDetail;
                  LinearLayoutCompat llNoteDetail = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.llNoteDetail);
                  if (llNoteDetail != null) {
                     missingId = R.id.toolbar;
                     Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                     if (toolbar != null) {
                        missingId = R.id.tvNote;
                        TextView tvNote = (TextView) ViewBindings.findChildViewById(root, R.id.tvNote);
                        if (tvNote != null) {
                           missingId = R.id.tvNoteLabel;
                           TextView tvNoteLabel = (TextView) ViewBindings.findChildViewById(root, R.id.tvNoteLabel);
                           if (tvNoteLabel != null) {
                              missingId = R.id.tvTitle;
                              TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitle);
                              if (tvTitle != null) {
                                 // The root itself is cast to ConstraintLayout, so the layout's
                                 // top element must be one.
                                 this.binding = new TripNoteBinding((ConstraintLayout) root, btnClose, guidelineEnd, guidelineStart, layoutError,
                                         llNoteDetail, toolbar, tvNote, tvNoteLabel, tvTitle);
                                 ConstraintLayout rootLayout = this.getBinding().getRoot();
                                 Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                                 return rootLayout;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null; getResourceName turns the recorded id into
      // its resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Hidden first, and shown again below only when both the title and the note are empty.
      this.getBinding().layoutError.hide();
      // Retry, close and the toolbar arrow all go through the activity's back dispatcher, so each
      // behaves like the system back action.
      this.getBinding().layoutError.onClickRetryButton(v -> this.requireActivity().getOnBackPressedDispatcher().onBackPressed());
      this.getBinding().btnClose.setOnClickListener(v -> this.requireActivity().getOnBackPressedDispatcher().onBackPressed());
      this.getBinding().toolbar.setNavigationIcon(R.drawable.ic_back_arrow);
      this.getBinding().toolbar.setNavigationOnClickListener(v -> this.requireActivity().getOnBackPressedDispatcher().onBackPressed());
      String title = this.getString(R.string.stitle_delivery_note);
      Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.stitle_delivery_note)");
      Toolbar toolbar = this.getBinding().toolbar;
      Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
      toolbar.setTitle(title);
      // getDimension converts the dimension resource to pixels for the elevation.
      toolbar.setElevation(this.getResources().getDimension(R.dimen._1sdp));
      // Each argument is read separately; a missing Bundle gives null for all three fields.
      Bundle arguments = this.getArguments();
      String value;
      if (arguments != null) {
         value = arguments.getString("trip_title");
      } else {
         value = null;
      }

      this.tripTitle = value;
      Bundle noteArguments = this.getArguments();
      if (noteArguments != null) {
         value = noteArguments.getString("trip_note");
      } else {
         value = null;
      }

      this.tripNote = value;
      Bundle contactArguments = this.getArguments();
      if (contactArguments != null) {
         value = contactArguments.getString("trip_contact_detail");
      } else {
         value = null;
      }

      this.contactDetail = value;
      // Without a title or a note, the contact detail is shown in the title view instead.
      if (TextUtils.isEmpty(this.tripTitle) && TextUtils.isEmpty(this.tripNote)) {
         // Example: arguments holding only trip_contact_detail leave both checks empty, so the
         // error layout and the title view show the contact text, while the note block and the
         // close button are hidden.
         this.getBinding().layoutError.setVisibility(View.VISIBLE);
         this.getBinding().tvTitle.setVisibility(View.VISIBLE);
         this.getBinding().tvTitle.setText(this.contactDetail);
         this.getBinding().llNoteDetail.setVisibility(View.GONE);
         this.getBinding().btnClose.setVisibility(View.GONE);
      } else {
         // Reached when at least one of title or note has text; each is shown only if non-empty,
         // e.g. title "A" with a null note shows tvTitle and hides llNoteDetail.
         this.getBinding().layoutError.hide();
         if (!TextUtils.isEmpty(this.tripTitle)) {
            this.getBinding().tvTitle.setText(this.tripTitle);
            this.getBinding().tvTitle.setVisibility(View.VISIBLE);
         } else {
            this.getBinding().tvTitle.setVisibility(View.GONE);
         }

         if (!TextUtils.isEmpty(this.tripNote)) {
            this.getBinding().tvNote.setText(this.tripNote);
            this.getBinding().llNoteDetail.setVisibility(View.VISIBLE);
         } else {
            this.getBinding().llNoteDetail.setVisibility(View.GONE);
         }
      }

   }

   /**
    * Unwraps binding, throwing Kotlin's uninitialized-property exception while it is still null,
    * such as before onCreateView has run.
    */
   public final TripNoteBinding getBinding() {
      TripNoteBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      return currentBinding;
   }
}
