package com.velvaren.syvazo.domain.product.outlet

import com.velvaren.syvazo.domain.Ribbon
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails

/**
 * An outlet entry of a product page: its texts, a ribbon and what a tap does (a sheet, another
 * product or the list of outlet offers).
 */
data class ProductOutletItem(
    val title: String,
    val redirectionType: RedirectionType,
    val ribbon: Ribbon?,
    val subtitle: String,
    val bottomSheetDetails: BottomSheetDetails?,
    val productRedirectInfo: ProductRedirectInfo?,
)
