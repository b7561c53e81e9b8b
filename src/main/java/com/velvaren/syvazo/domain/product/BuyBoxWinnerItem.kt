package com.velvaren.syvazo.domain.product

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.price.PriceRibbon

/** A line of a product's buy box: its kind, icon, texts, a price ribbon, a status footer and the sheet it opens. */
data class BuyBoxWinnerItem(
    val identifier: String,
    val type: BuyBoxWinnerItemType,
    val icon: ImageUrls?,
    val title: MarkupString?,
    val subtitle: MarkupString?,
    val ribbon: PriceRibbon?,
    val footer: StatusIndicator?,
    val details: BottomSheetDetails? = null,
)
