package com.velvaren.syvazo.linking.applink.strategy

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.ProductReviewDestination
import com.velvaren.syvazo.domain.destination.ReviewsListDestination
import com.velvaren.syvazo.domain.extension.getQueryParameter
import com.velvaren.syvazo.domain.product.ProductId
import java.net.URL

/** The unreviewed products page with a product ("p") opens that product's review; the list without one. */
object ProductReviewResolutionStrategy : AppLinkResolutionStrategy {
    override fun resolve(appLinkUrl: URL): Destination =
        appLinkUrl.getQueryParameter("p")?.let { ProductReviewDestination(ProductId(it)) } ?: ReviewsListDestination
}
