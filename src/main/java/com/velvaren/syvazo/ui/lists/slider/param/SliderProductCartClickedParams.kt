/*
 * Groups what is reported when a slider product's cart button is clicked: the product, its
 * zero-or-more-based position, the box source, list type and optional search event data.
 */
package com.velvaren.syvazo.ui.lists.slider.param

import com.velvaren.syvazo.domain.analytics.ListType
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.box.analytics.ProductBoxSliderSource
import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData

data class SliderProductCartClickedParams(
    val product: BoxProduct,
    val boxSource: ProductBoxSliderSource,
    val listType: ListType,
    val productPosition: Int,
    val slug: String?,
    val title: String,
    val variant: String?,
    val searchHadoopEventData: SearchHadoopEventData?,
)
