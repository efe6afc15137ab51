/*
 * Hands out the host activity's default view-model factory; call it only while the fragment is
 * attached, since requireActivity throws otherwise.
 */
package com.lorrorel.money.presentation.kiosk

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class KioskHomeFragmentActivityFactoryProducer(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
