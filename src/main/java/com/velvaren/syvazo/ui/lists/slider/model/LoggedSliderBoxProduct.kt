/*
 * Holds a product's slider box, tab and campaign details as one comparable value.
 */
package com.velvaren.syvazo.ui.lists.slider.model

import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.box.TabId
import com.velvaren.syvazo.domain.product.ProductId

/**
 * Only box, product and title are non-null; equality compares all eight fields.
 */
data class LoggedSliderBoxProduct(
    val boxId: BoxId,
    val tabId: TabId?,
    val productId: ProductId,
    val sliderTitle: String,
    val slug: String?,
    val campaignId: String?,
    val campaignHash: String?,
    val correlationId: String?,
)
