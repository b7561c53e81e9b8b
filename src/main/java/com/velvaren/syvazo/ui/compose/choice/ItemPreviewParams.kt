/*
 * Provides two preview setups for a choice item, one with a single bar of content and one with two
 * bars, each with the same 48dp trailing square. Every placeholder is a plain Box painted in the
 * current LocalContentColor, so it takes the content color of whatever item hosts it. Because the
 * helper composables are private, callers reach them only through the two public params objects.
 */
package com.velvaren.syvazo.ui.compose.choice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ItemPreviewParams {

    @Composable
    private fun SingleLineContent() {
        // An empty Box has no content to size it, so defaultMinSize supplies the 24dp height;
        // width(200.dp) then sets the width exactly.
        Box(
            modifier = Modifier
                .defaultMinSize(minWidth = 24.dp, minHeight = 24.dp)
                .width(200.dp)
                .background(LocalContentColor.current),
        )
    }

    @Composable
    private fun MultiLineContent() {
        Column {
            Box(
                modifier = Modifier
                    .defaultMinSize(minWidth = 24.dp, minHeight = 24.dp)
                    .width(200.dp)
                    .background(LocalContentColor.current),
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Modifier.width is limited by the incoming maximum width, so 1000dp makes this bar
            // take all the width the item allows, whatever the item's size.
            Box(
                modifier = Modifier
                    .defaultMinSize(minWidth = 24.dp, minHeight = 24.dp)
                    .width(1000.dp)
                    .background(LocalContentColor.current),
            )
        }
    }

    @Composable
    private fun TrailingContent() {
        // A 48dp square stands in the trailing slot so the preview shows how much room the
        // trailing content takes.
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(LocalContentColor.current),
        )
    }

    val singleLineParams = ChoiceItemPreviewParams(
        content = { SingleLineContent() },
        trailingContent = { TrailingContent() },
    )
    val multiLineParams = ChoiceItemPreviewParams(
        content = { MultiLineContent() },
        trailingContent = { TrailingContent() },
    )
}
