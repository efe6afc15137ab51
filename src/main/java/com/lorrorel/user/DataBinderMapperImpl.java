/*
 * Maps a view to its data binding class for the single layout registered here,
 * activity_transaction_details, and lists the base adapters mapper as a dependency so its bindings
 * are consulted too. INTERNAL_LAYOUT_ID_LOOKUP gives that layout index 1. b always looks up that
 * fixed layout, requires the view's tag to match its layout tag and builds a
 * TransactionDetailsBinding; c only checks that the first view has a tag and otherwise returns
 * null.
 */
package com.lorrorel.user;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.lorrorel.R;

import java.util.ArrayList;
import java.util.List;

import transactionbinding.TransactionDetailsBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
   public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

   static {
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_details, 1);
   }

   @Override
   public final List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return dependencies;
   }

   @Override
   public final ViewDataBinding b(View view) {
      // The key is always activity_transaction_details, so the index is 1 and the result depends
      // only on the view's tag.
      int layoutIndex = INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_transaction_details);
      if (layoutIndex > 0) {
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         if (layoutIndex == 1) {
            // The tag must be exactly layout/activity_transaction_details_0; any other non-null
            // tag throws.
            if (!"layout/activity_transaction_details_0".equals(tag)) {
               throw new IllegalArgumentException(androidx.fragment.app.d0_2.b("The tag for activity_transaction_details is invalid. Received: ",
                       tag));
            }
            return new TransactionDetailsBinding(view);
         }
      }

      return null;
   }

   @Override
   public final ViewDataBinding c(View[] views) {
      if (views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_transaction_details) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }
}
