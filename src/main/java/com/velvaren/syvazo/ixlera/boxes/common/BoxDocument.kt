/*
 * Wraps the Ixlera document request in an RxJava Single. fetchDocument checks the campaign id,
 * requests the document on the IO scheduler and routes the success or failure callback into the
 * emitter. A loaded document's content must be a Map; the Map goes to the injected parseContent,
 * and a non-null result becomes the Single's value. Failures go through the injected errorHandler,
 * except non-Map content, which fails the emitter directly.
 */
package com.velvaren.syvazo.ixlera.boxes.common

import com.velvaren.syvazo.ixlera.boxes.common.BoxErrorDefaults.invalidScreenViewError
import com.velvaren.syvazo.ixlera.boxes.common.BoxErrorDefaults.itemsNotFoundError
import com.velvaren.syvazo.ixlera.boxes.common.BoxErrorDefaults.missingCampaignIdError
import com.ixlera.sdk.content.Content
import com.ixlera.sdk.content.model.document.Document
import com.ixlera.sdk.error.ApiError
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers

internal class BoxDocument<T>(
    private val errorHandler: IxleraErrorHandler,
    private val parseContent: (Map<*, *>) -> T?
) {

    fun fetchDocument(campaignId: String?): Single<T> {
        return Single.create<T> { emitter ->
            if (campaignId == null) {
                errorHandler(emitter, missingCampaignIdError())
                // Returning here means the SDK is never called without an id; the missing-id error
                // reaches errorHandler without a campaign id.
                return@create
            }

            Content
                .generateDocument(campaignId)
                .execute(
                    { document -> onDocumentLoaded(emitter, campaignId, document) },
                    { error -> onDocumentError(emitter, campaignId, error) }
                )

        }.subscribeOn(Schedulers.io())
    }

    private fun onDocumentLoaded(
        emitter: SingleEmitter<T>,
        campaignId: String,
        document: Document,
    ) {
        emitDocument(emitter, document, campaignId)
    }

    private fun onDocumentError(
        emitter: SingleEmitter<T>,
        campaignId: String,
        error: ApiError,
    ) {
        errorHandler(emitter, error, campaignId)
    }

    private fun emitDocument(
        emitter: SingleEmitter<T>,
        document: Document,
        campaignId: String?,
    ) {
        // The safe cast turns both null content and content of any other type into null.
        val contentMap = document.content as? Map<*, *>
        if (contentMap == null) {
            emitter.onError(invalidScreenViewError())
            return
        }

        val content = parseContent(contentMap)
        // A null from parseContent is reported as items-not-found, together with the campaign id.
        if (content == null) {
            errorHandler(emitter, itemsNotFoundError(), campaignId)
            return
        }

        emitter.onSuccess(content)
    }

}
