/*
 * Parcelable form of DeliveryUnavailable. Its text is held as a PCLMarkupString and converted back
 * into a DeliveryUnavailable on request.
 */
package com.velvaren.syvazo.parcelabledomain.offer

import com.velvaren.syvazo.domain.offer.DeliveryUnavailable
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLDeliveryUnavailable(val message: PCLMarkupString) : PCLDeliveryPromise() {
    constructor(deliveryUnavailable: DeliveryUnavailable) : this(
        message = PCLMarkupString(deliveryUnavailable.text)
    )

    /**
     * Overrides the PCLDeliveryPromise conversion, so code holding the base type gets a
     * DeliveryUnavailable back.
     */
    override fun toDomain(): DeliveryUnavailable {
        return DeliveryUnavailable(text = message.toMarkupString())
    }
}
