package com.velvaren.syvazo.domain.order.online

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.datetime.LocalDate
import java.io.Serializable

/** An online order's id, total, status, submission date and shipments' statuses. */
data class OnlineOrderSummary(
    val orderId: OnlineOrderId,
    val orderTotal: Money,
    val status: OnlineOrderStatus,
    val submissionDate: LocalDate,
    val shipmentStatuses: List<OnlineOrderShipmentStatus>,
) : Serializable
