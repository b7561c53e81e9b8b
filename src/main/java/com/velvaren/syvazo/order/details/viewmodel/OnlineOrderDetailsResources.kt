package com.velvaren.syvazo.order.details.viewmodel

import android.content.Context
import com.velvaren.syvazo.order.common.OrderCommonResources

/**
 * What the online order details screen reads its texts from: the context and the labels shared by
 * the order screens.
 */
class OnlineOrderDetailsResources(
    val context: Context,
    val common: OrderCommonResources,
)
