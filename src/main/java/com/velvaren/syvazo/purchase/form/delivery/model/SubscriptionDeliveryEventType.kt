package com.velvaren.syvazo.purchase.form.delivery.model

/** What the user did with the subscription savings row of the delivery methods screen. */
enum class SubscriptionDeliveryEventType {
    CANCEL,
    VIEW,
    SUBSCRIPTION_CLICK,
}
