package com.velvaren.syvazo.domain.offer

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import java.io.Serializable

/** When an offer arrives: available with an optional tooltip, or unavailable. */
sealed interface DeliveryPromise : Serializable {
    val text: MarkupString
}

/** The offer can be delivered; the text says when. */
data class DeliveryAvailable(
    override val text: MarkupString,
    val tooltipDetails: TooltipDetails? = null,
) : DeliveryPromise

/** The offer can't be delivered. */
data class DeliveryUnavailable(override val text: MarkupString) : DeliveryPromise
