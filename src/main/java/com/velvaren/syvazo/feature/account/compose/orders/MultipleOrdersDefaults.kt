/*
 * Holds two fixed dp sizes, a height and a spacing, as internal defaults.
 */
package com.velvaren.syvazo.feature.account.compose.orders

import androidx.compose.ui.unit.dp

internal object MultipleOrdersDefaults {
    val height = 200.dp
    val spacing = 8.dp
}
