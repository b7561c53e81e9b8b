/*
 * Padding sizes shared by the other-offers section layout.
 */
package com.velvaren.syvazo.product.details.view

import androidx.compose.ui.unit.dp

internal object OtherOffersSectionDefaults {

    val paddingSmall = 12.dp

    val paddingLarge = 16.dp
}
