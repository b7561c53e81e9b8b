/*
 * Creates a MutableStateFlow that holds a refund UI state.
 */
package com.velvaren.syvazo.order.common.refund.state

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The qualified call keeps this same-named overload from calling itself.
 */
fun MutableStateFlow(value: OnlineOrderRefundUiState): MutableStateFlow<OnlineOrderRefundUiState> =
    kotlinx.coroutines.flow.MutableStateFlow(value = value)
