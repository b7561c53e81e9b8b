/*
 * Wraps a product chosen for return so it can travel in an Android Parcel, with a constructor that
 * converts from the domain OnlineOrderProductToReturn and toOnlineOrderProductToReturn that
 * converts back.
 */
package com.velvaren.syvazo.parcelabledomain.order.orderreturn

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderProductToReturn
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOnlineOrderProductToReturn(
    val pclProductId: PCLProductId,
    val lineIds: List<String>,
    val quantity: Int
) : Parcelable {

    /**
     * The product id is wrapped in PCLProductId, while the line ids and quantity pass through
     * unchanged.
     */
    constructor(onlineOrderProductToReturn: OnlineOrderProductToReturn) : this(
        pclProductId = PCLProductId(onlineOrderProductToReturn.productId),
        lineIds = onlineOrderProductToReturn.lineIds,
        quantity = onlineOrderProductToReturn.quantity
    )

    fun toOnlineOrderProductToReturn() = OnlineOrderProductToReturn(
        productId = pclProductId.toDomain(),
        lineIds = lineIds,
        quantity = quantity
    )
}
