/*
 * Shared paging constants: the number of items per page and the prefetch distance.
 */
package com.velvaren.syvazo.subscriptiondetails.promodetails.model.paging

object PromotionDetailsPagingDefaults {
    const val limitPerPage = 10
    const val prefetchDistance = 5
}
