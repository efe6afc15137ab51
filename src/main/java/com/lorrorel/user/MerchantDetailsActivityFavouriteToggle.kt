/*
 * Holds an activity, a product and a callback, and when invoked hands all three to
 * addOrRemoveFavourite and returns Unit.
 */
package com.lorrorel.user

import com.lorrorel.user.models.ProductListResponse.Products

public final /* synthetic */ class MerchantDetailsActivityFavouriteToggle(
    public /* synthetic */ val `f$0`: MerchantDetailsActivity,
    public /* synthetic */ val `f$1`: Products,
    public /* synthetic */ val `f$2`: Function0<Unit>
) : Function0<Any> {
    override fun invoke(): Any {
        this.`f$0`.addOrRemoveFavourite(this.`f$1`, this.`f$2`)
        return Unit
    }
}
