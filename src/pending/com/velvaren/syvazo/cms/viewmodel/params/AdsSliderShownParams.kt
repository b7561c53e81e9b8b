/*
 * Pairs the brand analytics data with the ads slider box that was shown.
 */
package com.velvaren.syvazo.cms.viewmodel.params

import com.velvaren.syvazo.domain.box.AdsSliderBox
import com.velvaren.syvazo.domain.empikanalytics.VelvarenAnalyticsBrandData

data class AdsSliderShownParams(
    val analyticsData: VelvarenAnalyticsBrandData,
    val box: AdsSliderBox
)
