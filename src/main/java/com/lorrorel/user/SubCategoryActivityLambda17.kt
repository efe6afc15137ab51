/*
 * Groups eight zero-argument callbacks behind one function type; each call selects its body by
 * classId and casts the captured value to the type that id expects. Most branches act on a screen
 * and return Unit. Ids 1 and 2 and the else branch instead return a pixel value, a filled app bar
 * scope or a JSON string.
 */
package com.lorrorel.user

import android.view.View
import androidx.compose.material.BottomSheetScaffoldVelocityThreshold
import androidx.compose.material3.AppBarRowScopeImpl
import androidx.compose.material3.AppBarScopeImpl
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.address.addressHome.AddressesHomeFragment
import com.lorrorel.courier.CourierHomeActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.hcaptcha.config.HCaptchaConfig
import com.stripe.hcaptcha.encode.encodeToJson

class SubCategoryActivityLambda17(

    private val captured: Any?, private val classId: Int

) : () -> Any? {

    override fun invoke(): Any? {
        val captured = captured

        when (classId) {

            0 -> {

                val activity: SubCategoryActivity = captured as SubCategoryActivity

                val productListAdaptor: RecyclerView.Adapter<*>? = activity.productListAdaptor

                productListAdaptor?.notifyDataSetChanged()

                return Unit

            }

            1 -> {

                val density: Density = captured as Density
                // Converts the velocity threshold from Dp to pixels with the captured density and
                // returns the Float.
                return with(density) { BottomSheetScaffoldVelocityThreshold.toPx() }
            }

            2 -> {

                val state = captured as State<*>

                // A fresh row scope is created on each call, and the content lambda held in the
                // state runs against it; the scope itself is the result.
                val target = AppBarRowScopeImpl(AppBarScopeImpl())

                @Suppress("UNCHECKED_CAST")
                val content = state.value as (AppBarRowScopeImpl) -> Any?

                content.invoke(target)

                return target

            }

            3 -> {

                @Suppress("UNCHECKED_CAST")
                val onExpandedChange = captured as (Boolean) -> Any?

                onExpandedChange.invoke(false)

                return Unit

            }

            4 -> {

                val fragment: AddressesHomeFragment = captured as AddressesHomeFragment

                // The FAB is made visible before navigating to the address request destination.
                fragment.binding.fabOpen.visibility = View.VISIBLE

                fragment.findNavController().navigate(com.lorrorel.address.R.id.navigation_address_request)

                return Unit

            }

            5 -> {

                val activity: CourierHomeActivity = captured as CourierHomeActivity

                activity.courierViewModel.clearAllCourierAddresses()

                // Passing false keeps the courier home entry on the stack and pops only what sits
                // above it, after the stored courier addresses are cleared.
                activity.getNavigationController().popBackStack(com.lorrorel.courier.R.id.navigation_courier_home, false)

                return Unit

            }

            6 -> {

                val activity: AddressElementActivity = captured as AddressElementActivity

                activity.viewModel.navigator.onBack()

                return Unit

            }

            else -> {

                val config: HCaptchaConfig = captured as HCaptchaConfig

                // Returns the config serialised to a JSON string with its generated serializer.
                return encodeToJson(HCaptchaConfig.serializer(), config)

            }

        }

    }

}
