/*
 * Shows a full-screen dialog listing countries from CountryUtils, lets the user narrow the list by
 * typing in a search field, and reports the tapped country through the onSelect callback before
 * closing. The view binding and the search subscription live in fields created in onCreateView and
 * onViewCreated and released together in onDestroy. Text changes flow through RxJava to the
 * adapter's filter, while taps flow from CountryAdapter to onSelect and then dismiss.
 */
package com.lorrorel.core.components

import com.lorrorel.core.base.BaseDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.CountryUtils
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

@AndroidEntryPoint(BaseDialogFragment::class)
class CountryDialog : Hilt_CountryDialog() {
    companion object {
        @JvmStatic
        fun newInstance(onSelect: (CountryCode) -> Unit): CountryDialog =
                CountryDialog().apply { this.onSelect = onSelect }

        const val TAG = "CountryDialog"
    }

    @Inject lateinit var appImageLoader: AppImageLoader
    @Inject lateinit var countryUtils: CountryUtils
    /**
     * Defaults to a no-op, so a selection made before any callback is assigned only dismisses the
     * dialog.
     */
    var onSelect: (CountryCode) -> Unit = {}
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    private var _binding: DialogCountryCodeBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; reading it while _binding is null throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun getTheme(): Int = R.style.AppBaseTheme_FullScreen

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        _binding = DialogCountryCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        // Disposing stops the debounced search stream so it cannot touch the adapter after the
        // binding is cleared.
        compositeDisposable.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Top inset pads the toolbar and bottom inset pads the main container, so content clears
        // both system bars.
        binding.toolbar.setUpEdgeToEdge { v, insets ->
            v.updatePadding(top = insets.top)
            binding.clMain.updatePadding(bottom = insets.bottom)
        }

        binding.rcvCountryCode.adapter =
                CountryAdapter(countryUtils.getCountries()) {
                    onSelect(it)
                    dismiss()
                }
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        compositeDisposable.add(
                binding.layoutSearch.getEditTextView()
                        .textChanges()
                        .skipInitialValue()
                        .debounce(400, TimeUnit.MILLISECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { phoneCode ->
                                    (binding.rcvCountryCode.adapter as CountryAdapter).filter.filter(phoneCode)
                                },
                                { throwable ->
                                    AppLog.handleException(javaClass.simpleName, throwable)
                                }
                        )
        )
    }
}
