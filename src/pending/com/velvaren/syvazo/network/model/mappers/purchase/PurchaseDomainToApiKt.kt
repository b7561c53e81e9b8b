/*
 * Builds API request parameters from domain purchase settings. Order-products params carry only
 * the cart and merchant ids plus the converted order type. Renewal payment validation params
 * convert the chosen, optional supplement and excluded payment methods through shared API
 * converters.
 */
package com.velvaren.syvazo.network.model.mappers.purchase

import com.velvaren.syvazo.domain.APIOrderProductsParams
import com.velvaren.syvazo.domain.APIOrderRenewalValidatePaymentParams
import com.velvaren.syvazo.domain.purchase.order.products.OrderProductsParams
import com.velvaren.syvazo.domain.purchase.payment.RenewOrderPurchasePaymentSettings
import com.velvaren.syvazo.network.model.toApiChosenPaymentMethod
import com.velvaren.syvazo.network.model.toApiExcludedPaymentMethods
import com.velvaren.syvazo.network.model.toApiOrderType

/**
 * Only the ids of the cart and merchant objects are copied into the API params.
 */
fun OrderProductsParams.toAPIOrderProductsParams() =
    APIOrderProductsParams(
        cartId = cart.id,
        merchantId = merchant.id,
        orderType = orderType.toApiOrderType()
    )

/**
 * A null unsupportedPaymentMethodIds becomes an empty collection first, so
 * toApiExcludedPaymentMethods always receives a non-null value. A missing supplement method stays
 * null.
 */
fun RenewOrderPurchasePaymentSettings.toAPIOrderRenewalValidatePaymentParams() =
    APIOrderRenewalValidatePaymentParams(
        chosenPaymentMethod = chosenPaymentMethod.toApiChosenPaymentMethod(),
        supplementPaymentMethod = supplementPaymentMethod?.toApiChosenPaymentMethod(),
        excludedPaymentMethods = unsupportedPaymentMethodIds.orEmpty().toApiExcludedPaymentMethods()
    )
