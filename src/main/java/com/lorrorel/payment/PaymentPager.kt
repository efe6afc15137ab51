/*
 * Supplies the pages of a ViewPager2: the page count comes from the size of the title list, and
 * each page's fragment is built on demand from its position.
 */
package com.lorrorel.payment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lorrorel.payment.chooseCorporateAccount.LorrorelBusinessPaymentFragment
import com.lorrorel.payment.choosePaymentMode.ChoosePaymentFragment

import java.util.ArrayList

class PaymentPager(
        fragmentActivity: FragmentActivity,
        val titleList: ArrayList<String>,
) :
        FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return titleList.size
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Position 0 gets ChoosePaymentFragment; every other position, for example 1 or 2 with
            // three titles, gets a new LorrorelBusinessPaymentFragment.
            0 -> ChoosePaymentFragment.newInstance()
            else -> LorrorelBusinessPaymentFragment.newInstance()
        }
    }
}
