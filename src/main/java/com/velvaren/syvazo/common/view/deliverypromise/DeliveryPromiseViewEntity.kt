/*
 * Maps a domain DeliveryPromise into view state: its text as a Label, whether it is a
 * DeliveryAvailable, and an optional click handler.
 */
package com.velvaren.syvazo.common.view.deliverypromise

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.offer.DeliveryAvailable
import com.velvaren.syvazo.domain.offer.DeliveryPromise
import com.velvaren.syvazo.domain.offer.toTooltipDetails
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails

data class DeliveryPromiseViewEntity(
    val text: Label,
    val deliveryAvailable: Boolean,
    val onClick: (() -> Unit)?
) {

    companion object Factory {

        fun create(
            model: DeliveryPromise,
            onClick: (TooltipDetails) -> Unit
        ): DeliveryPromiseViewEntity {
            return DeliveryPromiseViewEntity(
                text = model.text.toLabel(),
                deliveryAvailable = model is DeliveryAvailable,
                onClick = model.toTooltipDetails()?.let { details -> { onClick.invoke(details) } }
            )
        }
    }
}
