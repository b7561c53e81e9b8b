/*
 * Carries the event data and the ads slider box reported when that slider is shown.
 */
package com.velvaren.syvazo.ui.lists.slider.param

import com.velvaren.syvazo.domain.box.AdsSliderBox
import com.velvaren.syvazo.domain.empikanalytics.BrandHadoopEventData

data class AdsSliderShownParams(
    val hadoopEventData: BrandHadoopEventData,
    val box: AdsSliderBox,
)
