/*
 * Acts as one shared function object whose behaviour is picked by classId. Each branch casts the
 * captured object to a fixed type, builds a lambda over it, and calls that lambda at once with p1
 * cast to the type it expects. A wrong pairing of captured, classId or p1 ends in a
 * ClassCastException.
 */
package androidx.compose.material3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment
import com.lorrorel.payment.models.ConfirmPaymentResponse
import com.lorrorel.transport.createTrip.CreateTripActivity
import com.stripe.android.paymentelement.embedded.manage.DefaultEmbeddedManageScreenInteractorFactory
import com.stripe.android.paymentelement.embedded.manage.ManageNavigator
import com.stripe.android.ui.core.elements.SaveForFutureUseElement
import com.stripe.android.uicore.forms.FormFieldEntry

class SliderActionHandler(
    private val captured: Any?,
    private val  classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
                // The semantics receiver's contentDescription is set to the captured string, and
                // the result is Unit.
                0 -> return (captured as String).let {
                    {  it2: SemanticsPropertyReceiver ->
                        it2.contentDescription =  it
                    }
                }.invoke(p1 as SemanticsPropertyReceiver)
                // This branch handles a Result. On success the value must be a
                // ConfirmPaymentResponse, and on failure the error goes to parseError along with a
                // callback that calls error() on the fragment.
                1 -> return (captured as CourierConfirmTripFragment).let {
                    { it2: Result<*> ->
                        it2.onSuccess { response ->
                            val res = response as ConfirmPaymentResponse
                            // A response that arrives successfully can still report failure. In
                            // that case it goes to parseError and no trip is created with its
                            // transactionId.
                            if (res.isSuccess) {
                                it.createTrip(res.transactionId)
                            } else {
                                it.courierConfirmTripModel.parseError(res)
                            }
                        }.onFailure { error ->
                            it.courierConfirmTripModel.parseError(error) { _ ->
                                it.error()
                            }
                        }
                        Unit
                    }
                }.invoke(p1 as Result<*>)
                2 -> return (captured as CreateTripActivity).let {
                    {
                        // The hourly time is stored in the view model first. Then the service type
                        // list is requested again using the selected service's promoId, which may
                        // be null, two false flags and the current payment mode, and after that
                        // the activity's own display is updated.
                        it2: Int ->  it.createTripViewModel.setHourlyTime(it2)
                        it.createTripViewModel.getServiceTypeList(
                            it.createTripViewModel.selectedService?.promoId,
                            false,
                            false,
                            it.createTripViewModel.paymentMode
                        )
                        it.updateHourlyTime(it2)
                        Unit
                    }
                }.invoke(p1 as Int)
                3 -> return (captured as DefaultEmbeddedManageScreenInteractorFactory).let {
                    {
                        // The Boolean value is ignored. Any call goes back one screen through the
                        // navigator that manageNavigatorProvider returns at that moment.
                        it2: Boolean ->  it.manageNavigatorProvider.get()
                            .performAction(ManageNavigator.Action.Back)
                        Unit
                    }
                }.invoke(p1 as Boolean)
                else -> return (captured as SaveForFutureUseElement).let {
                    {
                        // Any classId other than 0 to 3 lands here. It is the only branch whose
                        // result is not Unit: a list holding one pair of the element's identifier
                        // and the given entry.
                        it2: FormFieldEntry -> listOf( it.identifier to  it2)
                    }
                }.invoke(p1 as FormFieldEntry)
        }
    }

}
