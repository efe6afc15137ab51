/*
 * Turns a home-sections result into its section list, pushing side data into the repository:
 * balance, pin-recovery flag, wallet accounts and the services list saved as Gson JSON. A missing
 * wallet-accounts section adds an empty list, and a missing services section stores an empty
 * array. Failures pass through unchanged.
 */
package com.lorrorel.money.data.repository.accounts

import android.content.Context
import com.lorrorel.money.data.models.HomeSectionsResponse
import com.lorrorel.money.presentation.home.Section
import com.lorrorel.money.presentation.home.SectionType
import com.lorrorel.money.presentation.home.Service
import io.reactivex.rxjava3.functions.Function

class FetchMoneyHomeSectionsResultMapper(
    private val context: Context,
    private val impl: MoneyRepositoryImpl
) : Function<Result<HomeSectionsResponse>, Result<List<Section>>> {
    override fun apply(input: Result<HomeSectionsResponse>): Result<List<Section>> {
        // Sections are enhanced before any side effect, and the same list is returned, so the
        // visibility flags written below appear in the result.
        return input.fold(onSuccess = { data ->
            val response = data.getEnhancedSections(context, impl.sessionManager)
            response.firstOrNull { it.type == SectionType.ACCOUNT }?.let {
                // Only the first ACCOUNT section is read; without one, balance, pin flag and its
                // visibility stay untouched.
                impl.setAvailableBalance(it.availableBalance)
                impl.preferenceHelper.setHasRequiredPinRecovery(it.requirePinRecovery)
                it.showWalletBalance = impl.preferenceHelper.getShowWalletBalance()
            }
            impl.addAccounts(
                response.firstOrNull { it.type == SectionType.WALLET_ACCOUNTS }?.accountItems
                    ?: emptyList()
            )
            response.firstOrNull { it.type == SectionType.TRANSACTION }?.let {
                it.showWalletBalance = impl.preferenceHelper.getShowWalletBalance()
            }
            val services = response.firstOrNull { it.type == SectionType.SERVICES }?.services
            impl.preferenceHelper.setGMoneyServices(
                impl.gson.toJson(services ?: ArrayList<Service>()))
            Result.success(response)
        }, onFailure = { Result.failure(it) })
    }
}
