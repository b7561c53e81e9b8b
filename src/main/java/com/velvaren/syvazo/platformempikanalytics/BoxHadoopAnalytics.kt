package com.velvaren.syvazo.platformempikanalytics

import com.velvaren.syvazo.domain.empikanalytics.BoxHadoopEventData

/** Velvaren analytics (Hadoop) events of products shown in or clicked from a CMS box. */
interface BoxHadoopAnalytics {
    fun showProductInBox(data: BoxHadoopEventData)
    fun clickProductInBox(data: BoxHadoopEventData)
}
