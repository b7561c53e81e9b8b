/*
 * Turns a delivery promise into a status indicator view entity: a color picked by the promise's
 * subtype, a markup label built from its text, and a click action that exists only when the
 * promise yields tooltip details.
 */
package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.common.markup.toMarkupLabel
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.domain.offer.DeliveryAvailable
import com.velvaren.syvazo.domain.offer.DeliveryPromise
import com.velvaren.syvazo.domain.offer.DeliveryUnavailable
import com.velvaren.syvazo.domain.offer.toTooltipDetails
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.product.buybox.winner.view.entity.StatusIndicatorViewEntity

class StatusIndicatorFactory {
    fun createViewEntity(
        model: DeliveryPromise,
        onClick: (TooltipDetails) -> Unit,
    ): StatusIndicatorViewEntity {
        val color = resolveColor(model)
        val label = model.text.toMarkupLabel()
        val tooltip = model.toTooltipDetails()
        // If toTooltipDetails gives null, the action is null; otherwise it is a lambda that passes
        // those details to onClick.
        val action = tooltip?.let { { onClick(it) } }
        return StatusIndicatorViewEntity(color, label, action)
    }

    private fun resolveColor(promise: DeliveryPromise): Color = when (promise) {
        is DeliveryAvailable -> Color.j()
        is DeliveryUnavailable -> Color.n()
    }
}
