/*
 * Wraps a markup promo banner state and its click handler as an installment banner list item.
 */
package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.ui.compose.markup.MarkupPromoBannerUiState
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

data class InstallmentBannerUiState(
    val banner: MarkupPromoBannerUiState,
    val onClick: () -> Unit
) : RecyclableViewEntity
