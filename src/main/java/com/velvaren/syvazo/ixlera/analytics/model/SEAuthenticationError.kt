/*
 * Packs an authentication failure into an authentication_error analytics event. buildTrackerParams
 * adds each non-null field under its companion key, truncating text to 100 characters. Nullable
 * values are skipped entirely rather than sent empty.
 */
package com.velvaren.syvazo.ixlera.analytics.model

import com.ixlera.sdk.event.TrackerParams

/**
 * Event: authentication_error
 */
class SEAuthenticationError(
    private val errorType: String?,
    private val httpErrorCategory: String?,
    private val httpCode: Int,
    private val errorMessage: String?,
    private val errorPath: String?,
    private val internalErrorCode: String?,
    private val errorStatus: Int?,
    private val userId: String?
) : IxleraEvent {


    override fun eventName(): String = "authentication_error"

    override fun buildTrackerParams(): TrackerParams {
        val builder = TrackerParams.Builder()

        errorType?.let { builder.add(ErrorType, truncate(it)) }
        httpErrorCategory?.let { builder.add(HttpErrorCategory, truncate(it)) }
        // httpCode is a non-nullable Int, so unlike errorStatus it is added on every build, and it
        // is not truncated.
        builder.add(HttpCode, httpCode)
        errorMessage?.let { builder.add(ErrorMessage, truncate(it)) }
        errorPath?.let { builder.add(ErrorPath, truncate(it)) }
        internalErrorCode?.let { builder.add(InternalErrorCode, truncate(it)) }
        errorStatus?.let { builder.add(ErrorStatus, it) }
        userId?.let { builder.add(UserId, truncate(it)) }

        return builder.build()
    }

    /**
     * Strings longer than maxLength are cut to their first maxLength characters and then trimmed,
     * so a 105-character value whose 100th character is a space yields 99 characters. Shorter
     * values come back untouched and untrimmed.
     */
    fun truncate(value: String, maxLength: Int = 100): String {
        return if (value.length > maxLength)
            value.substring(0, maxLength).trim() else value
    }

    companion object {

        const val ErrorType = "errorType"
        const val HttpErrorCategory = "httpErrorCategory"
        const val HttpCode = "httpCode"
        const val ErrorMessage = "errorMessage"
        const val ErrorPath = "errorPath"
        const val InternalErrorCode = "internalErrorCode"
        const val ErrorStatus = "errorStatus"
        const val UserId = "userId"
    }
}
