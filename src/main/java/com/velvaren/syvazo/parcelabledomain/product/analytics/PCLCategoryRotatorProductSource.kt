package com.velvaren.syvazo.parcelabledomain.product.analytics

import com.velvaren.syvazo.domain.product.analytics.CategoryRotatorProductSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLCategoryRotatorProductSource : PCLProductSource() {

    override fun toDomain(): CategoryRotatorProductSource {
        return CategoryRotatorProductSource
    }
}
