/*
 * Holds everything OrderDetails draws. @Immutable tells Compose that an instance never changes, so
 * recomposition can be skipped when an equal state is passed again.
 */
package com.velvaren.syvazo.ui.compose.order

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class OrderDetailsUiState(
    val totalAmount: Money,
    val orderDate: MarkupTextUiState,
    val merchant: Merchant,
    val assets: AssetGroupUiState
)
