package com.velvaren.syvazo.order.returnform.model

import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderProductToReturn
import com.velvaren.syvazo.order.returnform.view.returnitem.product.OnlineOrderReturnFormProductItemViewEntity

internal class OnlineOrderProductToReturnFilter {

    fun copyProduct(product: OnlineOrderProductToReturn): OnlineOrderProductToReturn {
        return OnlineOrderProductToReturn(product.productId, product.lineIds, product.quantity)
    }

    fun fromViewEntity(entity: OnlineOrderReturnFormProductItemViewEntity): OnlineOrderProductToReturn {
        // The pieces going back are the counter's, or all of them where there is no counter.
        return entity.run { OnlineOrderProductToReturn(productId, lineIds, counter?.initialValue ?: quantity) }
    }
}
