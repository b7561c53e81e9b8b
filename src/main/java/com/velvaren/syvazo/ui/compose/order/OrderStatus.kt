/*
 * Lays out an order status card as a full-width row: an icon image on the left, a text column in
 * the middle and an arrow icon on the right, spaced evenly and centred vertically. The title and
 * the optional subtitle come from the state, but their text styles are replaced with theme
 * typography in the primary content colour. The preview puts each provider state inside the theme
 * and a background surface, so it can read the theme's colours and typography.
 */
package com.velvaren.syvazo.ui.compose.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.image.AsyncImageResources
import com.velvaren.syvazo.ui.compose.image.themeUrlString
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Renders a single order status card.
 */
@Composable
fun OrderStatus(
    modifier: Modifier = Modifier,
    state: OrderStatusUiState,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(OrderListDefaults.paddingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The same placeholder is used while loading and on error, so a failed load looks the same
        // as a pending one. A null content description marks the image as decorative.
        AsyncImage(
            modifier = Modifier.size(OrderListDefaults.spacingXLarge),
            imageUrl = state.icon.themeUrlString(),
            contentDescription = null,
            placeholder = AsyncImageResources.Icons.imagePlaceholder(),
            error = AsyncImageResources.Icons.imagePlaceholder(),
        )
        // weight(1f) gives the column whatever width the icon and arrow leave, so long text is
        // squeezed instead of pushing the arrow out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // copy replaces any text style carried by the incoming state. One line with an
            // ellipsis means a title like the preview's long one is cut off with "…".
            MarkupText(
                modifier = Modifier.fillMaxWidth(),
                state = state.title.copy(
                    textStyle = VelvarenTheme.typography.title.copy(
                        color = VelvarenTheme.colors.contentPrimary,
                    ),
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // With a null subtitle the column holds only the title. The subtitle has no line
            // limit, so it can wrap.
            state.subtitle?.let {
                MarkupText(
                    modifier = Modifier.fillMaxWidth(),
                    state = it.copy(
                        textStyle = VelvarenTheme.typography.body.copy(
                            color = VelvarenTheme.colors.contentPrimary,
                        ),
                    ),
                )
            }
        }
        // The arrow has no content description, so it is decorative, and it uses the same primary
        // tint as the text.
        Icon(
            modifier = Modifier.size(OrderListDefaults.sectionSpacing),
            imageVector = OrderListResources.Painters.arrowRight(),
            contentDescription = null,
            tint = VelvarenTheme.colors.contentPrimary,
        )
    }
}

@Preview
@Composable
private fun Preview(@PreviewParameter(OrderStatusPreview::class) state: OrderStatusUiState) {
    VelvarenTheme {
        Surface(color = VelvarenTheme.colors.background) {
            OrderStatus(
                modifier = Modifier.padding(16.dp),
                state = state,
            )
        }
    }
}
