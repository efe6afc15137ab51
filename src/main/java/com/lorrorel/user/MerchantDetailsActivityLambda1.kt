/*
 * Returns a value chosen by id: a location settings client for the activity, or a Boolean saying
 * whether the window extensions' fold-feature query has the expected reflective shape. For a card
 * input widget, it instead scrolls to the end and reports card completion. Each branch casts
 * target to its own type, so a mismatched id and target throws ClassCastException.
 */
package com.lorrorel.user

import androidx.window.layout.SafeWindowLayoutComponentProvider
import androidx.window.reflection.ReflectionUtils
import com.google.android.gms.location.LocationServices
import com.stripe.android.view.CardInputWidget
import java.lang.reflect.ParameterizedType
import kotlin.jvm.functions.Function0

class MerchantDetailsActivityLambda1(private val target: Any, private val id: Int) : Function0<Any?> {
  public override fun invoke(): Any? {
    return when(id) {
      0 -> LocationServices.getSettingsClient(target as MerchantDetailsActivity)
      1 -> {
        val loader = (target as SafeWindowLayoutComponentProvider).loader
        // If the class or method is absent, loadClass and getMethod throw instead of this branch
        // returning false.
        val supportedFeaturesClass = loader.loadClass("androidx.window.extensions.layout.SupportedWindowFeatures")
        val method = supportedFeaturesClass.getMethod("getDisplayFoldFeatures")
        // A return type that is not parameterized makes this cast throw ClassCastException.
        val returnType = method.genericReturnType as ParameterizedType
        var isValid = false
        // Takes the first type argument, for example X in List<X>. It is read before the public
        // and return-type checks run.
        val featureClass = returnType.actualTypeArguments[0] as Class<*>
        // The method must be public, return a List, and that List must hold DisplayFoldFeature items
        if (ReflectionUtils.`isPublic$window_release`(method) &&
          ReflectionUtils.`doesReturn$window_release`(method, List::class.java)) {
          val displayFoldFeatureClass = loader.loadClass("androidx.window.extensions.layout.DisplayFoldFeature")
          if (featureClass == displayFoldFeatureClass) {
            isValid = true
          }
        }
        isValid
      }
      else -> {
        val widget = target as CardInputWidget
        widget.scrollEnd()
        // With no listener set, only the scroll happens. Unit is returned so the result is never
        // null.
        widget.cardInputListener?.onCardComplete()
        Unit
      }
    }
  }
}
