/*
 * Holds the analytics data for adding a box-slider product to the cart, and derives the reported
 * cart context from whether search data was supplied.
 */
package com.velvaren.syvazo.domain.box.analytics

import com.velvaren.syvazo.domain.analytics.ListSource
import com.velvaren.syvazo.domain.analytics.ListType
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.box.PageName
import com.velvaren.syvazo.domain.empikanalytics.CartEventContext
import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData

data class BoxInCartParams(
    val product: BoxProduct,
    val boxSource: ProductBoxSliderSource,
    val listSource: ListSource? = null,
    val listType: ListType? = null,
    val pageName: PageName? = null,
    val productPosition: Int,
    val slug: String? = null,
    val title: String,
    val variant: String? = null,
    val searchHadoopEventData: SearchHadoopEventData? = null
) {
    val cartEventContext: CartEventContext
        get() = when (searchHadoopEventData) {
            // Only a null searchHadoopEventData gives PRODUCT; any supplied value, whatever its
            // fields, gives SEARCH.
            null -> CartEventContext.PRODUCT
            else -> CartEventContext.SEARCH
        }
}
