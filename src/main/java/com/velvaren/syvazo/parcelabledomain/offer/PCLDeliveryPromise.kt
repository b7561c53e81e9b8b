package com.velvaren.syvazo.parcelabledomain.offer

import android.os.Parcelable
import com.velvaren.syvazo.domain.offer.DeliveryAvailable
import com.velvaren.syvazo.domain.offer.DeliveryPromise
import com.velvaren.syvazo.domain.offer.DeliveryUnavailable

sealed class PCLDeliveryPromise : Parcelable {

    companion object {
        /**
         * This when has no else branch, so it compiles only while DeliveryAvailable and
         * DeliveryUnavailable are the only subtypes.
         */
        fun fromDomain(deliveryPromise: DeliveryPromise) = when (deliveryPromise) {
            is DeliveryAvailable -> PCLDeliveryAvailable(deliveryPromise)
            is DeliveryUnavailable -> PCLDeliveryUnavailable(deliveryPromise)
        }
    }

    abstract fun toDomain(): DeliveryPromise
}
