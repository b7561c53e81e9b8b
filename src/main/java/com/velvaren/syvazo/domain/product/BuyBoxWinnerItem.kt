package com.velvaren.syvazo.domain.product

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.price.PriceRibbon

/** A line of a product's buy box: its kind, icon, texts, a price ribbon and a status footer. */
data class BuyBoxWinnerItem(
    val identifier: String,
    val type: BuyBoxWinnerItemType,
    val icon: ImageUrls?,
    val title: MarkupString?,
    val subtitle: MarkupString?,
    val ribbon: PriceRibbon?,
    val footer: StatusIndicator?,
)
