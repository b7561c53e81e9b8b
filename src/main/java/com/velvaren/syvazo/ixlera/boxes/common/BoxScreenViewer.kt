/*
 * Wraps the Ixlera screen-view request in an RxJava Single whose value comes from the injected
 * parseContent. fetchScreenView checks the campaign id, runs the SDK request on the IO scheduler
 * and routes both callbacks into the emitter. On success the view's data must be a Map that parses
 * to non-null. The flow mirrors the document loader, except that the data is type-checked with is
 * rather than a safe cast.
 */
package com.velvaren.syvazo.ixlera.boxes.common

import com.velvaren.syvazo.ixlera.boxes.common.BoxErrorDefaults.invalidScreenViewError
import com.velvaren.syvazo.ixlera.boxes.common.BoxErrorDefaults.itemsNotFoundError
import com.velvaren.syvazo.ixlera.boxes.common.BoxErrorDefaults.missingCampaignIdError
import com.ixlera.sdk.content.Content
import com.ixlera.sdk.content.model.screenview.ScreenView
import com.ixlera.sdk.error.ApiError
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers

internal class BoxScreenViewer<T>(
    private val errorHandler: IxleraErrorHandler,
    private val parseContent: (Map<*, *>) -> T?
) {

    fun fetchScreenView(campaignId: String?): Single<T> {
        return Single.create<T> { emitter ->
            if (campaignId == null) {
                errorHandler(emitter, missingCampaignIdError())
                // Returning here means the SDK is never called; errorHandler gets the missing-id
                // error without a campaign id.
                return@create
            }

            Content
                .generateScreenView(campaignId)
                .execute(
                    { view -> onScreenViewLoaded(emitter, campaignId, view) },
                    { error -> onScreenViewError(emitter, campaignId, error) }
                )

        }.subscribeOn(Schedulers.io())
    }

    private fun onScreenViewLoaded(
        emitter: SingleEmitter<T>,
        campaignId: String,
        screenView: ScreenView
    ) {
        emitScreenView(emitter, screenView, campaignId)
    }

    private fun onScreenViewError(
        emitter: SingleEmitter<T>,
        campaignId: String,
        error: ApiError
    ) {
        errorHandler(emitter, error, campaignId)
    }

    private fun emitScreenView(
        emitter: SingleEmitter<T>,
        screenView: ScreenView,
        campaignId: String?,
    ) {
        val contentMap = screenView.data
        // Any non-Map data, including null, fails the Single directly with an
        // IllegalArgumentException instead of going through errorHandler.
        if (contentMap !is Map<*, *>) {
            emitter.onError(invalidScreenViewError())
            return
        }

        val content = parseContent(contentMap)
        if (content == null) {
            errorHandler(emitter, itemsNotFoundError(), campaignId)
            return
        }

        emitter.onSuccess(content)
    }

}
