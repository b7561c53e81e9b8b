package com.velvaren.syvazo.parcelabledomain.product.analytics

import com.velvaren.syvazo.domain.product.analytics.HomeRotatorProductSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLHomeRotatorProductSource : PCLProductSource() {

    override fun toDomain(): HomeRotatorProductSource {
        return HomeRotatorProductSource
    }
}
