/*
 * Parcelable form of an outlet offer's delivery details, used by PCLOutletOffer. Title and
 * subtitle are kept as optional plain strings and turned back into MarkupString only when present.
 * The ribbon is carried unchanged.
 */
package com.velvaren.syvazo.parcelabledomain.product.outlet

import android.os.Parcelable
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.price.PriceRibbon
import com.velvaren.syvazo.domain.product.outlet.OutletOfferDeliveryDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOutletOfferDeliveryDetails(
    val title: String?,
    val subtitle: String?,
    val ribbon: PriceRibbon?,
) : Parcelable {

    constructor(details: OutletOfferDeliveryDetails) : this(
        title = details.title?.toString(),
        subtitle = details.subtitle?.toString(),
        ribbon = details.ribbon
    )

    fun toOutletOfferDeliveryDetails() = OutletOfferDeliveryDetails(
            title = title?.let { MarkupString(it) },
            subtitle = subtitle?.let { MarkupString(it) },
            ribbon = ribbon
    )
}
