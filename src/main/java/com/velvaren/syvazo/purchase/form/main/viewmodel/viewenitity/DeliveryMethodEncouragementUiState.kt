/*
 * Pairs an info banner's state with optional distance text that may be null.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity

import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBannerUiState

data class DeliveryMethodEncouragementUiState(
    val infoBanner: MarkupInfoBannerUiState,
    val distance: String?,
)
