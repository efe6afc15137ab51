/*
 * Drives page-by-page loading from RecyclerView scroll events, counting pages from 1. When
 * scrolling stops near the end and no load is running, it advances the page, sets isLoading and
 * calls onLoadMore. The caller must then call updateLoadMoreStatus or setPageLoading(false), or no
 * further page ever loads.
 */
package com.lorrorel.core.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationListener(
        private val onLoadMore: (currentPage: Int) -> Unit
) : RecyclerView.OnScrollListener() {

    private var pageCount = 1
    private var vIsLastPage = false
    /** Read by screens that refuse a refresh while a page is loading. */
    var isLoading = false
        private set

    fun currentPage() = pageCount

    fun isFirstPage() = pageCount == 1

    fun isLastPage() = vIsLastPage

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.layoutManager
        // Checked first because GridLayoutManager is a subclass of LinearLayoutManager.
        if (layoutManager is GridLayoutManager) {
            val totalItemCount = layoutManager.itemCount
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            // Fires within five items of the end: with 20 items and last visible position 15, 20
            // <= 20 loads the next page.
            if (!vIsLastPage && !isLoading && totalItemCount <= lastVisible + 5) {
                pageCount++
                isLoading = true
                onLoadMore(pageCount)
            }
        } else if (layoutManager is LinearLayoutManager) {
            // Linear lists load only once the list cannot scroll further down.
            if (!vIsLastPage && !isLoading && !recyclerView.canScrollVertically(/*bottom of recycler view*/1)) {
                pageCount++
                isLoading = true
                onLoadMore(pageCount)
            }
        }
    }

    /** True while a next page is being fetched. */
    val isPageLoading: Boolean get() = isLoading

    fun setHasMorePages(hasMore: Boolean) {
        vIsLastPage = !hasMore
    }

    fun setPageLoading(loading: Boolean) {
        isLoading = loading
    }

    fun updateLoadMoreStatus(hasMore: Boolean) {
        // Ends the current load and records whether another page exists.
        isLoading = false
        vIsLastPage = !hasMore
    }

    /**
     * Returns to page 1 for a fresh list, e.g. on refresh.
     */
    fun resetPagination() {
        pageCount = 1
        vIsLastPage = false
        isLoading = false
    }

    fun setCurrentPage(page: Int) {
        pageCount = page
    }

}
