/*
 * Broadcasts the optional consent list of each GdprPrivacyData it accepts to the observers of
 * observeChanges. As an RxJava Consumer it can be passed straight to doOnSuccess. The
 * PublishSubject keeps no past value, so late subscribers miss earlier changes.
 */
package com.velvaren.syvazo.gdprdomain.settings.consent

import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.domain.gdpr.consent.GdprOptionalConsent

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class ConsentChangeTrigger : Consumer<GdprPrivacyData> {
    private val subject: Subject<List<GdprOptionalConsent>> =
        PublishSubject.create<List<GdprOptionalConsent>>().toSerialized()

    override fun accept(settings: GdprPrivacyData) {
        subject.onNext(settings.optionalConsents)
    }

    fun observeChanges(): Observable<List<GdprOptionalConsent>> = subject
        .serialize()
        .hide()
}
