/*
 * Factories that build a fresh error on each call for the box loaders. Two wrap their exception in
 * the SDK's ApiError for errorHandler; invalidScreenViewError is a bare IllegalArgumentException.
 */
package com.velvaren.syvazo.ixlera.boxes.common

import com.ixlera.sdk.error.ApiError

internal object BoxErrorDefaults {
    fun missingCampaignIdError(): ApiError = ApiError(
        IllegalArgumentException("Campaign id requires to be not null.")
    )

    fun invalidScreenViewError(): IllegalArgumentException = IllegalArgumentException(
        "Invalid screen view structure."
    )

    fun itemsNotFoundError(): ApiError = ApiError(
        IllegalArgumentException("Could not find items.")
    )
}
