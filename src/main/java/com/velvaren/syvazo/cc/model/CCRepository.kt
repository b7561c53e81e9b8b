package com.velvaren.syvazo.cc.model

import com.velvaren.syvazo.common.extension.distanceBetween
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.geo.SearchArea
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.reservation.ProductReservationParams
import com.velvaren.syvazo.domain.product.reservation.ProductReservationResult
import com.velvaren.syvazo.domain.store.ProductInStore
import com.velvaren.syvazo.domain.store.StoresWithAvailableProductCount
import com.velvaren.syvazo.domain.user.UserReservationData
import com.velvaren.syvazo.map.model.SearchAreaFactory
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.network.network.ProductReservationNetwork
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Click and collect's data: a product's availability and price in the stores (in an area, by a
 * search, the nearest one that has it, how many have it), the product, the signed-in user's data
 * for the form, and the reservation. Every call runs on the io scheduler.
 */
class CCRepository(
    private val network: Network,
    private val productReservationNetwork: ProductReservationNetwork,
) {
    private val searchAreaFactory = SearchAreaFactory()

    fun getProductInStores(productId: ProductId, area: SearchArea): Single<List<ProductInStore>> =
        network.fetchProductInStores(productId, area).subscribeOn(Schedulers.io())

    fun searchProductInStores(productId: ProductId, query: String): Single<List<ProductInStore>> =
        network.searchProductInStores(productId, query).subscribeOn(Schedulers.io())

    /** The store nearest to [location] where the product can be reserved; fails when there is none in the country. */
    fun findNearestProductInStore(productId: ProductId, location: GeoLocation): Single<ProductInStore> =
        getProductInStores(productId, searchAreaFactory.defaultSearchArea()).map { stores ->
            stores.filter { it.state.isAvailable }.minBy { it.store.location.distanceBetween(location) }
        }

    /** How many stores in the country have the product for pickup. */
    fun observeStoresWithAvailableProductCount(productId: ProductId): Observable<Resource<StoresWithAvailableProductCount>> =
        getProductInStores(productId, searchAreaFactory.defaultSearchArea())
            .map { stores -> StoresWithAvailableProductCount(stores.count { it.state.isAvailable }) }
            .toResourceObservable()

    fun getProduct(productId: ProductId): Observable<Resource<Product>> =
        network.requestProduct(productId).subscribeOn(Schedulers.io()).toResourceObservable()

    fun getUserReservationData(): Observable<Resource<UserReservationData>> =
        network.fetchUserReservationData().subscribeOn(Schedulers.io()).toResourceObservable()

    fun reserveProduct(params: ProductReservationParams): Observable<Resource<ProductReservationResult>> =
        productReservationNetwork.reserveProduct(params).subscribeOn(Schedulers.io()).toResourceObservable()
}
