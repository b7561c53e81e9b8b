/*
 * Names the online order to open and whether to use preview mode or a new activity; both default
 * to false.
 */
package com.velvaren.syvazo.common.navigation.params

import com.velvaren.syvazo.domain.order.online.OnlineOrderId

data class OnlineOrderDetailsParams(
    val orderId: OnlineOrderId,
    val shouldEnablePreviewMode: Boolean = false,
    val shouldOpenInNewActivity: Boolean = false,
)
