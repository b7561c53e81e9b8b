/*
 * Creates one scroll interaction for the given list state per composition site. remember has no
 * key, so a different lazyListState passed later is ignored.
 */
@file:JvmName("LazyListScrollInteractionKt")

package com.velvaren.syvazo.feature.filters.components.scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun rememberLazyListScrollInteraction(
    lazyListState: LazyListState
): LazyListScrollInteraction = remember { LazyListScrollInteraction.create(lazyListState) }
