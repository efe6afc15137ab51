package com.lorrorel.user.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the host activity's default factory for activity-scoped view models.
class HomeFragmentActivityFactory(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Calls requireActivity(), so invoking this before the fragment is attached throws.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
