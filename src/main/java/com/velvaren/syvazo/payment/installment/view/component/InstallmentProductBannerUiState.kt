/*
 * Pairs the banner content with the one handler that InstallmentProductBanner attaches to every
 * click target.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBannerUiState

@Immutable
data class InstallmentProductBannerUiState(
    val banner: MarkupInfoBannerUiState,
    val onClick: () -> Unit
)
