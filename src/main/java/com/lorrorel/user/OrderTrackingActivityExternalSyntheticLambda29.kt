/*
 * Serves as a no-argument callback where classId selects how target is cast and what invoke
 * returns. Branches show an error layout, build a camera device setup helper, read a carousel
 * strategy, check by reflection whether setEmbeddingRules is public, finish an activity along with
 * its affinity, create a view model factory, or select Link as the payment method. Branches that
 * only perform side effects return Unit, so the result type depends on classId.
 */
package com.lorrorel.user

import android.app.Activity
import android.view.View
import androidx.camera.camera2.impl.FeatureCombinationQueryImpl
import androidx.camera.featurecombinationquery.CameraDeviceSetupCompatFactory
import androidx.compose.material3.carousel.CarouselPageSize
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider
import androidx.window.reflection.ReflectionUtils
import com.lorrorel.address.saveAddress.SaveAddressFragmentExternalSyntheticLambda16
import com.lorrorel.transport.selectAddress.TransportAddressSelectionActivity
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentelement.embedded.manage.ManageViewModel
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor

class OrderTrackingActivityExternalSyntheticLambda29(
    val target: Any?,
    val classId: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (classId) {

        0 -> {
            showErrorLayout(target as OrderTrackingActivity)
        }

        1 -> {
            cameraDeviceSetupCompat(target as FeatureCombinationQueryImpl)
        }

        2 -> {
            (target as CarouselPageSize).strategy
        }

        3 -> {
            isSetEmbeddingRulesPublic(target as SafeActivityEmbeddingComponentProvider)
        }

        4 -> {
            finishAll(target as TransportAddressSelectionActivity)
        }

        5 -> {
            createViewModelFactory(target as ManageActivity)
        }

        else -> {
            selectLink(target as DefaultPaymentMethodVerticalLayoutInteractor)

        }
    }

    private fun createViewModelFactory(obj: ManageActivity) =
        ManageViewModel.Factory(SaveAddressFragmentExternalSyntheticLambda16(obj, 6))

    /**
     * The error layout replaces the tracking content: the bottom sheet and the top tracking area
     * are set to GONE, so they take no space.
     */
    private fun showErrorLayout(obj: OrderTrackingActivity): Unit {
        obj.binding.layoutError.show()
        obj.binding.bottomSheet.root.visibility = View.GONE
        obj.binding.clTrackingTop.visibility = View.GONE
    }

    private fun cameraDeviceSetupCompat(obj: FeatureCombinationQueryImpl) =
        CameraDeviceSetupCompatFactory(obj.context)
            .getCameraDeviceSetupCompat(obj.cameraId)

    private fun selectLink(obj: DefaultPaymentMethodVerticalLayoutInteractor): Unit {
        // The selection is updated first with false as the second argument, then the optional
        // row-selection callback runs only if one is set.
        obj.updateSelection.invoke(PaymentSelection.Link(), false)
        obj.invokeRowSelectionCallback?.invoke()
    }

    private fun isSetEmbeddingRulesPublic(obj: SafeActivityEmbeddingComponentProvider): Boolean {
        // getMethod finds only public methods and throws NoSuchMethodException when no
        // setEmbeddingRules taking a Set exists, so that case propagates to the caller instead of
        // returning false.
        val method = obj.activityEmbeddingComponentClass.getMethod("setEmbeddingRules", Set::class.java)
        return ReflectionUtils.isPublic(method)
    }

    private fun finishAll(obj: Activity): Unit {
        // finishAffinity closes this activity and those below it in the current task that share
        // its affinity.
        obj.finishAffinity()
    }
}
