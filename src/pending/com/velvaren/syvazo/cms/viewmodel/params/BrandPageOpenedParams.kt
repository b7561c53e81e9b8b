/*
 * Groups the data for opening a brand page: brand analytics data, the target destination, the
 * product items as untyped values, and the listing source.
 */
package com.velvaren.syvazo.cms.viewmodel.params

import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.empikanalytics.VelvarenAnalyticsBrandData

data class BrandPageOpenedParams(
    val analyticsData: VelvarenAnalyticsBrandData,
    val destination: Destination,
    val productItems: List<Any>,
    val source: BoxListingSource
)
