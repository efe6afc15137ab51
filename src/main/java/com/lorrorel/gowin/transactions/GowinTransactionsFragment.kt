/*
 * Shows a Gowin member's level, points and point expiry above a paged list of transactions grouped
 * under counted section headers, which can be narrowed to a date range. onCreate reads the profile
 * from the arguments and asks the view model for page 1 with no dates; onViewCreated fills the
 * header, wires the list and observes results. The view model keeps the loaded transactions and
 * current page, while this fragment keeps the chosen range and passes it on every request: retry,
 * scroll paging, a new filter, or a cleared filter.
 */
package com.lorrorel.gowin.transactions

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.google.android.material.datepicker.MaterialDatePicker
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.R
import com.lorrorel.core.decoration.HeaderWithCountsDecoration
import com.lorrorel.core.extensions.showSnackBar
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.GowinProfile
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.gowin.databinding.FragmentGowinTransactionsBinding
import com.lorrorel.core.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import com.lorrorel.gowin.R as gowinR

/**
 * The annotation names BaseFragment as the real superclass; Hilt_GowinTransactionsFragment is the
 * Hilt base that injects the fields below and passes the binding's inflate function on.
 */
@AndroidEntryPoint(BaseFragment::class)
class GowinTransactionsFragment : Hilt_GowinTransactionsFragment<FragmentGowinTransactionsBinding>(FragmentGowinTransactionsBinding::inflate) {

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * Null when the arguments hold no "gowin_profile"; every use below goes through safe calls, so
     * the header then shows empty or null values.
     */
    private var gowinProfile: GowinProfile? = null

    private val gowinTransactionsViewModel by viewModels<GowinTransactionsViewModel>()

    /**
     * Selected range in the UTC epoch millis that MaterialDatePicker returns; null means no
     * filter, and both values go into every page request so later pages stay within the range.
     */
    private var selectedStartingDate: Long? = null
    private var selectedEndingDate: Long? = null
    /**
     * Kept as a field so a new or cleared filter can reset its paging state.
     */
    private var paginationListener: PaginationListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gowinProfile = BundleCompat.getParcelable(requireArguments(), "gowin_profile", GowinProfile::class.java)

