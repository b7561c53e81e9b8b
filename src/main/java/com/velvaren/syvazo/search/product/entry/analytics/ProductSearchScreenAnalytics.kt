/*
 * Groups the six analytics collaborators of the product search screen into one value so they can
 * be passed together; it only holds references and adds no behaviour.
 */
package com.velvaren.syvazo.search.product.entry.analytics

import com.velvaren.syvazo.cms.analytics.BoxAnalytics
import com.velvaren.syvazo.platformanalytics.BannerBoxAnalytics
import com.velvaren.syvazo.platformanalytics.SearchAnalytics
import com.velvaren.syvazo.platformempikanalytics.SearchHadoopAnalytics
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics

data class ProductSearchScreenAnalytics(
    val autocompleteProductTracker: TrackAutocompleteSliderProduct,
    val banner: BannerBoxAnalytics,
    val box: BoxAnalytics,
    val hadoop: SearchHadoopAnalytics,
    val search: SearchAnalytics,
    val ixlera: IxleraAnalytics
)
