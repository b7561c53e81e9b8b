package com.velvaren.syvazo.domain.purchase.delivery

/** The backend's id of a delivery point (parcel locker, post office, store...). */
data class DeliveryPointId(val value: Int)
