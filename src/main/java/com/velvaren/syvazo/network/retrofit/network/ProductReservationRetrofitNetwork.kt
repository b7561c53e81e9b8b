/*
 * Reserves a product for click and collect over HTTP and turns the answer into a domain result.
 * The endpoint is picked from the user state: the secure call for a signed-in user, the plain one
 * otherwise, both with the same product id and body. A success clears the MY_STORES response cache
 * and becomes ProductReservationSuccess. An HttpException with status 409 becomes a conflict error
 * built through the exception converter, and every other error, HTTP or not, reaches the
 * subscriber unchanged.
 */
package com.velvaren.syvazo.network.retrofit.network

import com.velvaren.syvazo.domain.product.reservation.ProductReservationParams
import com.velvaren.syvazo.domain.product.reservation.ProductReservationResult
import com.velvaren.syvazo.network.model.toApiProductReservation
import com.velvaren.syvazo.network.model.toProductReservationError
import com.velvaren.syvazo.network.network.ProductReservationNetwork
import com.velvaren.syvazo.network.retrofit.NetworkCaller
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.client.ResponseCache
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.network.retrofit.service.ClickAndCollectService
import com.velvaren.syvazo.userstate.UserSignedIn
import com.velvaren.syvazo.userstate.UserSignedOut
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.Single
import retrofit2.HttpException

internal class ProductReservationRetrofitNetwork(
    private val cacheHolder: NetworkCacheHolder,
    private val exceptionConverter: HttpExceptionConverter,
    private val network: NetworkCaller,
    private val user: UserStateHolder
) : ProductReservationNetwork {

    /**
     * The cache is cleared only on success, before the value is mapped. The explicit type argument
     * on map widens the Single to ProductReservationResult, so onErrorResumeNext can return the
     * conflict subtype.
     */
    override fun reserveProduct(params: ProductReservationParams): Single<ProductReservationResult> =
        reserveForCurrentUser(params)
            .doOnSuccess { cacheHolder.clear(ResponseCache.MY_STORES) }
            .map<ProductReservationResult> { ProductReservationResult.ProductReservationSuccess }
            .onErrorResumeNext { e: Throwable ->
                if (e is HttpException) Single.fromCallable<ProductReservationResult> { e.toConflictResult() } else Single.error(e)
            }

    /**
     * Only 409 is turned into a value. Any other status is thrown inside fromCallable, so the
     * Single ends with that HttpException unchanged.
     */
    private fun HttpException.toConflictResult() =
        when (code()) {
            409 -> ProductReservationResult.ProductReservationConflictError(toReservationError())
            else -> throw this
        }

    private fun HttpException.toReservationError() = exceptionConverter.convert(this).toProductReservationError()

    /**
     * The user state is read when reserveProduct is called, not when the Single is subscribed. A
     * later sign-in or sign-out does not change a request that is already built.
     */
    private fun reserveForCurrentUser(params: ProductReservationParams) =
        when (user.userState) {
            is UserSignedIn -> reserveForSignedInUser(params)
            is UserSignedOut -> reserveForSignedOutUser(params)
        }

    private fun reserveForSignedInUser(params: ProductReservationParams) =
        clickAndCollectService().reserveProductSecure(params.productId.value, params.toApiProductReservation())

    private fun reserveForSignedOutUser(params: ProductReservationParams) =
        clickAndCollectService().reserveProduct(params.productId.value, params.toApiProductReservation())

    /**
     * A service instance is requested from NetworkCaller on every reservation.
     */
    private fun clickAndCollectService() = network.create(ClickAndCollectService::class.java)
}
