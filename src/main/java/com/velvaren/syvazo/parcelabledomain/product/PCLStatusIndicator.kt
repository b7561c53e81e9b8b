/*
 * Parcels a status indicator by wrapping its color in PCLColorEntity and its message in
 * PCLMarkupString, then unwrapping both to rebuild the domain value.
 */
package com.velvaren.syvazo.parcelabledomain.product

import com.velvaren.syvazo.domain.product.StatusIndicator
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.color.PCLColorEntity
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PCLStatusIndicator(val pclIndicatorColor: PCLColorEntity, val pclStatusMessage: PCLMarkupString) : Parcelable {
    constructor(indicator: StatusIndicator) : this(
        pclIndicatorColor = PCLColorEntity(indicator.indicatorColor),
        pclStatusMessage = PCLMarkupString(indicator.statusMessage)
    )

    /**
     * The round trip is only as faithful as the two wrapper conversions it relies on.
     */
    fun toStatusIndicator(): StatusIndicator = StatusIndicator(
        indicatorColor = pclIndicatorColor.toColorEntity(),
        statusMessage = pclStatusMessage.toMarkupString()
    )
}
