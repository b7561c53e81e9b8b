package com.velvaren.syvazo.ixlera.boxes.common

import com.ixlera.sdk.error.ApiError
import io.reactivex.SingleEmitter
import timber.log.Timber

/**
 * Ends a box's content request with the SDK's error: logs it with the campaign it was for (none
 * when the campaign id was missing) and passes the error's throwable to the emitter.
 */
internal class IxleraErrorHandler {

    operator fun <T> invoke(
        emitter: SingleEmitter<T>,
        error: ApiError,
        campaignId: String? = null,
    ) {
        Timber.w(error.throwable, "Ixlera: box content failed, campaign: %s", campaignId)
        emitter.tryOnError(error.throwable)
    }
}
