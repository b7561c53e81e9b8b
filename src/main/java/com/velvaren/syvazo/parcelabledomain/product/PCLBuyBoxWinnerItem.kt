/*
 * Parcelable mirror of a buy-box winner item that can cross a parcel and turn back into the domain
 * item. Markup, image and status fields go through their own parcelable wrappers, each converted
 * only when present. The identifier, type and ribbon are stored without a wrapper.
 */
package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.price.PriceRibbon
import com.velvaren.syvazo.domain.product.BuyBoxWinnerItem
import com.velvaren.syvazo.domain.product.BuyBoxWinnerItemType
import com.velvaren.syvazo.parcelabledomain.PCLImageUrls
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLBuyBoxWinnerItem(
    val identifier: String,
    val type: BuyBoxWinnerItemType,
    val icon: PCLImageUrls?,
    val pclTitle: PCLMarkupString?,
    val pclSubtitle: PCLMarkupString?,
    val ribbon: PriceRibbon?,
    val footer: PCLStatusIndicator?,
) : Parcelable {

    /**
     * Each nullable field is wrapped only when present, so a null title, subtitle, icon or footer
     * stays null rather than becoming an empty wrapper.
     */
    constructor(item: BuyBoxWinnerItem) : this(
        identifier = item.identifier,
        type = item.type,
        icon = item.icon?.let(::PCLImageUrls),
        pclTitle = item.title?.let(::PCLMarkupString),
        pclSubtitle = item.subtitle?.let(::PCLMarkupString),
        ribbon = item.ribbon,
        footer = item.footer?.let(::PCLStatusIndicator),
    )

    /**
     * Reverses the constructor field by field, unwrapping each present wrapper and passing the
     * unwrapped values through unchanged.
     */
    fun toDomain() =
        BuyBoxWinnerItem(
            identifier = identifier,
            type = type,
            icon = icon?.toImageUrls(),
            title = pclTitle?.toMarkupString(),
            subtitle = pclSubtitle?.toMarkupString(),
            ribbon = ribbon,
            footer = footer?.toStatusIndicator(),
        )
}
