/*
 * Models the premium banner state as either Loading or Content, whose banner may be null.
 */
package com.velvaren.syvazo.ui.compose.banner.message

import androidx.compose.runtime.Immutable

@Immutable
sealed interface PremiumMessageBannerUiState {

    data object Loading : PremiumMessageBannerUiState

    data class Content(
        val banner: MessageBannerUiState?,
    ) : PremiumMessageBannerUiState
}
