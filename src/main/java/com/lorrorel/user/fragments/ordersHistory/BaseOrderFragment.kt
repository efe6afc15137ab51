/*
 * Base for order-history fragments that react to order and trip events from EventManager. A
 * listener is registered in onViewCreated and removed when the view or the fragment goes away.
 * Each matching event is routed to the subclass's updateOrderStatus or updateOrder hook. The host
 * activity and its shared EcommerceHomeViewModel are exposed to subclasses.
 */
package com.lorrorel.user.fragments.ordersHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding

import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.events.EventListener
import com.lorrorel.core.events.EventManager
import com.lorrorel.user.EcommerceHomeActivity
import com.lorrorel.user.models.websocketEvent.orderEvent.OrderEvent
import com.lorrorel.user.viewmodel.EcommerceHomeViewModel

import javax.inject.Inject

abstract class BaseOrderFragment<Binding : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> Binding
) : BaseFragment<Binding>(bindingInflater) {

    private lateinit var eventListener: EventListener

    @Inject
    lateinit var eventManager: EventManager

    var ecommerceHomeActivity: EcommerceHomeActivity? = null
    /**
     * Scoped to the activity, so every fragment hosted there sees the same instance.
     */
    val ecommerceHomeViewModel: EcommerceHomeViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be an EcommerceHomeActivity, because any other host makes this cast throw.
        ecommerceHomeActivity = activity as EcommerceHomeActivity
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cleared so the fragment holds no activity reference after it is destroyed.
        ecommerceHomeActivity = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        eventListener.remove()
    }

    override fun onDetach() {
        super.onDetach()
        if (::eventListener.isInitialized) eventListener.remove()
    }

    abstract fun updateOrder()

    abstract fun updateOrderStatus(orderId: String?, status: Int)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventListener = eventManager.addEventListener(
            null,
            hashSetOf("com.lorrorel.user.ORDER", "com.lorrorel.user.TRIP")
        ) { event, bundle ->
            if (event == "com.lorrorel.user.ORDER") {
                // An ORDER event that carries an OrderEvent parcelable under "event" updates one
                // order. Without one, the whole list is refreshed.
                val orderEvent = BundleCompat.getParcelable(
                    bundle,
                    "event",
                    OrderEvent::class.java
                )
                if (orderEvent != null) {
                    updateOrderStatus(orderEvent.orderId, orderEvent.status)
                } else {
                    updateOrder()
                }
            } else if (event == "com.lorrorel.user.TRIP") {
                // Trip events are not inspected and always trigger a full refresh.
                updateOrder()
            }
        }

    }
}
