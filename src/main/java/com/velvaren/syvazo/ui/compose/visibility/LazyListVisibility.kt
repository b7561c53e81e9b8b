package com.velvaren.syvazo.ui.compose.visibility

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

/** Reports each of this list's first [count] items once, by index, when it first comes into view. */
@Composable
fun LazyListState.observeVisibleItems(count: Int, onVisible: (Int) -> Unit) =
    ObserveVisibleItems(lazyState = this, itemCount = count, onItemVisible = onVisible)
