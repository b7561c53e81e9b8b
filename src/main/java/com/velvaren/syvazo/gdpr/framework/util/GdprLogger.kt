/*
 * Passes the Boolean display decision through unchanged and logs it at debug level when the
 * upstream Single succeeds; errors pass without a log.
 */
package com.velvaren.syvazo.gdpr.framework.util

import io.reactivex.Single
import io.reactivex.SingleTransformer

import timber.log.Timber

internal class GdprLogger : SingleTransformer<Boolean, Boolean> {

    override fun apply(upstream: Single<Boolean>) = upstream.doOnSuccess(::logDecision)

    private fun logDecision(display: Boolean) {
        Timber.d("GDPR sheet should be displayed: %b.", display)
    }

}
