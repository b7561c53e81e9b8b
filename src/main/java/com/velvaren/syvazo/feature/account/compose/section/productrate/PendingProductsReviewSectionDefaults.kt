/*
 * Holds the padding inside the summary card: 16 dp at start, end and bottom, and none on top.
 */
package com.velvaren.syvazo.feature.account.compose.section.productrate

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

public object PendingProductsReviewSectionDefaults {
    internal val contentPadding: PaddingValues = PaddingValues(
        start = 16.dp,
        end = 16.dp,
        bottom = 16.dp,
    )
}
