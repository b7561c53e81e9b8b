/*
 * Supplies both expanded values, collapsed first, so each chevron drawable gets its own preview.
 */
package com.velvaren.syvazo.feature.filters.components.choice.content.end.chevron

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class FilterChevronPreviewProvider : PreviewParameterProvider<Boolean> {
    override val values = sequenceOf(
        false,
        true,
    )
}
