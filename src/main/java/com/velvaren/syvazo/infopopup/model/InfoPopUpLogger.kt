/*
 * Passes a Boolean Single through unchanged and, as a side effect, logs an info message whenever
 * the emitted value is true.
 */
package com.velvaren.syvazo.infopopup.model

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import timber.log.Timber

class InfoPopUpLogger : SingleTransformer<Boolean, Boolean> {
    override fun apply(upstream: Single<Boolean>): SingleSource<Boolean> = upstream.doOnSuccess(::logSuppressed)

    private fun logSuppressed(display: Boolean) {
        // In CanDownloadInfoPopup a true value here means the display flag is set, which that
        // class maps to false, so the pop-up is skipped.
        if (display) {
            Timber.i("Info popup will not be loaded during this launch session.")
        }
    }

    companion object
}
