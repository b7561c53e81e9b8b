/*
 * Calls the product service for review, box, outlet and variant-price data and maps each reply
 * into domain types. Every method gets a ProductService from NetworkCaller on each call and sends
 * plain ids taken from the domain value types. It then maps the reply with the mapping extensions,
 * so callers receive Singles or a Completable of domain objects. The review and price fetches
 * choose a signed-in or signed-out endpoint by reading UserStateHolder when the call is built.
 * ProductRepository wraps these methods for the rest of the feature.
 */
package com.velvaren.syvazo.product.support.network

import com.velvaren.syvazo.domain.APISuccessStatus
import com.velvaren.syvazo.domain.box.BoxesList
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.outlet.ProductOutletItems
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.network.model.mappers.box.toBoxesList
import com.velvaren.syvazo.network.model.mappers.product.outlet.toProductOutletItems
import com.velvaren.syvazo.network.retrofit.NetworkCaller
import com.velvaren.syvazo.network.retrofit.service.ProductService
import com.velvaren.syvazo.product.support.domain.ProductNewReview
import com.velvaren.syvazo.product.support.domain.ProductReviewId
import com.velvaren.syvazo.product.support.domain.ProductReviewVoteParams
import com.velvaren.syvazo.product.support.domain.ProductReviewsPage
import com.velvaren.syvazo.product.support.domain.ProductReviewsParams
import com.velvaren.syvazo.product.support.domain.ProductVariantPrice
import com.velvaren.syvazo.product.support.mapping.toProductReviewsPage
import com.velvaren.syvazo.product.support.mapping.toProductVariantPrice
import com.velvaren.syvazo.product.support.mapping.toApiReview
import com.velvaren.syvazo.product.support.mapping.toApiVoteParams
import com.velvaren.syvazo.userstate.UserSignedIn
import com.velvaren.syvazo.userstate.UserSignedOut
import com.velvaren.syvazo.userstate.UserStateHolder

import io.reactivex.Completable
import io.reactivex.Single

class ProductNetwork(
    private val networkCaller: NetworkCaller,
    private val userStateHolder: UserStateHolder,
) {

    /**
     * The service's success status carries nothing the caller needs, so discardStatus maps it to
     * Unit. An error from the service still passes through map and fails the Single.
     */
    fun submitReview(id: ProductId, review: ProductNewReview): Single<Unit> =
        networkCaller.create(ProductService::class.java)
            .submitReview(
                productId = id.value,
                review = review.toApiReview()
            )
            .map(::discardStatus)

    /**
     * The service's Completable is returned without mapping, so callers learn only whether the
     * vote succeeded or failed.
     */
    fun voteReview(id: ProductReviewId, params: ProductReviewVoteParams): Completable =
        networkCaller.create(ProductService::class.java)
            .voteReview(id.value, params.toApiVoteParams())

    /**
     * The merchant id is optional, and a null MerchantId is forwarded as a null argument rather
     * than left out.
     */
    fun fetchBoxes(productId: ProductId, merchantId: MerchantId?): Single<BoxesList> =
        networkCaller.create(ProductService::class.java)
            .fetchBoxes(productId.value, merchantId?.value)
            .map { it.toBoxesList() }

    /** The outlet offers of the product whose offer [cartItemId] the product page shows. */
    fun fetchOutletItems(productId: ProductId, cartItemId: CartItemId): Single<ProductOutletItems> =
        networkCaller.create(ProductService::class.java)
            .fetchOutletItems(productId.value, cartItemId.value)
            .map { it.toProductOutletItems() }

    fun fetchReviews(params: ProductReviewsParams): Single<ProductReviewsPage> =
        networkCaller.create(ProductService::class.java)
            .run {
                // The user state is read when fetchReviews is called, not when the Single is
                // subscribed. A sign-in or sign-out between those two moments still uses the
                // endpoint chosen here. Because this when is used as a value, it has to cover both
                // states.
                when (userStateHolder.userState) {
                    is UserSignedIn -> fetchReviewsSignedIn(
                        productId = params.productId.value,
                        merchantId = params.merchantId,
                        paging = params.paging
                    )
                    is UserSignedOut -> fetchReviewsSignedOut(
                        productId = params.productId.value,
                        merchantId = params.merchantId,
                        paging = params.paging
                    )
                }
            }
            .map { it.toProductReviewsPage() }

    /**
     * All ids go in one request as a single comma-separated value: ids 12 and 34 become "12,34",
     * and with no ids the value is an empty string. Each price in the reply is mapped to a
     * ProductVariantPrice in reply order.
     */
    fun fetchVariantPrices(vararg productIds: ProductId): Single<List<ProductVariantPrice>> = networkCaller
        .create(ProductService::class.java)
        .run {
            // This makes the same signed-in or signed-out choice as fetchReviews, and it is also
            // made when the call is built rather than on subscription.
            when (userStateHolder.userState) {
                is UserSignedIn -> fetchVariantPricesSignedIn(
                    productIds = productIds.joinToString(",") { it.value }
                )
                is UserSignedOut -> fetchVariantPricesSignedOut(
                    productIds = productIds.joinToString(",") { it.value }
                )
            }
        }
        .map { productPricesList -> productPricesList.map { it.toProductVariantPrice() } }

    /**
     * The companion is private, so discardStatus can be passed as a function reference in
     * submitReview without becoming part of the class's API.
     */
    private companion object {
        /**
         * Maps a success status response to Unit.
         */
        @Suppress("UNUSED_PARAMETER")
        fun discardStatus(status: APISuccessStatus) { }
    }
}
