package com.velvaren.syvazo.parcelabledomain.purchase

import com.velvaren.syvazo.domain.purchase.StandardPurchaseMode
import kotlinx.parcelize.Parcelize

/**
 * Carries no state, so a single object stands for every standard mode.
 */
@Parcelize
object PCLStandardMode : PCLPurchaseMode() {

    override fun toDomain() = StandardPurchaseMode
}
