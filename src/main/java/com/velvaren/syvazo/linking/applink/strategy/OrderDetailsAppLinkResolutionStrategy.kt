package com.velvaren.syvazo.linking.applink.strategy

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.HomeDestination
import com.velvaren.syvazo.domain.destination.OrderDetailsDestination
import com.velvaren.syvazo.domain.extension.getQueryParameter
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import java.net.URL

/** The account's order page opens the details of the order that its "id" names; home without one. */
object OrderDetailsAppLinkResolutionStrategy : AppLinkResolutionStrategy {
    override fun resolve(appLinkUrl: URL): Destination =
        appLinkUrl.getQueryParameter("id")?.takeIf { it.isNotEmpty() }
            ?.let { OrderDetailsDestination(OnlineOrderId(it)) }
            ?: HomeDestination
}
