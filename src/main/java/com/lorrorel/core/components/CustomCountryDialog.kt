/*
 * Shows a full-screen, searchable list of country codes and hands the picked entry back through a
 * callback. newInstance copies the caller's list into countryList and stores onSelect before the
 * fragment is shown. onViewCreated then wraps that list in a CountryAdapter, and debounced
 * search-field text drives the adapter's filter. Tapping a row calls onSelect and closes the
 * dialog, while the toolbar's navigation button closes it with no choice. The search subscription
 * lives in one CompositeDisposable that onDestroy disposes.
 */
package com.lorrorel.core.components

import com.lorrorel.core.base.BaseDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.databinding.DialogCountryCodeBinding
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.utils.AppLog
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint(BaseDialogFragment::class)
class CustomCountryDialog : Hilt_CustomCountryDialog() {

    /**
     * Set in onCreateView and cleared in onDestroy; reading binding outside that window throws a
     * NullPointerException.
     */
    private var _binding: DialogCountryCodeBinding? = null
    private val binding get() = _binding!!

    @Inject lateinit var appImageLoader: AppImageLoader

    // Variables
    var onSelect: ((CountryCode) -> Unit) = {}
    /**
     * Filled only by newInstance, and the adapter is given this same list object, so it must be
     * populated before the view is created.
     */
    val countryList = arrayListOf<CountryCode>()
    /**
     * Disposed in onDestroy; once a CompositeDisposable is disposed, anything added to it is
     * disposed at once.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun getTheme(): Int {
        return R.style.FullScreenDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog restored by the system has lost its country list and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogCountryCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        compositeDisposable.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The search subscription later casts this adapter back to CountryAdapter, so it must stay
        // that type.
        binding.rcvCountryCode.adapter =
            CountryAdapter(countryList) {
                // The callback runs before dismiss, so the caller gets the choice while the dialog
                // is still attached.
                onSelect(it)
                dismiss()
            }

        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        // Filters the country list while the user types in the search field
        compositeDisposable.add(
            binding.layoutSearch.editTextView.textChanges()
                .skipInitialValue()
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        (binding.rcvCountryCode.adapter as CountryAdapter).filter.filter(it)
                    },
                    {
                        // An error ends the text-change stream, so after it is logged, typing no
                        // longer filters for the rest of this dialog's life.
                        AppLog.handleException(this::class.java.simpleName, it)
                    }
                )
        )
    }

    companion object {
        const val TAG = "CustomCountryDialog"

        /**
         * Creates a new instance of the [CustomCountryDialog].
         *
         * @return A new instance of [CustomCountryDialog].
         */
        @JvmStatic
        fun newInstance(countryList: ArrayList<CountryCode>, onSelect: (CountryCode) -> Unit): CustomCountryDialog {
            // addAll copies the entries into the dialog's own list, so later adds or removals on
            // the caller's list do not change what is shown.
            return CustomCountryDialog().apply {
                this.onSelect = onSelect
                this.countryList.addAll(countryList)
            }
        }
    }
}
