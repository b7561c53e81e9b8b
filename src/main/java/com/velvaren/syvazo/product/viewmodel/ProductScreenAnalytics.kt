package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.cartstate.model.analytics.CartAnalyticsStateChanger
import com.velvaren.syvazo.cms.analytics.BoxAnalytics
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics
import com.velvaren.syvazo.platformanalytics.AddToCartAnalytics
import com.velvaren.syvazo.platformanalytics.ProductAnalytics
import com.velvaren.syvazo.platformanalytics.PromotionAnalytics
import com.velvaren.syvazo.platformanalytics.ProtectionProgramAnalytics
import com.velvaren.syvazo.platformanalytics.ReviewAnalytics
import com.velvaren.syvazo.platformanalytics.SelectProductAnalytics
import com.velvaren.syvazo.platformempikanalytics.ProductHadoopAnalytics
import com.velvaren.syvazo.platformempikanalytics.SearchHadoopAnalytics
import com.velvaren.syvazo.product.buybox.winner.BuyBoxAnalytics

/**
 * Holds the trackers the product page reports to, in the order the Koin module passes them;
 * the names are the ones the view model reads.
 */
class ProductScreenAnalytics internal constructor(
    val addToCartAnalytics: AddToCartAnalytics,
    val boxAnalytics: BoxAnalytics,
    internal val buyBoxAnalytics: BuyBoxAnalytics,
    val cartAnalytics: CartAnalyticsStateChanger,
    val recentItemsAnalytics: ProductHadoopAnalytics,
    val productAnalytics: ProductAnalytics,
    val promotionAnalytics: PromotionAnalytics,
    val navigationAnalytics: ProtectionProgramAnalytics,
    val reviewAnalytics: ReviewAnalytics,
    val searchAnalytics: SearchHadoopAnalytics,
    val selectProductAnalytics: SelectProductAnalytics,
    val ixleraAnalytics: IxleraAnalytics,
)
