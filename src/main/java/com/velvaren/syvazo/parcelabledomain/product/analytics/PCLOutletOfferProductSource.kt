package com.velvaren.syvazo.parcelabledomain.product.analytics

import com.velvaren.syvazo.domain.product.analytics.OutletOfferProductSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLOutletOfferProductSource : PCLProductSource() {
    override fun toDomain(): OutletOfferProductSource {
        return OutletOfferProductSource
    }
}
