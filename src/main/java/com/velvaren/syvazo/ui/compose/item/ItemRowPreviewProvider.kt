/*
 * Supplies four item row configurations to Compose previews, built from placeholder boxes in the
 * leading, main and trailing slots, with enabled false only in the last. Each placeholder is a
 * plain Box painted with LocalContentColor.current, so it takes the content color of its
 * surroundings rather than a fixed one. The preview tooling reads the configurations through
 * values.
 */
package com.velvaren.syvazo.ui.compose.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

class ItemRowPreviewProvider : PreviewParameterProvider<ItemRowPreviewParams> {

    private val singleLineEnabled =
        ItemRowPreviewParams(
            enabled = true,
            content = {
                LongLineContent()
            }
        )

    private val singleLineAndTrailingEnabled =
        ItemRowPreviewParams(
            enabled = true,
            content = {
                LongLineContent()
            },
            trailingContent = {
                TrailingContent()
            }
        )

    /**
     * Same slots as the disabled variant below; the two differ only in enabled, so their previews
     * isolate that flag.
     */
    private val multilineLeadingAndTrailingEnabled =
        ItemRowPreviewParams(
            enabled = true,
            leadingContent = {
                LeadingContent()
            },
            content = {
                MultiLineContent()
            },
            trailingContent = {
                TrailingContent()
            }
        )

    private val multilineLeadingAndTrailingDisabled =
        ItemRowPreviewParams(
            enabled = false,
            leadingContent = {
                LeadingContent()
            },
            content = {
                MultiLineContent()
            },
            trailingContent = {
                TrailingContent()
            }
        )

    /**
     * Previews follow this order, and a new case only appears once appended here, since values
     * exposes just this sequence.
     */
    private val allParams = sequenceOf(
        singleLineEnabled,
        singleLineAndTrailingEnabled,
        multilineLeadingAndTrailingEnabled,
        multilineLeadingAndTrailingDisabled
    )

    override val values = allParams

    @Composable
    private fun LongLineContent() {
        Box(
            modifier = Modifier
                .heightIn(min = 24.dp)
                .width(1_000.dp)
                .background(color = LocalContentColor.current)
        )
    }

    @Composable
    private fun ShortLineContent() {
        Box(
            modifier = Modifier
                .heightIn(min = 24.dp)
                .width(200.dp)
                .background(color = LocalContentColor.current)
        )
    }

    @Composable
    private fun TrailingContent() {
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(color = LocalContentColor.current)
        )
    }

    @Composable
    private fun LeadingContent() {
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(shape = VelvarenTheme.shapes.small)
                .background(color = LocalContentColor.current)
        )
    }

    @Composable
    private fun MultiLineContent() {
        // Stacks a 200.dp line above a 1,000.dp line with 8.dp between, giving at least 24 + 8 +
        // 24 = 56.dp of height.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            ShortLineContent()
            LongLineContent()
        }
    }
}
