/*
 * Carries optional online order and product ids as navigation arguments for the reviews list. It
 * keeps them as parcelable wrappers and exposes domain ids that callers can clear. Each secondary
 * constructor fills just one of the two ids.
 */
package com.velvaren.syvazo.reviews.list

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.parcelabledomain.order.PCLOnlineOrderId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import kotlinx.parcelize.Parcelize

@Parcelize
class ReviewsArgs(
    val pclOnlineOrderId: PCLOnlineOrderId? = null,
    val pclProductId: PCLProductId? = null,
) : Parcelable {
    var onlineOrderId = pclOnlineOrderId?.toOnlineOrderId()
        private set

    var productId = pclProductId?.toDomain()
        private set

    /**
     * Computed once at construction, so it keeps its value after either clear call.
     */
    val hasIds = onlineOrderId != null || productId != null

    constructor(onlineOrderId: OnlineOrderId) : this(pclOnlineOrderId = PCLOnlineOrderId(onlineOrderId))

    constructor(productId: ProductId) : this(pclProductId = PCLProductId(productId))

    fun clearOnlineOrderId() {
        this.onlineOrderId = null
    }

    fun clearProductId() {
        this.productId = null
    }
}
