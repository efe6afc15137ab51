/*
 * Lets the user search for a destination city in a shared, activity-scoped IntercityHomeViewModel.
 * An unfiltered search runs first, and debounced typing runs new searches. The results reach the
 * list adapter through filteredDataItemsAfterSearch. Tapping a city opens the pickup location
 * screen and asks the view model for waypoints. Scrolling to the end loads more pages, and the
 * loading hooks add or remove the adapter's loading row.
 */
package com.lorrorel.intercity.presentation.citysearch

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.decoration.DividerItemDecoration
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.intercity.databinding.FragmentDestinationSearchBinding
import com.lorrorel.intercity.presentation.home.IntercityHomeAdapter
import com.lorrorel.intercity.presentation.home.IntercityHomeViewModel
import com.jakewharton.rxbinding4.widget.textChanges

import com.lorrorel.core.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class DestinationSearchFragment : Hilt_DestinationSearchFragment<FragmentDestinationSearchBinding>(FragmentDestinationSearchBinding::inflate) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * Holds the raw input when it has non-whitespace characters, or "" when the input is empty or
     * blank.
     */
    var query = ""
    var paginationListener: PaginationListener? = null

    private val searchViewModel: IntercityHomeViewModel by activityViewModels()

    /**
     * Cleared in onDestroyView, so the text subscription never touches the binding of a destroyed
     * view. Clear keeps the container usable when the view is created again.
     */
    private val viewDisposables = CompositeDisposable()

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpEdgeToEdge(binding.clRoot) { _, insets ->
            binding.clRoot.updatePadding(top = insets.top, bottom = insets.bottom)
        }

        setUpLoading(searchViewModel)

        // Runs with no text because the text stream below skips its initial value, so nothing else
        // fills the list on open.
        searchViewModel.searchByPickupCity()

        // The click callback gets the tapped item. It passes the item as the "destination"
        // argument and then requests its waypoints.
        val adapter = IntercityHomeAdapter(appImageLoader) {
            findNavController().navigate(
                R.id.action_destinationSearchFragment_to_intercityPickupLocationFragment,
                bundleOf("destination" to it)
            )
            searchViewModel.findWaypoints(it)
        }
        binding.rcvCities.adapter = adapter
        binding.rcvCities.addItemDecoration(
            DividerItemDecoration(
                resources.getDimension(R.dimen._5sdp).toInt(),
                Color.parseColor("#F9F9F9")
            )
        )

        searchViewModel.filteredDataItemsAfterSearch.observe(viewLifecycleOwner, EventObserver { list ->
            adapter.apply {
                // A null or empty result leaves the adapter unchanged, so a search with no matches
                // keeps the previous list on screen.
                if (!list.isNullOrEmpty()) {
                    updateList(list)
                }
            }
        })

        // Waits until typing pauses for autocompleteSearchDelay milliseconds, then maps blank
        // input to "". For example, typing three spaces runs the same search as clearing the
        // field.
        viewDisposables.add(
            binding.searchView.editTextView.textChanges()
                .skipInitialValue()
                .debounce(searchViewModel.appConfigs.autocompleteSearchDelay, TimeUnit.MILLISECONDS)
                .map { input ->
                    if (TextUtils.isEmpty(input) || TextUtils.isEmpty(input.trim())) {
                        query = ""
                        ""
                    } else {
                        query = input.toString()
                        input.toString()
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ text ->
                    binding.searchView.showProgress()
                    // Restarts paging for the new text before the search runs. The listener can
                    // still be null if text arrives before it is assigned at the end of this
                    // method.
                    paginationListener?.resetPagination()
                    searchViewModel.searchByPickupCity(text)
                }, {
                    // An error ends the subscription, so later typing no longer starts searches.
                    searchViewModel.parseError(it)
                })
        )

        binding.searchView.editTextView.let { editText ->
            editText.requestFocus()
            // Tapping the leading drawable acts as a back button
            editText.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    val drawableLeft = editText.compoundDrawables[0]
                    if (drawableLeft != null) {
                        val startDrawable: Rect = drawableLeft.bounds
                        // A tap is a back tap when it falls within the left padding plus the
                        // drawable width. For example, with 16 px padding and a 24 px icon, any x
                        // up to 40 navigates up.
                        if (event.x <= editText.paddingLeft + startDrawable.width()) {
                            findNavController().navigateUp()
                            return@setOnTouchListener true
                        }
                    }
                }
                // Returning false lets the EditText handle ordinary touches, such as moving the
                // cursor.
                false
            }
        }

        // This local name shadows the field. It is stored at the end so the text pipeline can
        // reset it.
        val paginationListener =
            PaginationListener {
                // Reaching the end of the list asks the view model for the next page of cities.
                searchViewModel.getPickupCities()
            }
        binding.rcvCities.addOnScrollListener(paginationListener)
        this.paginationListener = paginationListener
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun hideLoading() {
        (binding.rcvCities.adapter as IntercityHomeAdapter).hideLoading()
    }

    /**
     * The loading row appears only while the view model reports more pages. The scroll is posted
     * so it runs after the row is laid out. If the adapter is null, "?: 1" yields position 0.
     */
    override fun showLoading() {
        if (searchViewModel.hasMore) {
            (binding.rcvCities.adapter as IntercityHomeAdapter).apply {
                showLoading()
                binding.rcvCities.post {
                    binding.rcvCities.scrollToPosition((binding.rcvCities.adapter?.itemCount ?: 1) - 1)
                }
            }
        }
    }
}
