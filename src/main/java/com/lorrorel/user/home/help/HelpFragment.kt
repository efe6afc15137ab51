/*
 * Shows a help screen with two lists: help categories loaded by the activity-scoped HelpViewModel,
 * and article search results. onCreate starts the category load, and onViewCreated binds each
 * adapter to a list owned by the fragment. Observers copy each new view-model value into those
 * lists and refresh the adapters. A search action hides the categories, shows the loader and asks
 * the view model to search; clearing the search field swaps the category list back in.
 */
package com.lorrorel.user.home.help

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.models.EventObserver
import com.lorrorel.user.databinding.FragmentHelpBinding
import com.lorrorel.user.utils.Const
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import zendesk.configurations.Configuration
import zendesk.support.HelpItem
import zendesk.support.SearchArticle
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

@AndroidEntryPoint(BaseFragment::class)
class HelpFragment : Hilt_HelpFragment<FragmentHelpBinding>(FragmentHelpBinding::inflate) {

    companion object {
        @JvmStatic fun newInstance() = HelpFragment()
    }

    @Inject lateinit var preferenceHelper: PreferenceHelper

    /**
     * Each adapter keeps this same list instance, so observers refill it in place instead of
     * replacing it, then call notifyDataSetChanged.
     */
    private val helpItems = ArrayList<HelpItem>()
    private val searchArticles = ArrayList<SearchArticle>()
    /**
     * Scoped to the host activity, so the loaded data outlives this fragment's view and is shared
     * with other fragments of that activity.
     */
    val helpViewModel by activityViewModels<HelpViewModel>()

    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate rather than onViewCreated so the load runs once per fragment
        // instance, not again whenever the view is rebuilt.
        helpViewModel.getHelp()
    }

    override fun onDestroy() {
        super.onDestroy()
        // dispose makes the container refuse later additions for good, while the clear in
        // onDestroyView only empties it so it can be reused by a rebuilt view.
        compositeDisposable.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the bottom padding takes the inset; the other sides keep their current padding.
        setUpEdgeToEdge(binding.clMain) { v, insets ->
            v.updatePadding(
                left = v.paddingLeft,
                top = v.paddingTop,
                right = v.paddingRight,
                bottom = insets.bottom,
            )
        }

        with(binding) {
            // Stays visible until the first help-items emission hides it.
            contentLoading.show()

            rcvHelp.adapter = HelpAdapter(
                helpItems,
                onSelectItem = { categories ->
                    startActivity(
                            Intent(activity, HelpCategoryActivity::class.java).apply {
                                putExtra(Const.HELP_CATEGORY, categories)
                            }
                    )
                }
            )

            // Each tapped search result opens in the article viewer, using a configuration limited
            // to one fixed category id.
            rcvSearch.adapter =
                HelpSearchAdaptor(
                    searchArticles,
                    onSelectItem = {
                        val config: Configuration =
                            HelpCenterActivity.builder()
                                .withArticlesForCategoryIds(360000954032L)
                                .config()
                        ViewArticleActivity.builder(it).show(requireContext(), config.configurations)
                    }
                )

            // Observing with viewLifecycleOwner stops updates after onDestroyView and avoids
            // stacking observers when the view is recreated.
            helpViewModel.helpItems.observe(
                viewLifecycleOwner,
                Observer { helpItems: List<HelpItem> ->
                    this@HelpFragment.helpItems.clear()
                    this@HelpFragment.helpItems.addAll(helpItems)
                    contentLoading.hide()
                    rcvHelp.adapter?.notifyDataSetChanged()
                }
            )

            helpViewModel.helpSearchItems.observe(
                viewLifecycleOwner,
                EventObserver { articles ->
                    this@HelpFragment.searchArticles.clear()
                    this@HelpFragment.searchArticles.addAll(articles)
                    contentLoading.isVisible = false
                    rcvSearch.isVisible = true
                    rcvSearch.adapter?.notifyDataSetChanged()
                }
            )

            // Only the visibility is switched back; the old search results stay in searchArticles
            // until the next search.
            layoutSearch.onClickClearListener {
                binding.rcvHelp.isVisible = true
                binding.rcvSearch.isVisible = false
            }

            layoutSearch.editTextView.setOnEditorActionListener { view, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    rcvHelp.isVisible = false
                    contentLoading.isVisible = true
                    helpViewModel.searchArticles(
                        binding.layoutSearch.editTextView.text.toString()
                    )
                    return@setOnEditorActionListener true
                } else {
                    return@setOnEditorActionListener false
                }
            }
        }
    }
}
