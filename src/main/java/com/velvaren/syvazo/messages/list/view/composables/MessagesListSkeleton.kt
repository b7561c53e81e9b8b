/*
 * Shows a loading placeholder list: a lazy column of count fixed-height skeleton boxes, each
 * followed by a full-width light grey divider.
 */
package com.velvaren.syvazo.messages.list.view.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.skeleton.skeletonView
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun MessagesListSkeleton(
    modifier: Modifier = Modifier,
    count: Int = 6,
) {
    LazyColumn(modifier = modifier) {
        // The list scope is passed in explicitly, so the builder stays a plain function called
        // from the column's content lambda.
        buildSkeletonItems(count, this)
    }
}

private fun buildSkeletonItems(
    count: Int,
    lazyListScope: LazyListScope,
) {
    // Indices 0 until count become the item list: the default count 6 gives six rows, and a count
    // of zero or less gives none.
    lazyListScope.itemsIndexed((0..<count).toList()) { index, _ ->
        SkeletonItem()

        if (index < count) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = VelvarenTheme.colors.strokeGreyLight,
            )
        }
    }
}

/**
 * Each row is a full-width box fixed at 72 dp, so the six default rows take 432 dp plus their 1 dp
 * dividers.
 */
@Composable
private fun SkeletonItem() = skeletonView {
    // placeholder shape shown while the messages are loading
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp),
    )
}
