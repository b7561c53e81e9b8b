/*
 * Parcelable target that stores an order id as PCLOnlineOrderId, the form that @Parcelize writes.
 */
package com.velvaren.syvazo.common.navigation.activity

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.parcelabledomain.order.PCLOnlineOrderId
import kotlinx.parcelize.Parcelize

@Parcelize
data class MerchantReviewMainActivityFragmentIntent(
    private val pclMerchantOrderId: PCLOnlineOrderId,
) : MainActivityFragmentIntent(), Parcelable {

    constructor(merchantOrderId: OnlineOrderId) : this(
        pclMerchantOrderId = PCLOnlineOrderId(merchantOrderId)
    )

    /**
     * This property is not parcelled or used in equality; it is rebuilt from the wrapper on every
     * construction, including after unparcelling.
     */
    val merchantOrderId: OnlineOrderId = pclMerchantOrderId.toOnlineOrderId()
}
