package com.velvaren.syvazo.search.product.result.analytics

import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.search.product.result.viewmodel.SearchResultsArgs

/** The box listing source of a results screen's boxes, from the box page type its args report. */
class SearchBoxListingSourceFactory {

    fun create(args: SearchResultsArgs): BoxListingSource = when (args.boxPageType) {
        BoxPageType.HOMEPAGE -> BoxListingSource.HOME
        BoxPageType.CATEGORY -> BoxListingSource.CATEGORY
        BoxPageType.PRODUCT -> BoxListingSource.PRODUCT_CARD
        BoxPageType.SEARCH -> BoxListingSource.SEARCH
        BoxPageType.AUTOCOMPLETE -> BoxListingSource.SEARCH_AUTOCOMPLETE
        BoxPageType.LANDINGPAGE -> BoxListingSource.DESTINATION
    }
}
