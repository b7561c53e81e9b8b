/*
 * Input for RemoveAccountBanner. @Immutable lets Compose skip recomposing the banner when an equal
 * state is passed again.
 */
package com.velvaren.syvazo.menu.myaccount.remove.view.compose

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class RemoveAccountBannerUiState(
    val title: MarkupTextUiState,
    val imageUrl: ImageUrls,
    val backgroundColor: ColorEntity,
)
