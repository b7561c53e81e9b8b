/*
 * Pairs a banner state with an optional drawable icon id, where null means no icon.
 */
package com.velvaren.syvazo.ui.compose.banner.message

import androidx.annotation.DrawableRes

data class MessageBannerPreviewData(
    val state: MessageBannerUiState,
    @DrawableRes val iconResId: Int? = null,
)
