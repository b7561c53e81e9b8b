/*
 * Supplies the multi choice item preview with two parameter sets, one with single line content and
 * one with multi line content, so the preview renders once for each.
 */
package com.velvaren.syvazo.ui.compose.choice.multi

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.ui.compose.choice.ChoiceItemPreviewParams
import com.velvaren.syvazo.ui.compose.choice.ItemPreviewParams

internal class MultiChoiceItemPreview : PreviewParameterProvider<ChoiceItemPreviewParams> {
    override val values: Sequence<ChoiceItemPreviewParams> =
        sequenceOf(
            ItemPreviewParams.singleLineParams,
            ItemPreviewParams.multiLineParams,
        )
}
