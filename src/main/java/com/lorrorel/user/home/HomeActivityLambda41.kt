/*
 * A zero-argument callback whose classId selects one of seven bodies: launching HomeActivity's
 * location permission request, a SelectionManager toolbar and touch-mode check, reporting split
 * support, reading an AsyncImagePainter's request, wrapping a callback in
 * surveyItemComponentLambda6, checking QR scanner permission or input focus, or reading
 * CustomerSheet arguments from an intent. Branches 0 and 5 return Unit, and the others return the
 * value they compute.
 */
package com.lorrorel.user.home

import android.os.Build
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.embedding.SplitController
import coil.compose.AsyncImagePainter
import com.lorrorel.library.survey.components.surveyItemComponentLambda6
import com.lorrorel.money.presentation.qrScan.MoneyQrCodeScannerFragment
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.customersheet.CustomerSheetContract

// Shared callback holder: classId selects which body runs for the given target.
class HomeActivityLambda41(
    val target: Any,
    val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                (target as HomeActivity).requestPermission.launch(
                    arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                )
            }
            1 -> {
                val selectionManager = target as SelectionManager
                // The result is true when the toolbar is off or the manager is not in touch mode.
                // It is false only when both are on.
                return !selectionManager.showToolbar || !selectionManager.isInTouchMode
            }
            2 -> {
                val extensionEmbeddingBackend = target as ExtensionEmbeddingBackend
                // With no embedding extension the result is SPLIT_UNAVAILABLE. With one, API 31
                // and above ask Api31Impl using the application context, and older versions report
                // SPLIT_AVAILABLE.
                return if (extensionEmbeddingBackend.embeddingExtension != null) {
                    if (Build.VERSION.SDK_INT >= 31) {
                        ExtensionEmbeddingBackend.Api31Impl.isSplitPropertyEnabled(extensionEmbeddingBackend.applicationContext)
                    } else {
                        SplitController.SplitSupportStatus.SPLIT_AVAILABLE
                    }
                } else {
                    SplitController.SplitSupportStatus.SPLIT_UNAVAILABLE
                }
            }
            3 -> {
                return (target as AsyncImagePainter).request
            }
            4 -> {
                return surveyItemComponentLambda6(target as () -> Unit)
            }
            5 -> {
                (target as MoneyQrCodeScannerFragment).checkPermissionOrFocusInput()
            }
            else -> {
                val customerSheetActivity = target as CustomerSheetActivity
                return CustomerSheetContract.Args.fromIntent(customerSheetActivity.intent)
            }
        }
        return Unit
    }
}
