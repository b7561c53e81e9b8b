/*
 * Lays out a flat list as a vertically scrolling grid by grouping items into rows of a fixed
 * column count and emitting each row as one LazyColumn item. LazyColumnGrid sets up the list's
 * state, padding and row spacing, then passes its LazyListScope to populateGrid. populateGrid
 * splits the items into rows, builds each row from equal-width cells and adds the optional header
 * as one more item after the rows.
 */
package com.velvaren.syvazo.ui.compose.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun LazyColumnGrid(
    modifier: Modifier = Modifier,
    items: List<Any>,
    columns: Int = 2,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    horizontalSpacing: Dp = 16.dp,
    verticalSpacing: Dp = 16.dp,
    key: ((index: Int, item: Any?) -> Any)? = null,
    state: LazyListState = rememberLazyListState(),
    header: (@Composable () -> Unit)? = null,
    itemContent: @Composable (item: Any?) -> Unit
) {
    // Each row is a single LazyColumn item, so verticalSpacing applies between rows, and between
    // the last row and the header.
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
        content = {
            populateGrid(
                items = items,
                columns = columns,
                key = key,
                header = header,
                horizontalSpacing = horizontalSpacing,
                itemContent = itemContent,
                lazyColumn = this
            )
        }
    )
}

private fun populateGrid(
    items: List<Any?>,
    columns: Int,
    key: ((Int, Any?) -> Any)?,
    header: (@Composable () -> Unit)?,
    horizontalSpacing: Dp,
    itemContent: @Composable (Any?) -> Unit,
    lazyColumn: LazyListScope
) {
    // chunked throws if columns is below 1; for example, 5 items with 2 columns become rows of
    // sizes 2, 2 and 1, and an empty list gives no rows.
    val rows = items.chunked(columns)

    // The caller's key function receives the whole row list as its second argument, not a single
    // item, and the keys it returns must be unique across rows.
    lazyColumn.items(
        count = rows.size,
        // The key is computed from the row index and the whole row
        key = key?.let { keyFilter ->
            { rowIndex: Int -> keyFilter(rowIndex, rows[rowIndex]) }
        }
    ) { rowIndex ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
            verticalAlignment = Alignment.Top
        ) {

            // With the row height set to IntrinsicSize.Max, fillMaxHeight stretches each cell to
            // the tallest cell in the row, and weight 1f gives every cell an equal share of the
            // width left after spacing.
            rows[rowIndex].forEach { item ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.TopStart
                ) {
                    itemContent(item)
                }
            }

            // Filling empty space with Spacers in case there are items missing in one of the rows
            repeat(columns - rows[rowIndex].size) {
                // In the 5-item example, the last row gets one Spacer, so its single item keeps
                // half the width instead of filling the row.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }

    // The header is added after all rows, so it appears at the end of the list, and it has no key.
    header?.let {
        lazyColumn.item {
            header()
        }
    }
}
