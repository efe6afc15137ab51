/*
 * Shows a searchable list of countries and returns the tapped one to the caller. onCreate inflates
 * the layout and checks that the search box, list and toolbar exist, then wires them up. The
 * search box restyles itself on each edit, and after a 400 ms pause its text feeds the adapter's
 * filter. Countries come from the view model's cached list when it has entries, otherwise from a
 * network call. Either way they pass through mutableCountries to the countries observer, which
 * fills the shared list the adapter reads. All Rx subscriptions are held in the view model's
 * compositeDisposable.
 */
package com.lorrorel.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import bindings.ActivitySignInBinding
import com.lorrorel.R
import com.lorrorel.core.components.CountryAdapter
import com.lorrorel.user.viewmodel.CountryListViewModel
import com.jakewharton.rxbinding4.widget.textChanges
import extensions.onClick
import fonts.FontUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import layouts.ActivityEnterEmailBinding
import model.Country
import views.ViewFinder
import java.util.concurrent.TimeUnit

class CountryListActivity : BaseActivity() {

    lateinit var binding: ActivitySignInBinding
    private val viewModel: CountryListViewModel by viewModels()
    /**
     * The adapter is built on this same list, so filling it is what makes rows appear. Only the
     * observer below fills it, and it appends without clearing, so a second emission adds the
     * countries again.
     */
    val countries = ArrayList<Country>()

    companion object {
        const val NO_RESULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_country_list, null, false)
        // id of the child view currently looked up, reported if it is missing
        var missingViewId = R.id.layoutSearch
        // Each lookup depends on the one before it. A null at any step skips to the throw at the
        // end, which names the id stored in missingViewId. For example, if only the toolbar is
        // missing, the message names R.id.toolbar.
        val layoutSearchView = ViewFinder.findChildViewById(view, R.id.layoutSearch)
        if (layoutSearchView != null) {
            val layoutSearch = ActivityEnterEmailBinding.bind(layoutSearchView)
            missingViewId = R.id.rcvCountryCode
            val rcvCountryCode = ViewFinder.findChildViewById(view, R.id.rcvCountryCode) as RecyclerView?
            if (rcvCountryCode != null) {
                missingViewId = R.id.toolbar
                val toolbar = ViewFinder.findChildViewById(view, R.id.toolbar) as Toolbar?
                if (toolbar != null) {
                    // The binding is only assigned once all three views exist, so nothing after
                    // this reads the lateinit field before it is set.
                    binding = ActivitySignInBinding(view as ConstraintLayout, layoutSearch, rcvCountryCode, toolbar, 6)
                    setContentView(binding.root)

                    intent.getStringExtra("country_id")

                    (binding.rcvCountryCode as RecyclerView).adapter = CountryAdapter(countries) {
                        // The result is set before finishing so the caller receives RESULT_OK with
                        // the tapped country under the "country" extra.
                        Intent().apply {
                            putExtra("country", it)
                            setResult(Activity.RESULT_OK, this)
                        }.also {
                            finishAfterTransition()
                        }
                    }
                    (binding.toolbar as Toolbar).setNavigationOnClickListener { onBackPressed() }
                    (binding.toolbar as Toolbar).title = getString(R.string.stitle_choose_country)
                    ((binding.layoutSearch as ActivityEnterEmailBinding).etSearch as EditText).hint =
                        getString(R.string.hint_search_county)
                    ((binding.layoutSearch as ActivityEnterEmailBinding).etSearch as EditText).addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        // A semi-bold font is used only when the text has non-whitespace
                        // characters. With "  " the font stays regular, but the clear icon still
                        // shows because the text is not empty.
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            ((binding.layoutSearch as ActivityEnterEmailBinding).etSearch as EditText).typeface = FontUtils.getFont(
                                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s.toString().trim()))
                                    R.font.semi_bold else R.font.regular,
                                this@CountryListActivity
                            )
                            ((binding.layoutSearch as ActivityEnterEmailBinding).ivClear as AppCompatImageView).visibility =
                                if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
                        }

                        override fun afterTextChanged(s: Editable?) {}
                    })

                    // skipInitialValue stops a filter call when subscribing with the field's
                    // current text. debounce emits only after 400 ms without change, so quickly
                    // typing "fra" filters once, on "fra". debounce emits on a background
                    // scheduler, so observeOn moves the result back to the main thread before it
                    // touches the adapter.
                    viewModel.compositeDisposable.add(
                        ((binding.layoutSearch as ActivityEnterEmailBinding).etSearch as EditText).textChanges()
                            .skipInitialValue()
                            .debounce(400, TimeUnit.MILLISECONDS)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { ((binding.rcvCountryCode as RecyclerView).adapter as CountryAdapter).countryFilter.filter(it) },
                                { viewModel.handleError(it) }
                            )
                    )

                    // Setting empty text fires both the watcher, which hides this icon, and the
                    // debounced stream, which refreshes the filter with "".
                    onClick(
                        View.OnClickListener {
                            ((binding.layoutSearch as ActivityEnterEmailBinding).etSearch as EditText).setText("")
                        },
                        (binding.layoutSearch as ActivityEnterEmailBinding).ivClear as AppCompatImageView
                    )

                    // The request runs on the io scheduler, but map runs after observeOn, so the
                    // mapping happens on the main thread.
                    if (viewModel.addressUtils.countries.isEmpty()) {
                        viewModel.compositeDisposable.add(
                            viewModel.repository().getCountryListApi()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map { CountryMapper.map(it) }
                                .subscribe({
                                    viewModel.mutableCountries.value = it
                                }, {
                                    viewModel.handleError(it)
                                })
                        )

                    } else {
                        viewModel.mutableCountries.value = viewModel.addressUtils.countries
                    }

                    // The observer is tied to this activity's lifecycle. Filtering with "" after
                    // adding makes the adapter show the full list.
                    viewModel.countries.observe(this) {
                        countries.addAll(it)
                        ((binding.rcvCountryCode as RecyclerView).adapter as CountryAdapter).countryFilter.filter("")
                    }
                    return
                }
            }
        }
        // This is reached only when a lookup above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingViewId))
    }
}
