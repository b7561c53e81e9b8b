/*
 * Assembles the whole return details entity from the domain details. The summary and each product
 * go through their own injected factories, while the delivery and refund texts are only wrapped as
 * labels.
 */
package com.velvaren.syvazo.order.returndetails.view.viewentity.factory

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnDetails
import com.velvaren.syvazo.order.returndetails.view.viewentity.OnlineOrderReturnDetailsViewEntity

/** Makes a submitted return's details: its summary and product rows through their factories, the delivery and refund as given. */
internal class OnlineOrderReturnDetailsViewEntityFactory(
    private val summaryViewEntityFactory: OnlineOrderReturnDetailsSummaryViewEntityFactory,
    private val productItemViewEntityFactory: OnlineOrderReturnDetailsProductItemViewEntityFactory,
) {
    /**
     * Products keep their order, and an empty product list gives an empty list of rows.
     */
    fun create(order: OnlineOrderReturnDetails) = OnlineOrderReturnDetailsViewEntity(
        summary = summaryViewEntityFactory.create(order.summary),
        products = order.products.map(productItemViewEntityFactory::create),
        deliveryMethod = order.deliveryInfo.method.toLabel(),
        deliveryCostInfo = order.deliveryInfo.costInfo.toLabel(),
        deliveryAddress = order.deliveryInfo.address.toLabel(),
        paymentReturnInfo = order.paymentReturnInfo.toLabel(),
    )
}