        // Runs once per fragment instance, not each time the view is recreated, and loads the
        // unfiltered first page.
        gowinTransactionsViewModel.getGowinTransaction(
            null, null, 1
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Pushes the header content below the top system bar inset.
            topSection.setUpEdgeToEdge { insets -> topSection.updatePadding(top = insets.top) }
            appImageLoader.load(
                iconLevel, gowinProfile?.gowinLevel?.icon, R.drawable.ic_default_gowin_level
            )
            // The text is built even without a date, but the next line hides it when the date is
            // null or empty.
            tvExpiresOn.text =
                getString(gowinR.string.gowin_txt_points_expires_on, gowinProfile?.pointExpiryDate ?: "")
            tvExpiresOn.isVisible = !gowinProfile?.pointExpiryDate.isNullOrEmpty()

            gowinTransactionsViewModel.snackbarMessage.observe(viewLifecycleOwner, EventObserver { message ->
                binding.root.showSnackBar(message)
            })

            // Retry reloads from page 1 with whatever range is currently selected.
            layoutError.onClickRetryButton {
                gowinTransactionsViewModel.getGowinTransaction(
                    selectedStartingDate, selectedEndingDate, 1
                )
            }

            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

            topSection.background = GradientDrawable(
                GradientDrawable.Orientation.TL_BR, gowinProfile?.gowinLevel?.gradientColors
            ).apply { shape = GradientDrawable.RECTANGLE }

            tvLevel.text = gowinProfile?.gowinLevel?.name
            tvPoints.text = CurrencyUtils.getInstance().getGowinAmount(gowinProfile?.getPoints())

            // The section callback reads the view model's transactions member, which is not the
            // gowinTransactions LiveData that feeds the adapter.
            val headerDecoration = HeaderWithCountsDecoration(
                R.plurals.numberOfTransaction,
                headerOffset = resources.getDimensionPixelSize(R.dimen.recycler_section_header_height),
                sectionCallback = HeaderWithCountsDecoration.getSectionCallback(gowinTransactionsViewModel.transactions)
            )

            rcvGowinTransaction.addItemDecoration(headerDecoration)
            rcvGowinTransaction.adapter = GowinTransactionAdapter { gowinTransaction ->
                lorrorelNavigation.openGowinTransactionDetails(requireActivity(), gowinTransaction)
            }

            // Asks for the page after the last loaded one, e.g. currentPage 2 leads to a request
            // for page 3, keeping the current range.
            paginationListener = PaginationListener {
                gowinTransactionsViewModel.getGowinTransaction(
                    selectedStartingDate, selectedEndingDate, gowinTransactionsViewModel.currentPage + 1
                )
            }
            // The listener is non-null here because it was assigned just above.
            rcvGowinTransaction.addOnScrollListener(paginationListener!!)

            gowinTransactionsViewModel.gowinTransactions.observe(viewLifecycleOwner) { transactions ->
                (rcvGowinTransaction.adapter as? GowinTransactionAdapter)?.submitList(transactions)
            }

            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_filter -> {
                        // Date range filter: reloads the first page for the chosen period
                        val materialDatePicker = MaterialDatePicker.Builder.dateRangePicker()
                            .setSelection(
                                androidx.core.util.Pair(
                                    selectedStartingDate, selectedEndingDate
                                )
                            ).build()
                        // Continues only when a start date is chosen and the range differs from
                        // the stored one; picking the same range again, or no start, returns early
                        // with no reload.
                        materialDatePicker.addOnPositiveButtonClickListener { dateSelection ->
                            val firstDatePicker = if (dateSelection.first != null && (selectedStartingDate != dateSelection.first || selectedEndingDate != dateSelection.second)) {
                                selectedStartingDate = dateSelection.first
                                selectedEndingDate = dateSelection.second
                                false
                            } else true
                            if (firstDatePicker) return@addOnPositiveButtonClickListener
                            updateFilterIcon(true)
                            chipFilter.isVisible = true
                            // Chip reads like "01/03/2024 - 15/03/2024"; a null end date leaves
                            // the text ending in " - ".
                            chipFilter.text = getFormattedDate(
                                selectedStartingDate,
                                "dd/MM/yyyy"
                            ) + " - "+getFormattedDate(selectedEndingDate, "dd/MM/yyyy")
                            // Paging is reset and the list stopped before loading page 1, so a
                            // fling still under way does not ask for a following page while the
                            // list restarts.
                            paginationListener?.resetPagination()
                            rcvGowinTransaction.stopScroll()
                            gowinTransactionsViewModel.getGowinTransaction(
                                selectedStartingDate, selectedEndingDate, 1
                            )
                        }
                        materialDatePicker.show(parentFragmentManager, "DateRangePicker")
                        true
                    }

                    else -> false
                }
            }

            // Closing the chip drops the range and reloads the unfiltered first page, mirroring
            // the filter path.
            chipFilter.setOnCloseIconClickListener {
                updateFilterIcon(false)
                chipFilter.isVisible = false
                selectedStartingDate = null
                selectedEndingDate = null
                paginationListener?.resetPagination()
                rcvGowinTransaction.stopScroll()
                gowinTransactionsViewModel.getGowinTransaction(
                    null, null, 1
                )
            }
            // Starts with the outline icon, since no range is selected yet.
            updateFilterIcon(false)
        }
    }

    /** The day of [millis] in [pattern]; an empty text when no day is chosen. */
    private fun getFormattedDate(millis: Long?, pattern: String): String =
        millis?.let {
            // Formatted in UTC because the picker's millis mark UTC midnight; a local zone west of
            // UTC would show the previous day.
            SimpleDateFormat(pattern, Locale.getDefault())
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Date(it))
        } ?: ""

    private fun updateFilterIcon(enabled: Boolean) {
        // findItem returns null if the menu lacks the item, and the icon is then left unchanged.
        binding.toolbar.menu.findItem(R.id.menu_filter)?.let {
            it.setIcon(
                if (enabled) {
                    gowinR.drawable.gowin_ic_filter_fill
                } else {
                    gowinR.drawable.gowin_ic_filter
                }
            )
        }
    }

    companion object {
        /**
         * Supplies an empty Bundle so requireArguments does not throw; with no "gowin_profile"
         * inside, the profile stays null.
         */
        @JvmStatic
        fun newInstance() = GowinTransactionsFragment().apply { arguments = Bundle() }
    }
}
