package com.velvaren.syvazo.gdprdata.model

import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

/**
 * Stream of the privacy data as it is saved on the device; a new observer gets the latest value
 * first.
 */
class GdprSettingsStream : Consumer<GdprPrivacyData> {

    private val settings = BehaviorSubject.create<GdprPrivacyData>()

    override fun accept(data: GdprPrivacyData) {
        settings.onNext(data)
    }

    fun observeSettings(): Observable<GdprPrivacyData> = settings.hide()

    /** Whether the user has accepted the consents, for each saved privacy data. */
    fun observeAccepted(): Observable<Boolean> = settings.map { it.isAccepted }
}
