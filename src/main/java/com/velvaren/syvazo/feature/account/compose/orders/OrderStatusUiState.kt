package com.velvaren.syvazo.feature.account.compose.orders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.account.orders.OrderActionData
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.ui.compose.asset.AssetUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

/**
 * UI state of a single order entry shown in the orders section.
 */
@Immutable
data class OrderStatusUiState(
    val identifier: OnlineOrderId,
    val totalAmount: MarkupTextUiState,
    val status: MarkupTextUiState,
    val thumbnails: List<AssetUiState>,
    val more: MarkupTextUiState?,
    val primaryButtonText: Label?,
    val secondaryButtonText: Label?,
    val maxThumbnails: Int,
    val actionable: OrderActionData,
)
