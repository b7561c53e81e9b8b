/*
 * Maps each payment navigation source to the name string reported for it, with Error and
 * OrderHistory both giving "order_history".
 */
@file:JvmName("PurchaseOrderPaymentNavigationSourceKt")

package com.velvaren.syvazo.common.navigation.args

fun PurchaseOrderPaymentNavigationSource.toSourceName(): String = when (this) {
    PurchaseOrderPaymentNavigationSource.Account -> "account"
    PurchaseOrderPaymentNavigationSource.Error -> "order_history"
    PurchaseOrderPaymentNavigationSource.OrderHistory -> "order_history"
}
