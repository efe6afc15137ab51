/*
 * Replaces the view's bottom padding with the insets' bottom value and keeps left, top and right
 * padding, so repeated calls never stack up.
 */
package com.lorrorel.courier.courierConfirmTrip

import android.view.View

import androidx.core.graphics.Insets

import kotlin.jvm.functions.Function2

class CourierConfirmTripBottomInsetsAction : Function2<View, Insets, Unit> {
    override fun invoke(view: View, insets: Insets) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.bottom)
    }
}
