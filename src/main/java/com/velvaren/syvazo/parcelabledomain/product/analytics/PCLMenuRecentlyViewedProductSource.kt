package com.velvaren.syvazo.parcelabledomain.product.analytics

import com.velvaren.syvazo.domain.product.analytics.MenuRecentlyViewedProductSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLMenuRecentlyViewedProductSource : PCLProductSource() {

    override fun toDomain(): MenuRecentlyViewedProductSource {
        return MenuRecentlyViewedProductSource
    }
}
