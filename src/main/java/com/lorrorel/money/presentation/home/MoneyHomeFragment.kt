/*
 * Shows the money home screen. It loads sections through MoneyViewModel, puts the transaction
 * section into a bottom sheet view and every other section into a list adapter. The fragment is
 * the MoneyHomeActions listener for both the adapter and the bottom sheet, so taps on services,
 * transactions, alerts and the balance toggle all come back here. Service taps end in openService,
 * which stores the selection in PreferenceHelper and then either follows the item's link as a deep
 * link or starts GMoneyActivity with a PaymentRequest. Sections reload on first creation, on
 * retry, on an app event and on a "transaction" fragment result.
 */
package com.lorrorel.money.presentation.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.R
import com.lorrorel.core.components.ServiceIntroDialog
import com.lorrorel.core.events.EventListener
import com.lorrorel.core.events.EventManager
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.AlertType
import com.lorrorel.core.models.Balance
import com.lorrorel.core.models.ServiceConfig
import com.lorrorel.core.models.ServiceLabels
import com.lorrorel.money.data.models.Account
import com.lorrorel.money.data.models.Payment
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.databinding.FragmentMoneyHomeBinding
import com.lorrorel.money.presentation.activity.GMoneyActivity
import com.lorrorel.money.presentation.biometric.verifySecurityPin.VerifySecurityPinDialog
import com.lorrorel.money.presentation.component.DialogAccountInfo
import com.lorrorel.money.presentation.component.DialogWalletOverdraftInfo
import com.lorrorel.money.utils.Utils
import com.lorrorel.core.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_MoneyHomeFragment, which extends BaseFragment and injects the fields below
 * before onCreate runs.
 */
