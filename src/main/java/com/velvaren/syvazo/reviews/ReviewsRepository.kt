/*
 * Turns the backend's review responses into domain models and drops what the user state holder
 * already lists as reviewed. Product entries are matched on their product ids and seller entries
 * on their online order ids. The holder is read inside each `map`, when the response arrives, so
 * the filter uses its contents at that moment and not at subscribe time. Sending a seller review
 * goes through `service` and comes back as a `Resource` stream. Nothing here adds the order to the
 * holder.
 */
package com.velvaren.syvazo.reviews

import com.velvaren.syvazo.domain.APIMerchantNewReview
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.review.PendingReviews
import com.velvaren.syvazo.domain.review.merchant.MerchantNewReview
import com.velvaren.syvazo.domain.review.merchant.pending.MerchantPendingReviewsList
import com.velvaren.syvazo.domain.review.product.pending.ProductPendingReviewsList
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.network.model.mappers.review.toMerchantPendingReviewsList
import com.velvaren.syvazo.network.model.mappers.review.toPendingReviews
import com.velvaren.syvazo.network.model.mappers.review.toProductPendingReviewsList
import com.velvaren.syvazo.network.retrofit.NetworkCaller
import com.velvaren.syvazo.network.retrofit.service.ReviewsService
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The signed-in user's pending reviews from the backend, less the products and orders that this
 * device has already reviewed (the backend may not list a review sent a moment ago yet), and a
 * seller review sent for an order.
 */
class ReviewsRepository(
    private val network: NetworkCaller,
    private val userStateHolder: UserStateHolder,
) {
    /**
     * A getter, not a stored value: `network.create` runs on every access, so each request asks
     * the caller for the service anew.
     */
    private val service get() = network.create(ReviewsService::class.java)

    /**
     * Kotlin's collection `minus` drops every id also held locally. For example, backend product
     * ids [1, 2, 3] with holder ids {2} give [1, 3]. Order ids are handled the same way.
     */
    fun getPendingReviews(): Single<PendingReviews> =
        service.getPendingReviews().map { api ->
            api.toPendingReviews().let {
                // `copy` keeps every other field of the mapped `PendingReviews` as the backend
                // sent it.
                it.copy(
                    productIds = it.productIds - userStateHolder.productIds,
                    orderIds = it.orderIds - userStateHolder.getOnlineOrderIds(),
                )
            }
        }

    /**
     * Same filter as above applied per list entry: a review stays only when its product id is not
     * among the holder's ids.
     */
    fun getProductPendingReviews(): Single<ProductPendingReviewsList> =
        service.getProductPendingReviews().map { api ->
            val reviewed = userStateHolder.productIds
            // `reviewed` is read once per response, not once per entry.
            api.toProductPendingReviewsList().let { list -> list.copy(reviews = list.reviews.filterNot { it.id in reviewed }) }
        }

    /**
     * Seller reviews are keyed by order, so they are matched against the online order ids rather
     * than product ids.
     */
    fun getMerchantPendingReviews(): Single<MerchantPendingReviewsList> =
        service.getMerchantPendingReviews().map { api ->
            val reviewed = userStateHolder.getOnlineOrderIds()
            // An empty `reviewed` keeps the whole list; a list emptied by the filter is returned
            // as an empty copy.
            api.toMerchantPendingReviewsList().let { list -> list.copy(reviews = list.reviews.filterNot { it.orderId in reviewed }) }
        }

    /**
     * The response body is dropped by `map { }`, leaving `Unit`, and `toResourceObservable` wraps
     * the call's outcome as `Resource` values.
     */
    fun addReview(orderId: OnlineOrderId, review: MerchantNewReview): Observable<Resource<Unit>> =
        service.addMerchantReview(
            orderId.value,
            with(review) {
                // Arguments are positional, so their order must stay in step with
                // `APIMerchantNewReview`'s constructor parameters.
                APIMerchantNewReview(
                    comment, productMatchingRating, productRealImageMatchingRating, sellerUsefulnessRating,
                    deliveryRating, sellerSolveProblemsRating, attitudeOfDeliveryMan,
                )
            },
        ).map { }.toResourceObservable()
}
