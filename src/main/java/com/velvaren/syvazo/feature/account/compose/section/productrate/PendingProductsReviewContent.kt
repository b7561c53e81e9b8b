/*
 * Draws the pending reviews section as an ItemPreview, with the title in the dynamic slot, the
 * thumbnails in an AssetGroup, and a trailing row holding the optional "+N" label and an icon. The
 * same onDetailsClick callback goes to the whole item, the title and the label, so a click on any
 * of them triggers it. The caller's modifier and the test tag sit on the outer Box, while inner
 * pieces build their own modifiers. contentLambda renders each thumbnail as a small circle.
 */
package com.velvaren.syvazo.feature.account.compose.section.productrate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.feature.account.compose.orders.OrderStatusResources
import com.velvaren.syvazo.ui.compose.asset.AssetCircleSmall
import com.velvaren.syvazo.ui.compose.asset.AssetRemoteUiState
import com.velvaren.syvazo.ui.compose.asset.AssetGroup
import com.velvaren.syvazo.ui.compose.item.ItemPreview
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
private fun pendingReviewAssetGroup(modifier: Modifier = Modifier, state: PendingProductsReviewViewUiState) {
    // filterIsInstance keeps only the AssetRemoteUiState entries of thumbnails; entries of any
    // other type are dropped.
    AssetGroup(
        images = state.thumbnails.filterIsInstance<AssetRemoteUiState>(),
        modifier = modifier,
        content = contentLambda
    )
}

@Composable
internal fun PendingProductsReviewContent(modifier: Modifier = Modifier, state: PendingProductsReviewViewUiState, onDetailsClick: () -> Unit) {
    // The caller's modifier applies to this Box only; ItemPreview starts from a fresh Modifier.
    Box(
        modifier = modifier
            .testTag(TEST_TAG),
        contentAlignment = Alignment.TopStart
    ) {
        ItemPreview(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = VelvarenTheme.colors.background),
            dynamicContent = { dynamicContent(modifier = Modifier.wrapContentSize(), state, onDetailsClick) },
            assetGroup = { pendingReviewAssetGroup(state = state) },
            hiddenContent = { hiddenContent(state, onDetailsClick) },
            contentPadding = PaddingValues(),
            onClick = onDetailsClick
        )
    }
}

@Composable
private fun hiddenContent(
    state: PendingProductsReviewViewUiState,
    onDetailsClick: () -> Unit
) {
    // Indent the row only when a "more" label is shown
    val startPadding = if (state.more != null) {
        2.dp
    } else {
        0.dp
    }
    Row(
        modifier = Modifier
            .wrapContentSize()
            .padding(start = startPadding),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // moreLabel emits nothing when more is null, leaving only the icon in the row.
        moreLabel(more = state.more, onDetailsClick = onDetailsClick)
        trailingContent(modifier = Modifier
            .fillMaxHeight()
            .padding(end = 16.dp))
    }
}

@Composable
private fun moreLabel(modifier: Modifier = Modifier, more: MarkupTextUiState?, onDetailsClick: () -> Unit) {
    // The copy restyles the label with base typography in the text colour; a null label
    // short-circuits the call.
    more?.copy(
        textStyle = VelvarenTheme.typography.base.copy(color = VelvarenTheme.colors.text)
    )?.let {
        MarkupText(
            state = it,
            modifier = modifier,
            onClick = onDetailsClick
        )
    }
}

@Composable
private fun trailingContent(modifier: Modifier = Modifier) {
    // A null contentDescription marks the icon as decorative for accessibility services.
    Icon(
        modifier = modifier
            .size(16.dp),
        imageVector = OrderStatusResources.Painters.trailingIcon,
        contentDescription = null,
        tint = VelvarenTheme.colors.text
    )
}

@Composable
private fun dynamicContent(modifier: Modifier = Modifier, state: PendingProductsReviewViewUiState, onDetailsClick: () -> Unit) {
    // The title is cut to two lines with an ellipsis; copy replaces only its text style.
    MarkupText(
        modifier = modifier,
        state = state.label.copy(textStyle = VelvarenTheme.typography.base),
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        onClick = onDetailsClick
    )
}

/**
 * Renders only when reviews is non-null, so Content(null) shows just the empty theme.
 */
@Composable
private fun Preview(content: PendingProductsReviewUiState.Content) {
    VelvarenTheme {
        if (content.reviews != null) {
            PendingProductsReviewContent(
                modifier = Modifier,
                state = content.reviews,
                onDetailsClick = {}
            )
        }
    }
}

/**
 * Set on the root Box through testTag so UI tests can find the section.
 */
private const val TEST_TAG = "pending_products_review_content"

// Renders a single product thumbnail inside the asset group.
internal val contentLambda: @Composable RowScope.(Modifier, AssetRemoteUiState) -> Unit =
    { modifier, thumbnail ->
        AssetCircleSmall(modifier, thumbnail)
    }
