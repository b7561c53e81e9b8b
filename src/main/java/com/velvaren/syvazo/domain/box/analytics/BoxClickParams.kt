package com.velvaren.syvazo.domain.box.analytics

import com.velvaren.syvazo.domain.analytics.ListSource
import com.velvaren.syvazo.domain.analytics.ListType
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.box.PageName

/**
 * The select-item analytics of a product clicked in a box slider: the product, the box, the
 * interaction, the slider's and the item's index, the screen's list and page, and the product page
 * the box was on, if any.
 */
data class BoxClickParams(
    val product: BoxProduct,
    val common: BoxCommonParams,
    val interactionType: BoxSliderInteractionType,
    val sliderIndex: Int?,
    val sliderSource: ListSource,
    val listType: ListType,
    val pageName: PageName?,
    val productCard: ProductCardParams?,
    val itemIndex: Int,
    val slug: String?,
    val variant: String?,
)
