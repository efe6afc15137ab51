package com.lorrorel.user

import android.content.Context
import android.os.Bundle
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.events.EventManager
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.utils.SnackBarUtils

/** What a screen shows for one request: still loading, failed, or its response. */
sealed class ViewState {
    object Loading : ViewState()
    class Failed(val throwable: Throwable) : ViewState()
    class Success<out T : BaseResponse?>(val data: T) : ViewState()
}

/** A request failure as the screens read it: its error body and the message to show. */
sealed class BaseException(message: String? = null) : Exception(message) {
    /** The server refused the request; [error] is the status text it sent. */
    class HttpRequestBlocked(val error: String?) : BaseException(error)

    /** The same request is already on its way. */
    class AlreadyQueuedException : BaseException()

    fun errorBody(): String? = message
    fun errorMessage(): String = message.orEmpty()
}

/** The answer to an order rating sent by the shopper. */
class ReviewByShoperStatusResponse : BaseResponse() {
    @SerializedName("order_id")
    var orderId: String? = null
}

/** Event actions and their bundle keys shared by the e-commerce screens. */
object ConstARGS {
    const val ACTION_ORDER_RATING_SUBMITTED = "com.lorrorel.user.ORDER_RATING_SUBMITTED"
    const val RES_ARG_RATING_ORDER = "rating_order"
}

/** Tells every listener of [action], with the extras that [extras] puts in the bundle. */
fun EventManager.sendAction(action: String, extras: Bundle.() -> Unit = {}) =
    notifyEvent(action, Bundle().apply(extras))

fun Context.showToast(message: String) = SnackBarUtils.showToast(this, message)

/** A request the server blocked: the user is told why. */
fun commonStatusHandler(context: Context, error: String?) {
    context.showToast(error ?: context.getString(com.lorrorel.core.R.string.something_went_wrong))
}
