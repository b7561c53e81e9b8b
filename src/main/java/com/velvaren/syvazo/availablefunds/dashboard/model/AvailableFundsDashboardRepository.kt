/*
 * Each method wraps one Network request, subscribes to it on the IO scheduler and uses
 * toResourceObservable to turn its emissions into a Resource stream; the two requests do not
 * depend on each other.
 */
package com.velvaren.syvazo.availablefunds.dashboard.model

import com.velvaren.syvazo.domain.availablefunds.AvailableFundsInitialSettings
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/** The dashboard's funds (its initial settings) and the products recommended for them, each one request on the IO scheduler. */
class AvailableFundsDashboardRepository(private val network: Network) {

    fun getAvailableFunds(): Observable<Resource<AvailableFundsInitialSettings>> =
        network.fetchAvailableFundsInitialSettings()
            .subscribeOn(Schedulers.io())
            .toResourceObservable()

    /**
     * The map keeps only the response's products list, so the Resource carries that list rather
     * than the whole response.
     */
    fun getRecommendedProducts(): Observable<Resource<List<RecommendedProduct>>> =
        network.fetchAvailableFundsRecommendedProducts()
            .map { it.products }
            .subscribeOn(Schedulers.io())
            .toResourceObservable()
}
