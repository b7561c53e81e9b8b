/*
 * Logs GDPR acceptance from the settings stream at startup. distinctUntilChanged drops repeated
 * values, so the sequence true, true, false produces two log lines.
 */
package com.velvaren.syvazo.startup.gdpr

import com.velvaren.syvazo.common.reactive.RxDisposableObserver
import com.velvaren.syvazo.entrypoint.RunOnStartup
import com.velvaren.syvazo.gdprdata.model.GdprSettingsStream
import timber.log.Timber

class ObserveGdprCache(
    private val stream: GdprSettingsStream,
) : RunOnStartup {
    override fun invoke() {
        stream
            .observeAccepted()
            .distinctUntilChanged()
            .subscribe(RxDisposableObserver.create(::logStatus))
    }

    private fun logStatus(accepted: Boolean) {
        Timber.d("GDPR acceptance state change: %b.", accepted)
    }
}
