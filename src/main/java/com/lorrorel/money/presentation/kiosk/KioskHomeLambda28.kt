/*
 * Returns a one-argument callback that runs one of four unrelated actions chosen by classId, with
 * first and second as that action's captured inputs. The actions are: recolouring a kiosk marker
 * by merchant distance, registering a content observer for a composable's lifetime, stacking
 * children at given vertical offsets, and reading a value from a Parcel. A mismatched classId and
 * argument types throw ClassCastException. Case 1 returns the DisposableEffectResult from
 * onDispose and the last case returns the parcel value. Cases 0 and 2 return Unit.
 */
package com.lorrorel.money.presentation.kiosk

import android.database.ContentObserver
import android.os.Parcel
import android.provider.Settings
import androidx.compose.foundation.text.ContentResolverForSecureTextField
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.layout.Placeable
import com.google.android.gms.maps.model.Marker
import com.lorrorel.core.models.Merchant

// Selects which of the merged callbacks runs
fun KioskHomeLambda28(
    classId: Int,
    first: Any?,
    second: Any?
): (Any?) -> Any? {
    return { value ->
        when (classId) {
            0 -> {
                val marker = first as Marker
                val fragment = second as KioskHomeFragment
                val merchant = value as Merchant
                // The icon comes from the fragment's companion helper and depends only on the
                // merchant's distance.
                marker.setIcon(
                    KioskHomeFragment.getNearByKioskMerchantIcon(fragment.requireContext(), merchant.distance)
                )
                Unit
            }
            1 -> {
                val resolver = first as ContentResolverForSecureTextField
                val observer = second as ContentObserver
                val scope = value as DisposableEffectScope
                resolver.registerContentObserver(Settings.System.getUriFor("show_password"), false, observer)
                // Unregistering in onDispose pairs with the registration above, so the observer
                // stays registered only while the effect is in composition.
                scope.onDispose {
                    resolver.unregisterContentObserver(observer)
                }
            }
            2 -> {
                val placeables = first as ArrayList<*>
                val offsets = second as IntArray
                val scope = value as Placeable.PlacementScope
                with(scope) {
                    // Child i is placed at x 0 and y offsets[i], so offsets must have at least as
                    // many entries as placeables. placeRelative mirrors x in right-to-left
                    // layouts.
                    for (i in 0 until placeables.size) {
                        (placeables[i] as Placeable).placeRelative(0, offsets[i])
                    }
                }
                Unit
            }
            else -> {
                val parcel = first as Parcel
                val loader = second as ClassLoader?
                parcel.readValue(loader)
            }
        }
    }
}
