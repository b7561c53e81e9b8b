/*
 * Holds everything one order row shows: the domain order, its summary, an optional delivery
 * estimate and action label, product rows and three flags. Equality and hashing are written by
 * hand over all eight constructor values. Two instances built from equal data therefore compare
 * equal and hash alike.
 */
package com.velvaren.syvazo.order.history.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.order.online.OnlineOrder
import com.velvaren.syvazo.order.view.OnlineOrderHistorySummaryViewEntity
import com.velvaren.syvazo.order.view.OrderHistoryProductViewEntity

class OnlineOrderItemViewEntity(
    val order: OnlineOrder,
    val orderSummaryViewEntity: OnlineOrderHistorySummaryViewEntity,
    val deliveryEstimationLabel: Label?,
    val products: List<OrderHistoryProductViewEntity>,
    val isBuyAgainPossible: Boolean,
    val isPayForOrderPossible: Boolean,
    val isOrderActionButtonVisible: Boolean,
    val actionButtonText: Label?,
) : OnlineOrderViewEntity() {

    /**
     * Two rows are equal only when every one of the eight fields is equal; nullable labels match
     * when both are null. A field added to the constructor must also be added here and to
     * hashCode, or rows differing only in that field would count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnlineOrderItemViewEntity) return false

        if (order != other.order) return false
        if (orderSummaryViewEntity != other.orderSummaryViewEntity) return false
        if (deliveryEstimationLabel != other.deliveryEstimationLabel) return false
        if (products != other.products) return false
        if (isBuyAgainPossible != other.isBuyAgainPossible) return false
        if (isPayForOrderPossible != other.isPayForOrderPossible) return false
        if (isOrderActionButtonVisible != other.isOrderActionButtonVisible) return false
        if (actionButtonText != other.actionButtonText) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, with the factor 31. A null label adds 0, so
     * equal instances always get the same hash.
     */
    override fun hashCode(): Int {
        var result = order.hashCode()
        result = 31 * result + orderSummaryViewEntity.hashCode()
        result = 31 * result + (deliveryEstimationLabel?.hashCode() ?: 0)
        result = 31 * result + products.hashCode()
        result = 31 * result + isBuyAgainPossible.hashCode()
        result = 31 * result + isPayForOrderPossible.hashCode()
        result = 31 * result + isOrderActionButtonVisible.hashCode()
        result = 31 * result + (actionButtonText?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field by name, relying on each field's own toString.
     */
    override fun toString(): String {
        return "OnlineOrderItemViewEntity(" +
            "order=$order, " +
            "orderSummaryViewEntity=$orderSummaryViewEntity, " +
            "deliveryEstimationLabel=$deliveryEstimationLabel, " +
            "products=$products, " +
            "isBuyAgainPossible=$isBuyAgainPossible, " +
            "isPayForOrderPossible=$isPayForOrderPossible, " +
            "isOrderActionButtonVisible=$isOrderActionButtonVisible, " +
            "actionButtonText=$actionButtonText" +
            ")"
    }
}
