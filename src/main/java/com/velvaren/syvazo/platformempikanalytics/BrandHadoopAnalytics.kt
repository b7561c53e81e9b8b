package com.velvaren.syvazo.platformempikanalytics

import com.velvaren.syvazo.domain.empikanalytics.BrandHadoopEventData

/** Velvaren analytics (Hadoop) events of brands shown or clicked. */
interface BrandHadoopAnalytics {
    fun showBrand(data: BrandHadoopEventData)
    fun clickBrand(data: BrandHadoopEventData)
}
