/*
 * Routes a two-argument callback by `$r8$classId`. Id 0 forwards a product and a completion
 * callback to addProductToFav on the activity, and any other id applies insets to the views of
 * MerchantPayFragment.
 */
package com.lorrorel.user

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.updatePadding
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.money.databinding.FragmentMerchantPayBinding
import com.lorrorel.money.presentation.merchantPayment.MerchantPayFragment
import com.lorrorel.user.models.ProductListResponse.Products

public final /* synthetic */ class `MerchantDetailsActivity$$ExternalSyntheticLambda67`(
    public /* synthetic */ val `f$0`: Any,
    public /* synthetic */ val `$r8$classId`: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        if (this.`$r8$classId` != 0) {
            val fragment = this.`f$0` as MerchantPayFragment
            val view = p0 as View
            val it = p1 as Insets
            // The top inset pads the view itself and the bottom inset pads the list, so neither
            // edge of the content sits under the inset area.
            view.updatePadding(top = it.top)
            (fragment.binding as FragmentMerchantPayBinding).rcv.updatePadding(bottom = it.bottom)
            val params = (fragment.binding as FragmentMerchantPayBinding)
                .fabScan
                .layoutParams as ConstraintLayout.LayoutParams
            // Only the bottom margin changes; it becomes the bottom inset plus 24 dp in pixels.
            // For example, a 48 px inset with 24 dp equal to 72 px gives 120 px.
            params.setMargins(
                params.leftMargin,
                params.topMargin,
                params.rightMargin,
                it.bottom + (24).getDpToPx()
            )
            (fragment.binding as FragmentMerchantPayBinding).fabScan.setLayoutParams(params)
            return Unit
        } else {
            val merchantDetailsActivity = this.`f$0` as MerchantDetailsActivity
            val products = p0 as Products
            @Suppress("UNCHECKED_CAST")
            val function0 = p1 as Function0<Unit>
            merchantDetailsActivity.addProductToFav(products, function0)
            return Unit
        }
    }
}
