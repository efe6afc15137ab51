/*
 * Shows the contact list for picking a payment beneficiary, filters it from a debounced search
 * box, and routes the user on to a search-result or code-scanner screen. Contacts are loaded only
 * after READ_CONTACTS is granted, and a "sync_contacts" WorkManager job is watched at the same
 * time. The view model holds the shared PaymentRequest, which each navigation path changes in
 * place before passing it on. View-scoped Rx subscriptions are gathered in one CompositeDisposable
 * and cleared when the view is destroyed.
 */
package com.lorrorel.money.presentation.beneficiary

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.events.EventManager
import com.lorrorel.core.extensions.getCountryCodeAndPhone
import com.lorrorel.core.utils.FontCache
import com.lorrorel.money.data.models.Beneficiary
import com.lorrorel.money.data.models.PaymentActions
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.data.repository.accounts.MoneyRepository
import com.lorrorel.money.databinding.FragmentBeneficiaryBinding
import com.lorrorel.money.presentation.beneficiary.newPhoneNumber.NewPhoneNumberDialog
import com.lorrorel.money.utils.navigateToBeneficiarySearchResult
import com.lorrorel.money.utils.navigateToCodeScanner
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class BeneficiaryFragment : Hilt_BeneficiaryFragment<FragmentBeneficiaryBinding>(FragmentBeneficiaryBinding::inflate),
    BeneficiaryActions {
    /**
     * Scoped to this fragment, so paymentRequest and filteredContacts outlive a recreated view and
     * configuration changes.
     */
    val beneficiaryViewModel: BeneficiaryViewModel by viewModels()
    /**
     * Holds only subscriptions made in onViewCreated; it is cleared in onDestroyView so a new view
     * starts with none.
     */
    private val viewDisposables = CompositeDisposable()

    companion object {

        // Tag that marks the one-time contact sync among the work entries under the
        // "sync_contacts" unique name.
        const val SYNC_CONTACTS_ONE_TIME = "sync_contacts_one_time"

        @JvmStatic
        fun newInstance(): BeneficiaryFragment {
            return BeneficiaryFragment()
        }
    }
    /**
     * Re-runs the permission check only when the started activity returns RESULT_OK; any other
     * result is ignored.
     */
    private val requestSettings = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { activityResult ->

        if (activityResult.resultCode == Activity.RESULT_OK) checkPermission()
    }

    /**
     * On denial nothing happens, so the list stays unloaded until the user taps allow again.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->

            when {
                granted -> fetchLocalContacts()
                else -> {}
            }
        }

    /**
     * Loads at once if READ_CONTACTS is already granted; otherwise the request launcher's callback
     * loads once the user grants it.
     */
    private fun checkPermission() {
        when {
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED -> {
                fetchLocalContacts()
            }

            else -> {
                requestPermission.launch(Manifest.permission.READ_CONTACTS)
            }
        }
    }

    private fun fetchLocalContacts() {
        // A missing amount is sent as 0.0 so the call always gets a number.
        beneficiaryViewModel.getBeneficiary(beneficiaryViewModel.paymentRequest.amount ?: 0.0, true)

        val workManager = WorkManager.getInstance(requireContext())
        // The observer stays tied to the view lifecycle and fires on every state change of the
        // unique work, not just once.
        workManager.getWorkInfosLiveData(WorkQuery.fromUniqueWorkNames("sync_contacts"))
            .observe(viewLifecycleOwner) { workInfos ->
                val filteredList =
                    workInfos.filter { workInfo ->
                        workInfo.tags.contains(SYNC_CONTACTS_ONE_TIME)
                    }
                filteredList.forEach { workInfo ->
                    if (workInfo.state == WorkInfo.State.SUCCEEDED &&
                        workInfo.tags.contains(SYNC_CONTACTS_ONE_TIME)
                    ) {
                        // Once any tagged entry reaches SUCCEEDED, all work with that tag is
                        // cancelled, so later emissions find no tagged entry still pending.
                        workManager.cancelAllWorkByTag(SYNC_CONTACTS_ONE_TIME)
                    }
                }
            }
    }

    /**
     * Tries to split the stored number into country code and phone, retries once with a '+'
     * prefix, and falls back to a manual-entry dialog if both attempts fail.
     */
    override fun handleClickOnContact(beneficiary: Beneficiary) {
        val countryCodeAndPhone = beneficiary.beneficiaryPhoneNumber?.let {
            it.getCountryCodeAndPhone()
        }

        // Both parts must be non-null; a half-parsed number is treated as a failure.
        if (countryCodeAndPhone?.first != null && countryCodeAndPhone.second != null) {
            beneficiary.apply {
                this.countryCode = countryCodeAndPhone.first
                this.phoneNumber = countryCodeAndPhone.second
            }
            navigateToSearch(beneficiary)
        } else {
            // Long numbers without a leading '+' are retried as international numbers
            val formattedPhoneNumber = if (beneficiary.beneficiaryPhoneNumber != null && !beneficiary.beneficiaryPhoneNumber!!.startsWith("+") &&
                beneficiary.beneficiaryPhoneNumber!!.length >= 10
            ) {
                "+${beneficiary.beneficiaryPhoneNumber}"
            } else {
                // Example: "0712345678" (10 chars, no '+') becomes "+0712345678". A 9-char number
                // or one already starting with '+' is parsed again unchanged.
                beneficiary.beneficiaryPhoneNumber
            }

            val countryCodeAndPhone2 = formattedPhoneNumber?.let { it.getCountryCodeAndPhone() }
            if (countryCodeAndPhone2?.first != null && countryCodeAndPhone2.second != null) {
                beneficiary.apply {
                    this.countryCode = countryCodeAndPhone2.first
                    this.phoneNumber = countryCodeAndPhone2.second
                }
                navigateToSearch(beneficiary)
            } else {
                // The dialog gets the contact so the user can correct its number; its callback
                // goes to the same search navigation.
                NewPhoneNumberDialog.newInstance(false, beneficiary) { countryCodeAndNumber ->
                    navigateToSearch(countryCodeAndNumber)
                }.show(childFragmentManager, "NewPhoneNumberDialog")
            }
        }
    }
    private fun handleNavigation(action: PaymentActions) {
        when (action) {
            PaymentActions.QR_SCAN -> {
                // apply changes the view model's own PaymentRequest, so the default processor
                // stays set after returning to this screen.
                val navigationModel = beneficiaryViewModel.paymentRequest.apply {
                    this.processor = beneficiaryViewModel.defaultProcessor
                }

                findNavController().navigateToCodeScanner(navigationModel)
            }

            PaymentActions.NEW_NUMBER -> {
                // Passing null opens the dialog with no contact, for a number typed from scratch.
                NewPhoneNumberDialog.newInstance(
                    false,
                    null,
                ) { countryCodeAndNumber ->
                    navigateToSearch(countryCodeAndNumber)
                }.show(childFragmentManager, "NewPhoneNumberDialog")
            }
        }
    }
    private fun navigateToSearch(beneficiary: Beneficiary) {
        findNavController().navigateToBeneficiarySearchResult(
            beneficiaryViewModel.paymentRequest.apply {
                // Clears any account left from an earlier selection, so the next screen sees only
                // this beneficiary.
                this.customerAccount = null
                this.beneficiary = beneficiary
            },
        )
    }

    override fun onClickAllowContacts() {
        checkPermission()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments. The parcel
        // replaces the view model's request on every onCreate, including after recreation.
        BundleCompat.getParcelable(requireArguments(), "payment_request", PaymentRequest::class.java)?.let {
            beneficiaryViewModel.paymentRequest = it
        }

        // Registered as disabled with an empty body, so back presses still use the dispatcher's
        // other callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the list by the bottom inset so the last rows are not drawn under the system bars.
        setUpEdgeToEdge(binding.rcv) { paddedView, insets ->
            paddedView.updatePadding(bottom = insets.bottom)
        }

        setUpLoading(beneficiaryViewModel)

        binding.tvNewPhone.setOnClickListener { handleNavigation(PaymentActions.NEW_NUMBER) }
        binding.tvScan.setOnClickListener { handleNavigation(PaymentActions.QR_SCAN) }

        // Contacts load only when none are held yet; after a view is recreated the existing list
        // is reused without a new permission check.
        if (beneficiaryViewModel.filteredContacts.value == null) {
            checkPermission()
        }

        binding.rcv.adapter = BeneficiaryPageAdapter(this)
        // The section callback receives the adapter's item list once here, so the headers follow
        // whatever updateList puts into that list.
        binding.rcv.addItemDecoration(
            ContactHeaderDecoration(
                resources.getDimensionPixelSize(R.dimen.recycler_section_header_height),
                true,
                ContactHeaderDecoration.getSectionCallback(
                    requireContext(),
                    (binding.rcv.adapter as BeneficiaryPageAdapter).getItems(),
                ),
            ),
        )
        beneficiaryViewModel.filteredContacts.observe(viewLifecycleOwner) {
            // A null list and an empty list both show the no-result view; only a non-empty list
            // hides it.
            if (it == null) {
                binding.clNoResult.show()
            } else {
                (binding.rcv.adapter as BeneficiaryPageAdapter).updateList(it)
                if (it.isEmpty()) {
                    binding.clNoResult.show()
                } else {
                    binding.clNoResult.visibility = View.GONE
                }
            }
        }

        // map runs on every keystroke before debounce, so font, size and clear icon change at once
        // while filtering waits for the configured delay. Blank or whitespace-only text such as "
        // " maps to "" and resets the filter.
        viewDisposables.add(
            binding.etSearch.textChanges()
                .skipInitialValue()
                .map { text ->
                    if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
                        binding.etSearch.typeface = FontCache.get(R.font.regular, requireContext())
                        binding.etSearch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        binding.ivClear.visibility = View.GONE
                        ""
                    } else {
                        binding.etSearch.typeface = FontCache.get(R.font.semi_bold, requireContext())
                        binding.etSearch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        binding.ivClear.visibility = View.VISIBLE
                        text.toString()
                    }
                }
                .debounce(beneficiaryViewModel.appConfigs.autocompleteSearchDelay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { formattedString ->
                        binding.ivClear.visibility = if (formattedString.isEmpty()) View.GONE else View.VISIBLE
                        // The new-number and scan options are shown only while the search is
                        // empty.
                        binding.llOptions.visibility = if (formattedString.isNotEmpty()) View.GONE else View.VISIBLE

                        beneficiaryViewModel.filterContactList(formattedString)
                    },
                    { throwable -> beneficiaryViewModel.parseError(throwable) },
                ),
        )

        binding.ivClear.setOnClickListener {
            // Setting empty text goes through textChanges, so it clears the filter through the
            // same pipeline.
            binding.etSearch.setText("")
        }

        // When the contact sync finishes, the list is filtered with "" whatever text is in the
        // search box.
        eventManager.addEventListener(
            viewLifecycleOwner,
            "com.lorrorel.user.ACTION_CONTACT_SYNC_COMPLETE",
            {
                beneficiaryViewModel.filterContactList("")
            },
        )
    }

    override fun onDestroyView() {
        // clear, not dispose, keeps the composite usable for the next view created on this
        // fragment.
        viewDisposables.clear()
        super.onDestroyView()
    }

    @Inject
    lateinit var moneyRepository: MoneyRepository

    /**
     * Field-injected by Hilt and read in onViewCreated to register the sync listener.
     */
    @Inject
    lateinit var eventManager: EventManager
}
