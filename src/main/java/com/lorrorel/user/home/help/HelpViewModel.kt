/*
 * Fetches help-center items and article search results through Support.INSTANCE and publishes them
 * as LiveData for the UI. getHelp stores the first successful result in helpItemsData, and later
 * calls republish that list without a new request. searchArticles queries on every call and wraps
 * each result list in an EventMsg. If the provider chain returns null, neither method makes a
 * request or posts a value.
 */
package com.lorrorel.user.home.help

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.utils.AppLog
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import zendesk.support.HelpCenterSearch
import zendesk.support.HelpItem
import zendesk.support.HelpRequest
import zendesk.support.SearchArticle
import zendesk.support.Support

@HiltViewModel
class HelpViewModel @Inject constructor(application: Application) : BaseViewModel(application) {

    /**
     * Cache for getHelp. It lives as long as the ViewModel, so it survives configuration changes.
     */
    private val helpItemsData = ArrayList<HelpItem>()

    private val _helpItems = MutableLiveData<List<HelpItem>>()
    val helpItems: LiveData<List<HelpItem>> = _helpItems

    /**
     * Results are wrapped in EventMsg so each search result set is delivered as a discrete event.
     */
    private val _helpSearchItems = MutableLiveData<EventMsg<List<SearchArticle>>>()
    val helpSearchItems: LiveData<EventMsg<List<SearchArticle>>> = _helpSearchItems


    fun getHelp() {
        // Emptiness is the only cache check, so a successful but empty response leaves the cache
        // empty and the next call requests again.
        if (helpItemsData.isEmpty()) {
            Support.INSTANCE.provider()?.helpCenterProvider()
                ?.getHelp(
                    HelpRequest.Builder()
                        .includeCategories()
                        .includeSections()
                        .withCategoryIds(listOf(360000954032))
                        .withArticlesPerSectionLimit(10)
                        .build(),
                    object : ZendeskCallback<List<HelpItem>>() {
                        override fun onSuccess(result: List<HelpItem>) {
                            // The live value is the cache list itself, not a copy.
                            helpItemsData.addAll(result)
                            _helpItems.value = helpItemsData
                        }

                        // On failure only a log line is written. helpItems is not updated, so
                        // observers keep whatever they last received.
                        override fun onError(error: ErrorResponse?) {
                            val errorMsg = error?.reason ?: "Something went wrong"
                            AppLog.log("HelpFragment", errorMsg)
                        }
                    }
                )
        } else {
            // Cache hit: the stored items are republished so a newly attached observer gets them
            // without a network call.
            _helpItems.value = helpItemsData
        }
    }

    /**
     * The query is passed through unchanged, including null, and results are limited to the same
     * category id that getHelp uses.
     */
    fun searchArticles(search: String?) {
        Support.INSTANCE.provider()?.helpCenterProvider()
            ?.searchArticles(
                HelpCenterSearch.Builder()
                    .withCategoryIds(listOf(360000954032))
                    .withQuery(search)
                    .build(),
                object : ZendeskCallback<List<SearchArticle>>() {
                    override fun onSuccess(result: List<SearchArticle>) {
                        _helpSearchItems.value = EventMsg(result)
                    }

                    // Search errors are ignored
                    override fun onError(error: ErrorResponse) {
                    }
                }
            )
    }
}
