package com.velvaren.syvazo.linking.applink.strategy

import com.velvaren.syvazo.domain.destination.ReviewsListDestination
import java.net.URL

/** The unreviewed products page opens the reviews list. */
object ReviewsListResolutionStrategy : AppLinkResolutionStrategy {
    override fun resolve(appLinkUrl: URL) = ReviewsListDestination
}
