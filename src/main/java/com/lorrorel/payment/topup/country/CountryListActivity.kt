/*
 * Shows a searchable list of countries and returns the tapped one to the caller. The view model
 * loads the countries, and its LiveData fills the shared countryList that the adapter reads. Text
 * typed in the search field is debounced and passed to the adapter's filter. A tap puts the
 * CountryCode in the "country" extra, sets RESULT_OK and finishes the activity. The error layout's
 * retry button and onRestart both go back to the view model.
 */
package com.lorrorel.payment.topup.country

import com.lorrorel.core.base.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.components.CountryAdapter
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.utils.AppLog
import com.lorrorel.payment.R
import com.lorrorel.payment.databinding.ActivityCountryListBinding
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class CountryListActivity : Hilt_CountryListActivity() {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    private val countryListViewModel: CountryListViewModel by viewModels()
    val countryList = ArrayList<CountryCode>()
    private lateinit var binding: ActivityCountryListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCountryListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar's top margin is set from the top value that setUpEdgeToEdge passes in.
        setUpEdgeToEdge(binding.toolbar) { view, v1 ->
            (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.topMargin = v1.top
            }
        }
        intent.getStringExtra("country_id")
        // The adapter keeps this same list instance, so it must be changed in place and never
        // replaced.
        binding.rcvCountryCode.adapter = CountryAdapter(countryList) {
            val returnIntent = Intent()
            returnIntent.putExtra("country", it)
            setResult(RESULT_OK, returnIntent)
            finish()
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.toolbar.title = getString(R.string.stitle_choose_country)
        bindListeners()

        // The error layout starts hidden, and its retry button asks for the country list again.
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            countryListViewModel.getCountryList()
        }
        countryListViewModel.getCountryList()
        countryListViewModel.countryList.observe(this) { countries ->
            countryList.clear()
            countryList.addAll(countries)
            binding.rcvCountryCode.adapter?.notifyDataSetChanged()
        }
    }

    override fun onRestart() {
        super.onRestart()
        countryListViewModel.checkForRetryRequest()
    }

    private fun bindListeners() {
        countryListViewModel.apply {
            // skipInitialValue stops a filter from running on the text already in the field at
            // subscribe time. The debounce lets only text that has been still for 400 ms through,
            // so typing "ind" quickly filters once. The debounce sends results off the main
            // thread, so observeOn is needed before the adapter is touched. The subscription is
            // kept in the view model's compositeDisposable.
            compositeDisposable.add(
                binding.layoutSearch.editTextView.textChanges().skipInitialValue()
                    .debounce(400L, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { s: CharSequence ->
                            (binding.rcvCountryCode.adapter as CountryAdapter)
                                .filter.filter(s)
                        }
                    ) {
                        // In RxJava an error ends the stream, so after this log the search field
                        // no longer filters.
                        AppLog.handleException(
                            this@CountryListActivity::class.java.simpleName, it
                        )
                    }
            )

        }
    }
}
