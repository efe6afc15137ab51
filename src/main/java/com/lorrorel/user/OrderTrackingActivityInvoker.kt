/*
 * Function object whose type code picks one of two behaviours and always returns Unit. Type 0
 * handles back navigation on the order tracking screen. Any other value copies a FocusState's
 * focus flag into a Boolean MutableState.
 */
package com.lorrorel.user

import android.content.Intent
import android.text.TextUtils

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

import com.lorrorel.user.home.HomeActivity

import kotlin.Unit
import kotlin.jvm.functions.Function1

class OrderTrackingActivityInvoker(private val target: Any?, private val type: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (type) {
            0 -> {
                (input as OnBackPressedCallback).remove()
                val activity = target as OrderTrackingActivity
                // When the screen was opened straight after creating an order, back goes to a home
                // screen instead. An empty ecommerceServiceId picks HomeActivity; otherwise the
                // ecommerce home is opened with the service id and merchant type, which falls back
                // to 1 when null.
                if (activity.intent.getBooleanExtra("is_from_create_order", false)) {
                    val intent = if (TextUtils.isEmpty(activity.lorrorelApplication.ecommerceServiceId)) {
                        Intent(activity, HomeActivity::class.java as Class<*>)
                    } else {
                        val newIntent = Intent(activity, EcommerceHomeActivity::class.java as Class<*>)
                        newIntent.putExtra("service_id", activity.lorrorelApplication.ecommerceServiceId)
                        newIntent.putExtra("merchant_type", activity.lorrorelApplication.merchantType ?: 1)
                        newIntent
                    }
                    intent.putExtra("is_from_create_order", true)
                    // Carries over the launching intent's delivery_type, defaulting to 1 when it
                    // is absent.
                    intent.putExtra("delivery_type", activity.intent.getIntExtra("delivery_type", 1))
                    activity.startActivity(intent)
                    // Finishing removes the tracking screen so pressing back on the home screen
                    // does not return to it.
                    activity.finish()
                } else {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
            else -> (target as MutableState<Boolean>).value = (input as FocusState).isFocused
        }
        return Unit
    }
}
