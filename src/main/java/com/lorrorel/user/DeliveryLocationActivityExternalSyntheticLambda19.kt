/*
 * Single-argument function whose behaviour and captured type depend on classId. Id 0 replaces the
 * activity's address search results and refreshes the list, and 1 sets a pane title and traversal
 * index on a semantics receiver. Id 2 reports whether any ActivityFilter in a set matches an
 * Intent, and other ids pair the card name field's identifier with a form entry. Ids 0 and 1
 * return Unit, id 2 a Boolean and the rest a Pair.
 */
package com.lorrorel.user

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.traversalIndex
import androidx.window.embedding.ActivityFilter
import com.lorrorel.core.models.AddressItem
import com.stripe.android.ui.core.elements.CardDetailsElement
import com.stripe.android.uicore.forms.FormFieldEntry

class DeliveryLocationActivityExternalSyntheticLambda19(
    @JvmField val captured: Any?,
    @JvmField val classId: Int
) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        when (classId) {
            0 -> {
                val activity = captured as DeliveryLocationActivity
                @Suppress("UNCHECKED_CAST")
                val list = argument as ArrayList<AddressItem>
                val arrayList = activity.searchAddressList
                // The list is cleared and refilled in place rather than replaced, and then the
                // whole adapter is notified, because no per-item change ranges are known.
                arrayList.clear()
                arrayList.addAll(list)
                val adapter = activity.binding.layoutWhereGoing.rcvAddress.adapter
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the empty message appears only when
                // there are no results and no address is selected. The peek height reset is posted
                // so it reads the view heights after the message has been laid out.
                if (arrayList.isEmpty() && activity.binding.layoutWhereGoing.fSelectedAddress.visibility == 8) {
                    activity.binding.layoutWhereGoing.tvEmptyLocationMsg.visibility = 0
                    activity.binding.layoutWhereGoing.tvEmptyLocationMsg.post(DeliveryLocationActivityExternalSyntheticLambda25(activity))
                }
                return Unit
            }
            1 -> {
                val title = captured as String
                val receiver = argument as SemanticsPropertyReceiver
                receiver.paneTitle = title
                receiver.traversalIndex = 0.0f
                return Unit
            }
            2 -> {
                val set = captured as Set<*>
                val intent = argument as Intent
                val iterator = set.iterator()
                // The search returns true at the first matching filter; an empty set, or one with
                // no match, gives false.
                while (iterator.hasNext()) {
                    if ((iterator.next() as ActivityFilter).matchesIntent(intent)) {
                        return true
                    }
                }
                return false
            }
            else -> {
                val cardDetailsElement = captured as CardDetailsElement
                val formFieldEntry = argument as FormFieldEntry
                // The pair keys the entry by the name element's identifier, not by the entry's own
                // field.
                return cardDetailsElement.controller.nameElement.identifier to formFieldEntry
            }
        }
    }
}
