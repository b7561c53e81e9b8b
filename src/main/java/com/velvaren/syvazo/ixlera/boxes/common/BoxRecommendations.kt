/*
 * Wraps the Ixlera recommendations request in an RxJava Single. fetchRecommendations checks the
 * campaign id, builds a query from the optional product id and calls the SDK on the IO scheduler.
 * On success the response goes through buildResult and is emitted; on failure the error goes to
 * errorHandler with the campaign id. Unlike the document and screen-view loaders, the response is
 * not validated before buildResult sees it.
 */
package com.velvaren.syvazo.ixlera.boxes.common

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.ixlera.boxes.common.BoxErrorDefaults.missingCampaignIdError
import com.ixlera.sdk.content.Content
import com.ixlera.sdk.content.model.recommendation.RecommendationApiQuery
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse
import com.ixlera.sdk.error.ApiError
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers

internal class BoxRecommendations<T : Any>(
    private val buildResult: (RecommendationResponse) -> T,
    private val errorHandler: IxleraErrorHandler
) {

    fun fetchRecommendations(
        campaignId: String?,
        productId: ProductId? = null
    ): Single<T> {
        return Single.create<T> { emitter ->
            if (campaignId == null) {
                errorHandler(emitter, missingCampaignIdError())
                // Returning here means no SDK request is made; this error is passed without a
                // campaign id.
                return@create
            }

            Content
                .getRecommendationsV2(
                    campaignId,
                    buildQuery(productId)
                )
                .execute(
                    { response -> onRecommendationsLoaded(emitter, response) },
                    { error -> onRecommendationsError(emitter, campaignId, error) }
                )
        }.subscribeOn(Schedulers.io())
    }

    private fun onRecommendationsLoaded(
        emitter: SingleEmitter<T>,
        response: RecommendationResponse,
    ) {
        emitter.onSuccess(buildResult(response))
    }

    private fun onRecommendationsError(
        emitter: SingleEmitter<T>,
        campaignId: String,
        error: ApiError,
    ) {
        errorHandler(emitter, error, campaignId)
    }

    private fun buildQuery(productId: ProductId?): RecommendationApiQuery {
        // A null product id yields a default query; otherwise the id's value is set on a new
        // query.
        return if (null == productId) {
            RecommendationApiQuery()
        } else {
            RecommendationApiQuery()
                .setProductId(productId.value)
        }
    }

}
