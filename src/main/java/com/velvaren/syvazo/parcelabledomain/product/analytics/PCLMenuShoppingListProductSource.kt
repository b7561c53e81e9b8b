package com.velvaren.syvazo.parcelabledomain.product.analytics

import com.velvaren.syvazo.domain.product.analytics.MenuShoppingListProductSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLMenuShoppingListProductSource : PCLProductSource() {

    override fun toDomain(): MenuShoppingListProductSource {
        return MenuShoppingListProductSource
    }

}
