package com.velvaren.syvazo.order.returnform.model

import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderProductToReturn
import com.velvaren.syvazo.order.returnform.view.returnitem.product.OnlineOrderReturnFormProductItemViewEntity

internal class OnlineOrderProductToReturnFilter {

    /**
     * The copy's items are the source items with the product's own id added. productId and id are
     * carried over as they are.
     */
    fun copyProduct(product: OnlineOrderProductToReturn): OnlineOrderProductToReturn {
        return OnlineOrderProductToReturn(product.productId, product.items + product.id, product.id)
    }

    fun fromViewEntity(entity: OnlineOrderReturnFormProductItemViewEntity): OnlineOrderProductToReturn {
        return entity.run { OnlineOrderProductToReturn(product, items + id, id) }
    }
}
