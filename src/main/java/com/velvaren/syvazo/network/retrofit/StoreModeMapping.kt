package com.velvaren.syvazo.network.retrofit

import com.velvaren.syvazo.domain.APIExcludablePaymentMethodId
import com.velvaren.syvazo.domain.APIMSCOLocalCart
import com.velvaren.syvazo.domain.APIMSCOLocalCartItem
import com.velvaren.syvazo.domain.APIMSCOOrderPayParams
import com.velvaren.syvazo.domain.APIMSCOSyncedCart
import com.velvaren.syvazo.domain.APIProductGoldId
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCart
import com.velvaren.syvazo.domain.store.msco.cart.payment.StoreOrderPayParams
import com.velvaren.syvazo.domain.store.msco.cart.summary.StoreSyncedCart

/** The device's store cart as the store takes it: each product and how many. */
internal fun LocalStoreCart.toApiStoreLocalCart() = APIMSCOLocalCart(
    items = products.map { APIMSCOLocalCartItem(APIProductGoldId(it.productGoldId.value), it.amount) }.toTypedArray(),
)

/** A cart to be priced for the purchase: its lines and the payment methods this device can't use. */
internal fun StoreSyncedCart.toApiStoreSyncedCart() = APIMSCOSyncedCart(
    products = items.map { APIMSCOLocalCartItem(APIProductGoldId(it.id.value), it.itemCount) }.toTypedArray(),
    unsupportedPaymentMethodIds = excludedPaymentMethods.map { APIExcludablePaymentMethodId.valueOf(it.name) }.toTypedArray(),
)

/** Paying at a stand: the cart, the stand's code, the method, the invoice and the BLIK code or wallet token. */
internal fun StoreOrderPayParams.toApiStoreOrderPayParams() = APIMSCOOrderPayParams(
    localCart = localCart.toApiStoreLocalCart(),
    qrCode = qrCode,
    selectedPaymentMethod = chosenPaymentMethod.toApiChosenMethod(),
    invoiceId = invoiceId?.value,
    blikCode = paymentCodes?.blik?.value,
    googlePay = paymentCodes?.googlePayToken?.value,
)
