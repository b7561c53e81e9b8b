package com.velvaren.syvazo.parcelabledomain.product.analytics

import com.velvaren.syvazo.domain.product.analytics.VelvarenAdsBoxProductSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLVelvarenAdsBoxProductSource : PCLProductSource() {

    override fun toDomain(): VelvarenAdsBoxProductSource {
        return VelvarenAdsBoxProductSource
    }
}
