/*
 * Shows the statistics items as a horizontally paged carousel of BigNumber cards, and after the
 * pager state is created it animates over two seconds to the page given by scrollTo. The pager
 * reads its page count from the list, and only the card on the pager's current page is marked
 * active.
 */
package com.lorrorel.library.statistics.components

import android.annotation.SuppressLint
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.lorrorel.library.statistics.models.StatisticsItem

import kotlinx.coroutines.launch

@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun BigNumberHorizontalList(
    scrollTo: Int,
    statisticsItems: List<StatisticsItem>
) {
    // The pageCount lambda re-reads statisticsItems.size, so the page count follows the list it is
    // given. An empty list gives zero pages, and index stays within 0 until size.
    val state = rememberPagerState(pageCount = { statisticsItems.size })
    val coroutineScope = rememberCoroutineScope()
    // The key is the remembered pager state, which stays the same across recompositions, so this
    // scroll runs once when the composable first enters composition. A later change to scrollTo
    // does not start it again.
    LaunchedEffect(state) {
        coroutineScope.launch {
            // tween(2000) makes the animation last 2000 ms.
            state.animateScrollToPage(page = scrollTo, animationSpec = tween(2000))
        }
    }
    HorizontalPager(
        modifier = Modifier.wrapContentSize(),
        state = state,
        contentPadding = PaddingValues(horizontal = 70.dp)
    ) { index ->
        val item = statisticsItems[index]
            BigNumber(
                title = item.title,
                value = item.value,
                progression = item.progression,
                progressionStatus = item.progressionStatus,
                progressionValue = item.progressionValue,
                progressComparator = item.progressComparator,
                isActive = state.currentPage == index
            )
    }

}
