package com.velvaren.syvazo.linking.applink.strategy

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.HomeDestination
import com.velvaren.syvazo.domain.destination.OrderDetailsTokenDestination
import com.velvaren.syvazo.domain.order.online.OnlineOrderToken
import java.net.URL

/** The shortened order link ("/tz/TOKEN") opens the order that its token gives access to; home without one. */
object OrderDetailsShortenedAppLinkResolutionStrategy : AppLinkResolutionStrategy {
    override fun resolve(appLinkUrl: URL): Destination {
        val token = appLinkUrl.path.removePrefix("/tz").trim('/')
        return if (token.isEmpty()) HomeDestination else OrderDetailsTokenDestination(OnlineOrderToken(token))
    }
}
