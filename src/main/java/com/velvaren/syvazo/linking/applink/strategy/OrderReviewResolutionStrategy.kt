package com.velvaren.syvazo.linking.applink.strategy

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.MerchantReviewDestination
import com.velvaren.syvazo.domain.destination.ReviewsListDestination
import com.velvaren.syvazo.domain.extension.getQueryParameter
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import java.net.URL

/** An order's rating page opens the review of the order that its "id" names; the reviews list without one. */
object OrderReviewResolutionStrategy : AppLinkResolutionStrategy {
    override fun resolve(appLinkUrl: URL): Destination =
        appLinkUrl.getQueryParameter("id")?.takeIf { it.isNotEmpty() }
            ?.let { MerchantReviewDestination(OnlineOrderId(it)) }
            ?: ReviewsListDestination
}
