/*
 * Bundles two no-argument callbacks behind one function type, picked by classId: case 0 toggles a
 * merchant's favourite state on the merchants list screen, and any other id computes a text
 * context menu's content bounds in root coordinates.
 */
package com.lorrorel.user

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

import com.lorrorel.user.models.MerchantsListResponse.Merchant

class MerchantsListActivityLambda10(private val classId:Int, private val first: Any?,private val second: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when(classId){
            0 -> {
                (first as MerchantsListActivity).addOrRemoveFavouriteMerchant(second as Merchant)
                return Unit
            }
            else ->{ val layoutCoordinates: LayoutCoordinates = (first as AndroidTextContextMenuToolbarProvider).coordinatesProvider.invoke()
                // Detached coordinates give Rect.Zero; otherwise the locally measured bounds are
                // shifted by the layout's root position, e.g. bounds at (10,5) under a layout at
                // (100,200) become (110,205).
                val valid = layoutCoordinates.takeIf { it.isAttached }
                return (if (valid == null) {
                    Rect.Zero
                } else {
                    (second as TextContextMenuDataProvider).contentBounds(valid).translate(valid.positionInRoot())
                })}
        }
    }
}
