package com.velvaren.syvazo.search.product.result.viewmodel.analytics

import com.velvaren.syvazo.cms.analytics.BoxAnalytics
import com.velvaren.syvazo.platformanalytics.AddToCartAnalytics
import com.velvaren.syvazo.platformanalytics.BottomSheetMessageAnalytics
import com.velvaren.syvazo.platformanalytics.ProductAnalytics
import com.velvaren.syvazo.platformanalytics.RemoveFromCartAnalytics
import com.velvaren.syvazo.platformanalytics.SearchAnalytics
import com.velvaren.syvazo.platformanalytics.SelectProductAnalytics
import com.velvaren.syvazo.platformanalytics.StoreAnalytics
import com.velvaren.syvazo.platformanalytics.ViewProductListAnalytics
import com.velvaren.syvazo.platformempikanalytics.SearchHadoopAnalytics

/** The analytics the search results screen reports to. */
class SearchResultsAnalytics(
    val addToCartAnalytics: AddToCartAnalytics,
    val boxAnalytics: BoxAnalytics,
    val bottomSheetMessageAnalytics: BottomSheetMessageAnalytics,
    val searchHadoopAnalytics: SearchHadoopAnalytics,
    val productAnalytics: ProductAnalytics,
    val removeFromCartAnalytics: RemoveFromCartAnalytics,
    val searchAnalytics: SearchAnalytics,
    val selectProductAnalytics: SelectProductAnalytics,
    val storeAnalytics: StoreAnalytics,
    val viewProductListAnalytics: ViewProductListAnalytics,
)
