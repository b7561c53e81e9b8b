/*
 * Two fixed dp sizes, 32 and 44, kept as shared constants.
 */
package com.velvaren.syvazo.feature.filters.details.choice.values

import androidx.compose.ui.unit.dp

internal object FilterChoiceDefaults {
    val smallSize = 32.dp
    val largeSize = 44.dp
}
