package com.velvaren.syvazo.parcelabledomain.product.analytics

import com.velvaren.syvazo.domain.product.analytics.MenuRecommendationsProductSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLMenuRecommendationsProductSource : PCLProductSource() {

    override fun toDomain(): MenuRecommendationsProductSource {
        return MenuRecommendationsProductSource
    }
}
