package com.velvaren.syvazo.gdprdata.model

import io.reactivex.Completable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.CompletableSubject

/**
 * One-off signal that the GDPR settings have been downloaded at least once in this process. It is
 * given each downloaded bundle; waiting callers complete from the first one on.
 */
class GdprSettingsDownloaded : Consumer<GdprSettingsBundle> {

    private val downloaded = CompletableSubject.create()

    override fun accept(bundle: GdprSettingsBundle) {
        downloaded.onComplete()
    }

    /** Completes once the settings are downloaded (at once if they already are). */
    fun download(): Completable = downloaded.hide()

    fun awaitDownloaded(): Completable = download()

    fun asCompletable(): Completable = download()
}
