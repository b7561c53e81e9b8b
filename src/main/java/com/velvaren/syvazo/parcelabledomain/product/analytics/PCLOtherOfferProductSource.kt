package com.velvaren.syvazo.parcelabledomain.product.analytics

import com.velvaren.syvazo.domain.product.analytics.OtherOfferProductSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLOtherOfferProductSource : PCLProductSource() {

    override fun toDomain(): OtherOfferProductSource {
        return OtherOfferProductSource
    }
}
