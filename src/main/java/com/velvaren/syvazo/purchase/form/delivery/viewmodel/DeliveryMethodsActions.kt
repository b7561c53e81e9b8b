package com.velvaren.syvazo.purchase.form.delivery.viewmodel

import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethod
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.domain.purchase.favourites.DeliveryPointsFavouritesSettings

/**
 * Bundles the screen's callbacks: finishing with a method (and point), resolving the tapped
 * method's place, and opening the subscription offers.
 */
data class DeliveryMethodsActions(
    val onFinishWithMethod: (DeliveryMethodId, DeliveryPointId?) -> Unit,
    val onResolveDeliveryPlace: (DeliveryMethod, DeliveryPointsFavouritesSettings) -> Unit,
    val onSubscriptionOffersRequested: () -> Unit,
)
