/*
 * Relays SDK management completion events from accept to the observers of observeCompletions. The
 * PublishSubject does not replay, so observers get only the events sent after they subscribe, and
 * hide stops callers from pushing events into the subject.
 */
package com.velvaren.syvazo.gdprdomain.settings.consent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.function.Consumer

class AppSdkManagementCompletionTrigger : Consumer<SdkManagementCompletionEvent> {
    private val subject: Subject<SdkManagementCompletionEvent> =
        PublishSubject.create<SdkManagementCompletionEvent>().toSerialized()

    override fun accept(event: SdkManagementCompletionEvent) = subject.onNext(event)

    fun observeCompletions(): Observable<SdkManagementCompletionEvent> = subject
        .serialize()
        .hide()
}
