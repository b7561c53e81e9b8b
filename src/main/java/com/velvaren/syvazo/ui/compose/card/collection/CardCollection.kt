/*
 * Renders a clickable collection card from a CardCollectionUiState: a one-line title above a row
 * holding two equal-width squares. The left square shows the single image from
 * state.findContentItem(), and the right square is a LazyColumnGrid of the remaining state items,
 * each drawn either as a small image tile or as a text counter tile. Each private composable below
 * serves one region of that layout, and all colors, shapes and type styles come from
 * VelvarenTheme.
 */
package com.velvaren.syvazo.ui.compose.card.collection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.grid.LazyColumnGrid
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.image.AsyncImageResources
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun CardCollection(
    modifier: Modifier = Modifier,
    state: CardCollectionUiState,
    onClick: () -> Unit
) {
    // The whole card is a single click target, so the inner image and counter tiles take no click
    // handlers of their own.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = VelvarenTheme.shapes.medium,
        color = VelvarenTheme.colors.surface,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Header(
                title = state.title
            )
            Spacer(modifier = Modifier.size(16.dp))
            // Both children get weight(1F) and then aspectRatio(1F), so the row is split in half
            // and each half becomes a square, e.g. a 300dp wide row gives two 146dp squares after
            // the 8dp gap.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                LargeContentItem(
                    modifier = Modifier.weight(1F),
                    state = state
                )
                Grid(
                    modifier = Modifier.weight(1F),
                    state = state
                )
            }
        }
    }
}

@Composable
private fun Header(
    modifier: Modifier = Modifier,
    title: String
) {
    // The title is clipped to one line with an ellipsis, so long titles never push the image row
    // down.
    Text(
        modifier = modifier,
        text = title,
        color = VelvarenTheme.colors.text,
        style = VelvarenTheme.typography.title,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun LargeContentItem(
    modifier: Modifier = Modifier,
    state: CardCollectionUiState
) {
    // The square box keeps the layout stable while the image loads, and the same placeholder icon
    // is shown both during loading and on error.
    Box(
        modifier = modifier
            .aspectRatio(1F)
            .background(VelvarenTheme.colors.background)
    ) {
        AsyncImage(
            modifier = Modifier.align(Alignment.Center),
            imageUrl = state.findContentItem().imageUrl,
            contentDescription = null,
            placeholder = AsyncImageResources.Icons.imagePlaceholder(),
            error = AsyncImageResources.Icons.imagePlaceholder(),
            contentScale = ContentScale.FillWidth
        )
    }
}

@Composable
private fun SmallContentItem(
    modifier: Modifier = Modifier,
    item: CardCollectionItemUiState.ContentItem
) {
    Box(
        modifier = modifier
            .aspectRatio(1F)
            .background(VelvarenTheme.colors.background)
    ) {
        AsyncImage(
            modifier = Modifier.align(Alignment.Center),
            imageUrl = item.imageUrl,
            contentDescription = null,
            placeholder = AsyncImageResources.Icons.imagePlaceholder(),
            error = AsyncImageResources.Icons.imagePlaceholder(),
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * Counter tiles use a fixed gray background instead of a theme color, which sets them apart from
 * the image tiles around them.
 */
@Composable
private fun CounterItem(
    modifier: Modifier = Modifier,
    counter: CardCollectionItemUiState.Counter
) {
    Box(
        modifier = modifier
            .aspectRatio(1F)
            .background(Color.Gray),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = counter.text,
            color = VelvarenTheme.colors.text,
            style = VelvarenTheme.typography.title,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
private fun Grid(
    modifier: Modifier = Modifier,
    state: CardCollectionUiState
) {
    // drop(1) leaves out the first entry of state.items, so an empty or one-item list gives an
    // empty grid. The grid is squared by aspectRatio(1F) to match the large item beside it.
    LazyColumnGrid(
        modifier = modifier.aspectRatio(1F),
        items = state.items.drop(1),
        horizontalSpacing = 8.dp,
        verticalSpacing = 8.dp,
        itemContent = { item ->
            when (item) {
                is CardCollectionItemUiState.ContentItem -> SmallContentItem(
                    item = item
                )
                is CardCollectionItemUiState.Counter -> CounterItem(
                    counter = item
                )
            }
        }
    )
}
