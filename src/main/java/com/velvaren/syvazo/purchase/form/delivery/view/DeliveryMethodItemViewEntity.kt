package com.velvaren.syvazo.purchase.form.delivery.view

/** A row of the delivery methods list: a method, an unavailable one, the savings row or the footer. */
sealed class DeliveryMethodItemViewEntity
