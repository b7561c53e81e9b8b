/*
 * Parcelable order history arguments: the history type, plus a split orders sheet flag that
 * defaults to false.
 */
package com.velvaren.syvazo.common.navigation.args

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.OrderHistoryType
import kotlinx.parcelize.Parcelize

@Parcelize
class OrderHistoryArgs(
    val orderHistoryType: OrderHistoryType,
    val showSplitOrdersSheet: Boolean = false
) : Parcelable
