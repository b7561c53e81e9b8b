/*
 * Binds one online order into its row: the summary texts, the shared product rows, and three click
 * paths whose callbacks come in through the constructor. Every listener is set again on each bind,
 * so a recycled row never acts on an earlier order.
 */
package com.velvaren.syvazo.order.history.view.list.viewholder

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.velvaren.syvazo.common.extension.bindText
import com.velvaren.syvazo.common.extension.setLabel
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.order.databinding.MeaOrderLayoutOnlineOrderHistorySummaryBinding
import com.velvaren.syvazo.order.history.view.list.showOrderHistoryProducts
import com.velvaren.syvazo.order.history.viewentity.OnlineOrderItemViewEntity
import com.velvaren.syvazo.order.history.viewentity.OnlineOrderViewEntity

/**
 * An order of the history: its summary and products; a click opens its details, and the action
 * button (shown in the states that have one) pays for it when it waits for payment, else buys again.
 */
class OnlineOrderItemViewHolder(
    view: View,
    private val onOrderDetailsClick: (OnlineOrderItemViewEntity) -> Unit,
    private val onOrderBuyAgainClick: (OnlineOrderItemViewEntity) -> Unit,
    private val onPayForOrderClick: (OnlineOrderItemViewEntity) -> Unit,
) : OnlineOrderViewHolder(view) {
    private val summary = MeaOrderLayoutOnlineOrderHistorySummaryBinding.bind(view.requireViewById<View>(R.id.order_history_item_summary))
    private val products = view.requireViewById<LinearLayout>(R.id.order_history_item_products)
    private val actionButton = view.requireViewById<Button>(R.id.order_history_item_action)

    override fun bind(entity: OnlineOrderViewEntity) {
        entity as OnlineOrderItemViewEntity
        val orderSummary = entity.orderSummaryViewEntity
        summary.titleText.text = orderSummary.orderNumber
        // A long press copies the order number; returning true consumes the press, so no plain
        // click, which would open the details, follows it.
        summary.titleText.setOnLongClickListener { orderSummary.onCopyOrderIdClick(orderSummary.orderNumber); true }
        summary.dateText.bindText(orderSummary.dateLabel)
        summary.totalText.setLabel(orderSummary.totalPrice)
        // Several shipments give several statuses: texts A and B show as "A, B", and an empty list
        // leaves the text empty.
        summary.statusText.text = orderSummary.shipmentStatuses.joinToString(", ") { it.text }
        summary.deliveryText.bindText(entity.deliveryEstimationLabel)
        summary.paymentText.bindText(orderSummary.pickupLabel)
        showOrderHistoryProducts(products, entity.products)
        itemView.setOnClickListener { onOrderDetailsClick(entity) }
        // The text becomes null whenever isOrderActionButtonVisible is false, so what the button
        // shows depends on both fields.
        actionButton.bindText(entity.actionButtonText?.takeIf { entity.isOrderActionButtonVisible })
        actionButton.setOnClickListener {
            // Paying wins over buying again when both hold; when neither holds, the click does
            // nothing.
            when {
                entity.isPayForOrderPossible -> onPayForOrderClick(entity)
                entity.isBuyAgainPossible -> onOrderBuyAgainClick(entity)
            }
        }
    }
}
