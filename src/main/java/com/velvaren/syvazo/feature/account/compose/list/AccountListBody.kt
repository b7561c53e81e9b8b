/*
 * Lays out a pull-to-refresh list: PullToRefreshBox shows its indicator while isRefreshing is true
 * and calls onRefresh on a pull, and a LazyColumn inside builds its rows from the caller's
 * content. The caller owns listState and isRefreshing, so it must set the flag back to false
 * itself.
 */
package com.velvaren.syvazo.feature.account.compose.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.ui.theme.VelvarenTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountListBody(
    modifier: Modifier = Modifier.Companion,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    listState: LazyListState,
    content: LazyListScope.() -> Unit,
) {
    val velvarenColors = VelvarenTheme.colors
    // The theme background is added after the caller's modifier, so it paints the whole box even
    // when the list has no rows.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier.background(velvarenColors.background),
    ) {
        // fillMaxSize lets the list take the box's full area.
        LazyColumn(
            modifier = Modifier.Companion.fillMaxSize(),
            state = listState,
            content = content
        )
    }
}
