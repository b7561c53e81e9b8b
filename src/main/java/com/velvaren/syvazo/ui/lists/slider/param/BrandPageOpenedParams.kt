/*
 * Bundles the event data, the target destination, the listed products and the listing source
 * reported when a brand page is opened.
 */
package com.velvaren.syvazo.ui.lists.slider.param

import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.empikanalytics.BrandHadoopEventData

data class BrandPageOpenedParams(
    val hadoopEventData: BrandHadoopEventData,
    val destination: Destination,
    val products: List<BoxProduct>,
    val source: BoxListingSource,
)
