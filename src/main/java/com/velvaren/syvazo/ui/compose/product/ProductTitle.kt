/*
 * Renders a product's title block as a full-width column aligned to the top and start: a title of
 * up to two lines, then an optional subtitle and an optional caption, each cut with an ellipsis
 * when too long. One size value picks all three text styles from ProductTitleDefaults, so the
 * lines scale together. A preview draws the block once for each size that ProductTitlePreview
 * supplies.
 */
package com.velvaren.syvazo.ui.compose.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * A null subtitle or caption removes that line completely. An empty string still adds a line.
 */
@Composable
fun ProductTitle(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    caption: String? = null,
    size: ProductTitleSize = ProductTitleSize.LARGE,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title may wrap to two lines before the ellipsis. The lines below it get only one
        // line each.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            style = ProductTitleDefaults.titleStyle(size = size),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(),
                style = ProductTitleDefaults.subtitleStyle(size = size),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        if (caption != null) {
            Text(
                text = caption,
                modifier = Modifier.fillMaxWidth(),
                style = ProductTitleDefaults.captionStyle(size = size),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Takes each size from ProductTitlePreview, so each preview renders with all three lines filled
 * in.
 */
@Composable
private fun Preview(
    @PreviewParameter(provider = ProductTitlePreview::class) size: ProductTitleSize) {
    Surface(color = VelvarenTheme.colors.background) {
        ProductTitle(
            title = "Product title",
            subtitle = "Product subtitle",
            caption = "Product caption",
            size = size,
        )
    }
}
