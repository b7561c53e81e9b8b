/*
 * Holds the display data and click callbacks for one payment method row, so a list can render it
 * without the domain model.
 */
package com.velvaren.syvazo.payment.method.view.entity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

class PaymentMethodViewEntity(
    val identifier: String,
    val title: Label,
    val subtitle: Label?,
    val iconUrl: ImageUrl,
    val isAvailable: Boolean,
    val isSelected: Boolean,
    val callToAction: Label?,
    val onCallToActionClick: (() -> Unit)?,
    val onTooltipClick: (() -> Unit)?,
    val onItemClick: () -> Unit
) : RecyclableViewEntity {
    /**
     * Equal identifiers always give equal hashes, but distinct identifiers can still collide.
     */
    fun getIdentifierHash() = identifier.hashCode()
}
