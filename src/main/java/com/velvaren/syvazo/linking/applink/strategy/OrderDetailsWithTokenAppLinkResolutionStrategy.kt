/*
 * Maps a matched order link to a destination in a single expression that keeps no state.
 */
package com.velvaren.syvazo.linking.applink.strategy

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.HomeDestination
import com.velvaren.syvazo.domain.destination.OrderDetailsTokenDestination
import com.velvaren.syvazo.domain.extension.getQueryParameter
import com.velvaren.syvazo.domain.order.online.OnlineOrderToken
import java.net.URL

/** "/twoje-zamowienie" opens the order that the link's "token" gives access to; home without one. */
object OrderDetailsWithTokenAppLinkResolutionStrategy : AppLinkResolutionStrategy {
    /**
     * A missing or empty token both fall back to home: "?token=" gives HomeDestination,
     * "?token=ab12" the order with token ab12.
     */
    override fun resolve(appLinkUrl: URL): Destination =
        appLinkUrl.getQueryParameter("token")?.takeIf { it.isNotEmpty() }
            ?.let { OrderDetailsTokenDestination(OnlineOrderToken(it)) }
            ?: HomeDestination
}
