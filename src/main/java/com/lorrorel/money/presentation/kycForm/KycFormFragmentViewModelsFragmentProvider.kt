/*
 * Returns the fragment it was built with on every call.
 */
package com.lorrorel.money.presentation.kycForm

import androidx.fragment.app.Fragment

class KycFormFragmentViewModelsFragmentProvider(
    private val fragment: Fragment
): () -> Fragment by { fragment }
