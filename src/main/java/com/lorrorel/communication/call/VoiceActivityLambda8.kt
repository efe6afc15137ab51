/*
 * Acts as one single-argument callable whose kind picks the action on the captured object. The
 * actions are: rejecting a call and opening chat, resizing and repositioning a popup, switching a
 * date range picker's display mode, running a captured action on tap, showing a courier history
 * compose view, and moving a map camera to the user's location.
 */
package com.lorrorel.communication.call

import android.location.Location
import android.view.View
import androidx.compose.material.`AppBarKt$$ExternalSyntheticLambda9`
import androidx.compose.material.internal.PopupLayout
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.IntSize
import com.lorrorel.courier.databinding.FragmentCourierHistoryBinding
import com.lorrorel.courier.history.CourierHistoryFragment
import com.lorrorel.transport.selectAddress.TransportAddressSelectionFragment

class VoiceActivityLambda8(private val captured: Any, private val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> (captured as VoiceActivity).rejectCallAndGoToChat(p1 as String)
        1 -> {
            val it = p1 as IntSize
            val layout = captured as PopupLayout
            layout.popupContentSize = it
            // Positioning depends on the content size, so the new size is stored before
            // updatePosition recalculates.
            layout.updatePosition()
            Unit
        }
        2 -> {
            (captured as DateRangePickerState).displayMode = p1 as DisplayMode
            Unit
        }
        3 -> {
            // The tap offset is ignored; only the captured action runs.
            p1 as Offset
            (captured as Function0<*>).invoke()
            Unit
        }
        4 -> {
            val map = p1 as Map<*, *>
            val composeView = ((captured as CourierHistoryFragment).binding as FragmentCourierHistoryBinding).composeView
            composeView.visibility = View.VISIBLE
            // The composition is disposed when the view tree's lifecycle is destroyed, which ties
            // it to the fragment's view rather than to the fragment itself.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setContent(
                composableLambdaInstance(1514714736, true, `AppBarKt$$ExternalSyntheticLambda9`(map, 3))
                    as @Composable () -> Unit
            )
            Unit
        }
        else -> {
            val it = p1 as Location
            captured as TransportAddressSelectionFragment
            // The location value is unused. The camera moves only while the fragment is both
            // created and resumed, so updates that arrive while it is in the background are
            // dropped.
            if (captured.isAtLeastCreated && captured.isResumed) {
                captured.moveCameraFirstMyLocation()
            }
            Unit
        }
    }
}
