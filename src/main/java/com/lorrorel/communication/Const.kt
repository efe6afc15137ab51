/*
 * Groups the integer reason-type codes for quick call and quick chat replies.
 */
package com.lorrorel.communication

object Const {
    object ReasonType {
        const val QUICK_CALL_REPLIES = 18
        const val QUICK_CHAT_REPLIES = 19
    }
}
