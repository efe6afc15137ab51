/*
 * Adapts the wrapped lambda to Play services' OnSuccessListener, handing each task success result
 * to it unchanged.
 */
package com.lorrorel.user.home

import com.google.android.gms.tasks.OnSuccessListener
import kotlin.text.`StringsKt__StringsKt$$ExternalSyntheticLambda4`

class HomeActivityLambda24(
    private val lambda: `StringsKt__StringsKt$$ExternalSyntheticLambda4`,
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        lambda.invoke(result)
    }
}
