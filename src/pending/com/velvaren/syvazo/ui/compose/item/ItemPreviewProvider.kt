/*
 * Supplies Compose preview tooling with item parameter sets built from sample composables. Each
 * set wraps private builders in lambdas for the main content, an asset group, optional hidden
 * content and a flex button. The two sets differ only in hiddenContent, so the item is previewed
 * with and without it.
 */
package com.velvaren.syvazo.ui.compose.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.asset.AssetGroup
import com.velvaren.syvazo.ui.compose.asset.AssetGroupDefaults
import com.velvaren.syvazo.ui.compose.asset.AssetPreview
import com.velvaren.syvazo.ui.compose.button.flex.icon.IconFlexButton
import com.velvaren.syvazo.ui.compose.text.MarkupExample
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

class ItemPreviewProvider : PreviewParameterProvider<ItemPreviewParams> {
    private val assetPreview = AssetPreview()

    /**
     * sequenceOf takes already built elements, so both parameter objects are created once per
     * provider and the same instances are returned on each read of values.
     */
    private val previewParams = sequenceOf(
        exhaustiveExample(),
        noHiddenContentExample(),
    )

    override val values: Sequence<ItemPreviewParams> get() = previewParams

    @Composable
    private fun DynamicContentExample() {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Single line with ellipsis so the long secondary text is cut instead of wrapping,
            // which exercises truncation inside the item.
            MarkupText(
                text = MarkupTextUiState.create(
                    MarkupExample.contentSecondary(text = "Szrzedaje i wysyła w 1 dzień - bardzo długi tekst dla przykładu"),
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            MarkupText(
                text = MarkupTextUiState.create(
                    MarkupExample.contentPrimary(text = "Velvaren"),
                )
            )

            MarkupText(
                text = MarkupTextUiState.create(
                    MarkupExample.contentPrimary(text = "[b]399,99 zł[b]"),
                )
            )
        }
    }

    @Composable
    private fun AssetGroupExample() {
        AssetGroup(
            assets = assetPreview.values.toList(),
            settings = AssetGroupDefaults.defaultSettings.copy(maxVisible = 3),
        ) {
            // The trailing lambda builds an icon whose label is a plus sign followed by the
            // lambda's argument.
            Assets.icon("+$it")
        }
    }

    @Composable
    private fun HiddenContentExample() {
        MarkupText(
            modifier = Modifier.height(IntrinsicSize.Min),
            text = MarkupTextUiState.create(MarkupExample.contentSecondary(text = "+4")),
        )
    }

    @Composable
    private fun ButtonFlexExample() {
        IconFlexButton(
            modifier = Modifier.fillMaxWidth(),
            icon = ItemPreviewResources.Painters.arrowRight(),
            onClick = {},
        )
    }

    private fun exhaustiveExample() = ItemPreviewParams(
        content = { DynamicContentExample() },
        assetContent = { AssetGroupExample() },
        hiddenContent = { HiddenContentExample() },
        buttonContent = { ButtonFlexExample() },
    )

    /**
     * Same as the exhaustive set except that hiddenContent is null, covering the case with no
     * hidden content.
     */
    private fun noHiddenContentExample() = ItemPreviewParams(
        content = { DynamicContentExample() },
        assetContent = { AssetGroupExample() },
        hiddenContent = null,
        buttonContent = { ButtonFlexExample() },
    )
}
