package com.velvaren.syvazo.remoteconfig

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

/**
 * Tells whether the remote config has been fetched in this run: the update task reports into it,
 * the start-up steps that need fresh values wait on it.
 */
class RemoteConfigFetched : Consumer<Boolean> {
    private val fetched = BehaviorSubject.createDefault(false)

    override fun accept(value: Boolean) = fetched.onNext(value)

    fun observe(): Observable<Boolean> = fetched.distinctUntilChanged()

    /**
     * Completes once the config has been fetched.
     */
    fun observeFetched(): Completable = fetched.filter { it }.firstOrError().ignoreElement()
}
