/*
 * Pairs a cart order with its label; as an immutable data class, equality compares both fields.
 */
package com.velvaren.syvazo.purchase.browser.list.view.viewentity

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder

@Immutable
data class MerchantUpsellUiState(
    val order: CartOrder,
    val label: Label,
)
