package com.velvaren.syvazo.parcelabledomain.product.analytics

import com.velvaren.syvazo.domain.product.analytics.OtherProductSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLOtherProductSource : PCLProductSource() {

    override fun toDomain(): OtherProductSource {
        return OtherProductSource
    }
}
