package com.velvaren.syvazo.parcelabledomain.product.analytics

import com.velvaren.syvazo.domain.product.analytics.VelvarenAdsSponsoredLabelProductSource
import kotlinx.parcelize.Parcelize

/**
 * Has no fields. It always maps to VelvarenAdsSponsoredLabelProductSource, despite the shorter name.
 */
@Parcelize
data object PCLVelvarenAdsLabelProductSource : PCLProductSource() {

    override fun toDomain(): VelvarenAdsSponsoredLabelProductSource {
        return VelvarenAdsSponsoredLabelProductSource
    }
}
