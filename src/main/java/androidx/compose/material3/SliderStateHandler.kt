/*
 * Acts as one function object whose work is picked by classId, in the same way as
 * SliderActionHandler. Each branch casts the captured object and p1 to fixed types, so a
 * mismatched pair throws ClassCastException. Any classId above 4 falls into the ShoppingFragment
 * branch.
 */
package androidx.compose.material3

import android.view.View
import androidx.compose.ui.unit.IntSize
import androidx.navigation.fragment.findNavController
import com.lorrorel.money.R
import com.lorrorel.money.presentation.beneficiary.BeneficiaryFragment
import com.lorrorel.money.presentation.beneficiary.BeneficiaryPageAdapter
import com.lorrorel.money.presentation.withdrawalRequestValidation.WithdrawalRequestValidationFragment
import com.lorrorel.money.utils.navigateToTransactionDetails
import com.lorrorel.user.fragments.ShoppingFragment
import com.lorrorel.user.models.ecommerceHomeResponse.ContentItem

class SliderStateHandler(
    private val captured: Any?,
    private val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
                // The measured thumb size is copied into the state's thumbWidth and thumbHeight.
                // Both fields are written on every call.
                0 -> return (captured as SliderState).let {
                    {  it2: IntSize ->  it.thumbWidth = it2.width
                        it.thumbHeight = it2.height
                    }
                }.invoke(p1 as IntSize)
                // Every call overwrites the picker's displayMode with the given content key.
                1 -> return (captured as DatePickerState).let {
                    { contentKey: DisplayMode -> it.displayMode = contentKey }
                }.invoke(p1 as DisplayMode)
                // The given set is changed in place so that it keeps only elements that also
                // appear in the captured collection. The Boolean from retainAll is returned. For
                // example, a set {a, b, c} with captured [b, c, d] becomes {b, c}, and the call
                // returns true.
                2 -> return (captured as Collection<*>).let {
                    { state:     Any   ->  (state as MutableSet<Any?>).retainAll( it.toSet())
                    }
                }.invoke(p1 as MutableSet<Any?>)
                3 -> return (captured as BeneficiaryFragment).let {
                    {
                            // An empty or null list with search text entered shows the no-result
                            // view and hides the list. An empty list with no search text shows the
                            // list and hands it the empty list, and a non-empty list does the same
                            // with its items.
                            it2: List<Any?> ->
                        if (it2.isNullOrEmpty()) {
                            if ( it.getBinding().etSearch.text?.toString().isNullOrEmpty()
                                    .not()
                            ) {
                                  it.getBinding().clNoResult.visibility = View.VISIBLE
                                  it.getBinding().rcv.visibility = View.GONE
                            } else {
                                  it.getBinding().clNoResult.visibility = View.GONE
                                  it.getBinding().rcv.visibility = View.VISIBLE
                                (  it.getBinding().rcv.adapter   as  BeneficiaryPageAdapter).updateList(it2)
                            }
                        } else {
                              it.getBinding().clNoResult.visibility = View.GONE
                              it.getBinding().rcv.visibility = View.VISIBLE
                            (  it.getBinding().rcv.adapter   as  BeneficiaryPageAdapter).updateList(it2)
                        }
                        Unit
                    }
                }
                .invoke(p1 as List<Any?>)
                // The first pop removes the back stack up to and including the transaction-details
                // destination. Only when that destination is absent and the pop returns false is
                // the withdrawal-validation destination popped instead. After that, transaction
                // details opens for the given String.
                4 -> return (captured as WithdrawalRequestValidationFragment).let {
                    { state:     Any   ->
                        if (!  it.findNavController()
                                .popBackStack(
                                    R.id.navigation_transaction_details,
                                    true
                                )
                        ) {
                              it.findNavController().popBackStack(
                                R.id.navigation_withdrawal_request_validation,
                                true
                            )
                        }
                        it.findNavController().navigateToTransactionDetails(
                            state as String
                        )
                        Unit
                    }
                }
                .invoke(p1 as String)
                else -> return (captured as ShoppingFragment).let {
                    { contentItem: ContentItem ->
                        it.ecommerceHomeActivity.handleDeepLink(contentItem.link)
                        // The content item's link is passed to the activity's deep-link handler,
                        // and the result is always Unit.
                        Unit
                    }

                }
                .invoke(p1 as ContentItem)

        }
    }

}
