/*
 * A bottom sheet collects an email, a period, a file format and a filter switch, then asks for a
 * security PIN before sending an export request through ExportTransactionViewModel. newInstance
 * puts a Filter and a FilterQuery in the arguments. onViewCreated copies the filter items into a
 * local list that the period menu changes and the export click reads. The PIN callback builds a
 * FilterQuery from that list and the switch, then calls exportTransaction. The view model's
 * observers show errors, drive the button's loading state and, on a successful response, call
 * onSuccess and dismiss.
 */
package com.lorrorel.money.presentation.transactionHistory

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.components.DialogDateFilter
import com.lorrorel.core.extensions.toDOBString
import com.lorrorel.core.models.EventObserver
import com.lorrorel.money.R
import com.lorrorel.money.data.models.Filter
import com.lorrorel.money.data.models.FilterQuery
import com.lorrorel.money.databinding.DialogExportTransactionsBinding
import com.lorrorel.money.presentation.biometric.verifySecurityPin.VerifySecurityPinDialog
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The annotation's base-class argument lets the class extend Hilt_ExportTransactionDialog, which
 * stands in for BaseBottomSheetDialogFragment and adds injection; the binding inflater is passed
 * through to it.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ExportTransactionDialog :
    Hilt_ExportTransactionDialog<DialogExportTransactionsBinding>(DialogExportTransactionsBinding::inflate) {
    /**
     * Scoped to this fragment, so the export state lives as long as this dialog.
     */
    private val exportTransactionViewModel: ExportTransactionViewModel by viewModels()
    /**
     * Set only by newInstance and never stored in the arguments, so an instance created any other
     * way keeps this no-op.
     */
    private var onSuccess: (String) -> Unit = { _ -> }

    /**
     * Supplies the saved email that prefills the field and sets the button's first enabled state
     * in onViewCreated.
     */
    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    /**
     * Both the button check and the request read the email through this, so they always see the
     * same trimmed text, or an empty string when the field has no text.
     */
    private fun currentEmail(): String {
        return binding.etEmail.text?.toString()?.trim().orEmpty()
    }


    companion object {
        const val TAG = "ExportTransactionDialog"
        const val ARG_DATE_FILTER = "argDateFilter"
        const val ARG_SELECTED_FILTER_QUERY = "argSelectedFilterQuery"

        /**
         * A null dateFilter leaves the period menu empty and shows the "all" label; the query is
         * required because an enabled filter switch builds on it.
         */
        @JvmStatic
        fun newInstance(
            dateFilter: Filter? = null,
            selectedFilterQuery: FilterQuery,
            onSuccess: (String) -> Unit = { _ -> }
        ): ExportTransactionDialog {
            return ExportTransactionDialog().apply {
                arguments = bundleOf(
                    ARG_DATE_FILTER to dateFilter,
                    ARG_SELECTED_FILTER_QUERY to selectedFilterQuery
                )
                this.onSuccess = onSuccess
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpEdgeToEdge(binding.clBottomMain) { v, insets, maxInset ->
            val bottom = maxOf(maxInset, insets.bottom)
            v.updatePadding(bottom = bottom)
        }
        binding.ivClose.setOnClickListener { dismiss() }
        val dateFilter = BundleCompat.getParcelable(
            requireArguments(),
            ARG_DATE_FILTER,
            Filter::class.java
        )
        // Each item is copied, and only these copies are changed by the period menu and read at
        // export time.
        val allFilters = dateFilter?.filterItems.orEmpty()
            .map { it.copy() }

        // Initial label to show on the period button
        val initialTitle = allFilters.firstOrNull { it.selected }?.title
            ?: getString(R.string.gmoney_filter_all)
        binding.tvPeriodType.setText(initialTitle)

        // ----- Format menu -----
        val items = listOf("PDF", "CSV", "Excel")

        // Incoming filter query, used as the base of the export request when filters are toggled on
        val incomingQuery = BundleCompat.getParcelable(
            requireArguments(),
            ARG_SELECTED_FILTER_QUERY,
            FilterQuery::class.java
        )

        // ----- Period menu -----
        binding.clPeriod.setOnClickListener {
            // Each menu item's id is its index in allFilters, so the click handler finds the item
            // again through mi.itemId.
            PopupMenu(requireContext(), binding.clPeriod, Gravity.END).apply {
                // Populate menu
                allFilters.forEachIndexed { idx, it ->
                    menu.add(Menu.NONE, idx, Menu.NONE, it.title)
                }
                setOnMenuItemClickListener { mi: MenuItem ->
                    // Clear previous selection; for a custom period, only once its dates are picked
                    fun clearSelection() = allFilters.forEach {
                        it.selected = false
                        it.startDate = null
                        it.endDate = null
                    }
                    // Picking a non-custom period clears everything at once, while custom waits
                    // for its dates. If the date dialog is cancelled, the earlier period and label
                    // stay as they were.
                    if (allFilters[mi.itemId].value != "custom") clearSelection()
                    val selected = allFilters[mi.itemId]

                    when (selected.value) {
                        "custom" -> {
                            DialogDateFilter.newInstance(
                                title = getString(R.string.gmoney_date_title),
                                enable = getString(com.lorrorel.core.R.string.btn_validate),
                                startDate = selected.startDate,
                                endDate = selected.endDate
                            ) { start, end ->
                                // Both ends are needed for a custom period.
                                if (start == null || end == null) return@newInstance
                                clearSelection()
                                selected.selected = true
                                selected.startDate = start
                                selected.endDate = end
                                // The pattern gives the day, the full month name and a four-digit
                                // year in the device locale, for both ends of the range.
                                val fmt = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
                                binding.tvPeriodType.setText("${fmt.format(Date(start))} - ${fmt.format(Date(end))}")
                            }.show(childFragmentManager, "DialogDateFilter")
                        }

                        else -> {
                            // After the clear above, this is the only selected item, which is the
                            // one firstOrNull finds when exporting.
                            selected.selected = true
                            binding.tvPeriodType.setText(selected.title)
                        }
                    }
                    // Returning true marks the click as handled.
                    true
                }
                show()
            }
        }
        binding.clFormat.setOnClickListener {
            PopupMenu(requireContext(), binding.clFormat, Gravity.END).apply {
                // Ids are indexes into items, so the label comes from the list itself.
                items.forEachIndexed { idx, it ->
                    menu.add(Menu.NONE, idx, Menu.NONE, it)
                }
                setOnMenuItemClickListener(
                    PopupMenu.OnMenuItemClickListener { mi: MenuItem ->
                        binding.tvFormatType.text = items[mi.itemId]
                        true
                    }
                )
                show()
            }
        }
        binding.clToggleFilters.setOnClickListener {
            // Tapping anywhere on the row flips the switch.
            binding.swFilter.isChecked = !binding.swFilter.isChecked
        }
        // Empty messages are skipped. A shown error stays until the email is edited or export is
        // pressed.
        exportTransactionViewModel.snackbarMessage.observe(
            viewLifecycleOwner,
            EventObserver { message ->
                if (message.msg.isEmpty()) return@EventObserver
                binding.tvError.visibility = View.VISIBLE
                binding.tvError.text = message.msg
            }
        )
        // At first the button only needs a non-empty saved email. The setText below runs before
        // the watcher is added, so the pattern check applies from the first edit.
        binding.btnExport.isEnabled = preferenceHelper.getEmail().isNullOrEmpty().not()
        binding.etEmail.setText(preferenceHelper.getEmail())
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvError.visibility = View.GONE
                binding.btnExport.isEnabled =
                    Patterns.EMAIL_ADDRESS.matcher(currentEmail()).matches()
            }
        })

        binding.btnExport.setOnClickListener {
            binding.tvError.visibility = View.GONE
            // The request is built only after the PIN is verified, so it uses the period, format,
            // switch and email as they are at that moment.
            VerifySecurityPinDialog.newInstance(
                onVerifyPin = { pin ->
                    val format = binding.tvFormatType.text?.toString()?.lowercase().orEmpty()
                    val picked = allFilters.firstOrNull { it.selected }
                    val startDob = picked?.startDate?.toDOBString()
                    val endDob = picked?.endDate?.toDOBString()
                    val value = picked?.value

                    val request = if (binding.swFilter.isChecked) {
                        // With filters on, the incoming query keeps its other fields, and only
                        // the period and the two dates are replaced by the chosen period.
                        incomingQuery?.copy(datePeriod = value, startDate = startDob, endDate = endDob)
                    } else {
                        // With the switch off, only the period fields are sent. If no period is
                        // selected, all three are null.
                        FilterQuery(datePeriod = value, startDate = startDob, endDate = endDob)
                    }

                    exportTransactionViewModel.exportTransaction(currentEmail(), pin, request!!, format)
                },
                onClickClose = { }
            ).show(childFragmentManager, "VerifySecurityPinDialog")
        }

        // Each loading event toggles the button's progress indicator and then sets its label back
        // to generic_valider.
        exportTransactionViewModel.isLoading.observe(viewLifecycleOwner, EventObserver { isLoad ->
            // The button shows its own progress indicator while loading.
            if (isLoad) binding.btnExport.showLoading() else binding.btnExport.hideLoading()
            binding.btnExport.setText(getString(R.string.generic_valider))

        })
        // On success the response message is always toasted, even when the response reports that
        // it failed.
        exportTransactionViewModel.requestTransaction.observe(viewLifecycleOwner) { result ->
            result.onSuccess { response ->
                Toast.makeText(requireContext(), response.message, Toast.LENGTH_SHORT).show()
                // The dialog closes only on success. Otherwise the message is shown and the
                // dialog stays open so the user can retry.
                if (response.isSuccess) {
                    // The caller receives the response message, or an empty string when it has
                    // none.
                    onSuccess(response.message.orEmpty())
                    dismiss()
                }
            }.onFailure { error ->
                Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
            }

        }
    }
}
