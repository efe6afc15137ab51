package com.lorrorel.user.viewmodel

import com.lorrorel.core.models.BaseResponse

import io.reactivex.rxjava3.functions.Consumer

/**
 * The response is ignored; only the call finishing matters here.
 */
object ReadNotificationConsumer : Consumer<BaseResponse> {
    // This method is called when a BaseResponse is accepted
    override fun accept(response: BaseResponse) {
    }
}
