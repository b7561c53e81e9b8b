package com.velvaren.syvazo.linking.applink.strategy

import com.velvaren.syvazo.domain.destination.ProductQuerySearchDestination
import com.velvaren.syvazo.linking.applink.searchQuery
import com.velvaren.syvazo.linking.applink.urlQueryParameters
import java.net.URL

/** "/szukaj" opens the search for the link's query ("query" or "q"), with its parameters as filters. */
object SearchProductByQueryParamAppLinkResolutionStrategy : AppLinkResolutionStrategy {
    override fun resolve(appLinkUrl: URL): ProductQuerySearchDestination {
        val parameters = appLinkUrl.urlQueryParameters()
        return ProductQuerySearchDestination(query = parameters.searchQuery(), appliedFilters = parameters)
    }
}