@AndroidEntryPoint(BaseFragment::class)
class MoneyHomeFragment : Hilt_MoneyHomeFragment<FragmentMoneyHomeBinding>(FragmentMoneyHomeBinding::inflate),
    MoneyHomeActions {
    companion object {
        /**
         * Takes no arguments; a service to open on arrival comes from the activity intent read in
         * onCreate instead.
         */
        @JvmStatic
        fun newInstance() = MoneyHomeFragment()
    }

    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    /**
     * Assigned in onCreate and removed in onDestroy, so it lives as long as the fragment and not
     * its view.
     */
    private lateinit var eventListener: EventListener

    /**
     * Scoped to this fragment, so dataItems keeps its value across view recreation; onCreate
     * treats a null value as nothing loaded yet.
     */
    val moneyViewModel: MoneyViewModel by viewModels()
    /**
     * Set from a home link in onCreate and cleared on the first successful section load, so the
     * linked service opens at most once.
     */
    private var serviceId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no value yet, both loads start; otherwise the held sections are reused and only the
        // balance visibility is reapplied from the stored preference.
        if (moneyViewModel.dataItems.value == null) {
            moneyViewModel.getTransactionCategories()
            moneyViewModel.getMoneyHomeSections()
        } else {
            moneyViewModel.updateBalanceInfo(preferenceHelper.getShowWalletBalance())
        }
        // Every broadcast of this action reloads the sections, whether or not a view currently
        // exists.
        eventListener = eventManager.addEventListener(action = "com.lorrorel.user.GMONEY_PAYMENT") {
            moneyViewModel.getMoneyHomeSections()
        }

        val uri = requireActivity().intent.data
        // Only a link whose path is exactly /user/money/home is read; clearing intent.data stops a
        // recreated fragment from reading the same link again.
        if (uri != null && uri.path == "/user/money/home") {
            serviceId = uri.getQueryParameter("service_id")
            requireActivity().intent.data = null
        }
    }

    /**
     * Detaches this fragment from the bottom sheet before the base class tears down the view, so
     * the sheet stops calling into a fragment without a view.
     */
    override fun onDestroyView() {
        binding.transactionsBottomView.removeMoneyHomeActionsListener()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the top inset passed to the callback as toolbar top padding.
        setUpEdgeToEdge(binding.toolbarView) {
            binding.toolbarView.updatePadding(top = it.top)
        }
        setUpLoading(moneyViewModel)
        postSafe(binding.toolbarView) {
            binding.toolbarView.textSize = 14
        }
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            moneyViewModel.getMoneyHomeSections()
        }
        binding.toolbarView.onClickNavigationIcon {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.toolbarView.onClickBadgeView {
            lorrorelNavigation.goToNotificationCenter()
        }
        binding.gmoneyHomeShimmer.svWallet.view4.isVisible = false
        binding.toolbarView.updateBadge(lorrorelNavigation.notificationBadge ?: "")
        binding.toolbarView.setNavigationIcon(preferenceHelper.getProfilePic() ?: "")
        lorrorelNavigation.gowinProfile?.observe(viewLifecycleOwner) { gowinProfile ->
            gowinProfile?.let { binding.toolbarView.updateGowinProfile(it) }
        }
        binding.clMain.setUpSnackBar(viewLifecycleOwner, moneyViewModel.snackbarMessage)
        // The swipe gesture is off, so the refresh listener only fires if swpRefresh is enabled
        // elsewhere; showLoading still reads its refreshing state.
        binding.swpRefresh.isEnabled = false
        binding.swpRefresh.setOnRefreshListener {
            moneyViewModel.getMoneyHomeSections()
        }
        binding.transactionsBottomView.initBottomSheetCallBacks()
        // The sheet reports expansion, sliding and transaction taps here; the listener is removed
        // again in onDestroyView.
        binding.transactionsBottomView.setMoneyHomeActionsListener(this@MoneyHomeFragment)
        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_app_green
            )
        )
        // This pass and the next only edit sections already held when the view is created,
        // changing the cached lists in place before the observer renders them; sections arriving
        // later are not filtered. Here the PIN_REQUIRED alert is dropped from the first non-empty
        // ALERTS section unless the user still needs PIN recovery.
        moneyViewModel.dataItems.value?.getOrNull()?.let { sections ->
            sections.firstOrNull { it.type == SectionType.ALERTS && !it.alerts.isNullOrEmpty() }
                ?.also { section ->
                    if (!preferenceHelper.getHasRequiredPinRecovery()) {
                        val alertsPinRecovery =
                            section.alerts?.firstOrNull { it.alertType == AlertType.PIN_REQUIRED }
                        section.alerts?.remove(alertsPinRecovery)
                    }
                }
        }

        moneyViewModel.dataItems.value?.getOrNull()?.let { sections ->
            val section =
                sections.firstOrNull { it.type == SectionType.ALERTS && !it.alerts.isNullOrEmpty() }
            val sectionToRemove =
                section?.alerts?.firstOrNull { it.alertType == AlertType.SET_UP_BIOMETRIC }
            // Either a saved encrypted PIN or a saved encrypted password for the full phone number
            // is enough to drop the SET_UP_BIOMETRIC alert.
            if (sectionToRemove != null && (moneyViewModel.sessionManager.getSavedEncryptedPinAndIv() != null ||
                        moneyViewModel.sessionManager.getSavedEncryptedPasswordAndIv(moneyViewModel.sessionManager.getFullPhone()) != null)
            ) {
                section?.alerts?.remove(sectionToRemove)
            }
        }

        // Each successful emission builds a new adapter rather than updating the old one.
        moneyViewModel.dataItems.observe(viewLifecycleOwner) {
            it.onSuccess {
                binding.apply {
                    // The transaction section goes to the bottom view and the rest goes to the list.
                    // For example, [ALERTS, TRANSACTION, SERVICES] gives the list [ALERTS, SERVICES].
                    val transactionItemIndex = it.indexOfFirst { it.type == SectionType.TRANSACTION }
                    // indexOfFirst gives -1 when no section is TRANSACTION, so the whole list goes
                    // to the adapter and the bottom sheet keeps its previous contents.
                    if (transactionItemIndex >= 0) {
                        val transactionSection = it[transactionItemIndex]
                        transactionsBottomView.updateTransactionList(
                            transactionSection.transactions.orEmpty(),
                            transactionSection.showWalletBalance
                        )
                        // A copy is changed so the emitted list stays whole; the service lookup
                        // below still searches it.
                        val mutableSectionItems = it.toMutableList()
                        mutableSectionItems.removeAt(transactionItemIndex)
                        rcvHome.adapter = MoneyHomePageAdapter(appImageLoader, mutableSectionItems, this@MoneyHomeFragment)
                    } else {
                        rcvHome.adapter = MoneyHomePageAdapter(appImageLoader, it, this@MoneyHomeFragment)
                    }
                    // An empty result hides the list while keeping its space and shows the error
                    // layout with its retry. A result holding only a transaction section is not
                    // empty, so it shows an empty adapter and no error.
                    rcvHome.isInvisible = it.isEmpty()
                    layoutError.isVisible = it.isEmpty()
                }
                // The service the link named opens once, when the sections have loaded.
                serviceId?.let { id ->
                    serviceId = null
                    // The search covers top-level services and one level of childServices. A
                    // matching child goes straight to onClickHomeItem, skipping its parent's
                    // picker. With no match nothing opens, and the id is already cleared.
                    it.flatMap { section -> section.services.orEmpty() }
                        .flatMap { service -> listOf(service) + service.childServices.orEmpty() }
                        .firstOrNull { service -> service.id == id }?.let { service -> onClickHomeItem(service) }
                }
            }.onFailure {
                // Failures go to parseError with a callback that reloads the sections.
                moneyViewModel.parseError(it) {
                    moneyViewModel.getMoneyHomeSections()
                }
            }
        }

        setFragmentResultListener("transaction") { _, _ ->
            moneyViewModel.getMoneyHomeSections()
        }
        // Config
        // The kiosk screens title the kiosk mode with the default label and the top-up booking
        // mode with the hourly one.
        val config = ServiceConfig(
            serviceLabels = ServiceLabels(
                default = ServiceLabels.Label(title = getString(com.lorrorel.money.R.string.gmoney_title_come_to_kiosk)),
                hourly = ServiceLabels.Label(title = getString(com.lorrorel.money.R.string.gmoney_title_topup_booking))
            )
        )
        // Runs on every view creation, so coming back to this screen clears the selected service
        // and linked transport service that openService stores.
        preferenceHelper.updateServiceConfig(config)
        preferenceHelper.putSelectedServiceId(null)
        preferenceHelper.setLinkedTransportService(null)
    }

    override fun onResume() {
        super.onResume()
        // The overlay alpha follows the sheet's slide offset; resetting it together with the
        // collapse clears whatever the last expansion left behind.
        binding.viewTransparent.alpha = 0f
        binding.transactionsBottomView.collapseBottomSheetList()
    }

    override fun toggleBalanceInfo() {
        // Showing the balance needs a PIN check, but hiding it does not. The preference is written
        // before the view model is told, so the value onCreate reapplies on recreation matches.
        if (!preferenceHelper.getShowWalletBalance()) {
            VerifySecurityPinDialog.newInstance(
                onVerifyPin = {
                    preferenceHelper.setShowWalletBalance(true)
                    moneyViewModel.updateBalanceInfo(true)
                }, onClickClose = {
                    // do nothing
                }).show(childFragmentManager, VerifySecurityPinDialog::class.java.simpleName)
        } else {
            preferenceHelper.setShowWalletBalance(false)
            moneyViewModel.updateBalanceInfo(false)
        }
    }

    override fun onBottomSheetExpanded() {
        // The slide-down animations play when the history screen is popped.
        val options = NavOptions.Builder()
            .setPopEnterAnim(R.anim.slide_in_down)
            .setPopExitAnim(R.anim.slide_out_down)
            .build()
        lorrorelNavigation.navigateToTransactionHistory(findNavController(), options)
    }

    override fun onBottomSheetSlide(slideOffset: Float) {
        useSafeBinding {
            // The slide offset is used directly as the overlay alpha.
            binding.viewTransparent.alpha = slideOffset
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener that onCreate registered, after super so the fragment stays
        // registered until it is fully destroyed.
        eventListener.remove()
    }

    override fun onClickShowContactSupport() {
        lorrorelNavigation.contactSupportForGMoneyAccountSuspend()
    }

    override fun onClickHomeItem(item: Service) {
        // A parent with child services opens a picker, and the chosen child goes to openService.
        // Other items show the intro dialog once per getOriginalLink value. The intro is skipped
        // when the link or the intro content is missing or was already shown.
        if (!item.childServices.isNullOrEmpty()) {
            //Open bottom sheet of child services
            MoneyServicesDialog.newInstance(
                services = item.childServices,
                selectedParentService = item
            ) {
                openService(it)
            }.show(childFragmentManager, MoneyServicesDialog::class.java.simpleName)
        } else {
            // OPEN SERVICE
            val sections = item.serviceIntroContent
            val webLink = item.getOriginalLink()
            if (webLink.isNullOrEmpty() || sections.isNullOrEmpty() || preferenceHelper.hasServiceIntroShown(
                    webLink
                )
            ) {
                openService(item)
            } else {
                // The link is marked shown before the dialog appears, so closing the dialog also
                // counts as seen; both buttons then open the service.
                preferenceHelper.updateServiceIntroShown(webLink)
                ServiceIntroDialog.newInstance(serviceIntro = sections, onClickSubmit = {
                    openService(item)
                }, onClickClose = {
                    openService(item)
                })
                    .show(childFragmentManager, ServiceIntroDialog::class.java.simpleName)
            }
        }
    }

    /**
     * id wins over uniqueID whenever it is non-null. For example, id null with uniqueID "u1" opens
     * "u1", but id "" falls to takeIf and nothing opens, even when uniqueID is set.
     */
    override fun onClickViewTransaction(payment: Payment) {
        (payment.id ?: payment.uniqueID)?.takeIf {
            it.isNotEmpty()
        }?.let {
            lorrorelNavigation.goToTransactionDetailsHistory(it, true)
        }
    }

    override fun onClickViewAllTransaction() {
        lorrorelNavigation.navigateToTransactionHistory(findNavController())
    }

    override fun onClickAccount(item: Account) {

    }

    override fun onClickOverdraftInfo(balance: Balance) {
        // Passes the current show-balance flag along, so the dialog follows the same visibility
        // choice as the screen.
        DialogWalletOverdraftInfo.newInstance(balance, preferenceHelper.getShowWalletBalance())
            .show(childFragmentManager, DialogWalletOverdraftInfo::class.java.simpleName)
    }

    override fun handleDeepLink(link: String?) {
        lorrorelNavigation.handleDeepLink(link)
    }

    override fun onClickContent(item: Content) {
        handleDeepLink(item.link)
    }

    override fun showLoading() {
        // The shimmer appears only on a first load: never during a swipe refresh, and never once
        // sections are held, so later reloads show no shimmer.
        binding.gmoneyHomeShimmer.root.isVisible =
            !binding.swpRefresh.isRefreshing && moneyViewModel.dataItems.value == null
    }

    override fun hideLoading() {
        binding.gmoneyHomeShimmer.root.isVisible = false
    }

    override fun onClickMyCode() {
        DialogAccountInfo.newInstance()
            .show(childFragmentManager, DialogAccountInfo::class.java.simpleName)
    }

    fun openService(item: Service) {
        // A missing city or country name is logged as an empty string.
        lorrorelNavigation.logEvent(
            "gm_select_service", bundleOf(
                "service_id" to item.id,
                "service_name" to item.name,
                "city" to (moneyViewModel.addressUtils.cityName ?: ""),
                "country" to (preferenceHelper.getCountryName() ?: ""),
            )
        )
        // An item without a link gives a null Uri, which is still passed to
        // getGmoneyActionFromLink.
        val uri = item.getLink()?.let { Uri.parse(it) }
        val amountParamsValueResult = Utils.getGmoneyActionFromLink(uri)
        // linkedLorrorelService wins when it is non-empty, otherwise the item id is used. Both values
        // are stored before branching, so the deep link and payment flows see the same selection.
        val selectedService = item.linkedLorrorelService.takeIf { it?.isNotEmpty() == true} ?: item.id
        preferenceHelper.setLinkedTransportService(item.linkedTransportService)
        preferenceHelper.putSelectedServiceId(selectedService)
        // With no action taken from the link, the item's link is handed to handleDeepLink; any
        // action becomes the PaymentRequest, together with the item's icon, amount parameters and
        // available actions.
        when (amountParamsValueResult) {
            null -> handleDeepLink(item.getLink())
            else -> {
                val request = PaymentRequest(
                    action = amountParamsValueResult,
                    actionIcon = item.icon,
                    amountParameters = item.getAmountParameters(),
                    availableActions = item.getAvailableActions()
                )
                val activity = requireActivity()
                val intent = Intent(activity, GMoneyActivity::class.java)
                intent.putExtra("payment_request", request)
                // Forward the current deep link data and action to the payment screen
                intent.data = if (activity.intent.data != null) {
                    // The link goes on as it came, its percent-escapes kept, so "%2F" stays "%2F".
                    activity.intent.data
                } else {
                    // Also the case when onCreate already cleared a home link from the activity
                    // intent.
                    null
                }
                // The action is copied even when no data is forwarded.
                intent.action = activity.intent.action
                // A negative request code means Android returns no result to onActivityResult, so
                // this acts like a plain startActivity.
                activity.startActivityForResult(intent, -1, null)
            }
        }
    }
}
