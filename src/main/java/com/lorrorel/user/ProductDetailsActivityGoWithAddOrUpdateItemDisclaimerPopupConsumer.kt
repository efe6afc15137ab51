/*
 * An RxJava Consumer that accepts any BaseResponse and does nothing with it.
 */
package com.lorrorel.user

import com.lorrorel.core.models.BaseResponse

import io.reactivex.rxjava3.functions.Consumer

object ProductDetailsActivityGoWithAddOrUpdateItemDisclaimerPopupConsumer :
    Consumer<BaseResponse> {
    override fun accept(baseResponse: BaseResponse) {
        // The response is ignored.
    }
}
