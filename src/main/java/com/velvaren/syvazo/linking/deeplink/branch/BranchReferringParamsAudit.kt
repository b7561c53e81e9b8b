/*
 * Rx transformer that passes referring params through unchanged while logging through Timber which
 * Maybe outcome occurred: a value, an error, or completion with no value.
 */
package com.velvaren.syvazo.linking.deeplink.branch

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import timber.log.Timber

class BranchReferringParamsAudit : MaybeTransformer<BranchReferringParams, BranchReferringParams> {
    override fun apply(upstream: Maybe<BranchReferringParams>): MaybeSource<BranchReferringParams> {
        return upstream
            .doOnSuccess { logResolvedParams(it) }
            .doOnError { logResolutionError(it) }
            .doOnComplete { logNoReferringParams() }
    }

    private fun logResolvedParams(it: BranchReferringParams) {
        Timber.v("[Branch Resolve] Successfully resolved referring params: $it")
    }

    private fun logResolutionError(it: Throwable) {
        Timber.w(it, "[Branch Resolve] Could not resolve referring params. Fallback to normal startup action.")
    }

    private fun logNoReferringParams() {
        Timber.v("[Branch Resolve] No Branch referring params. Fallback to normal startup action.")
    }
}
