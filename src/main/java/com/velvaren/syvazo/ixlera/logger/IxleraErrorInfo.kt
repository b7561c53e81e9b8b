/*
 * Carries an ApiError together with an optional campaign id, the content, and a type. fromDocument
 * builds one for a document with an invalid structure, using the document's slug as the campaign
 * id.
 */
package com.velvaren.syvazo.ixlera.logger

import com.ixlera.sdk.content.model.document.Document
import com.ixlera.sdk.error.ApiError

data class IxleraErrorInfo(
    val error: ApiError,
    val campaignId: String? = null,
    val content: Any? = null,
    val type: IxleraErrorType
) {

    companion object {
        /**
         * Each call makes a new exception, so every error info gets its own ApiError instance.
         */
        private fun createInvalidStructureError(): ApiError =
            ApiError(IllegalStateException("Document has an invalid structure."))

        fun fromDocument(doc: Document, type: IxleraErrorType): IxleraErrorInfo {
            return IxleraErrorInfo(
                error = createInvalidStructureError(),
                campaignId = doc.slug,
                content = doc.content,
                type = type
            )
        }
    }
}
