/*
 * Routes one value to one of four handlers, chosen by classId, each acting on the target passed at
 * construction. Ids 0 and 2 open the product details screen for a tapped product, id 1 shows an
 * error on a PIN sheet, and any other id applies a schedule-orders load result to a fragment's
 * views and view model. Both target and argument are cast without checks, so classId must match
 * the target type and the argument type or invoke throws ClassCastException. Each branch returns
 * Unit.
 */
package com.lorrorel.user

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.compose.NavHostKtLambda7
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.money.presentation.transactionSummary.SecurityPinBottomSheet
import com.lorrorel.user.databinding.FragmentOrdersScheduleBinding
import com.lorrorel.user.fragments.ordersHistory.ScheduleOrdersFragment
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.utils.Utils

// Several single-argument lambdas merged into one class; classId selects the body to run.
class SubCategoryActivityLambda8(
    private val target: Any,
    private val classId: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val it = value
        when (classId) {
            0 -> {
                it as Products
                val activity: SubCategoryActivity = target as SubCategoryActivity
                // Product details open only when a merchant is set and open; a null merchant falls
                // to the else branch, which then passes a null next-opening hour and a null logo.
                if (activity.merchant != null && activity.merchant!!.isOpen) {
                    val intent = Intent(
                        activity,
                        ProductDetailsActivity::class.java
                    )
                    intent.putExtra("section_id", it.id)
                    intent.putExtra("product_id", it.id)
                    intent.putExtra("merchant", activity.merchant)
                    intent.putExtra(
                        "instructions",
                        if (activity.merchant != null) activity.merchant!!.isProductInstruction else null
                    )
                    // The intent goes through the activity's requestAddToCart launcher, not
                    // startActivity, so the add-to-cart outcome returns through that launcher.
                    activity.requestAddToCart.launch(intent)
                } else {
                    // Merchant is closed: tell the user when it opens next.
                    val dialogErrorBottomSheet =
                        DialogErrorBottomSheet.Companion.newInstance(
                            0,
                            Utils.getMerchantNextOpeningHours(
                                activity,
                                activity.merchant?.nextOpenHour
                            ),
                            null,
                            if (activity.merchant != null) activity.merchant!!.merchantLogoOrImageUrl else null,
                            activity.getString(com.lorrorel.core.R.string.text_close),
                            null,
                            true,
                            null,
                            null
                        )
                    // The tag "pop_up_dialog" names the sheet inside the activity's fragment
                    // manager.
                    dialogErrorBottomSheet.show(
                        activity.supportFragmentManager,
                        "pop_up_dialog"
                    )
                }
                return Unit
            }

            1 -> {
                val response = it as ErrorResponse
                val sheet: SecurityPinBottomSheet = target as SecurityPinBottomSheet
                sheet.displayError(response)
                return Unit
            }

            2 -> {
                it as Products
                val activity: MerchantProductSectionDetailActivity =
                    target as MerchantProductSectionDetailActivity
                val intent = Intent(
                    activity,
                    ProductDetailsActivity::class.java
                )
                // Unlike branch 0, the section id comes from the section view model rather than
                // from the product, and is_from_section is set to false.
                intent.putExtra(
                    "section_id",
                    activity.productSectionDetailViewModel.sectionId
                )
                intent.putExtra("product_id", it.id)
                intent.putExtra("is_from_section", false)
                intent.putExtra("discounted_text", it.discountedText)
                // promo_id is null when the product carries no promo code.
                intent.putExtra(
                    "promo_id", if (it.promoCode != null) it.promoCode!!
                        .promoCodeId else null
                )
                // Forward the decoded deep link of the current screen.
                val deeplink: Uri? = if (activity.intent.data != null) {
                    // Uri.decode turns percent escapes back into characters before re-parsing, so
                    // a %2F in the incoming link arrives as / in the forwarded one.
                    Uri.parse(Uri.decode(activity.intent.data.toString()))
                } else {
                    null
                }
                intent.setData(deeplink)
                // The action is copied as well, so the new intent carries both the data and the
                // action of the intent that started this activity.
                intent.setAction(activity.intent.action)
                // Android returns a result only for request codes of zero or more, so with -1 this
                // launch behaves like a plain startActivity.
                activity.startActivityForResult(intent, -1, null)
                return Unit
            }

            else -> {
                // The argument must be a kotlin.Result, and a successful value must be an
                // ArrayList, or the cast in the success path throws.
                it as Result<*>
                val fragment: ScheduleOrdersFragment = target as ScheduleOrdersFragment
                (fragment.getBinding() as FragmentOrdersScheduleBinding).swpRefresh.isRefreshing =
                    false
                (fragment.getBinding() as FragmentOrdersScheduleBinding).llShimmer.visibility =
                    View.GONE
                val result = it.getOrNull()
                val exception = it.exceptionOrNull()
                if (exception == null) {
                    @Suppress("UNCHECKED_CAST")
                    val ordersList = result as ArrayList<Any?>
                    (fragment.getBinding() as FragmentOrdersScheduleBinding).layoutError.hide()
                    // Clearing before addAll replaces the shared list instead of appending to it,
                    // so a repeated refresh does not duplicate orders.
                    fragment.getEcommerceHomeViewModel().getScheduleOrders().clear()
                    fragment.getEcommerceHomeViewModel().getScheduleOrders().addAll(ordersList)
                    // This is checked after the copy: an empty result shows the empty layout and
                    // hides the list, and a non-empty one does the reverse.
                    if (fragment.getEcommerceHomeViewModel().getScheduleOrders().isEmpty()) {
                        (fragment.getBinding() as FragmentOrdersScheduleBinding).emptyLayout.show()
                        (fragment.getBinding() as FragmentOrdersScheduleBinding).rcvOrdersInProgress.visibility =
                            View.GONE
                    } else {
                        (fragment.getBinding() as FragmentOrdersScheduleBinding).emptyLayout.hide()
                        (fragment.getBinding() as FragmentOrdersScheduleBinding).rcvOrdersInProgress.visibility =
                            View.VISIBLE
                    }
                    val adapter: RecyclerView.Adapter<*>? =
                        (fragment.getBinding() as FragmentOrdersScheduleBinding).rcvOrdersInProgress.getAdapter()
                    // The adapter is notified only after the shared list has changed; if the list
                    // has no adapter, this step is skipped.
                    adapter?.notifyDataSetChanged()
                } else {
                    val ecommerceHomeActivity: BaseActivity? =
                        fragment.getEcommerceHomeActivity()
                    // On failure the host activity handles the exception, with
                    // NavHostKtLambda7(fragment, 5) as its callback; if the fragment has no such
                    // activity, nothing is done.
                    ecommerceHomeActivity?.handleOnFailure(
                        exception,
                        NavHostKtLambda7(
                            fragment,
                            5
                        )
                    )
                }
                return Unit
            }
        }
    }
}
