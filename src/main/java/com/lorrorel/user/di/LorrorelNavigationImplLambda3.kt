/*
 * Runs one of two stored actions chosen by lambdaId, casting its two captured values only when
 * invoked, so a mismatched pair fails at run time rather than at construction.
 */
package com.lorrorel.user.di

import android.content.Intent
import android.os.Bundle
import com.lorrorel.core.models.PromoCode
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatEvent
import com.lorrorel.promotion.details.PromoCodeDetailsActivity

/**
 * Shared no-argument action; [lambdaId] selects between opening a chat and picking a promo code.
 */
class LorrorelNavigationImplLambda3(
    val lambdaId: Int,
    val first: Any?,
    val second: Any?
) : Function0<Unit> {

    override fun invoke() {
        when (lambdaId) {
            0 -> {
                val lorrorelNavigationImpl = first as LorrorelNavigationImpl
                val event = second as ChatEvent
                // The middle argument is always null here; only the sender and the chat id come
                // from the event.
                lorrorelNavigationImpl.goToChatActivity(event.from, null, event.chatId)
            }
            else -> {
                val item = first as PromoCode
                val activity = second as PromoCodeDetailsActivity
                val bundle = Bundle()
                bundle.putString("promotion_id", item.promoCodeId)
                bundle.putString("promotion_name", item.promoCode)
                activity.logEvent("select_promotion", bundle)
                // -1 is Activity.RESULT_OK, and the chosen code's id goes back in the promo_id
                // extra before the screen closes.
                activity.setResult(-1, Intent().putExtra("promo_id", item.promoCodeId))
                activity.finishAfterTransition()
            }
        }
    }
}
