package com.velvaren.syvazo.purchase.form.delivery.viewmodel

/**
 * Bundles the screen's callbacks; the click callback also gets the tapped entity.
 */
data class DeliveryMethodsActions(
    val onFinish: (DeliveryFormResult) -> Unit,
    val onDeliveryMethodClick: (DeliveryFormResult, DeliveryDataViewEntity) -> Unit,
    val onDeliverySavingsClick: () -> Unit,
)
