package com.velvaren.syvazo.domain.product

import com.velvaren.syvazo.domain.box.BoxProduct

/** True when the product carries a premium profit ribbon, so that its profit opens the premium offers. */
val BoxProduct.isProfit: Boolean
    get() = additionalProfits.any { it is RibbonProductProfit }

/** Whether the product's profit is a premium one (see [isProfit]). */
fun BoxProduct.isProfitable(): Boolean = isProfit
