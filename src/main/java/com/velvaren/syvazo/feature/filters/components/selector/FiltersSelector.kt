/*
 * Draws one tappable row for the filters screen by filling the slots of BasicSelectItem: an
 * optional 40dp async image on the left and a text column on the right. The image slot emits
 * nothing when imageUrl is null, so rows without an image get neither the picture nor its leading
 * gap. The column always shows a one-line title and adds a one-line subtitle only when one is
 * passed. The title's style depends on whether that subtitle exists. The preview takes each state
 * from FiltersSelectorPreviewProvider and passes its fields straight into the same composable.
 */
package com.velvaren.syvazo.feature.filters.components.selector

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.image.AsyncImageResources
import com.velvaren.syvazo.ui.compose.image.withAsyncImagePreview
import com.velvaren.syvazo.ui.compose.select.BasicSelectItem
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun FiltersSelector(
    modifier: Modifier = Modifier,
    title: String,
    imageUrl: String? = null,
    subtitle: String? = null,
    onClick: () -> Unit,
) {
    BasicSelectItem(
        modifier = modifier,
        onClick = onClick,
        leadingContent = {
            if (imageUrl != null) {
                // The 12dp gap sits inside the null check, so it exists only next to an image.
                Spacer(modifier = Modifier.width(12.dp))
                SelectorImage(imageUrl = imageUrl)
            }
        },
        content = {
            SelectorContent(title = title, subtitle = subtitle)
        }
    )
}

@Composable
private fun SelectorImage(imageUrl: String) {
    AsyncImage(
        modifier = Modifier.size(40.dp),
        imageUrl = imageUrl,
        placeholder = AsyncImageResources.Icons.imagePlaceholder()
    )
}

@Composable
private fun SelectorContent(title: String, subtitle: String?) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Long titles are cut to a single line with an ellipsis rather than wrapping.
        Text(
            text = title,
            style = titleStyle(subtitle != null),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // A null subtitle removes the second line and its 4dp spacing, but an empty string still
        // adds a row.
        if (subtitle != null) {
            Text(
                text = subtitle,
                style = VelvarenTheme.typography.bodySmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * With subtitle "a b" the title uses titleSmall; with null it uses bodySmall, the same style a
 * subtitle would have.
 */
@Composable
private fun titleStyle(hasSubtitle: Boolean): TextStyle =
    if (hasSubtitle) VelvarenTheme.typography.titleSmall else VelvarenTheme.typography.bodySmall

@Preview
@Composable
private fun FiltersSelectorPreview(
    @PreviewParameter(FiltersSelectorPreviewProvider::class) state: FiltersSelectorUiState
) {
    Surface(
        color = VelvarenTheme.colors.surface
    ) {
        // Every preview state renders inside withAsyncImagePreview with a bundled asset name, and
        // its click handler does nothing.
        withAsyncImagePreview(assetName = "product_example.png") {
            FiltersSelector(
                title = state.title,
                imageUrl = state.imageUrl,
                subtitle = state.subtitle,
                onClick = {}
            )
        }
    }
}
