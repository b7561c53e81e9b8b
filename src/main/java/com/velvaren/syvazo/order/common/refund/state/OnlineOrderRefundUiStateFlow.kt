package com.velvaren.syvazo.order.common.refund.state

import kotlinx.coroutines.flow.MutableStateFlow

/** The refund sheet's state as the flow that holds it, starting at this state. */
fun OnlineOrderRefundUiState.toMutableStateFlow(): MutableStateFlow<OnlineOrderRefundUiState> = MutableStateFlow(this)
