/*
 * Parcelable wrapper for the merchant review login intention. It stores the merchant order id as a
 * PCLOnlineOrderId and converts it back with toOnlineOrderId when the domain intention is rebuilt.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.domain.authentication.login.MerchantReviewLoginIntention
import com.velvaren.syvazo.parcelabledomain.order.PCLOnlineOrderId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLMerchantReviewLoginIntention(
    val pclMerchantOrderId: PCLOnlineOrderId
) : PCLLoginIntention() {
    /**
     * Wraps the domain intention's merchantOrderId so it can be parceled.
     */
    constructor(
        loginIntention: MerchantReviewLoginIntention
    ) : this(pclMerchantOrderId = PCLOnlineOrderId(loginIntention.merchantOrderId))

    override fun toLoginIntention(): LoginIntention =
        MerchantReviewLoginIntention(merchantOrderId = pclMerchantOrderId.toOnlineOrderId())
}
