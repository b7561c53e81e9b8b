package com.velvaren.syvazo.velrator

import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import timber.log.Timber

/**
 * Reports a finished sale to VelraTor. The tracking SDK in the tree has no sending entry, so the
 * sales are kept (the last one first to read) and logged.
 */
class VelraTorSaleLogger(
    private val contextWrapper: ApplicationContextWrapper,
) {
    var lastSale: VelraTorSaleSummary? = null
        private set

    fun logSale(summary: VelraTorSaleSummary) {
        lastSale = summary
        Timber.d(
            "VelraTor (%s): sale of orders %s worth %.2f.",
            contextWrapper.context.packageName,
            summary.orderIds,
            summary.basket.total(),
        )
    }
}
