/*
 * Fetches an Ixlera content document by slug and turns its content into BenefitVoucherInfo. load
 * builds a cold Maybe whose subscribe step starts the asynchronous generateDocument call. The
 * success callback checks that the content is a map, parses it and emits the result. The error
 * callback logs the API error with the slug as campaign id and forwards its throwable. Content
 * that is not a map or that fails to parse is logged from the document and ends the Maybe with the
 * logger's throwable.
 */
package com.velvaren.syvazo.ixlera.documents.repository

import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherInfo
import com.velvaren.syvazo.ixlera.logger.IxleraErrorInfo
import com.velvaren.syvazo.ixlera.logger.IxleraErrorLogger
import com.velvaren.syvazo.ixlera.logger.IxleraErrorType
import com.velvaren.syvazo.ixlera.parser.BenefitVoucherInfoJSONParser
import com.ixlera.sdk.content.Content
import com.ixlera.sdk.content.model.document.Document
import com.ixlera.sdk.error.ApiError
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import org.koin.core.annotation.Factory

/**
 * Wraps the callback-based Ixlera Content API in an Rx Maybe and logs every failure as
 * BENEFIT_PREMIUM.
 */
@Factory
internal class LoadDocument(
    private val logger: IxleraErrorLogger,
    private val parser: BenefitVoucherInfoJSONParser,
) {

    /**
     * Nothing is requested until subscription, and each subscriber starts its own Content call.
     * Here this is the LoadDocument instance, not the emitter.
     */
    fun load(
        slug: String,
    ): Maybe<BenefitVoucherInfo> =
        Maybe.create { emitter ->
            loadDocumentAsync(
                slug = slug,
                document = this,
                emitter = emitter,
            )
        }

    private fun loadDocumentAsync(
        slug: String,
        document: LoadDocument,
        emitter: MaybeEmitter<BenefitVoucherInfo>,
    ) {
        // Results come back through callbacks, so this method returns at once, and the emitter is
        // finished later by whichever callback runs.
        Content.generateDocument(slug).execute(
            { doc ->
                document.onDocumentLoaded(
                    emitter = emitter,
                    doc = doc,
                )
            },
            { error ->
                document.onDocumentError(
                    emitter = emitter,
                    slug = slug,
                    error = error,
                )
            },
        )
    }

    private fun onDocumentLoaded(
        emitter: MaybeEmitter<BenefitVoucherInfo>,
        doc: Document,
    ) {
        emitParsedDocument(
            emitter = emitter,
            doc = doc,
        )
    }

    private fun onDocumentError(
        emitter: MaybeEmitter<BenefitVoucherInfo>,
        slug: String,
        error: ApiError,
    ) {
        emitApiError(
            emitter = emitter,
            error = error,
            campaignId = slug,
        )
    }

    private fun emitApiError(
        emitter: MaybeEmitter<BenefitVoucherInfo>,
        error: ApiError,
        campaignId: String,
    ) {
        // The slug is logged as the campaign id, so a failure can be traced to the document that
        // was asked for.
        logger.log(
            error = IxleraErrorInfo(
                error = error,
                campaignId = campaignId,
                type = IxleraErrorType.BENEFIT_PREMIUM,
            ),
        )

        emitter.onError(error.throwable)
    }

    private fun emitParsedDocument(
        emitter: MaybeEmitter<BenefitVoucherInfo>,
        doc: Document,
    ) {
        // Content is untyped, so anything other than a map, null included, counts as a document
        // error and nothing more runs.
        val document = doc.content as? Map<*, *>
            ?: let {
                emitDocumentError(
                    emitter = emitter,
                    doc = doc,
                )
                return@emitParsedDocument
            }

        // A null parse result is also a document error, so this Maybe never ends empty.
        val voucher = parser.parse(document)
            ?: let {
                emitDocumentError(
                    emitter = emitter,
                    doc = doc,
                )
                return@emitParsedDocument
            }

        emitter.onSuccess(
            voucher,
        )
    }

    private fun emitDocumentError(
        emitter: MaybeEmitter<BenefitVoucherInfo>,
        doc: Document,
    ) {
        val info = IxleraErrorInfo.fromDocument(
            doc = doc,
            type = IxleraErrorType.BENEFIT_PREMIUM,
        )

        logger.log(
            error = info,
        )

        // The error carries the same info that was logged, turned into a throwable by the logger.
        emitter.onError(
            logger.toThrowable(
                info
            )
        )
    }
}
